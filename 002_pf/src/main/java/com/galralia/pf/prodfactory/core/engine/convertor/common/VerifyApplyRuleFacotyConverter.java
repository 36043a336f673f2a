/*
 * Builds a verification rule model from its VO, in one direction only.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.VerifyApplyRule;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.VerifyApplyRuleVO;

public class VerifyApplyRuleFacotyConverter {

    /**
     * 描述VerifyApplyRuleVO To VerifyApplyRule
     *
     * @param verifyApplyRuleVO
     * @return
     */
    public static VerifyApplyRule convertVerifyApplyRuleVOToVerifyApplyRule(VerifyApplyRuleVO verifyApplyRuleVO) {

        // Null in gives null out, so callers must check the result before use.
        VerifyApplyRule verifyApplyRule = null;

        if (verifyApplyRuleVO != null) {
            verifyApplyRule = new VerifyApplyRule();

            verifyApplyRule.setRuleApplyTargetDscd(verifyApplyRuleVO.getRuleApplyTargetDscd());
            verifyApplyRule.setCndGroupTemplateCode(verifyApplyRuleVO.getCndGroupTemplateCode());
            verifyApplyRule.setCndGroupTemplateTypeCode(verifyApplyRuleVO.getCndGroupTemplateTypeCode());
            verifyApplyRule.setCndGroupCode(verifyApplyRuleVO.getCndGroupCode());
            verifyApplyRule.setCndCode(verifyApplyRuleVO.getCndCode());
            verifyApplyRule.setPdCode(verifyApplyRuleVO.getPdCode());
            verifyApplyRule.setFeeDiscountSeqNbr(verifyApplyRuleVO.getFeeDiscountSeqNbr());
            verifyApplyRule.setRuleContent(verifyApplyRuleVO.getRuleContent());
            // The apply start date is passed as-is with no DateUtil conversion, unlike the apply
            // dates in the sibling converters.
            verifyApplyRule.setApplyStartDt(verifyApplyRuleVO.getApplyStartDt());
            // The shared arguments are applied last, after the rule's own fields, with the new
            // model passed first and the VO second.
            CommonFactoryArguments.setCommonArguments(verifyApplyRule, verifyApplyRuleVO);
        }
        return verifyApplyRule;
    }

}
