/*
 * Maps one migration product-classification record into three target records: a classification
 * detail, a classification master and a product classification info relation. Each method is
 * static, returns null for a null input and copies tenant, product info code, structure code,
 * active flag and last modifier. The master also carries name, content and usage code. The
 * relation also carries the product code but uses a fixed validity window instead of the source
 * dates.
 */
package com.galralia.pf.prodcore.core.service.convertor.migration;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigClDO;
import com.galralia.common.lang.DateUtil;

public class MigrationProductClassificationConvertor {

    /**
     * full PdTmpCl to PdClD
     * 
     * @param in
     *            PdTmpCl
     * @return PdClD
     */
    public static PdClDDO convertPdTmpCl2PdClD(PdMigClDO in) {
        PdClDDO clD = null;
        if (in != null) {
            clD = new PdClDDO();
            clD.setTntInstId(in.getTntInstId());
            clD.setPdInfoDscd(in.getPdInfoDscd());
            // The source getter getPdClStrcDscd feeds the target setter setPdClStrctrDscd, since
            // the names differ between the two classes. The same pairing recurs in the other two
            // methods.
            clD.setPdClStrctrDscd(in.getPdClStrcDscd());
            clD.setAplyStartDt(in.getAplyStartDt());
            clD.setAplyEndDt(in.getAplyEndDt());
            clD.setActvYn(in.getActvYn());
            clD.setLastModifier(in.getLastModifier());
        }
        return clD;
    }

    /**
     * full PdTmpCl to PdClM
     * 
     * @param cl
     *            PdTmpCl
     * @return PdClM
     */
    public static PdClMDO convertPdTmpCl2PdClM(PdMigClDO cl) {
        PdClMDO clM = null;
        if (cl != null) {
            clM = new PdClMDO();
            clM.setTntInstId(cl.getTntInstId());
            clM.setPdInfoDscd(cl.getPdInfoDscd());
            clM.setPdClStrctrDscd(cl.getPdClStrcDscd());
            // The name, content and usage getters of the source are likewise spelled differently
            // from the master's setters.
            clM.setClStrctrNm(cl.getClStrcNm());
            clM.setClStrctrCntnt(cl.getClStrcCntnt());
            clM.setClStrctrUsageDscd(cl.getClStrcUseDscd());
            clM.setActvYn(cl.getActvYn());
            clM.setLastModifier(cl.getLastModifier());
            clM.setAplyStartDt(cl.getAplyStartDt());
            clM.setAplyEndDt(cl.getAplyEndDt());
        }
        return clM;
    }

    /**
     * full PdTmpCl to PdClInfoR
     * 
     * @param cl
     *            PdTmpCl
     * @return PdClInfoR
     */
    public static PdClInfoRDO convertPdTmpCl2PdClInfoR(PdMigClDO cl) {
        PdClInfoRDO clInfoR = null;
        if (cl != null) {
            clInfoR = new PdClInfoRDO();
            clInfoR.setTntInstId(cl.getTntInstId());
            clInfoR.setPdInfoDscd(cl.getPdInfoDscd());
            clInfoR.setPdCd(cl.getPdCd());
            clInfoR.setPdClStrctrDscd(cl.getPdClStrcDscd());
            // The relation ignores the source apply dates and always spans from 1900-01-01
            // 00:00:00 to 9999-12-31 23:59:59. Both values are parsed again on every call.
            clInfoR.setAplyStartDt(DateUtil.parseDate("1900-01-01 00:00:00"));
            clInfoR.setAplyEndDt(DateUtil.parseDate("9999-12-31 23:59:59"));
            clInfoR.setActvYn(cl.getActvYn());
            clInfoR.setLastModifier(cl.getLastModifier());
        }
        return clInfoR;
    }

}
