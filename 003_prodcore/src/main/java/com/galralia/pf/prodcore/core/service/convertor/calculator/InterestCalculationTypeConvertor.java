/*
 * Maps interest calculation type data between the facade model and the CrIntCalTpMDO data object
 * in both directions, and builds key-only data objects from query and delete orders. Every method
 * is static, keeps no state and returns null when given null, so callers must check the result.
 * Field names differ between the two types: id maps to IntCalTpId, code to IntCalTpCd,
 * applyInterestTypeCode to AplyIntTpCd and gmtLastModify to GmtModified. A field added on one side
 * has to be copied in both directions to survive a round trip.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class InterestCalculationTypeConvertor {

    /**
     * Convert InterestCalculationType to CrIntCalTpMDO
     * @param in
     * @return
     */
    public static CrIntCalTpMDO convertInterestCalculationTypeModel2DO(InterestCalculationType in) {
        CrIntCalTpMDO out = null;

        if (in != null) {
            out = new CrIntCalTpMDO();
            out.setTntInstId(in.getTntInstId());
            // The model's id becomes the data object's IntCalTpId, and the reverse method maps it
            // back, so a round trip keeps the key.
            out.setIntCalTpId(in.getId());
            out.setIntCalTpCd(in.getCode());
            out.setStart(in.getStart());
            out.setEnd(in.getEnd());
            out.setAplyIntTpCd(in.getApplyInterestTypeCode());
            out.setDescription(in.getDescription());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }

        return out;
    }

    /**
     * Convert CrIntCalTpMDO to InterestCalculationType
     * @param in
     * @return
     */
    public static InterestCalculationType convertInterestCalculationTypeDO2Model(CrIntCalTpMDO in) {
        InterestCalculationType out = null;

        if (in != null) {
            out = new InterestCalculationType();
            out.setTntInstId(in.getTntInstId());
            out.setId(in.getIntCalTpId());
            out.setCode(in.getIntCalTpCd());
            out.setStart(in.getStart());
            out.setEnd(in.getEnd());
            out.setApplyInterestTypeCode(in.getAplyIntTpCd());
            out.setDescription(in.getDescription());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }

        return out;
    }

    /**
     * Convert List<CrIntCalTpMDO> to List<InterestCalculationType>
     * @param inList
     * @return
     */
    public static List<InterestCalculationType> convertInterestCalculationTypeListDO2Model(List<CrIntCalTpMDO> inList) {
        List<InterestCalculationType> outList = null;

        if (inList != null) {
            outList = new ArrayList<InterestCalculationType>();
            InterestCalculationType out;
            // Each element goes through the single-item converter, so a null element yields a null
            // entry instead of being skipped. The output keeps the input's order and size, and an
            // empty input gives an empty list, not null.
            for (CrIntCalTpMDO in : inList) {
                out = convertInterestCalculationTypeDO2Model(in);

                outList.add(out);
            }
        }

        return outList;
    }

    /**
     * Convert InterestCalculationTypeQueryOrder to CrIntCalTpMDO
     * @param order
     * @return
     */
    public static CrIntCalTpMDO convertInterestCalculationTypeQueryOrder2DO(InterestCalculationTypeQueryOrder order) {
        CrIntCalTpMDO out = null;

        if (order != null) {
            out = new CrIntCalTpMDO();
            out.setTntInstId(order.getTntInstId());
            // Only tenant and id are set; this method leaves every other field of the data object
            // unset, so the object carries just the key for the lookup.
            out.setIntCalTpId(order.getId());
        }

        return out;
    }

    /**
     * Convert InterestCalculationTypeDeleteOrder to CrIntCalTpMDO
     * @param order
     * @return
     */
    public static CrIntCalTpMDO convertInterestCalculationTypeDeleteOrder2DO(InterestCalculationTypeDeleteOrder order) {
        CrIntCalTpMDO out = null;

        if (order != null) {
            out = new CrIntCalTpMDO();
            out.setTntInstId(order.getTntInstId());
            // As with the query order, only tenant and id are copied, so the data object
            // identifies the row to delete and nothing else.
            out.setIntCalTpId(order.getId());
        }

        return out;
    }
}
