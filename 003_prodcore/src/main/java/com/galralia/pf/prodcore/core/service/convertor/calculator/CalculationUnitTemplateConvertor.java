/*
 * Static, stateless mappings for calculation unit templates between the domain model,
 * CrCalUnitTmpltMDO, and the query and delete orders. Templates are addressed by tenant plus
 * calculation unit condition code; no separate unit id is involved. Each method returns null for a
 * null argument. The model and DO converters copy the same eight fields in both directions, the
 * modification time included, so a DO-to-model-to-DO round trip keeps those fields. The list
 * method reuses the single DO converter for each element.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationUnitTemplateConvertor {

    /**
     * 计算单元模板模型转化为持久层对象
     *
     * @param in 领域模型数据
     * @return 持久层实体数据
     */
    public static CrCalUnitTmpltMDO convertCalculationUnitTemplateModel2DO(CalculationUnitTemplate in) {
        CrCalUnitTmpltMDO out = null;
        if (in != null) {
            out = new CrCalUnitTmpltMDO();
            out.setTntInstId(in.getTntInstId());
            out.setCalcnUnitCndCd(in.getCalculationUnitConditionCode());
            out.setActvYn(in.getActiveYn());
            out.setCalcnRuleExstncYn(in.getCalculationRuleExistenceYn());
            out.setAmtTpCd(in.getAmountTypeCode());
            out.setCalcnUnitDscd(in.getCalculationUnitDistinctionCode());
            out.setLastModifier(in.getLastModifier());
            // Unlike the calculation unit converter, this one writes the model's gmtLastModify
            // into gmtModified, so the timestamp survives a round trip.
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }


    /**
     * 计算单元模板持久层对象转化为模型
     *
     * @param in 持久层实体数据
     * @return 领域模型数据
     */
    public static CalculationUnitTemplate convertCalculationUnitTemplateDO2Model(CrCalUnitTmpltMDO in) {
        CalculationUnitTemplate out = null;
        if (in != null) {
            out = new CalculationUnitTemplate();
            out.setTntInstId(in.getTntInstId());
            out.setCalculationUnitConditionCode(in.getCalcnUnitCndCd());
            // The active and rule-existence flags are copied unchanged, with no check on their
            // values.
            out.setActiveYn(in.getActvYn());
            out.setCalculationRuleExistenceYn(in.getCalcnRuleExstncYn());
            out.setAmountTypeCode(in.getAmtTpCd());
            out.setCalculationUnitDistinctionCode(in.getCalcnUnitDscd());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 计算单元模板持久层集合转化为模型
     *
     * @param inList 持久层实体数据
     * @return 领域模型数据
     */
    public static List<CalculationUnitTemplate> convertCalculationUnitTemplateListDO2Model(List<CrCalUnitTmpltMDO> inList) {
        List<CalculationUnitTemplate> outList = null;
        if (inList != null) {
            outList = new ArrayList<CalculationUnitTemplate>();
            // Null input gives null and empty input gives an empty list. A null element yields a
            // null entry at the same position, since the single converter returns null for it.
            for (CrCalUnitTmpltMDO in : inList) {
                CalculationUnitTemplate out = convertCalculationUnitTemplateDO2Model(in);
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * 计算单元模板查询Order转化为持久层对象
     *
     * @param order 查询条件
     * @return 持久层实体数据
     */
    public static CrCalUnitTmpltMDO convertCalculationUnitTemplateQueryOrder2DO(CalculationUnitTemplateQueryOrder order) {
        CrCalUnitTmpltMDO out = null;
        if (order != null) {
            out = new CrCalUnitTmpltMDO();
            out.setTntInstId(order.getTntInstId());
            // Tenant plus condition code identify the template; last modifier is copied too.
            // Active flag, amount type and distinction code stay unset.
            out.setCalcnUnitCndCd(order.getCalculationUnitConditionCode());
            out.setLastModifier(order.getLastModifier());
        }
        return out;
    }

    /**
     * 计算单元模板Order转化为删除实体数据
     *
     * @param order 计算单元模板Order数据对象
     * @return 持久层实体数据
     */
    public static CrCalUnitTmpltMDO convertCalculationUnitTemplateDeleteOrder2DO(CalculationUnitTemplateDeleteOrder order) {
        CrCalUnitTmpltMDO out = null;
        if (order != null) {
            out = new CrCalUnitTmpltMDO();
            out.setTntInstId(order.getTntInstId());
            // Fills exactly the same three fields as the query conversion, so for equal input both
            // methods produce equally populated DOs.
            out.setCalcnUnitCndCd(order.getCalculationUnitConditionCode());
            out.setLastModifier(order.getLastModifier());
        }
        return out;
    }


}
