/*
 * Converts interest calculation states between the facade model and the CrIntCalStMDO data object.
 * It also reshapes state-to-state relations, type codes and decision tree nodes into
 * InterestCalculationStateTransition objects, and back. A transition names a parent, a condition
 * and a next target; for a final state, the next target holds a type code instead of a state id.
 * The decision tree path builds one state per node, attaching the link from its parent as the
 * reverse transition and its outgoing links as transitions. List converters here build a list only
 * when CollectionUtils.isNotEmpty accepts the input, and return null otherwise.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.InterestCalculationStateDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationDecisionTreeNode;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateStateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateTransition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

public class InterestCalculationStateConvertor {
	
	/**
	 * Nine fields are copied. The model's id, distinctionCode and statusCode land in intCalStId,
	 * intCalStDscd and intCalStStsCd, and gmtLastModify lands in gmtModified.
	 */
	public static CrIntCalStMDO convertInterestCalculationStateModel2DO(InterestCalculationState in) {
		CrIntCalStMDO out = null;
		if (null != in) {
			out =new CrIntCalStMDO();
			out.setTntInstId(in.getTntInstId());
			out.setIntCalStId(in.getId());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setIntCalStDscd(in.getDistinctionCode());
			out.setIntCalStStsCd(in.getStatusCode());
			out.setDescription(in.getDescription());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}
	
	
	/**
	 * This mirrors the model-to-DO copy exactly, so the same nine fields survive a round trip.
	 * Transitions and the reverse transition are not set here.
	 */
	public static InterestCalculationState convertInterestCalculationStateDO2Model(
		CrIntCalStMDO in) {
		InterestCalculationState out = null;
		if (null != in) {
			out = new InterestCalculationState();
			out.setTntInstId(in.getTntInstId());
			out.setId(in.getIntCalStId());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setDistinctionCode(in.getIntCalStDscd());
			out.setStatusCode(in.getIntCalStStsCd());
			out.setDescription(in.getDescription());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}
	
	 
	/**
	 * A null element gives a null entry, and a null list gives null.
	 */
	public static List<InterestCalculationState> convertInterestCalculationStateListDO2Model(
		List<CrIntCalStMDO>inList) {
		List<InterestCalculationState>outList=null;
		if(null != inList){
			outList=new ArrayList<InterestCalculationState>();
			for(CrIntCalStMDO in:inList){
				InterestCalculationState out=convertInterestCalculationStateDO2Model(in);
				outList.add(out);
			}
		}
		return outList;
	}
	
	
	/**
	 * The result is a key-only object of tenant, id and apply start date. The delete conversion
	 * below uses the same three fields.
	 */
	public static CrIntCalStMDO convertInterestCalculationStateQueryOrder2DO(InterestCalculationStateQueryOrder order) {
		CrIntCalStMDO out = null;
		if (null != order) {
			out =new CrIntCalStMDO();
			out.setTntInstId(order.getTntInstId());
			out.setIntCalStId(order.getId());
			out.setAplyStartDt(order.getApplyStartDate());
		}
		return out;
	}
	
	public static CrIntCalStMDO convertInterestCalculationStateDeleteOrder2DO(InterestCalculationStateDeleteOrder order) {
		CrIntCalStMDO out = null;
		if (null != order) {
			out =new CrIntCalStMDO();
			out.setTntInstId(order.getTntInstId());
			out.setIntCalStId(order.getId());
			out.setAplyStartDt(order.getApplyStartDate());
		}
		return out;
	}
	
	/**
	 * The relation must be non-null, because there is no null guard. Its condition and next state
	 * become the transition's condition and next. Its own stateId is not copied into parent, and
	 * its sequence is not copied.
	 */
	public static InterestCalculationStateTransition convertInterestCalculationStateStateRelationToTransition(
	    InterestCalculationStateStateRelation in
	    ){
	    InterestCalculationStateTransition out = new InterestCalculationStateTransition();
	    CommonCoreArguments.setCommonArguments(out, in);
	    out.setCondition(in.getConditionId());
	    out.setNext(in.getNextStateId());
	    return out;
	}
	
	/**
	 * Each relation becomes one transition, in order. A null element would reach the single-item
	 * converter, which requires a non-null input.
	 */
	public static List<InterestCalculationStateTransition> convertInterestCalculationStateStateRelationToTransitionList(
	    List<InterestCalculationStateStateRelation> inList
	    ){
	    List<InterestCalculationStateTransition> outList = null;
	    if(CollectionUtils.isNotEmpty(inList)){
	        outList = new ArrayList<InterestCalculationStateTransition>();
	        for(InterestCalculationStateStateRelation in:inList){
	           outList.add(convertInterestCalculationStateStateRelationToTransition(in));
	        }
	    }
	    return outList;
	}
	
	/**
	 * This is the reverse of the relation-to-transition mapping, with parent also read into
	 * stateId. The fields are set after the common-arguments call, so these three values win. A
	 * non-null transition is required.
	 */
	public static InterestCalculationStateStateRelation convertTransitionToInterestCalculationStateStateRelation(
	    InterestCalculationStateTransition in
        ){
        InterestCalculationStateStateRelation out = new InterestCalculationStateStateRelation();
        CommonCoreArguments.setCommonArguments(out, in);
        out.setStateId(in.getParent());
        out.setConditionId(in.getCondition());
        out.setNextStateId(in.getNext());
        return out;
    }
	
	public static List<InterestCalculationStateStateRelation> convertTransitionToInterestCalculationStateStateRelationList(
	    List<InterestCalculationStateTransition> inList
        ){
        List<InterestCalculationStateStateRelation> outList = null;
        if(CollectionUtils.isNotEmpty(inList)){
            outList = new ArrayList<InterestCalculationStateStateRelation>();
            for(InterestCalculationStateTransition in:inList){
               outList.add(convertTransitionToInterestCalculationStateStateRelation(in));
            }
        }
        return outList;
    }
	
	/**
	 * The type code is stored as the transition's next target and nothing else is set. This is the
	 * same shape final states use for their types.
	 */
	public static InterestCalculationStateTransition convertInterestCalculationTypeCodeToTransition(
	     String type
	    ){
	    InterestCalculationStateTransition out = new InterestCalculationStateTransition();
	    out.setNext(type);
	    return out;
	}
	
	public static List<InterestCalculationStateTransition> convertInterestCalculationTypeListToTransitionList(
	    List<String> typeList
	    ){
	    List<InterestCalculationStateTransition> outList = null;
	    if(CollectionUtils.isNotEmpty(typeList)){
	        outList = new ArrayList<InterestCalculationStateTransition>();
	        for(String type:typeList){
	           outList.add(convertInterestCalculationTypeCodeToTransition(type));
	        }
	    } 
	    return outList;
	}
	
	/**
	 * The type code is read back from next, so the transition must be non-null.
	 */
	public static String convertTransitionToInterestCalculationTypeCode(
	    InterestCalculationStateTransition in
	    ){
	    return in.getNext();  
	}
	
	public static List<String> convertTransitionToInterestCalculationTypeCodeList(
	    List<InterestCalculationStateTransition> inList
        ){
        List<String> outList = null;
        if(CollectionUtils.isNotEmpty(inList)){
            outList = new ArrayList<String>();
            for(InterestCalculationStateTransition in:inList){
               outList.add(convertTransitionToInterestCalculationTypeCode(in));
            }
        }
        return outList;
    }
	
	/**
	 * Only one node is converted: its children become transitions, not states. A caller that wants
	 * the whole tree must pass each child node through this method itself. A null node gives null.
	 */
	public static InterestCalculationState convertInterestCalculationDecisionTreeNodeToState(
	    InterestCalculationDecisionTreeNode in
	    ){
	    InterestCalculationState out = null;
	    if (null != in) {
            out = new InterestCalculationState();
            CommonCoreArguments.setCommonArguments(out, in);
            out.setId(in.getStateId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setDistinctionCode(in.getDistinctionCode());
            out.setStatusCode(in.getStatusCode());
            out.setDescription(in.getDescription());
            // Only a node with a parent gets a reverse transition, so the root has none. For
            // example, node S2 under S1 via condition C5 with sequence 3 gets a reverse transition
            // with parent S1, condition C5, next S2 and sequence 3.
            if (in.getParentId() != null) {
                InterestCalculationStateTransition reverseTransition = new InterestCalculationStateTransition();
                reverseTransition.setParent(in.getParentId());
                reverseTransition.setCondition(in.getConditionId());
                reverseTransition.setNext(in.getStateId());
                reverseTransition.setSequence(in.getSequence());
                out.setReverseTransition(reverseTransition);
            }
            // The distinction code is compared after it has been copied; a null code does not
            // equal the final-state code, so it takes the children branch. A final node's
            // transitions come from its type list and any other node's from its children. In
            // either case the transitions become null when CollectionUtils.isNotEmpty rejects the
            // source list.
            if (InterestCalculationStateDscdEnum.FINAL_STATE.getCode().equals(out.getDistinctionCode())) {
                out.setTransition(convertTypeListToTransitionList(in.getTypeList()));
            } else {
                out.setTransition(convertInterestCalculationDecisionTreeNodeToTransitionList(in.getChildren()));
            }
        }
        return out;
	}
	
	/**
	 * Builds the transition that leads into the given child. Parent is taken from the child's own
	 * parentId, not from the node being converted, and next is the child's stateId. Unlike the
	 * reverse transition, sequence is not copied.
	 */
	private static InterestCalculationStateTransition convertInterestCalculationDecisionTreeNodeToTransition(
	    InterestCalculationDecisionTreeNode in
	    ){
		InterestCalculationStateTransition out = new InterestCalculationStateTransition();
        CommonCoreArguments.setCommonArguments(out, in);
        out.setParent(in.getParentId());
        out.setCondition(in.getConditionId());
        out.setNext(in.getStateId());
        return out;
	}
	
	private static List<InterestCalculationStateTransition> convertInterestCalculationDecisionTreeNodeToTransitionList(
	    List<InterestCalculationDecisionTreeNode> inList
        ){
        List<InterestCalculationStateTransition> outList = null;
        if(CollectionUtils.isNotEmpty(inList)){
            outList = new ArrayList<InterestCalculationStateTransition>();
            for(InterestCalculationDecisionTreeNode in:inList){
               outList.add(convertInterestCalculationDecisionTreeNodeToTransition(in));
            }
        }
        return outList;
    }
	
	/**
	 * This produces the same transitions as convertInterestCalculationTypeListToTransitionList,
	 * each with only next set to a type code.
	 */
	private static List<InterestCalculationStateTransition> convertTypeListToTransitionList(
	    List<String> typeList
	    ){
	    List<InterestCalculationStateTransition> outList = null;
	    if(CollectionUtils.isNotEmpty(typeList)){
	        outList = new ArrayList<InterestCalculationStateTransition>();
	        for(String type:typeList){
	            InterestCalculationStateTransition out = new InterestCalculationStateTransition();
	            out.setNext(type);
	            outList.add(out);
	        }
	    } 
	    return outList;
	}
	
}
