/*
 * Converts calculation apply rules between the service model CalculationApplyRule, the data object
 * CrRuleMDO and the query and delete order types. Every single-object method returns null for null
 * input and otherwise copies fields with one setter per field, and the list methods call the
 * single-object methods element by element. Model and DO convert both ways. Orders convert only to
 * the DO, and the model converts to either order, with shared arguments filled by
 * CommonCoreArguments.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 计算适用规则转换器
 *
 */
public class CalculationApplyRuleConvertor {

    /**
     *
     * 将计算适用规则模型类转为数据对象类
     *
     * @return CrRuleMDO
     */
    public static CrRuleMDO calculationApplyRuleModel2DO(
            CalculationApplyRule in) {
        // Copies the same thirteen fields that calculationApplyRuleDO2Model reads back, so a model
        // to DO to model round trip keeps them all.
        CrRuleMDO out = null;
        if (in != null) {
            out = new CrRuleMDO();
            out.setTntInstId(in.getTntInstId());
            out.setAplyRuleId(in.getApplyRuleId());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setRuleAplyTrgtDscd(in.getRuleApplyTargetDistinctionCode());
            out.setRuleCntnt(in.getRuleContent());
            out.setRuleStsCd(in.getRuleStatusCode());
            out.setCalcnUnitId(in.getCalculationUnitId());
            out.setCalcnRuleId(in.getCalculationRuleId());
            out.setCmpsElmntCndCd(in.getComposeElementConditionCode());
            out.setTxId(in.getTransactionId());
            out.setLastModifier(in.getLastModifier());
            // The timestamp changes name between layers: gmtLastModify on the model, gmtModified
            // on the DO.
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     *
     * 将计算适用规则数据对象类转为模型类
     *
     * @return CalculationApplyRule
     */
    public static CalculationApplyRule calculationApplyRuleDO2Model(
            CrRuleMDO in) {
        // Mirror of the model-to-DO mapping, filling the model from the same thirteen DO fields.
        CalculationApplyRule out = null;
        if (in != null) {
            out = new CalculationApplyRule();
            out.setTntInstId(in.getTntInstId());
            out.setApplyRuleId(in.getAplyRuleId());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setRuleApplyTargetDistinctionCode(in.getRuleAplyTrgtDscd());
            out.setRuleContent(in.getRuleCntnt());
            out.setRuleStatusCode(in.getRuleStsCd());
            out.setCalculationUnitId(in.getCalcnUnitId());
            out.setCalculationRuleId(in.getCalcnRuleId());
            out.setComposeElementConditionCode(in.getCmpsElmntCndCd());
            out.setTransactionId(in.getTxId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 将计算适用规则模型类列表转为数据对象类列表
     *
     * @return List<CrRuleMDO>
     */
    public static List<CrRuleMDO> calculationApplyRuleListModel2DO(
            List<CalculationApplyRule> inList) {
        // Returns null, not an empty list, when the input is null or empty, so callers must check
        // for null. Null elements map to null entries.
        List<CrRuleMDO> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<CrRuleMDO>();
            for (CalculationApplyRule in : inList) {
                outList.add(calculationApplyRuleModel2DO(in));
            }
        }
        return outList;
    }

    /**
     * 将计算适用规则数据对象类列表转为模型类列表
     *
     * @return List<CalculationApplyRule>
     */
    public static List<CalculationApplyRule> calculationApplyRuleListDO2Model(
            List<CrRuleMDO> inList) {
        // Follows the same null rule as the model-to-DO list method: null or empty input gives
        // null.
        List<CalculationApplyRule> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<CalculationApplyRule>();
            for (CrRuleMDO in : inList) {
                outList.add(calculationApplyRuleDO2Model(in));
            }
        }
        return outList;
    }

    /**
     * 将计算适用规则查询订单对象转为数据对象类
     *
     * @return CrRuleMDO
     */
    public static CrRuleMDO calculationApplyRuleQueryOrder2DO(
            CalculationApplyRuleQueryOrder order) {
        // Copies nine fields: tenant, apply and calculation rule ids, calculation unit id, both
        // dates, transaction id, target code and last modifier. Rule content, status code, compose
        // element condition code and modify time stay unset on the new DO.
        CrRuleMDO out = null;
        if (order != null) {
            out = new CrRuleMDO();
            out.setTntInstId(order.getTntInstId());
            out.setAplyRuleId(order.getApplyRuleId());
            out.setAplyStartDt(order.getApplyStartDate());
            out.setAplyEndDt(order.getApplyEndDate());
            out.setTxId(order.getTransactionId());
            out.setCalcnUnitId(order.getCalculationUnitId());
            out.setCalcnRuleId(order.getCalculationRuleId());
            out.setRuleAplyTrgtDscd(order.getRuleApplyTargetDistinctionCode());
            out.setLastModifier(order.getLastModifier());
        }
        return out;
    }

    /**
     * 将计算适用规则删除订单对象转为数据对象类
     *
     * @return CrRuleMDO
     */
    public static CrRuleMDO calculationApplyRuleDeleteOrder2DO(
            CalculationApplyRuleDeleteOrder order) {
        // Copies only tenant id, apply rule id, apply start date and last modifier, and the end
        // date and every other field stay unset.
        CrRuleMDO out = null;
        if (order != null) {
            out = new CrRuleMDO();
            out.setTntInstId(order.getTntInstId());
            out.setAplyRuleId(order.getApplyRuleId());
            out.setAplyStartDt(order.getApplyStartDate());
            out.setLastModifier(order.getLastModifier());
        }
        return out;
    }

    /**
     * 将计算适用规则模型类转为查询订单类
     *
     * @return CalculationApplyRuleQueryOrder
     */
    public static CalculationApplyRuleQueryOrder calculationApplyRuleModel2QueryOrder(
            CalculationApplyRule in) {
        // Builds a query order from the shared arguments and the rule's id and start date.
        CalculationApplyRuleQueryOrder order = null;
        if (in != null) {
            order = new CalculationApplyRuleQueryOrder();
            // Shared arguments go first, so the two setters after this step win if it also set
            // rule id or start date.
            CommonCoreArguments.setCommonArguments(order, in);
            order.setApplyRuleId(in.getApplyRuleId());
            order.setApplyStartDate(in.getApplyStartDate());
        }
        return order;
    }

    /**
     * 将计算适用规则模型类转为删除订单类
     *
     * @return CalculationApplyRuleDeleteOrder
     */
    public static CalculationApplyRuleDeleteOrder calculationApplyRuleModel2DeleteOrder(
            CalculationApplyRule in) {
        // Takes the same steps as the query-order method, giving a delete order that carries the
        // same rule id and start date.
        CalculationApplyRuleDeleteOrder order = null;
        if (in != null) {
            order = new CalculationApplyRuleDeleteOrder();
            CommonCoreArguments.setCommonArguments(order, in);
            order.setApplyRuleId(in.getApplyRuleId());
            order.setApplyStartDate(in.getApplyStartDate());
        }
        return order;
    }
}
