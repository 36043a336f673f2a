/*
 * Rejects a publish change to the determine-condition table when a calculation unit has several
 * determine conditions for a transaction but no apply rule to choose among them. validate first
 * filters the change record by target table and parses its JSON content into a CrDtrmnCndMDO. It
 * then looks up every service-to-unit relation for that tenant and unit. For each relation's
 * transaction it counts the unit's determine conditions and, when there are two or more, queries
 * the apply rule tagged JUDGMENT_CND; a missing rule aborts with an exception naming the unit id.
 * Each helper builds its query order from the tenant id and unit id of the parsed record, so all
 * lookups are scoped to the same tenant and unit.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnCndMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class ValidateCaseOfCalculationDetermineConditionRepositoryImpl.
 */
public class ValidateCaseOfCalculationDetermineConditionRepositoryImpl implements ValidateRepository {

    /** The Constant LOGGER. */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** The calculation determine condition repository. */
    @Autowired
    private CalculationDetermineConditionRepository calculationDetermineConditionRepository;


    /**
     * The Service calculation unit relation repository
     */
    @Autowired
    private ServiceCalculationUnitRelationRepository serviceCalculationUnitRelationRepository;

    /**
     * The calculation apply rule Repository.
     */
    @Autowired
    private CalculationApplyRuleRepository calculationApplyRuleRepository;


    /**
     * (non-Javadoc)
     *
     * @see com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository#validate(com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase,
     * com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord)
     */
    @Override
    public void validate(ProjectBase projectBase, ProductInfoChangeRecord productInfoChangeRecord) {
        LOGGER.debug("ValidateCaseOfCalculationUnitRepositoryImpl.validate");

        // Any record whose target table is not CR_DTRMN_CND_M passes unchecked, so this validator
        // can be run on every change record of a publish without querying anything for the others.
        if (!StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.CR_DTRMN_CND_M.getCode())) {
            return;
        }

        // The change record carries the changed row as JSON; only the tenant id and calculation
        // unit id of the parsed object are used below.
        final CrDtrmnCndMDO crDtrmnCndMDO = JSON.parseObject(productInfoChangeRecord.getDataContent(), CrDtrmnCndMDO.class);

        // When the relation list is null or empty, no transaction is checked and validation passes
        // without further queries.
        final List<ServiceCalculationUnitRelation> relationList = this._getRelationList(crDtrmnCndMDO);

        if (CollectionUtils.isNotEmpty(relationList)) {

            for (ServiceCalculationUnitRelation relation : relationList) {

                // A single condition needs no rule; only a count above one demands one. Example:
                // relations for transactions T1 and T2, where T1 has 2 conditions and T2 has 1:
                // only T1 triggers the apply-rule lookup and throws if it returns null, while T2
                // is skipped.
                if (this._determineConditionCount(crDtrmnCndMDO, relation.getTransactionId()) > 1) {

                    if (this._getApplyRule(crDtrmnCndMDO, relation.getTransactionId()) == null) {
                        // The first transaction that fails stops the loop; the message argument is
                        // the unit id only, not the transaction id.
                        throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_CALCULATION_DETERMINE_CONDITION_APPLY_RULE,
                                new Object[]{crDtrmnCndMDO.getCalcnUnitId()}
                        );
                    }

                }

            }
        }
    }

    /**
     * Determine condition count.
     *
     * @param in the in
     * @return the int
     */
    private int _determineConditionCount(CrDtrmnCndMDO in, String transactionId) {
        // A null or empty list counts as 0, because Apache CollectionUtils.isNotEmpty is false for
        // both, so the caller's comparison never sees a null.
        final List<CalculationDetermineCondition> cndList = this._getDetermineConditionList(in, transactionId);
        return (CollectionUtils.isNotEmpty(cndList)) ? cndList.size() : 0;
    }

    /**
     * Gets the determine condition list.
     *
     * @param in the in
     * @return the determine condition list
     */
    private List<CalculationDetermineCondition> _getDetermineConditionList(CrDtrmnCndMDO in, String transactionId)
    {
        // Conditions are counted per tenant, calculation unit and transaction, so the same unit
        // can need an apply rule for one transaction and not for another.
        final CalculationDetermineConditionQueryOrder order = new CalculationDetermineConditionQueryOrder();

        order.setTntInstId(in.getTntInstId());
        order.setCalculationUnitId(in.getCalcnUnitId());
        order.setTransactionId(transactionId);

        return this.calculationDetermineConditionRepository.getCalculationDetermineConditionByUnit(order);
    }

    /**
     * Get relation list of ServiceCalculationUnitRelation
     *
     * @param in
     * @return
     */
    private List<ServiceCalculationUnitRelation> _getRelationList(CrDtrmnCndMDO in)
    {
        // Relations are queried by tenant and unit only, so the result covers every transaction
        // the unit is linked to.
        final ServiceCalculationUnitRelationQueryOrder order = new ServiceCalculationUnitRelationQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setCalculationUnitId(in.getCalcnUnitId());
        return this.serviceCalculationUnitRelationRepository.getServiceCalculationUnitRelationList(order);
    }

    /**
     * Gets the apply rule.
     *
     * @param in the in
     * @return the apply rule
     */
    private CalculationApplyRule _getApplyRule(CrDtrmnCndMDO in, String transactionId)
    {
        final CalculationApplyRuleQueryOrder order = new CalculationApplyRuleQueryOrder();

        order.setTntInstId(in.getTntInstId());
        order.setCalculationUnitId(in.getCalcnUnitId());
        order.setTransactionId(transactionId);
        // The caller treats a null return as no rule for this combination; the JUDGMENT_CND target
        // code is what separates this lookup from the CALCULATOR_RULE lookup used for calculation
        // rules.
        order.setRuleApplyTargetDistinctionCode(RuleApplyTargetDistinctionCodeEnum.JUDGMENT_CND.getCode());

        return this.calculationApplyRuleRepository.getCalculationApplyRuleByUnit(order);
    }


}
