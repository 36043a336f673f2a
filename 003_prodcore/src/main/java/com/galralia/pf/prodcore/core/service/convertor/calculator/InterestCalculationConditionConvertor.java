/*
 * Copies interest calculation condition data between the facade model and the CrIntCalCndMDO data
 * object, and turns query and delete orders into data objects that hold only a key. Every
 * converter is static and stateless, and a null input gives a null output rather than an
 * exception. The model and DO converters copy the same eight fields in opposite directions, so
 * those fields survive a round trip. On the DO side the model's id becomes intCalCndId and
 * gmtLastModify becomes gmtModified.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalCndMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class InterestCalculationConditionConvertor {
    
    /**
     * The data object is built one field at a time, and only the eight setters below are carried
     * over. A new model field therefore needs a line here and a matching line in the reverse
     * converter.
     */
    public static CrIntCalCndMDO convertInterestCalculationConditionModel2DO(InterestCalculationCondition in) {
        CrIntCalCndMDO out = null;
        if (null != in) {
            out = new CrIntCalCndMDO();
            out.setTntInstId(in.getTntInstId());
            out.setIntCalCndId(in.getId());
            out.setOperator(in.getOperator());
            out.setOperand1(in.getOperand1());
            out.setOperand2(in.getOperand2());
            out.setDescription(in.getDescription());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }
    
    
    public static InterestCalculationCondition convertInterestCalculationConditionDO2Model(
        CrIntCalCndMDO in) {
        InterestCalculationCondition out = null;
        if (null != in) {
            out = new InterestCalculationCondition();
            out.setTntInstId(in.getTntInstId());
            out.setId(in.getIntCalCndId());
            out.setOperator(in.getOperator());
            out.setOperand1(in.getOperand1());
            out.setOperand2(in.getOperand2());
            out.setDescription(in.getDescription());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }
    
     
    /**
     * List order and size are kept. A null element maps to a null entry instead of being skipped,
     * a null list gives null, and an empty list gives an empty list.
     */
    public static List<InterestCalculationCondition> convertInterestCalculationConditionListDO2Model(
        List<CrIntCalCndMDO>inList) {
        List<InterestCalculationCondition>outList=null;
        if(null != inList){
            outList=new ArrayList<InterestCalculationCondition>();
            for(CrIntCalCndMDO in:inList){
                InterestCalculationCondition out=convertInterestCalculationConditionDO2Model(in);
                outList.add(out);
            }
        }
        return outList;
    }
    
    
    /**
     * Only tenant and id are set, so the result carries just the lookup key. Every other field
     * stays as the new CrIntCalCndMDO was constructed.
     */
    public static CrIntCalCndMDO convertInterestCalculationConditionQueryOrder2DO(InterestCalculationConditionQueryOrder order) {
    	CrIntCalCndMDO out = null;
        if (null != order) {
            out =new CrIntCalCndMDO();
            out.setTntInstId(order.getTntInstId());
            out.setIntCalCndId(order.getId());
        }
        return out;
    }
    
    /**
     * This has the same key-only shape as the query conversion: tenant and id.
     */
    public static CrIntCalCndMDO convertInterestCalculationConditionDeleteOrder2DO(InterestCalculationConditionDeleteOrder order) {
    	CrIntCalCndMDO out = null;
        if (null != order) {
            out =new CrIntCalCndMDO();
            out.setTntInstId(order.getTntInstId());
            out.setIntCalCndId(order.getId());
        }
        return out;
    }
}
