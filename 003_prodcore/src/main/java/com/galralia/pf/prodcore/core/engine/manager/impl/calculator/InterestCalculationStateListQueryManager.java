/*
 * Lists the interest calculation states valid at a base date and attaches its transition list to
 * each one. query loads the states by base date, then picks the source of transitions for each
 * state by its distinction code. Final states take their linked type ids from the final-state type
 * relations, and all other states take their state-state relations. Both lookups use the state's
 * tenant and id with the order's base date, and the convertor turns the result into
 * InterestCalculationStateTransition objects. One list query therefore leads to one more
 * repository call per returned state.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.InterestCalculationStateDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationFinalStateTypeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateStateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateTransition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.convertor.calculator.InterestCalculationStateConvertor;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationFinalStateTypeRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationStateRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationStateStateRelationRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计息逻辑-列表查询
 */
public class InterestCalculationStateListQueryManager extends
ProdcoreQueryManager<InterestCalculationStateQueryOrder, List<InterestCalculationState>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
    @Autowired
    private InterestCalculationStateRepository interestCalculationStateRepository; // 利息计算逻辑表
    
    @Autowired
    private InterestCalculationStateStateRelationRepository interestCalculationStateStateRelationRepository;// 利息计算逻辑关系表
    
    @Autowired
    private InterestCalculationFinalStateTypeRelationRepository interestCalculationFinalStateTypeRelationRepository; // 最终状态利息核算科目关系表
    
    
    @Override
    protected void check(InterestCalculationStateQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationStateListQueryManager: " + order);
    }

    /**
     * The states in the list are changed in place by setTransition and the same list object is
     * returned. A null result stays null, because emptyIfNull only guards the loop.
     */
    @Override
    protected List<InterestCalculationState> query(InterestCalculationStateQueryOrder order) {

        // 列表查询
        List<InterestCalculationState> result = interestCalculationStateRepository.getInterestCalculationStateByBaseDate(order);
        
        // 利息计算逻辑关系处理
        for(InterestCalculationState state : CollectionUtils.emptyIfNull(result)){
            
            // StringUtils.equals is null-safe, so a state with no distinction code is not treated
            // as final and takes the state-state branch. For example, with three states of which
            // one is final, one type relation query and two state relation queries run.
            if(StringUtils.equals(InterestCalculationStateDscdEnum.FINAL_STATE.getCode(), state.getDistinctionCode())){
                state.setTransition(getTypeList(state, order.getBaseDate()));
            }else {
                state.setTransition(getStateStateRelation(state, order.getBaseDate()));
            }
        }
        return result;
    }

    /**
     * 取得利息计算逻辑的异动条件列表
     * @param state
     * @param baseDate
     * @return
     */
    private List<InterestCalculationStateTransition> getStateStateRelation(InterestCalculationState state, Date baseDate){
        // 计息逻辑关系查询
        InterestCalculationStateStateRelationQueryOrder order = new InterestCalculationStateStateRelationQueryOrder();

        // The keys come from the loaded state, not the incoming order, so each state's relations
        // are looked up under its own tenant and id.
        order.setTntInstId(state.getTntInstId());
        order.setStateId(state.getId());
        // The order's base date is reused, so the relations are selected by the same base date as
        // the states.
        order.setBaseDate(baseDate);
        
        List<InterestCalculationStateStateRelation> relationList = 
        interestCalculationStateStateRelationRepository.getInterestCalculationStateStateRelationByBaseDate(order);
        
        return InterestCalculationStateConvertor.convertInterestCalculationStateStateRelationToTransitionList(relationList);
    }
    /**
     * 取得最终状态的利息核算科目异动条件列表
     * @param state
     * @param baseDate
     * @return
     */
    private List<InterestCalculationStateTransition> getTypeList(InterestCalculationState state, Date baseDate){
        
        // 最终状态利息核算科目关系查询
        InterestCalculationFinalStateTypeRelationQueryOrder order = new InterestCalculationFinalStateTypeRelationQueryOrder();
        
        order.setTntInstId(state.getTntInstId());
        order.setStateId(state.getId());
        order.setBaseDate(baseDate);
        
        List<InterestCalculationFinalStateTypeRelation> relationList = 
        interestCalculationFinalStateTypeRelationRepository.getInterestCalculationFinalStateTypeRelationByBaseDate(order);
        // outList stays null when the repository returns null and is empty when it returns an
        // empty list; the convertor receives either case unchanged.
        List<String> outList = null;
        if(relationList!=null){
            outList = new ArrayList<String>();
            for(InterestCalculationFinalStateTypeRelation relation : relationList){
                // Only the type id of each relation is kept; no other relation field reaches the
                // transition list.
                outList.add(relation.getTypeId());
            }
        }
        
        return InterestCalculationStateConvertor.convertInterestCalculationTypeListToTransitionList(outList);
    }
}
