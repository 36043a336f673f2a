/*
 * Converts interest-calculation determine rules between the DetermineRule model and
 * CrIntCalDtrmnRuleMDO. Each rule pairs a node id and a determine condition id with a next node id
 * over an apply date range. All methods are static and return null for null input. Unlike the
 * condition and node convertors, the active flag here is copied as the activeYn code in both
 * directions, with no boolean step. A rule is addressed by tenant, node id, condition id and apply
 * start date. The query and delete conversions copy exactly these fields, and the
 * model-to-delete-order conversion emits the last three after common arguments are set.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineRuleQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断规则转换类
 */
public class DetermineRuleConvertor {

    /**
     * 转换判断规则模型至判断规则实体
     *
     * @param in 判断规则模型
     * @return 判断规则实体
     */
    public static CrIntCalDtrmnRuleMDO convertDetermineRuleModel2DO(DetermineRule in) {
        CrIntCalDtrmnRuleMDO out = null;
        // Each field is copied one to one, including the active code, which comes from getActiveYn
        // rather than being derived from a boolean. The inquiry sequence is carried as is.
        if (in != null) {
            // 创建判断规则实体
            out = new CrIntCalDtrmnRuleMDO();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 利息计算节点标识
            out.setIntCalNodeId(in.getNodeId());
            // 适用开始日期
            out.setAplyStartDt(in.getApplyStartDate());
            // 利息计算判断条件标识
            out.setIntCalDtrmnCndId(in.getDetermineConditionId());
            // 适用终止日期
            out.setAplyEndDt(in.getApplyEndDate());
            // 利息计算下一节点标识
            out.setNxtIntCalNodeId(in.getNextNodeId());
            // 是否生效
            out.setActvYn(in.getActiveYn());
            // 查询序号
            out.setInqrySeq(in.getInquirySequence());
            // 最后修改人
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 转换判断规则实体至判断规则模型
     *
     * @param in 判断规则实体
     * @return 判断规则模型
     */
    public static DetermineRule convertDetermineRuleDO2Model(CrIntCalDtrmnRuleMDO in) {
        DetermineRule out = null;
        // Mirrors the model-to-object mapping field for field in the opposite direction, again
        // with no translation of the active code.
        if (in != null) {
            // 创建判断规则模型
            out = new DetermineRule();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 利息计算节点标识
            out.setNodeId(in.getIntCalNodeId());
            // 适用开始日期
            out.setApplyStartDate(in.getAplyStartDt());
            // 利息计算判断条件标识
            out.setDetermineConditionId(in.getIntCalDtrmnCndId());
            // 适用终止日期
            out.setApplyEndDate(in.getAplyEndDt());
            // 利息计算下一节点标识
            out.setNextNodeId(in.getNxtIntCalNodeId());
            // 是否生效
            out.setActiveYn(in.getActvYn());
            // 查询序号
            out.setInquirySequence(in.getInqrySeq());
            // 最后修改人
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 批量转换判断规则实体至判断规则模型
     *
     * @param inList 判断规则实体列表
     * @return 判断规则模型列表
     */
    public static List<DetermineRule> convertDetermineRuleListDO2Model(List<CrIntCalDtrmnRuleMDO> inList) {
        List<DetermineRule> outList = null;
        // A null list gives null and an empty list gives an empty list. Order is preserved, and a
        // null element becomes a null entry.
        if (inList != null) {
            outList = new ArrayList<DetermineRule>();
            for (CrIntCalDtrmnRuleMDO in : inList) {
                outList.add(DetermineRuleConvertor.convertDetermineRuleDO2Model(in));
            }
        }
        return outList;
    }

    /**
     * 转换判断规则查询服务订单至判断规则实体
     *
     * @param order 判断规则查询服务订单
     * @return 判断规则实体
     */
    public static CrIntCalDtrmnRuleMDO convertDetermineRuleQueryOrder2DO(DetermineRuleQueryOrder order) {
        CrIntCalDtrmnRuleMDO out = null;
        // Copies only the four fields that identify a rule: tenant, node id, determine condition
        // id and apply start date. End date, next node id, active code and inquiry sequence are
        // not set.
        if (order != null) {
            // 创建判断规则
            out = new CrIntCalDtrmnRuleMDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            //利息计算节点标识
            out.setIntCalNodeId(order.getNodeId());
            //利息计算判断条件标识
            out.setIntCalDtrmnCndId(order.getDetermineConditionId());
            //适用开始日期
            out.setAplyStartDt(order.getApplyStartDate());
        }
        return out;
    }

    /**
     * 转换判断规则删除服务订单至判断规则实体
     *
     * @param order 判断规则删除服务订单
     * @return 判断规则实体
     */
    public static CrIntCalDtrmnRuleMDO convertDetermineRuleDeleteOrder2DO(DetermineRuleDeleteOrder order) {
        CrIntCalDtrmnRuleMDO out = null;
        // Delete lookups fill the same four identifying fields as the query conversion, so a
        // delete order and a query order with equal values produce data objects with the same key
        // fields.
        if (order != null) {
            // 创建判断规则
            out = new CrIntCalDtrmnRuleMDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            //利息计算节点标识
            out.setIntCalNodeId(order.getNodeId());
            //利息计算判断条件标识
            out.setIntCalDtrmnCndId(order.getDetermineConditionId());
            //适用开始日期
            out.setAplyStartDt(order.getApplyStartDate());
        }
        return out;
    }

    /**
     * 转换判断规则模型至判断规则删除服务订单
     *
     * @param in 判断规则模型
     * @return 判断规则删除服务订单
     */
    public static DetermineRuleDeleteOrder convertDetermineRuleModel2DeleteOrder(DetermineRule in) {
        DetermineRuleDeleteOrder out = null;
        // Common arguments are copied from the model by CommonCoreArguments first, then the three
        // rule key fields are copied. Tenant is not set in this method itself, so it reaches the
        // order only through that common-argument call.
        if (in != null) {
            // 创建订单实体
            out = new DetermineRuleDeleteOrder();
            // 设置公共参数
            CommonCoreArguments.setCommonArguments(out, in);

            // 利息计算节点标识
            out.setNodeId(in.getNodeId());
            // 利息计算判断条件标识
            out.setDetermineConditionId(in.getDetermineConditionId());
            // 适用开始日期
            out.setApplyStartDate(in.getApplyStartDate());

        }
        return out;
    }
}
