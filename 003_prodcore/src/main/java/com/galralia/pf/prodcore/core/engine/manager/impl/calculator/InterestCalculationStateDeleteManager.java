/*
 * Deletes one interest calculation state, identified by tenant, id and apply start date, along
 * with the final-state type relations and state-state relations that point at it. check validates
 * the order and loads the stored record: id and applyStartDate are required, the record must
 * exist, and outside emergency mode a record in effect status is refused. handle does no checks of
 * its own, so it relies on check having passed for the same order. It removes the state row first,
 * then each type relation, then each state relation, each found by stateId equal to the order's id
 * and the same apply start date.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationFinalStateTypeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateStateRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationFinalStateTypeRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationStateRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationStateStateRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 利息计算逻辑-删除
 */
public class InterestCalculationStateDeleteManager extends
ProdcoreHandleManager<InterestCalculationStateDeleteOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
    @Autowired
    private InterestCalculationStateRepository interestCalculationStateRepository; // 利息计算逻辑表
    
    @Autowired
    private InterestCalculationStateStateRelationRepository interestCalculationStateStateRelationRepository;// 利息计算逻辑关系表
    
    @Autowired
    private InterestCalculationFinalStateTypeRelationRepository interestCalculationFinalStateTypeRelationRepository; // 最终状态利息核算科目关系表
    

    /**
     * Validation runs in a fixed order: missing fields are reported before the database is read,
     * so the lookup never runs with a null or empty id or a null date.
     */
    @Override
    protected void check(InterestCalculationStateDeleteOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationStateDeleteManager: " + order);
        checkRequired(order);
        
        // The record is read with the same keys the delete later uses, and getRecord returns null
        // when nothing matches.
        InterestCalculationState record = getRecord(order);
        // 数据不存在
        if (isNewRecord(record)) {
            throw new ProdcoreException(ErrorCodeEnum.DELETE_TARGET_NOT_EXIST);
        }
        
        // 非紧急修复的情况下做状态控制
        if(!context.isEmergency()){
            // 是否允许删除当前状态的数据
            checkStatus(record);
        }
    }

    /**
     * The returned Boolean is only the outcome of the state row delete. The relation deletes
     * return nothing here and cannot change it, but an exception from any of them still propagates
     * out of handle.
     */
    @Override
    protected Boolean handle(InterestCalculationStateDeleteOrder order, ProductOperationContext context) {
        
        Boolean result = interestCalculationStateRepository.deleteInterestCalculationState(order);
        
        // 删除最终状态利息核算科目关系表
        deleteTypeRelation(order);
        
        // Both relation lookups take the order's id and apply start date rather than the deleted
        // record, so they do not depend on the state row still being readable.
        deleteStateRelation(order);
        
        return result;
    }

    /**
     * 取得利息计算逻辑关系列表
     * @param order
     * @return
     */
    List<InterestCalculationStateStateRelation> getStateRelationList(InterestCalculationStateDeleteOrder order){
        // stateId is filled from the order's id, which links each relation to the state being
        // deleted; the relation's own id is not used here.
        InterestCalculationStateStateRelationQueryOrder o = new InterestCalculationStateStateRelationQueryOrder();
        
        o.setTntInstId(order.getTntInstId());
        o.setStateId(order.getId());
        o.setApplyStartDate(order.getApplyStartDate());
        
        return interestCalculationStateStateRelationRepository.getInterestCalculationStateStateRelationList(o);
    } 
    
    /**
     * 删除利息计算逻辑关系表
     * @param order
     */
    private void deleteStateRelation(InterestCalculationStateDeleteOrder order){
        // 取得利息计算逻辑关系列表
        List<InterestCalculationStateStateRelation> stateRelationList = getStateRelationList(order);
        // A null list means there is nothing to delete, and an empty list also skips the loop.
        if(stateRelationList!=null){
            for(InterestCalculationStateStateRelation rel : stateRelationList){
                // Each relation is given the order's common arguments through CommonCoreArguments
                // before its own delete call, so there is one repository call per relation.
                CommonCoreArguments.setCommonArguments(rel, order);
                interestCalculationStateStateRelationRepository.deleteInterestCalculationStateStateRelation(rel);
            }
        }
    }
    /**
     * 取得最终状态利息核算科目关系列表
     * @param order
     * @return
     */
    private List<InterestCalculationFinalStateTypeRelation> getTypeRelationList(InterestCalculationStateDeleteOrder order){
        
        InterestCalculationFinalStateTypeRelationQueryOrder o = new InterestCalculationFinalStateTypeRelationQueryOrder();
        
        o.setTntInstId(order.getTntInstId());
        o.setStateId(order.getId());
        o.setApplyStartDate(order.getApplyStartDate());
        
        return interestCalculationFinalStateTypeRelationRepository.getInterestCalculationFinalStateTypeRelationList(o);
    }
    /**
     * 删除最终状态利息核算科目关系表
     * @param order
     */
    private void deleteTypeRelation(InterestCalculationStateDeleteOrder order){
        // 取得最终状态利息核算科目关系列表
        List<InterestCalculationFinalStateTypeRelation> relationList = getTypeRelationList(order);
        // Null and empty lists both leave the type relations untouched; otherwise each listed
        // relation is deleted one by one.
        if(relationList!=null){
            for(InterestCalculationFinalStateTypeRelation rel : relationList){
                CommonCoreArguments.setCommonArguments(rel, order);
                interestCalculationFinalStateTypeRelationRepository.deleteInterestCalculationFinalStateTypeRelation(rel);
            }
        }
    }
    /**
     * 取得删除对象的数据记录
     * @param order
     * @return 数据记录
     * <li>不存在则返回null</li>
     */
    private InterestCalculationState getRecord(InterestCalculationStateDeleteOrder order) {
        InterestCalculationStateQueryOrder o = new InterestCalculationStateQueryOrder();
        o.setTntInstId(order.getTntInstId());
        o.setId(order.getId());
        o.setApplyStartDate(order.getApplyStartDate());
        return interestCalculationStateRepository.getInterestCalculationState(o);
    }
    
    /**
     * 判断是否是全新数据
     * @param last 最新的数据记录
     * @return boolean true 全新数据 <li>false 非全新数据</li>
     */
    private boolean isNewRecord(InterestCalculationState last) {
        // Only a null record counts as new; any loaded record, whatever its status, is treated as
        // existing.
        return last == null;
    }
    
    /**
     * 检查当前状态是否允许做删除处理
     * @param last 最新的数据记录
     */
    private void checkStatus(InterestCalculationState last) {
        // 现在状态是生效，不允许删除操作。
        if(ProductStatusEnum.EFFECT.getCode().equals(last.getStatusCode())){
            // Only the EFFECT code blocks deletion. The comparison runs from the enum side, so a
            // record with a null status code passes and may be deleted.
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_DELETE_TARGET_IN_EFFECT);
        }
    }
    
    /**
     * 必须项检查
     * @param order
     */
    private void checkRequired(InterestCalculationStateDeleteOrder order){
        // Missing fields are collected rather than thrown one at a time, so a single error names
        // all of them; with both absent the message argument is "[id, applyStartDate]".
        List<String> required = new ArrayList<String>();
        // isEmpty treats both null and the empty string as missing; a blank id such as " " still
        // passes.
        if (StringUtils.isEmpty(order.getId())) {
            required.add("id");
        }
        if (order.getApplyStartDate() == null) {
            required.add("applyStartDate");
        }
        // 判断必须项是否全部被设定
        if (!required.isEmpty()) {
            throw new ProdcoreException(ErrorCodeEnum.NOT_ENOUGH_INFORMATION,
                    new Object[] {required.toString()});
        }
    }
}
