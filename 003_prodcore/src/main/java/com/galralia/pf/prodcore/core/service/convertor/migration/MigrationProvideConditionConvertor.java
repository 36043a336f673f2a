/*
 * Maps one migration provide-condition record into a benefit provide-condition master and a
 * list-condition detail. Both static methods return null for a null input.
 */
package com.galralia.pf.prodcore.core.service.convertor.migration;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigPrvdCndDO;

public class MigrationProvideConditionConvertor {

    /**
     * full PdTmpPrvdCnd to PdBnftPrvdCndM
     * 
     * @param in
     *            PdTmpPrvdCnd
     * @return PdBnftPrvdCndM
     */
    public static PdBnftPrvdCndMDO convertPdTmpPrvdCnd2PdPrvdCndM(PdMigPrvdCndDO in) {
        // The master takes the product keys, validity dates, condition code, type, status, min and
        // max values and the measure unit. It has no list code.
        PdBnftPrvdCndMDO out = null;
        if (in != null) {
            out = new PdBnftPrvdCndMDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdCd(in.getPdCd());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setPrvdCndCd(in.getPrvdCndCd());
            out.setPrvdCndTpCd(in.getPrvdCndTpCd());
            out.setPrvdCndStsCd(in.getPrvdCndStsCd());
            out.setMinVal(in.getMinVal());
            out.setMaxVal(in.getMaxVal());
            out.setMsurUnitCd(in.getMsurUnitCd());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * full PdTmpPrvdCnd to PdBnftPrvdListCndD
     * 
     * @param in
     *            PdTmpPrvdCnd
     * @return PdBnftPrvdListCndD
     */
    public static PdBnftPrvdListCndDDO convertPdTmpPrvdCnd2PdPrvdListCndD(PdMigPrvdCndDO in) {
        // The detail keeps only the tenant, validity dates, condition code, list code and last
        // modifier. The product code, type, status and range values stay on the master.
        PdBnftPrvdListCndDDO out = null;
        if (in != null) {
            out = new PdBnftPrvdListCndDDO();
            out.setTntInstId(in.getTntInstId());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setPrvdCndCd(in.getPrvdCndCd());
            out.setListCd(in.getListCd());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

}
