/*
 * Converts consistency check header data among query and delete orders, the standard and custom
 * database records, and the service model. Unlike the sibling converters, every single-object
 * method here builds its result before the null check. A null input therefore yields an empty
 * object with default field values instead of null. The order-based methods never set
 * lastModifier, while the model and record paths carry it in both directions.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.cnstncychk;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCnstncyChkMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CnstncyChkBaseConvertor {

    /**
     * Copies the seven key, timing, type and status fields; a null order gives a record whose
     * fields are all unset.
     */
    public static PdCnstncyChkMDO convertQueryOrderToPdCnstncyChkMDO(CnstncyChkQueryOrder in) {
        PdCnstncyChkMDO out = new PdCnstncyChkMDO();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setCnstncyChkId(in.getCnstncyChkId());
            out.setExecSeqNbr(in.getExecSeqNbr());
            out.setCnstncyChkExecStartTmstmp(in.getCnstncyChkExecStartTimestamp());
            out.setCnstncyChkExecEndTmstmp(in.getCnstncyChkExecEndTimestamp());
            out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
            out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
        }
        return out;
    }

    /**
     * Copies the same seven fields as the query conversion, so a delete order and a query order
     * with equal values produce records with the same field values.
     */
    public static PdCnstncyChkMDO convertDeleteOrderToPdCnstncyChkMDO(CnstncyChkDeleteOrder in) {
        PdCnstncyChkMDO out = new PdCnstncyChkMDO();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setCnstncyChkId(in.getCnstncyChkId());
            out.setExecSeqNbr(in.getExecSeqNbr());
            out.setCnstncyChkExecStartTmstmp(in.getCnstncyChkExecStartTimestamp());
            out.setCnstncyChkExecEndTmstmp(in.getCnstncyChkExecEndTimestamp());
            out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
            out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
        }
        return out;
    }

    /**
     * Adds three fields beyond the standard query mapping: the target object code, plus statusList
     * and tpDscdList set as the status and type code lists on the custom record.
     */
    public static PdCnstncyChkMCustomDO convertQueryOrderToPdCnstncyChkMDOCustom(CnstncyChkQueryOrder in) {
        PdCnstncyChkMCustomDO out = new PdCnstncyChkMCustomDO();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setCnstncyChkId(in.getCnstncyChkId());
            out.setExecSeqNbr(in.getExecSeqNbr());
            out.setCnstncyChkExecStartTmstmp(in.getCnstncyChkExecStartTimestamp());
            out.setCnstncyChkExecEndTmstmp(in.getCnstncyChkExecEndTimestamp());
            out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
            out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
            out.setCnstncyChkTrgtObjCd(in.getCnstncyChkTrgtObjCd());
            out.setCnstncyChkStsCdList(in.getStatusList());
            out.setCnstncyChkTpDscdList(in.getTpDscdList());
        }
        return out;
    }

    /**
     * Copies the seven header fields plus lastModifier, renaming the Tmstmp columns to Timestamp
     * properties.
     */
    public static CnstncyChkBaseInfo convertPdCnstncyChkMDOToModel(PdCnstncyChkMDO in) {
        CnstncyChkBaseInfo out = new CnstncyChkBaseInfo();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setCnstncyChkId(in.getCnstncyChkId());
            out.setExecSeqNbr(in.getExecSeqNbr());
            out.setCnstncyChkExecStartTimestamp(in.getCnstncyChkExecStartTmstmp());
            out.setCnstncyChkExecEndTimestamp(in.getCnstncyChkExecEndTmstmp());
            out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
            out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * Returns a new list, empty for null or empty input. Because the element converter never
     * returns null, a null element becomes an empty model rather than a null entry.
     */
    public static List<CnstncyChkBaseInfo> convertPdCnstncyChkMDOListToModelList(List<PdCnstncyChkMDO> pdCnstncyChkMDO) {
        List<CnstncyChkBaseInfo> out = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pdCnstncyChkMDO)) {
            for (PdCnstncyChkMDO mdo : pdCnstncyChkMDO) {
                out.add(convertPdCnstncyChkMDOToModel(mdo));
            }
        }
        return out;
    }

    /**
     * Reads the same eight fields as the standard record conversion; the target object code and
     * the filter lists set by convertQueryOrderToPdCnstncyChkMDOCustom are not carried over to the
     * model.
     */
    public static CnstncyChkBaseInfo convertPdCnstncyChkMCustomDOToModel(PdCnstncyChkMCustomDO in) {
        CnstncyChkBaseInfo out = new CnstncyChkBaseInfo();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setCnstncyChkId(in.getCnstncyChkId());
            out.setExecSeqNbr(in.getExecSeqNbr());
            out.setCnstncyChkExecStartTimestamp(in.getCnstncyChkExecStartTmstmp());
            out.setCnstncyChkExecEndTimestamp(in.getCnstncyChkExecEndTmstmp());
            out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
            out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * Same null and empty handling as the standard list method, with each element passed to the
     * custom-record converter.
     */
    public static List<CnstncyChkBaseInfo> convertPdCnstncyChkMCustomDOListToModelList(List<PdCnstncyChkMCustomDO> pdCnstncyChkMCustomDO) {
        List<CnstncyChkBaseInfo> out = new ArrayList<>();
        if (!CollectionUtils.isEmpty(pdCnstncyChkMCustomDO)) {
            for (PdCnstncyChkMCustomDO mdo : pdCnstncyChkMCustomDO) {
                out.add(convertPdCnstncyChkMCustomDOToModel(mdo));
            }
        }
        return out;
    }

    /**
     * Inverse of the record-to-model mapping over the same eight fields, so a record converted to
     * the model and back keeps those values.
     */
    public static PdCnstncyChkMDO convertModelToPdCnstncyChkMDO(CnstncyChkBaseInfo in) {
        PdCnstncyChkMDO out = new PdCnstncyChkMDO();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setCnstncyChkId(in.getCnstncyChkId());
            out.setExecSeqNbr(in.getExecSeqNbr());
            out.setCnstncyChkExecStartTmstmp(in.getCnstncyChkExecStartTimestamp());
            out.setCnstncyChkExecEndTmstmp(in.getCnstncyChkExecEndTimestamp());
            out.setCnstncyChkTpDscd(in.getCnstncyChkTpDscd());
            out.setCnstncyChkStsCd(in.getCnstncyChkStsCd());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

}
