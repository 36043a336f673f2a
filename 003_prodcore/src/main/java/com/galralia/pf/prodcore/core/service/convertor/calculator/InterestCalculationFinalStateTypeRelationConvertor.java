/*
 * Maps the relation between an interest calculation final state and a type across the facade
 * model, the CrIntCalFinalStTpRDO data object and the order objects. The model and DO converters
 * copy the same nine fields both ways. Query and delete orders become data objects that hold only
 * the key: tenant, state id, type id and apply start date. A model can also be reduced to its type
 * id, or turned into a delete order carrying the same three non-tenant key fields that the
 * delete-order converter reads back. Every method returns null for a null input.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalFinalStTpRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationFinalStateTypeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

public class InterestCalculationFinalStateTypeRelationConvertor {
    
    /**
     * Field names differ between the layers. stateId and typeId become intCalStId and intCalTpId,
     * statusCode becomes intCalStStsCd, and sequence becomes seq.
     */
    public static CrIntCalFinalStTpRDO convertInterestCalculationFinalStateTypeRelationModel2DO(InterestCalculationFinalStateTypeRelation in) {
        CrIntCalFinalStTpRDO out = null;
        if (null != in) {
            out =new CrIntCalFinalStTpRDO();
            out.setTntInstId(in.getTntInstId());
            out.setIntCalStId(in.getStateId());
            out.setIntCalTpId(in.getTypeId());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setIntCalStStsCd(in.getStatusCode());
            out.setSeq(in.getSequence());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }
    
    
    public static InterestCalculationFinalStateTypeRelation convertInterestCalculationFinalStateTypeRelationDO2Model(
        CrIntCalFinalStTpRDO in) {
        InterestCalculationFinalStateTypeRelation out = null;
        if (null != in) {
            out = new InterestCalculationFinalStateTypeRelation();
            out.setTntInstId(in.getTntInstId());
            out.setStateId(in.getIntCalStId());
            out.setTypeId(in.getIntCalTpId());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setStatusCode(in.getIntCalStStsCd());
            out.setSequence(in.getSeq());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }
    
     
    /**
     * Elements are converted one by one in input order. A null element becomes a null entry, a
     * null list gives null, and an empty list gives an empty list.
     */
    public static List<InterestCalculationFinalStateTypeRelation> convertInterestCalculationFinalStateTypeRelationListDO2Model(
        List<CrIntCalFinalStTpRDO>inList) {
        List<InterestCalculationFinalStateTypeRelation>outList=null;
        if(null != inList){
            outList=new ArrayList<InterestCalculationFinalStateTypeRelation>();
            for(CrIntCalFinalStTpRDO in:inList){
                InterestCalculationFinalStateTypeRelation out=convertInterestCalculationFinalStateTypeRelationDO2Model(in);
                outList.add(out);
            }
        }
        return outList;
    }
    
    
    /**
     * Only the key fields are filled. Apply end date, status, sequence and the audit fields stay
     * as the new object holds them.
     */
    public static CrIntCalFinalStTpRDO convertInterestCalculationFinalStateTypeRelationQueryOrder2DO(InterestCalculationFinalStateTypeRelationQueryOrder order) {
    	CrIntCalFinalStTpRDO out = null;
        if (null != order) {
            out =new CrIntCalFinalStTpRDO();
            out.setTntInstId(order.getTntInstId());
            out.setIntCalStId(order.getStateId());
            out.setIntCalTpId(order.getTypeId());             
            out.setAplyStartDt(order.getApplyStartDate());
        }
        return out;
    }
    
    /**
     * This uses the same four key fields as the query conversion.
     */
    public static CrIntCalFinalStTpRDO convertInterestCalculationFinalStateTypeRelationDeleteOrder2DO(InterestCalculationFinalStateTypeRelationDeleteOrder order) {
    	CrIntCalFinalStTpRDO out = null;
        if (null != order) {
            out =new CrIntCalFinalStTpRDO();
            out.setTntInstId(order.getTntInstId());
            out.setIntCalStId(order.getStateId());
            out.setIntCalTpId(order.getTypeId());             
            out.setAplyStartDt(order.getApplyStartDate());
        }
        return out;
    }
    
    /**
     * Only the type id is kept, and a null relation gives a null string.
     */
    public static String convertInterestCalculationFinalStateTypeRelationModel2TypeString(
        InterestCalculationFinalStateTypeRelation in) {
        return  in != null ? in.getTypeId() : null;
    }
    
    /**
     * There is one entry per relation, in the same order. Duplicate type ids are kept, and a null
     * relation adds a null entry.
     */
    public static List<String> convertInterestCalculationFinalStateTypeRelationModel2TypeStringList(List<InterestCalculationFinalStateTypeRelation>inList){
        List<String>outList = null;
        if(null != inList){
            outList = new ArrayList<String>();
            for(InterestCalculationFinalStateTypeRelation in:inList){
                outList.add(convertInterestCalculationFinalStateTypeRelationModel2TypeString(in));
            }
        }
        return outList;
    }
    
    /**
     * CommonCoreArguments is called first and the key fields are set after it, so these three
     * values come from the relation whatever the helper does. The order's tenant comes only from
     * that helper call, because no tenant setter follows. For example, a relation with state S1,
     * type T1 and start date D gives an order that the delete-order converter turns back into a DO
     * keyed on S1, T1 and D.
     */
    public static InterestCalculationFinalStateTypeRelationDeleteOrder convertInterestCalculationFinalStateTypeRelationModel2DeleteOrder(
        InterestCalculationFinalStateTypeRelation in
        ){
        InterestCalculationFinalStateTypeRelationDeleteOrder out=null;
        if(null != in){
            out=new InterestCalculationFinalStateTypeRelationDeleteOrder();
            CommonCoreArguments.setCommonArguments(out, in);
            out.setStateId(in.getStateId());
            out.setTypeId(in.getTypeId());
            out.setApplyStartDate(in.getApplyStartDate());         
        }
        return out;
    }
}
