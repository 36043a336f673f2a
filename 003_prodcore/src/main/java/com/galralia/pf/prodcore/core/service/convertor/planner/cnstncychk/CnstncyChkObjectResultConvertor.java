/*
 * Converts consistency check object result history between orders, its database record and the
 * service model. No method here checks for null, so every argument, including each list element,
 * must be non-null. The query order fills six fields covering the system, the environment, the
 * target table and the execution sequence.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.cnstncychk;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CnstncyChkObjectResultConvertor {

    public static PdCnstncyChkObjRsltHDO convertQueryOrderToPdCnstncyChkObjRsltHDO(CnstncyChkQueryOrder in) {
        PdCnstncyChkObjRsltHDO out = new PdCnstncyChkObjRsltHDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setSysCd(in.getSysCd());
        out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
        out.setCnstncyChkTrgtTblNm(in.getCnstncyChkTrgtTblNm());
        out.setExecSeqNbr(in.getExecSeqNbr());
        return out;
    }

    /**
     * Fills only the tenant, the check id and the execution sequence, so the system code,
     * environment and target table stay unset on the record.
     */
    public static PdCnstncyChkObjRsltHDO convertDeleteOrderToPdCnstncyChkObjRsltHDO(CnstncyChkDeleteOrder in) {
        PdCnstncyChkObjRsltHDO out = new PdCnstncyChkObjRsltHDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setExecSeqNbr(in.getExecSeqNbr());
        return out;
    }

    /**
     * Copies all twelve fields, including the per-row seqNbr, the result code and the source,
     * target and unmatched content, none of which the order conversions set.
     */
    public static CnstncyChkObjectResult convertPdCnstncyChkObjRsltHDOToModel(PdCnstncyChkObjRsltHDO in) {
        CnstncyChkObjectResult out = new CnstncyChkObjectResult();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setSysCd(in.getSysCd());
        out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
        out.setCnstncyChkTrgtTblNm(in.getCnstncyChkTrgtTblNm());
        out.setExecSeqNbr(in.getExecSeqNbr());
        out.setSeqNbr(in.getSeqNbr());
        out.setCnstncyChkRsltCd(in.getCnstncyChkRsltCd());
        out.setCnstncyChkSrcCntnt(in.getCnstncyChkSrcCntnt());
        out.setCnstncyChkTrgtCntnt(in.getCnstncyChkTrgtCntnt());
        out.setCnstncyChkUnmtchdCntnt(in.getCnstncyChkUnmtchdCntnt());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

    /**
     * The result holds one model per record in the same order, and an empty input gives an empty
     * list. A null list or a null element fails with NullPointerException when it is dereferenced.
     */
    public static List<CnstncyChkObjectResult> convertPdCnstncyChkObjRsltHDOListToModelList(List<PdCnstncyChkObjRsltHDO> pdCnstncyChkObjRsltHDO) {
        List<CnstncyChkObjectResult> out = new ArrayList<>();
        for (PdCnstncyChkObjRsltHDO mdo : pdCnstncyChkObjRsltHDO) {
            out.add(convertPdCnstncyChkObjRsltHDOToModel(mdo));
        }
        return out;
    }

    /**
     * Mirror of convertPdCnstncyChkObjRsltHDOToModel over the same twelve fields, so converting a
     * record to the model and back keeps every copied value.
     */
    public static PdCnstncyChkObjRsltHDO convertModelToPdCnstncyChkRsltHDO(CnstncyChkObjectResult in) {
        PdCnstncyChkObjRsltHDO out = new PdCnstncyChkObjRsltHDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setSysCd(in.getSysCd());
        out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
        out.setCnstncyChkTrgtTblNm(in.getCnstncyChkTrgtTblNm());
        out.setExecSeqNbr(in.getExecSeqNbr());
        out.setSeqNbr(in.getSeqNbr());
        out.setCnstncyChkRsltCd(in.getCnstncyChkRsltCd());
        out.setCnstncyChkSrcCntnt(in.getCnstncyChkSrcCntnt());
        out.setCnstncyChkTrgtCntnt(in.getCnstncyChkTrgtCntnt());
        out.setCnstncyChkUnmtchdCntnt(in.getCnstncyChkUnmtchdCntnt());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

}
