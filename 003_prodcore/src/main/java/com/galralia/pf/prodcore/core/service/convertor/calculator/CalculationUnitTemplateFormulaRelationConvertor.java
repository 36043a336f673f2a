/*
 * Static, stateless mappings for the link between a calculation unit template and a formula: the
 * domain model, CrCalUnitTmpltFormulaRDO, and the query and delete orders. A link is addressed by
 * tenant, condition code and formula id, and it also carries an application date range. Each
 * method returns null for a null argument. The model and DO converters copy the same seven fields
 * both ways, timestamp included, and the list method delegates to the single DO converter for each
 * element.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltFormulaRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationUnitTemplateFormulaRelationConvertor {
    /**
     * 计算单元模板公式关联模型转化为持久层对象
     *
     * @param in 领域模型数据
     * @return 持久层实体数据
     */
    public static CrCalUnitTmpltFormulaRDO convertCalculationUnitTemplateFormulaRelationModel2DO(CalculationUnitTemplateFormulaRelation in) {
        CrCalUnitTmpltFormulaRDO out = null;
        if (in != null) {
            out = new CrCalUnitTmpltFormulaRDO();
            out.setTntInstId(in.getTntInstId());
            out.setCalcnUnitCndCd(in.getCalculationUnitConditionCode());
            out.setFormulaId(in.getFormulaId());
            // The start and end dates are copied exactly as given, without any range check, so a
            // range whose end lies before its start passes through unchanged.
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setLastModifier(in.getLastModifier());
            // The timestamp is carried into the DO here, matching the reverse direction.
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }


    /**
     * 计算单元模板公式关联持久层对象转化为模型
     *
     * @param in 持久层实体数据
     * @return 领域模型数据
     */
    public static CalculationUnitTemplateFormulaRelation convertCalculationUnitTemplateFormulaRelationDO2Model(CrCalUnitTmpltFormulaRDO in) {
        CalculationUnitTemplateFormulaRelation out = null;
        if (in != null) {
            out = new CalculationUnitTemplateFormulaRelation();
            out.setTntInstId(in.getTntInstId());
            out.setCalculationUnitConditionCode(in.getCalcnUnitCndCd());
            out.setFormulaId(in.getFormulaId());
            // The DO's abbreviated date fields map back to the model's apply start and end dates
            // one to one.
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 计算单元模板公式关联持久层集合转化为模型
     *
     * @param inList 持久层实体数据
     * @return 领域模型数据
     */
    public static List<CalculationUnitTemplateFormulaRelation> convertCalculationUnitTemplateFormulaRelationListDO2Model(List<CrCalUnitTmpltFormulaRDO> inList) {
        List<CalculationUnitTemplateFormulaRelation> outList = null;
        if (inList != null) {
            outList = new ArrayList<CalculationUnitTemplateFormulaRelation>();
            // Null input gives null and empty input gives an empty list. Each element keeps its
            // position, and a null element becomes a null entry.
            for (CrCalUnitTmpltFormulaRDO in : inList) {
                CalculationUnitTemplateFormulaRelation out = convertCalculationUnitTemplateFormulaRelationDO2Model(in);
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * 计算单元模板公式关联查询Order转化为持久层对象
     *
     * @param order 查询条件
     * @return 持久层实体数据
     */
    public static CrCalUnitTmpltFormulaRDO convertCalculationUnitTemplateFormulaRelationQueryOrder2DO(CalculationUnitTemplateFormulaRelationQueryOrder order) {
        CrCalUnitTmpltFormulaRDO out = null;
        if (order != null) {
            out = new CrCalUnitTmpltFormulaRDO();
            out.setTntInstId(order.getTntInstId());
            // Filters by tenant, condition code and formula id, plus last modifier. The
            // application dates are not copied, so this DO cannot narrow a query by date.
            out.setCalcnUnitCndCd(order.getCalculationUnitConditionCode());
            out.setFormulaId(order.getFormulaId());
            out.setLastModifier(order.getLastModifier());
        }
        return out;
    }

    /**
     * 计算单元模板公式关联Order转化为删除实体数据
     *
     * @param order 计算单元模板公式关联Order数据对象
     * @return 持久层实体数据
     */
    public static CrCalUnitTmpltFormulaRDO convertCalculationUnitTemplateFormulaRelationDeleteOrder2DO(CalculationUnitTemplateFormulaRelationDeleteOrder order) {
        CrCalUnitTmpltFormulaRDO out = null;
        if (order != null) {
            out = new CrCalUnitTmpltFormulaRDO();
            out.setTntInstId(order.getTntInstId());
            out.setCalcnUnitCndCd(order.getCalculationUnitConditionCode());
            // Same four fields as the query conversion; the application dates are again left
            // unset.
            out.setFormulaId(order.getFormulaId());
            out.setLastModifier(order.getLastModifier());
        }
        return out;
    }

}
