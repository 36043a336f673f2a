/*
 * Translates calculation determine conditions between the service model
 * CalculationDetermineCondition, the data object CrDtrmnCndMDO and the query and delete order
 * types by copying fields one setter at a time. The full conversions run both ways between model
 * and data object, and the list method reuses the single-object DO-to-model step for each element.
 * Order conversions copy only a subset of fields, so a model turned into a query order and then
 * into a data object keeps just seven fields. Every method is static and stateless, returns null
 * for a null argument, and otherwise builds a fresh output object.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnCndMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationDetermineConditionConvertor {

    /**
     * Copies twenty-one fields from model to data object. The model's projectId, which
     * calculationDetermineConditionModel2DeleteOrder reads, is not copied here.
     */
    public static CrDtrmnCndMDO calculationDetermineConditionModel2DO(
            CalculationDetermineCondition in) {
        CrDtrmnCndMDO out = null;
        if (null != in) {
            out = new CrDtrmnCndMDO();
            out.setTntInstId(in.getTntInstId());
            out.setJdgmntCndSeqNbr(in.getJudgementConditionSequenceNumber());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setTxId(in.getTransactionId());
            out.setCalcnUnitId(in.getCalculationUnitId());
            out.setCalcnRuleId(in.getCalculationRuleId());
            out.setCndCd(in.getConditionCode());
            out.setCndTpCd(in.getConditionTypeCode());
            out.setCndStsCd(in.getConditionStatusCode());
            out
                    .setValCmptnMthdDscd(in
                            .getValueComputationMethodDistinctionCode());
            out.setClassNm(in.getClassName());
            out.setRefCndCd(in.getReferenceConditionCode());
            out.setRefAtrbtNm(in.getReferenceAttributeName());
            out.setRefObjNm(in.getReferenceObjectName());
            out.setMinVal(in.getMinValue());
            out.setMaxVal(in.getMaxValue());
            out.setMsurUnitCd(in.getMeasureUnitCode());
            out.setCrncyCd(in.getCurrencyCode());
            out.setLastModifier(in.getLastModifier());
            // The model's getGmtLastModify feeds the data object's gmtModified. Because the two
            // names differ, a search for one name alone misses this mapping.
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * Mirrors calculationDetermineConditionModel2DO field for field, reading each value that
     * method writes. This method never sets projectId on the result.
     */
    public static CalculationDetermineCondition calculationDetermineConditionDO2Model(
            CrDtrmnCndMDO in) {
        CalculationDetermineCondition out = null;
        if (null != in) {
            out = new CalculationDetermineCondition();
            out.setTntInstId(in.getTntInstId());
            out.setJudgementConditionSequenceNumber(in.getJdgmntCndSeqNbr());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setTransactionId(in.getTxId());
            out.setCalculationUnitId(in.getCalcnUnitId());
            out.setCalculationRuleId(in.getCalcnRuleId());
            out.setConditionCode(in.getCndCd());
            out.setConditionTypeCode(in.getCndTpCd());
            out.setConditionStatusCode(in.getCndStsCd());
            out
                    .setValueComputationMethodDistinctionCode(in
                            .getValCmptnMthdDscd());
            out.setClassName(in.getClassNm());
            out.setReferenceConditionCode(in.getRefCndCd());
            out.setReferenceAttributeName(in.getRefAtrbtNm());
            out.setReferenceObjectName(in.getRefObjNm());
            out.setMinValue(in.getMinVal());
            out.setMaxValue(in.getMaxVal());
            out.setMeasureUnitCode(in.getMsurUnitCd());
            out.setCurrencyCode(in.getCrncyCd());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    public static List<CalculationDetermineCondition> calculationDetermineConditionListDO2Model(
            List<CrDtrmnCndMDO> inList) {
        // A null input list yields null rather than an empty list, while an empty input list
        // yields an empty ArrayList, so callers must check for null.
        List<CalculationDetermineCondition> outList = null;
        if (null != inList) {
            outList = new ArrayList<CalculationDetermineCondition>();
            for (CrDtrmnCndMDO in : inList) {
                // A null element maps to a null entry because the single converter returns null
                // for it. The output therefore keeps the input's size and order, nulls included.
                CalculationDetermineCondition out = calculationDetermineConditionDO2Model(in);
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * Copies only seven fields: tenant, judgement condition sequence number, calculation unit,
     * both apply dates, transaction id and last modifier. Every other field keeps whatever a new
     * CrDtrmnCndMDO holds.
     */
    public static CrDtrmnCndMDO calculationDetermineConditionQueryOrder2DO(
            CalculationDetermineConditionQueryOrder in) {
        CrDtrmnCndMDO out = null;
        if (null != in) {
            out = new CrDtrmnCndMDO();
            out.setTntInstId(in.getTntInstId());
            out.setJdgmntCndSeqNbr(in.getJudgementConditionSequenceNumber());
            out.setCalcnUnitId(in.getCalculationUnitId());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setTxId(in.getTransactionId());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * Builds a data object from just the tenant, sequence number, apply start date and last
     * modifier. The condition status, condition type and project id that
     * calculationDetermineConditionModel2DeleteOrder puts on an order are not carried into the
     * result.
     */
    public static CrDtrmnCndMDO calculationDetermineConditionDeleteOrder2DO(
            CalculationDetermineConditionDeleteOrder in) {
        CrDtrmnCndMDO out = null;
        if (null != in) {
            out = new CrDtrmnCndMDO();
            out.setTntInstId(in.getTntInstId());
            out.setJdgmntCndSeqNbr(in.getJudgementConditionSequenceNumber());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * Collects tenant, sequence number, apply start date, status and type codes, and modifier from
     * a model. It also reads projectId, which no other method in this class reads from the model.
     */
    public static CalculationDetermineConditionDeleteOrder calculationDetermineConditionModel2DeleteOrder(
            CalculationDetermineCondition in) {
        CalculationDetermineConditionDeleteOrder out = null;
        if (null != in) {
            out = new CalculationDetermineConditionDeleteOrder();
            out.setTntInstId(in.getTntInstId());
            out.setJudgementConditionSequenceNumber(in
                    .getJudgementConditionSequenceNumber());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setConditionStatusCode(in.getConditionStatusCode());
            out.setConditionTypeCode(in.getConditionTypeCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * Produces the same seven fields that calculationDetermineConditionQueryOrder2DO later reads.
     * Chaining the two methods therefore yields a data object whose seven fields carry the model's
     * values.
     */
    public static CalculationDetermineConditionQueryOrder calculationDetermineConditionModel2QueryOrder(
            CalculationDetermineCondition in) {
        CalculationDetermineConditionQueryOrder out = null;
        if (null != in) {
            out = new CalculationDetermineConditionQueryOrder();
            out.setTntInstId(in.getTntInstId());
            out.setJudgementConditionSequenceNumber(in
                    .getJudgementConditionSequenceNumber());
            out.setCalculationUnitId(in.getCalculationUnitId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setTransactionId(in.getTransactionId());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

}
