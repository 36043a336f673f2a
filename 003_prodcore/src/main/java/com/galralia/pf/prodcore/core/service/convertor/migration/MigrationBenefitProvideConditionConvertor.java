/*
 * Turns one migration row of a benefit provide condition into three kinds of product records: a
 * condition master, a list-condition detail and an additional-info detail. All three methods
 * return null for a null input and otherwise copy fields one by one into a new object. Each method
 * parses the text sequence number the same way, so the three records built from one row share
 * tenant, sequence number and start date.
 */
package com.galralia.pf.prodcore.core.service.convertor.migration;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndAddInfoDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigBnftPrvdCndDO;

/**
 * The convertor of data migration for benefit provide condition.
 */
public class MigrationBenefitProvideConditionConvertor {

    /**
     * Builds the master record, carrying the full condition: value range, measure unit, currency,
     * status and the flag telling whether additional info exists.
     */
    public static PdBnftPrvdCndMDO convertPdMigBnftPrvdCnd2PdBnftPrvdCndM(PdMigBnftPrvdCndDO in){
        PdBnftPrvdCndMDO out = null;

        if(in != null){
            out = new PdBnftPrvdCndMDO();

            out.setTntInstId(in.getTntInstId());
            // The source sequence number is text. Null becomes 0, "12" becomes 12, and text that
            // is not an integer makes Integer.parseInt throw NumberFormatException, so no object
            // is returned.
            out.setPrvdCndSeqNbr(in.getPrvdCndSeqNbr() == null?0:Integer.parseInt(in.getPrvdCndSeqNbr()));
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setCndDscd(in.getCndDscd());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndGrpCd(in.getCndGrpCd());
            out.setCndCd(in.getCndCd());
            out.setFeeDcSeqNbr(in.getFeeDcSeqNbr());
            out.setPdCd(in.getPdCd());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPrvdCndCd(in.getPrvdCndCd());
            out.setPrvdCndTpCd(in.getPrvdCndTpCd());
            out.setPrvdCndStsCd(in.getPrvdCndStsCd());
            out.setMinVal(in.getMinVal());
            out.setMaxVal(in.getMaxVal());
            out.setMsurUnitCd(in.getMsurUnitCd());
            out.setCrncyCd(in.getCrncyCd());
            out.setAdtnlInfoExstncYn(in.getAdtnlInfoExstncYn());
            out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * Builds the list-condition detail, which keeps only the identifying fields, the end date, the
     * list code and the modifier.
     */
    public static PdBnftPrvdListCndDDO convertPdMigBnftPrvdCnd2PdBnftPrvdListCndD(PdMigBnftPrvdCndDO in){
        PdBnftPrvdListCndDDO out = null;

        if(in != null){
            out = new PdBnftPrvdListCndDDO();

            out.setTntInstId(in.getTntInstId());
            out.setPrvdCndSeqNbr(in.getPrvdCndSeqNbr() == null?0:Integer.parseInt(in.getPrvdCndSeqNbr()));
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setPrvdCndCd(in.getPrvdCndCd());
            out.setListCd(in.getListCd());
            out.setLastModifier(in.getLastModifier());
        }

        return out;

    }

    /**
     * Builds the additional-info detail from the same source row, so no end date is copied.
     */
    public static PdBnftPrvdCndAddInfoDDO convertPdMigBnftPrvdCndAddInfoDPdBnftPrvdCndAddInfoD(PdMigBnftPrvdCndDO in){
        PdBnftPrvdCndAddInfoDDO out = null;

        if(in != null){
            out = new PdBnftPrvdCndAddInfoDDO();

            out.setTntInstId(in.getTntInstId());
            out.setPrvdCndSeqNbr(in.getPrvdCndSeqNbr() == null?0:Integer.parseInt(in.getPrvdCndSeqNbr()));
            out.setAplyStartDt(in.getAplyStartDt());
            // Converted with Integer.valueOf, without the null-to-0 rule used for the condition
            // sequence number.
            out.setAdtnlInfoSeqNbr(Integer.valueOf(in.getAdtnlInfoSeqNbr()));
            out.setAdtnlInfoTpDscd(in.getAdtnlInfoTpDscd());
            out.setAdtnlInfoVal(in.getAdtnlInfoVal());
            out.setAdtnlInfoCd(in.getAdtnlInfoCd());
            out.setLastModifier(in.getLastModifier());
        }

        return out;

    }
}
