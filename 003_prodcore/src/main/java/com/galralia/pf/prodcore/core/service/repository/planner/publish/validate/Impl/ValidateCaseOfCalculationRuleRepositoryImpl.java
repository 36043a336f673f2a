/*
 * Blocks publishing a calculation-rule change when the calculation unit holds more than one
 * calculation rule and a transaction linked to it has no apply rule of the CALCULATOR_RULE kind.
 * validate ignores records for other tables, parses the JSON content into a CrCalRuleMDO and
 * fetches the unit's service relations by tenant and unit id. For each relation it counts the
 * unit's calculation rules and, when the count exceeds one, requires an apply rule for that
 * relation's transaction, throwing an exception with the unit id otherwise. The helpers only build
 * query orders and delegate to the three injected repositories.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ValidateCaseOfCalculationRuleRepositoryImpl implements ValidateRepository {

    /** The Constant LOGGER. */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Source of the unit's calculation rules, whose count decides whether an apply rule is
     * required at all.
     */
    @Autowired
    private CalculationRuleRepository calculationRuleRepository;


    /**
     * Gives the transactions linked to the unit; each one is checked for its own apply rule.
     */
    @Autowired
    private ServiceCalculationUnitRelationRepository serviceCalculationUnitRelationRepository;

    /**
     * Looked up only when the unit has more than one calculation rule.
     */
    @Autowired
    private CalculationApplyRuleRepository calculationApplyRuleRepository;

    @Override
    public void validate(ProjectBase projectBase, ProductInfoChangeRecord productInfoChangeRecord) {
        LOGGER.debug("ValidateCaseOfCalculationUnitRepositoryImpl.validate");
        // Only CR_CAL_RULE_M change records are checked; any other table returns at once.
        if (!StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_CAL_RULE_M.getCode())) {
            return;
        }

        final CrCalRuleMDO crCalRuleMDO = JSON.parseObject(productInfoChangeRecord.getDataContent(), CrCalRuleMDO.class);
        // A null or empty relation list skips the whole check.
        final List<ServiceCalculationUnitRelation> relationList = this._getRelationList(crCalRuleMDO);
        if (CollectionUtils.isNotEmpty(relationList)) {

            for (ServiceCalculationUnitRelation relation : relationList) {
                // The rule count is queried by tenant and unit only, so it is the same for every
                // relation and is fetched again on each pass. Example: a unit with 3 rules and
                // relations for T1 and T2 needs an apply rule for both T1 and T2; a unit with 1
                // rule needs none.
                if (this._calculationRuleCount(crCalRuleMDO) > 1) {

                    if (this._getApplyRule(crCalRuleMDO, relation.getTransactionId()) == null) {
                        throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_CALCULATION_RULE_APPLY_RULE, new Object[]{crCalRuleMDO.getCalcnUnitId()});
                    }

                }

            }

        }

    }

    private int _calculationRuleCount(CrCalRuleMDO in) {
        final List<CalculationRule> ruleList = this._getCalculationRuleList(in);
        // A null or empty list counts as 0, so the caller's test for more than one fails and no
        // rule is demanded.
        return (CollectionUtils.isNotEmpty(ruleList)) ? ruleList.size() : 0;
    }

    private List<CalculationRule> _getCalculationRuleList(CrCalRuleMDO in) {
        final CalculationRuleQueryOrder order = new CalculationRuleQueryOrder();

        order.setTntInstId(in.getTntInstId());
        // No transaction id is set on this order, so all of the unit's rules are counted together
        // rather than per transaction.
        order.setCalculationUnitId(in.getCalcnUnitId());

        return this.calculationRuleRepository.getCalculationRuleList(order);
    }

    private List<ServiceCalculationUnitRelation> _getRelationList(CrCalRuleMDO in) {
        final ServiceCalculationUnitRelationQueryOrder order = new ServiceCalculationUnitRelationQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setCalculationUnitId(in.getCalcnUnitId());
        return this.serviceCalculationUnitRelationRepository.getServiceCalculationUnitRelationList(order);
    }

    private CalculationApplyRule _getApplyRule(CrCalRuleMDO in, String transactionId) {
        final CalculationApplyRuleQueryOrder order = new CalculationApplyRuleQueryOrder();

        order.setTntInstId(in.getTntInstId());
        order.setCalculationUnitId(in.getCalcnUnitId());
        order.setTransactionId(transactionId);
        // The CALCULATOR_RULE target code separates this lookup from the JUDGMENT_CND one used for
        // determine conditions on the same unit and transaction.
        order.setRuleApplyTargetDistinctionCode(RuleApplyTargetDistinctionCodeEnum.CALCULATOR_RULE.getCode());

        return this.calculationApplyRuleRepository.getCalculationApplyRuleByUnit(order);
    }
}
