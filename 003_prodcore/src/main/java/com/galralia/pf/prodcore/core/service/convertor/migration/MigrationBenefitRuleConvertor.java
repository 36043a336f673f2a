package com.galralia.pf.prodcore.core.service.convertor.migration;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigBnftRuleDO;

/**
 * The convertor of data migration for benefit rule.
 */
public class MigrationBenefitRuleConvertor {

    /**
     * Convert to benefit rule model
     * @param in: product tmp benefit rule data object
     * @return: product benefit rule data object
     */
    public static PdBnftRuleMDO convertPdTmpBnftRule2PdBnftRuleM(PdMigBnftRuleDO in){
        // Null input returns null.
        PdBnftRuleMDO out = null;
        if (in != null){
            out = new PdBnftRuleMDO();

            out.setTntInstId(in.getTntInstId());
            out.setRuleId(in.getRuleId());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setRuleAplyTgtDscd(in.getRuleAplyTgtDscd());
            out.setRuleCntnt(in.getRuleCntnt());
            out.setRtAmtDscd(in.getRtAmtDscd());
            // Limits, codes and rule content are copied as-is, with no range checks or defaults
            // applied.
            out.setMaxBnftAmt(in.getMaxBnftAmt());
            out.setMaxBnftRt(in.getMaxBnftRt());
            out.setRuleStsCd(in.getRuleStsCd());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndGrpCd(in.getCndGrpCd());
            out.setCndCd(in.getCndCd());
            out.setFeeDcSeqNbr(in.getFeeDcSeqNbr());
            out.setPdCd(in.getPdCd());
            out.setLastModifier(in.getLastModifier());

        }

        return out ;
    }

    /**
     * Convert to benefit rule group model
     * @param in: product tmp benefit rule data object
     * @return: product benefit rule group data object
     */
    public static PdBnftGrpMDO convertPdTmpBnftRule2PdBnftGrpM(PdMigBnftRuleDO in){

        // The group row takes only the tenant, rule id, dates and modifier from the same migration
        // row, so it shares the rule's identifier and validity period.
        PdBnftGrpMDO out = null;

        if (in != null){
            out = new PdBnftGrpMDO();

            out.setTntInstId(in.getTntInstId());
            out.setRuleId(in.getRuleId());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setLastModifier(in.getLastModifier());

        }

        return out ;
    }
}
