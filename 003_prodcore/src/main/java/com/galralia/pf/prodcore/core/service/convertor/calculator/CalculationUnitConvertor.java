/*
 * Static, stateless mappings for calculation units between the domain model, the persistence
 * object CrCalUnitMDO, the joined row CrCalUnitMJoinDO, and the query and delete orders. Every
 * method returns null for a null argument instead of throwing, so callers have to check the
 * result. The list methods delegate element by element to the single-object converters, so output
 * order and size match the input. Model-to-DO copies the editable columns only. DO-to-model and
 * join-to-model also carry back the modification time, and the join path additionally fills the
 * transaction id and the condition name.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.CrCalUnitMJoinDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationUnitConvertor {

    /**
     * 计算单元模型转为持久层对象
     * <p>
     * 方法内包含对空值的判断。如果传入的参数为空值，则直接返回空值。
     *
     * @param in 领域模型数据
     * @return 持久层实体数据
     */
    public static CrCalUnitMDO convertCalculationUnitModel2DO(CalculationUnit in) {
        // Stays null when the model is null, so the method falls straight through to the return.
        CrCalUnitMDO out = null;
        if (in != null) {
            out = new CrCalUnitMDO();
            out.setTntInstId(in.getTntInstId());
            out.setCalcnUnitId(in.getCalculationUnitId());
            out.setCalcnUnitCndCd(in.getCalculationUnitConditionCode());
            out.setCalcnUnitDscd(in.getCalculationUnitDistinctionCode());
            out.setCalcnUnitStsCd(in.getCalculationUnitStatusCode());
            out.setLevyCrncyDscd(in.getLevyCurrencyDistinctionCode());
            out.setAmtTpCd(in.getAmountTypeCode());
            // The model's gmtLastModify is not written into the DO here, so this method leaves the
            // DO's modification time unset.
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * 计算单元持久层对象转化为模型
     *
     * @param in 持久层实体数据
     * @return 领域模型数据
     */
    public static CalculationUnit convertCalculationUnitDO2Model(CrCalUnitMDO in) {
        CalculationUnit out = null;
        if (in != null) {
            out = new CalculationUnit();
            out.setTntInstId(in.getTntInstId());
            out.setCalculationUnitId(in.getCalcnUnitId());
            out.setCalculationUnitConditionCode(in.getCalcnUnitCndCd());
            out.setCalculationUnitDistinctionCode(in.getCalcnUnitDscd());
            out.setCalculationUnitStatusCode(in.getCalcnUnitStsCd());
            out.setLevyCurrencyDistinctionCode(in.getLevyCrncyDscd());
            out.setAmountTypeCode(in.getAmtTpCd());
            out.setLastModifier(in.getLastModifier());
            // The DO's gmtModified becomes the model's gmtLastModify. This method sets neither the
            // transaction id nor the condition name; only the join converter fills them.
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 计算单元持久层集合转化为模型
     *
     * @param inList 持久层实体数据
     * @return 领域模型数据
     */
    public static List<CalculationUnit> convertCalculationUnitListDO2Model(List<CrCalUnitMDO> inList) {
        List<CalculationUnit> outList = null;
        if (inList != null) {
            outList = new ArrayList<CalculationUnit>();
            // A null element produces a null entry, because the single converter returns null for
            // it; for example [a, null] becomes [model(a), null]. An empty input list gives an
            // empty, non-null list.
            for (CrCalUnitMDO in : inList) {
                CalculationUnit out = convertCalculationUnitDO2Model(in);
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * 计算单元查询Order转化为持久层对象
     *
     * @param order 查询条件
     * @return 持久层实体数据
     */
    public static CrCalUnitMDO convertCalculationUnitQueryOrder2DO(CalculationUnitQueryOrder order) {
        CrCalUnitMDO out = null;
        if (order != null) {
            out = new CrCalUnitMDO();
            out.setTntInstId(order.getTntInstId());
            // Only tenant and unit id are filled, so the returned DO works as a key filter and
            // every other column stays unset.
            out.setCalcnUnitId(order.getCalculationUnitId());
        }
        return out;
    }


    /**
     * 计算单元Order转化为删除实体数据
     *
     * @param order 计算单元Order数据对象
     * @return 持久层实体数据
     */
    public static CrCalUnitMDO convertCalculationUnitDeleteOrder2DO(CalculationUnitDeleteOrder order) {
        CrCalUnitMDO out = null;
        if (order != null) {
            out = new CrCalUnitMDO();
            out.setTntInstId(order.getTntInstId());
            // Fills the same two key fields as the query conversion, so for equal tenant and unit
            // id both methods produce identically populated DOs.
            out.setCalcnUnitId(order.getCalculationUnitId());
        }
        return out;
    }


    /**
     * 计算单元JoinDO转化成模型
     * @param in JoinDO数据对象
     * @return Model数据对象
     */
    public static CalculationUnit convertCalculationUnitJoinDO2Model(CrCalUnitMJoinDO in){
        CalculationUnit out = null;
        if (in != null){
            out = new CalculationUnit();
            out.setTntInstId(in.getTntInstId());
            // The transaction id and the condition name come from the joined row; the plain DO
            // converter above never sets them.
            out.setTransactionId(in.getTxId());
            out.setCalculationUnitId(in.getCalcnUnitId());
            out.setCalculationUnitConditionCode(in.getCalcnUnitCndCd());
            out.setCalculationUnitConditionName(in.getCalcnUnitCndNm());
            out.setCalculationUnitDistinctionCode(in.getCalcnUnitDscd());
            out.setCalculationUnitStatusCode(in.getCalcnUnitStsCd());
            out.setLevyCurrencyDistinctionCode(in.getLevyCrncyDscd());
            out.setAmountTypeCode(in.getAmtTpCd());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 计算单元JoinDO集合转化成模型集合
     * @param inList JoinDO数据对象
     * @return Model数据对象
     */
    public static List<CalculationUnit> convertCalculationUnitJoinListDO2Model(List<CrCalUnitMJoinDO> inList){
        List<CalculationUnit> outList = null;
        if(inList != null){
            outList = new ArrayList<CalculationUnit>();
            // Same element-wise rule as the plain list converter: null input gives null, and a
            // null element gives a null entry at the same position.
            for(CrCalUnitMJoinDO crCalUnitMJoinDO:inList){
                CalculationUnit out = convertCalculationUnitJoinDO2Model(crCalUnitMJoinDO);
                outList.add(out);
            }

        }
        return outList;
    }

}
