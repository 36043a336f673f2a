/*
 * Loads one benefit rule master by its distinction codes and adds a screen-readable description of
 * its rule. check clears the product information code unless the rule targets a benefit group or a
 * service provide condition; query then copies whatever code check left onto the loaded record
 * before building the description, so the clearing shapes both the returned code and the text. The
 * description comes from VerifyApplyRuleQueryManager, fed with a VerifyApplyRule built from the
 * record's fields.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.VerifyApplyRule;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.VerifyApplyRuleQueryManager;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class BenefitRuleMasterQueryManager extends ProdcoreQueryManager<BenefitRuleMaster, BenefitRuleMaster> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private BenefitRuleMasterRepository benefitRuleMasterRepository;

    @Autowired
    private VerifyApplyRuleQueryManager verifyApplyRuleQueryManager;

    @Override
    protected void check(BenefitRuleMaster parameter) {
        String ruleApplyTargetDistinctionCode = parameter.getRuleApplyTargetDistinctionCode();
        // For any other target code, including null, the product information code is set to null,
        // which also reaches the description request through query.
        if (!RuleApplyTargetDistinctionCodeEnum.BENEFIT_GROUP.getCode().equals(ruleApplyTargetDistinctionCode)
            && !RuleApplyTargetDistinctionCodeEnum.SERVICE_PROVIDE_CND.getCode().equals(ruleApplyTargetDistinctionCode)) {
            parameter.setPdInfoDscd(null);
        }
    }

    @Override
    protected BenefitRuleMaster query(BenefitRuleMaster parameter) {
        // A null result is returned as is, with no description.
        BenefitRuleMaster out = benefitRuleMasterRepository.queryBenefitRuleMasterByDistinctionCode(parameter);
        // Records with empty rule content skip both steps and keep their stored product
        // information code.
        if (out != null && StringUtils.isNotEmpty(out.getRuleContent())) {
            // This copy has to come before _convertRuleDescription, which reads the code from the
            // record.
            out.setPdInfoDscd(parameter.getPdInfoDscd());
            out.setRuleDscd(_convertRuleDescription(out));
        }
        return out;
    }

    /**
     * 혜택 그룹 규칙---> 화면에 보여지는 말로 출력
     *
     * @param in
     * @return String ruleText
     */
    private String _convertRuleDescription(BenefitRuleMaster in) {
        // The request carries the record's tenant, product, condition and rule fields, so the
        // description is built for exactly this rule.
        VerifyApplyRule inModel = new VerifyApplyRule();
        inModel.setTntInstId(in.getTntInstId());
        inModel.setPdInfoDscd(in.getPdInfoDscd());
        inModel.setPdCode(in.getPdCode());
        inModel.setRuleApplyTargetDscd(in.getRuleApplyTargetDistinctionCode());
        inModel.setCndGroupTemplateCode(in.getCndGroupTemplateCode());
        inModel.setCndGroupCode(in.getCndGroupCode());
        inModel.setCndCode(in.getCndCode());
        inModel.setRuleContent(in.getRuleContent());
        // The apply start date is passed as a formatted string rather than a date.
        inModel.setApplyStartDt(DateUtil.formatDate(in.getApplyStartDate()));
        // The other manager's query result is returned directly as the description.
        return verifyApplyRuleQueryManager.query(inModel);
    }

    /**
     * @param benefitRuleMasterRepository the benefitRuleMasterRepository to set
     */
    public void setBenefitRuleMasterRepository(BenefitRuleMasterRepository benefitRuleMasterRepository) {
        this.benefitRuleMasterRepository = benefitRuleMasterRepository;
    }

    /**
     * @param verifyApplyRuleQueryManager the verifyApplyRuleQueryManager to set
     */
    public void setVerifyApplyRuleQueryManager(VerifyApplyRuleQueryManager verifyApplyRuleQueryManager) {
        // Replaces the autowired manager that builds the rule description.
        this.verifyApplyRuleQueryManager = verifyApplyRuleQueryManager;
    }
}
