/*
 * Builds a BenefitGroup view for a query order, through the base class doAction and outside any
 * transaction. query copies the condition codes and group type into the result. It then takes the
 * group search keys either straight from the order or from a benefit rule found by those codes,
 * and reads the matching group bases. For each base it loads the compose rows and wraps the base
 * in an item that carries its level. When no rule matches, the result comes back with its codes
 * set, an empty item list and no rule id. check accepts any order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description 受益组查询
 */
public class BenefitGroupQueryManager extends ProdcoreQueryManager<BenefitGroupQueryOrder, BenefitGroup> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private BenefitRuleMasterRepository benefitRuleMasterRepository;
    @Autowired
    private BenefitGroupRepository benefitGroupRepository;
    @Autowired
    private BenefitGroupComposeRepository benefitGroupComposeRepository;

    @Override
    protected void check(BenefitGroupQueryOrder parameter) {
    }

    /**
     * Reads the groups named by bnftGrpId or ruleId; without either, the groups of the latest
     * version of the rule found by the condition codes and group type. Each group becomes one item
     * with its level and its compose rows.
     */
    @Override
    protected BenefitGroup query(BenefitGroupQueryOrder parameter) {
        BenefitGroup out = new BenefitGroup();
        // The result is seeded from the order before any lookup. Callers therefore get a non-null
        // object with a non-null item list even when nothing is found.
        CommonCoreArguments.setCommonArguments(out, parameter);
        out.setCndGrpTmpltCd(parameter.getCndGrpTmpltCd());
        out.setCndGrpCd(parameter.getCndGrpCd());
        out.setCndCd(parameter.getCndCd());
        out.setBnftGrpTpDscd(parameter.getBnftGrpTpDscd());
        out.setBenefitGroupItemList(new ArrayList<BenefitGroupItem>());

        // By default the caller's own order drives the group search. A given bnftGrpId or ruleId,
        // together with any other keys the order carries, goes straight to the repository.
        BenefitGroupQueryOrder groupOrder = parameter;
        if (StringUtil.isEmpty(parameter.getBnftGrpId()) && StringUtil.isEmpty(parameter.getRuleId())) {
            BenefitRuleMaster ruleIn = new BenefitRuleMaster();
            ruleIn.setTntInstId(parameter.getTntInstId());
            ruleIn.setCndGroupTemplateCode(parameter.getCndGrpTmpltCd());
            ruleIn.setCndGroupCode(parameter.getCndGrpCd());
            ruleIn.setCndCode(parameter.getCndCd());
            ruleIn.setRuleApplyTargetDistinctionCode(parameter.getBnftGrpTpDscd());
            // The rule is looked up by tenant and the three condition codes, with the group type
            // used as the rule's target distinction code.
            BenefitRuleMaster rule = benefitRuleMasterRepository.queryBenefitRuleMasterByDistinctionCode(ruleIn);
            if (rule == null) {
                return out;
            }
            // A fresh order is built, so only tenant, rule id and apply start date constrain the
            // search and the caller's other keys are dropped. If the order has no start date, the
            // rule's own apply start date is used. If the order does carry one, the order's date
            // takes precedence, even though the rule was found from the codes.
            groupOrder = new BenefitGroupQueryOrder();
            groupOrder.setTntInstId(parameter.getTntInstId());
            groupOrder.setRuleId(rule.getRuleId());
            // Each version of a rule has its own groups, starting when the version starts.
            groupOrder.setAplyStartDt(parameter.getAplyStartDt() == null ? rule.getApplyStartDate() : parameter.getAplyStartDt());
        }
        // The rule id reported is the one actually used in the search. It comes from the order
        // when the order gave one, from the rule found otherwise, and is empty when only bnftGrpId
        // was supplied.
        out.setRuleId(groupOrder.getRuleId());

        List<BenefitGroupBase> bases = benefitGroupRepository.queryDynamic(groupOrder);
        if (CollectionUtils.isNotEmpty(bases)) {
            for (BenefitGroupBase base : bases) {
                // Compose rows are keyed by each base's own group id and apply start rather than
                // by the order's keys, so each base gets the compose rows of its own start date.
                BenefitGroupQueryOrder composeOrder = new BenefitGroupQueryOrder();
                composeOrder.setTntInstId(parameter.getTntInstId());
                composeOrder.setBnftGrpId(base.getBnftGrpId());
                composeOrder.setAplyStartDt(base.getAplyStart());
                base.setBenefitGroupComposeList(benefitGroupComposeRepository.queryDynamic(composeOrder));

                BenefitGroupItem item = new BenefitGroupItem();
                // The level is copied onto the item and also stays inside the base.
                item.setAplyLvlNbr(base.getAplyLvlNbr());
                item.setBenefitGroupBase(base);
                out.getBenefitGroupItemList().add(item);
            }
        }
        return out;
    }

    public void setBenefitRuleMasterRepository(BenefitRuleMasterRepository benefitRuleMasterRepository) {
        this.benefitRuleMasterRepository = benefitRuleMasterRepository;
    }

    public void setBenefitGroupRepository(BenefitGroupRepository benefitGroupRepository) {
        this.benefitGroupRepository = benefitGroupRepository;
    }

    public void setBenefitGroupComposeRepository(BenefitGroupComposeRepository benefitGroupComposeRepository) {
        this.benefitGroupComposeRepository = benefitGroupComposeRepository;
    }
   
}
