/*
 * Converts consistency check system detail between orders, its database record and the service
 * model, with no null checks, so arguments and list elements must be non-null. The query and
 * delete orders both copy only the tenant, the check id and the execution sequence, so equal
 * inputs produce records with the same field values.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.cnstncychk;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkSysDDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CnstncyChkSystemConvertor {

    public static PdCnstncyChkSysDDO convertQueryOrderToPdCnstncyChkSysDDO(CnstncyChkQueryOrder in) {
        PdCnstncyChkSysDDO out = new PdCnstncyChkSysDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setExecSeqNbr(in.getExecSeqNbr());
        return out;
    }

    public static PdCnstncyChkSysDDO convertDeleteOrderToPdCnstncyChkSysDDO(CnstncyChkDeleteOrder in) {
        PdCnstncyChkSysDDO out = new PdCnstncyChkSysDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setExecSeqNbr(in.getExecSeqNbr());
        return out;
    }

    /**
     * Copies six fields, adding the system code, the environment code and the last modifier that
     * the order conversions leave unset.
     */
    public static CnstncyChkSystem convertPdCnstncyChkSysDDOToModel(PdCnstncyChkSysDDO in) {
        CnstncyChkSystem out = new CnstncyChkSystem();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setSysCd(in.getSysCd());
        out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
        out.setExecSeqNbr(in.getExecSeqNbr());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

    /**
     * Returns one model per record in input order; an empty list gives an empty list, and there is
     * no guard for a null or empty input.
     */
    public static List<CnstncyChkSystem> convertPdCnstncyChkSysDDOListToModelList(List<PdCnstncyChkSysDDO> pdCnstncyChkSysDDO) {
        List<CnstncyChkSystem> out = new ArrayList<>();
        for (PdCnstncyChkSysDDO mdo : pdCnstncyChkSysDDO) {
            out.add(convertPdCnstncyChkSysDDOToModel(mdo));
        }
        return out;
    }

    /**
     * Inverse of the record-to-model mapping over the same six fields.
     */
    public static PdCnstncyChkSysDDO convertModelToPdCnstncyChkSysDDO(CnstncyChkSystem in) {
        PdCnstncyChkSysDDO out = new PdCnstncyChkSysDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setSysCd(in.getSysCd());
        out.setSysEnvrnmntDscd(in.getSysEnvrnmntDscd());
        out.setExecSeqNbr(in.getExecSeqNbr());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

}
