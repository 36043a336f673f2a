/*
 * Maps CnstncyChkTrgtObject models and the query and delete orders to and from the
 * PdCnstncyChkTrgtObjDDO data object. Every method is static and keeps no state. None checks its
 * argument for null, so a null input throws NullPointerException at the first getter.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.cnstncychk;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkTrgtObjDDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTrgtObject;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CnstncyChkTrgtObjectConvertor {

    /**
     * Builds a lookup key that holds only the tenant and check id, so the target object code and
     * last modifier stay unset on the result.
     */
    public static PdCnstncyChkTrgtObjDDO convertQueryOrderToPdCnstncyChkTrgtObjDDO(CnstncyChkQueryOrder in){
        PdCnstncyChkTrgtObjDDO out  = new PdCnstncyChkTrgtObjDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        return out;
    }

    /**
     * Copies the same two fields as the query conversion, so the delete order yields a DDO keyed
     * by tenant and check id only.
     */
    public static PdCnstncyChkTrgtObjDDO convertDeleteOrderToPdCnstncyChkTrgtObjDDO(CnstncyChkDeleteOrder in){
        PdCnstncyChkTrgtObjDDO out  = new PdCnstncyChkTrgtObjDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        return out;
    }

    /**
     * Copies four fields one to one: tenant, check id, target object code and last modifier.
     */
    public static CnstncyChkTrgtObject convertPdCnstncyChkTrgtObjDDOToModel(PdCnstncyChkTrgtObjDDO in) {
        CnstncyChkTrgtObject out = new CnstncyChkTrgtObject();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setCnstncyChkTrgtObjCd(in.getCnstncyChkTrgtObjCd());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

    /**
     * A null list throws NullPointerException at the loop, and an empty list yields an empty
     * ArrayList. The output keeps the input order, one element for each input element.
     */
    public static List<CnstncyChkTrgtObject> convertPdCnstncyChkTrgtObjDDOListToModelList(
            List<PdCnstncyChkTrgtObjDDO> pdCnstncyChkTrgtObjDDO) {
        List<CnstncyChkTrgtObject> out = new ArrayList<>();
        for (PdCnstncyChkTrgtObjDDO mdo : pdCnstncyChkTrgtObjDDO) {
            out.add(convertPdCnstncyChkTrgtObjDDOToModel(mdo));
        }
        return out;
    }
    
    /**
     * Reverses the DDO-to-model conversion by copying the same four fields back into a new DDO.
     */
    public static PdCnstncyChkTrgtObjDDO convertModelToPdCnstncyChkMDO(CnstncyChkTrgtObject in) {
        PdCnstncyChkTrgtObjDDO out = new PdCnstncyChkTrgtObjDDO();
        out.setTntInstId(in.getTntInstId());
        out.setCnstncyChkId(in.getCnstncyChkId());
        out.setCnstncyChkTrgtObjCd(in.getCnstncyChkTrgtObjCd());
        out.setLastModifier(in.getLastModifier());
        return out;
    }
}
