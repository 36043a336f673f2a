/*
 * Maps interest-calculation sections between the Section model and CrIntCalSctnMDO, and builds
 * key-only data objects from section query and delete orders. A section carries code fields for
 * interest kind, interest type, start and end date, target amount calculation way and base term
 * count calculation way, all copied verbatim. Every method is static and returns null for null
 * input. Unlike the node and condition convertors, the active flag here passes as the activeYn
 * code in both directions.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalSctnMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 段转换类
 */
public class SectionConvertor {

    /**
     * 转换段模型至段实体
     *
     * @param in 段模型
     * @return 段实体
     */
    public static CrIntCalSctnMDO convertSectionModel2DO(Section in) {
        CrIntCalSctnMDO out = null;
        // Every field is copied one to one with no code translation. The model's shorter names,
        // such as getStartDateDscd, map onto the prefixed data object fields, such as
        // intCalStartDtDscd.
        if (in != null) {
            // 创建段实体
            out = new CrIntCalSctnMDO();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 利息计算段标识
            out.setIntCalSctnId(in.getId());
            // 利息种类代码
            out.setIntKndDscd(in.getInterestKindDscd());
            // 利息开始日期代码
            out.setIntCalStartDtDscd(in.getStartDateDscd());
            // 利息结束日期代码
            out.setIntCalEndDtDscd(in.getEndDateDscd());
            // 利息类型代码
            out.setIntTpDscd(in.getInterestTypeDscd());
            // 是否生效
            out.setActvYn(in.getActiveYn());
            // 目标金额计算方式代码
            out.setTgtAmtCalcnWayDscd(in.getTargetAmountCalculationWayDscd());
            // 基础期限计算方式代码
            out.setBaseTrmCntCalcnWayDscd(in.getBaseTermCountCalculationWayDscd());
            // 利息计算段描述
            out.setIntCalSctnCntnt(in.getContent());
            // 最后修改人
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 转换段实体至段模型
     *
     * @param in 段实体
     * @return 段模型
     */
    public static Section convertSectionDO2Model(CrIntCalSctnMDO in) {
        Section out = null;
        // Reverses the field mapping, again without translation, so a code value read from the row
        // reaches the model unchanged.
        if (in != null) {
            // 创建段模型
            out = new Section();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 利息计算段标识
            out.setId(in.getIntCalSctnId());
            // 利息种类代码
            out.setInterestKindDscd(in.getIntKndDscd());
            // 利息开始日期代码
            out.setStartDateDscd(in.getIntCalStartDtDscd());
            // 利息结束日期代码
            out.setEndDateDscd(in.getIntCalEndDtDscd());
            // 利息类型代码
            out.setInterestTypeDscd(in.getIntTpDscd());
            // 是否生效
            out.setActiveYn(in.getActvYn());
            // 目标金额计算方式代码
            out.setTargetAmountCalculationWayDscd(in.getTgtAmtCalcnWayDscd());
            // 基础期限计算方式代码
            out.setBaseTermCountCalculationWayDscd(in.getBaseTrmCntCalcnWayDscd());
            // 利息计算段描述
            out.setContent(in.getIntCalSctnCntnt());
            // 最后修改人
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 批量转换段实体至段模型
     *
     * @param inList 段实体列表
     * @return 段模型列表
     */
    public static List<Section> convertSectionListDO2Model(List<CrIntCalSctnMDO> inList) {
        List<Section> outList = null;
        // A null list gives null and an empty list gives an empty list. Order is kept, and a null
        // element becomes a null entry.
        if (inList != null) {
            outList = new ArrayList<Section>();
            for (CrIntCalSctnMDO in : inList) {
                outList.add(SectionConvertor.convertSectionDO2Model(in));
            }
        }
        return outList;
    }

    /**
     * 转换段查询服务订单至段实体
     *
     * @param order 段查询服务订单
     * @return 段实体
     */
    public static CrIntCalSctnMDO convertSectionQueryOrder2DO(SectionQueryOrder order) {
        CrIntCalSctnMDO out = null;
        // Only the tenant and section id are set, giving a key for one section. All other fields
        // stay as the constructor leaves them.
        if (order != null) {
            // 创建段
            out = new CrIntCalSctnMDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            //段ID
            out.setIntCalSctnId(order.getId());
        }
        return out;
    }

    /**
     * 转换段删除服务订单至段实体
     *
     * @param order 段删除服务订单
     * @return 段实体
     */
    public static CrIntCalSctnMDO convertSectionDeleteOrder2DO(SectionDeleteOrder order) {
        CrIntCalSctnMDO out = null;
        // Builds the same tenant plus section id key as the query conversion.
        if (order != null) {
            // 创建段
            out = new CrIntCalSctnMDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            //段ID
            out.setIntCalSctnId(order.getId());
        }
        return out;
    }
}
