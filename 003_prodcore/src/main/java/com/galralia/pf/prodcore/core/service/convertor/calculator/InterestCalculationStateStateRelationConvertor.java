/*
 * Maps state-to-state relations, which link a state through a condition to a next state, across
 * the facade model, the CrIntCalStStRDO data object and the order objects. The model and DO
 * converters copy the same ten fields in opposite directions. Query and delete orders, and the
 * delete order built from a model, all key on tenant, state id, condition id and apply start date.
 * A null input always yields null.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStStRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateStateRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

public class InterestCalculationStateStateRelationConvertor {
    
    /**
     * Fields are renamed on the way: conditionId becomes intCalCndId, nextStateId becomes nxtStId,
     * statusCode becomes intCalStStsCd, sequence becomes seq, and gmtLastModify becomes
     * gmtModified.
     */
    public static CrIntCalStStRDO convertInterestCalculationStateStateRelationModel2DO(
        InterestCalculationStateStateRelation in) {
        CrIntCalStStRDO out = null;
        if (null != in) {
            out =new CrIntCalStStRDO();
            out.setTntInstId(in.getTntInstId());
            out.setIntCalStId(in.getStateId());
            out.setIntCalCndId(in.getConditionId());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setNxtStId(in.getNextStateId());
            out.setIntCalStStsCd(in.getStatusCode());
            out.setSeq(in.getSequence());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }
    
    
    public static InterestCalculationStateStateRelation convertInterestCalculationStateStateRelationDO2Model(
        CrIntCalStStRDO in) {
        InterestCalculationStateStateRelation out = null;
        if (null != in) {
            out = new InterestCalculationStateStateRelation();
            out.setTntInstId(in.getTntInstId());
            out.setStateId(in.getIntCalStId());
            out.setConditionId(in.getIntCalCndId());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setNextStateId(in.getNxtStId());
            out.setStatusCode(in.getIntCalStStsCd());
            out.setSequence(in.getSeq());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }
    
     
    /**
     * Order and nulls are kept. A null element yields a null entry, a null list yields null, and
     * an empty list yields an empty list.
     */
    public static List<InterestCalculationStateStateRelation> convertInterestCalculationStateStateRelationListDO2Model(
        List<CrIntCalStStRDO>inList) {
        List<InterestCalculationStateStateRelation>outList=null;
        if(null != inList){
            outList=new ArrayList<InterestCalculationStateStateRelation>();
            for(CrIntCalStStRDO in:inList){
                InterestCalculationStateStateRelation out=convertInterestCalculationStateStateRelationDO2Model(in);
                outList.add(out);
            }
        }
        return outList;
    }
    
    
    /**
     * Only the four key fields are set. Next state, end date, status, sequence and the audit
     * fields stay as constructed.
     */
    public static CrIntCalStStRDO convertInterestCalculationStateStateRelationQueryOrder2DO(InterestCalculationStateStateRelationQueryOrder order) {
    	CrIntCalStStRDO out = null;
        if (null != order) {
            out =new CrIntCalStStRDO();
            out.setTntInstId(order.getTntInstId());
            out.setIntCalStId(order.getStateId());
            out.setIntCalCndId(order.getConditionId());
            out.setAplyStartDt(order.getApplyStartDate());
        }
        return out;
    }
    
    /**
     * This uses the same four-field key as the query conversion.
     */
    public static CrIntCalStStRDO convertInterestCalculationStateStateRelationDeleteOrder2DO(InterestCalculationStateStateRelationDeleteOrder order) {
    	CrIntCalStStRDO out = null;
        if (null != order) {
            out =new CrIntCalStStRDO();
            out.setTntInstId(order.getTntInstId());
            out.setIntCalStId(order.getStateId());
            out.setIntCalCndId(order.getConditionId());
            out.setAplyStartDt(order.getApplyStartDate());
        }
        return out;
    }
    
    /**
     * The helper runs before the key setters, so state, condition and start date are the
     * relation's own. The order's tenant, which the delete converter reads, comes only from that
     * helper. For example, a relation from S1 through C5 to S2 starting on date D gives an order
     * keyed on S1, C5 and D, and the next state S2 is dropped.
     */
    public static InterestCalculationStateStateRelationDeleteOrder convertInterestCalculationStateStateRelationModel2DeleteOrder(
        InterestCalculationStateStateRelation in
        ){
        InterestCalculationStateStateRelationDeleteOrder out=null;
        if(null != in){
            out=new InterestCalculationStateStateRelationDeleteOrder();
            CommonCoreArguments.setCommonArguments(out, in);
            out.setStateId(in.getStateId());
            out.setConditionId(in.getConditionId());
            out.setApplyStartDate(in.getApplyStartDate());         
        }
        return out;
    }
}
