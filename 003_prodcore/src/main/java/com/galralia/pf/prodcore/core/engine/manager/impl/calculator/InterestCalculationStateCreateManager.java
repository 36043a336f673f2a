/*
 * Creates a new version of an interest calculation state together with its relation rows. check
 * always requires a start date. When the input's id has a stored latest version, check also
 * requires that version to be in effect and to start on a different date. Outside an emergency,
 * check further requires an end date and a distinction code and validates the dates. handle stores
 * the state as not in effect, adds a state-to-state relation when a reverse transition is given,
 * and adds type relations for a final state.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.InterestCalculationStateDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationFinalStateTypeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateStateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateTransition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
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
 * 创建利息计算状态的Manager
 *
 */
public class InterestCalculationStateCreateManager extends ProdcoreHandleManager<InterestCalculationState, InterestCalculationState> {

    /**
     * logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 利息计算状态-Repository
     */
    @Autowired
    private InterestCalculationStateRepository interestCalculationStateRepository;

    /**
     * 利息计算状态转换关系表-Repository
     */
    @Autowired
    private InterestCalculationStateStateRelationRepository interestCalculationStateStateRelationRepository;

    /**
     * 利息计算终态和类型的关系表-Repository
     */
    @Autowired
    private InterestCalculationFinalStateTypeRelationRepository interestCalculationFinalStateTypeRelationRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(InterestCalculationState in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationStateCreateManager: " + in);
        //Required param
        checkRequired(in);

        // get last record
        InterestCalculationState last = getLastRecord(in);

        // An input with no id, or whose id has no stored version, skips both checks and is treated
        // as new.
        if (!isNewRecord(last)) {
            checkDuplicate(in, last);
            checkStatus(last);
        }

        // An emergency context stops here and skips the end-date, distinction-code and date-range
        // checks, while the start-date, duplicate and status checks above still apply.
        if (context.isEmergency()) {
            return;
        }

        // Mandatory param
        checkMandatory(in);

        // check date
        checkApplyDate(in, last);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected InterestCalculationState handle(InterestCalculationState in, ProductOperationContext context) {
        // Create the general InterestCalculationState record
        //Set status to not effect
        in.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        // The repository result, not the input, supplies the id that the reverse relation uses as
        // its next state.
        InterestCalculationState result = interestCalculationStateRepository.createInterestCalculationState(in);
        // A reverse transition describes an edge into the new state. Its parent becomes the
        // relation's state id, its condition the condition id and its sequence the relation's
        // sequence, while the new state's id becomes the next state id.
        InterestCalculationStateTransition tr = in.getReverseTransition();
        System.out.println("TRA: " + tr);
        if (tr != null) {
            InterestCalculationStateStateRelation rel = new InterestCalculationStateStateRelation();
            // Common arguments are copied from the input first. The relation then takes the same
            // apply window as the state and likewise starts not in effect.
            CommonCoreArguments.setCommonArguments(rel, in);
            rel.setStateId(tr.getParent());
            rel.setConditionId(tr.getCondition());
            rel.setNextStateId(result.getId());
            rel.setApplyStartDate(in.getApplyStartDate());
            rel.setApplyEndDate(in.getApplyEndDate());
            rel.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            rel.setSequence(tr.getSequence());
            interestCalculationStateStateRelationRepository.createInterestCalculationStateStateRelation(rel);
        }

        // The constant is placed first, so a null distinction code simply means no type relations
        // are created. A null code can occur in an emergency context, where checkMandatory is
        // skipped.
        if (StringUtils.equals(InterestCalculationStateDscdEnum.FINAL_STATE.getCode(), in.getDistinctionCode())) {
            // Create the InterestCalculationFinalStateTypeRelation records
            createTypeRelation(in);
        }

        return result;
    }

    private void createStateRelation(InterestCalculationState in) {
        //Create relation
        List<InterestCalculationStateStateRelation> relationList = InterestCalculationStateConvertor.convertTransitionToInterestCalculationStateStateRelationList(in.getTransition());
        if (relationList != null) {
            for (int index = 0; index < relationList.size(); index++) {
                InterestCalculationStateStateRelation rel = relationList.get(index);
                CommonCoreArguments.setCommonArguments(rel, in);
                rel.setApplyStartDate(in.getApplyStartDate());
                rel.setApplyEndDate(in.getApplyEndDate());
                rel.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
                rel.setSequence(index);
                interestCalculationStateStateRelationRepository.createInterestCalculationStateStateRelation(rel);
            }
        }
    }

    /**
     * Converts the input's transitions into a list of type codes and writes one relation per code,
     * each keyed by the input state's id and sharing its apply window and not-in-effect status.
     * The list position becomes the sequence, so the codes ["A", "B"] get sequences 0 and 1. A
     * null list writes nothing.
     */
    private void createTypeRelation(InterestCalculationState in) {
        List<String> typeList = InterestCalculationStateConvertor.convertTransitionToInterestCalculationTypeCodeList(in.getTransition());

        if (typeList != null) {
            for (int index = 0; index < typeList.size(); index++) {
                String typeId = typeList.get(index);
                InterestCalculationFinalStateTypeRelation rel = new InterestCalculationFinalStateTypeRelation();
                CommonCoreArguments.setCommonArguments(rel, in);
                rel.setTntInstId(in.getTntInstId());
                rel.setStateId(in.getId());
                rel.setTypeId(typeId);
                rel.setApplyStartDate(in.getApplyStartDate());
                rel.setApplyEndDate(in.getApplyEndDate());
                rel.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
                rel.setSequence(index);
                interestCalculationFinalStateTypeRelationRepository.createInterestCalculationFinalStateTypeRelation(rel);
            }
        }
    }

    /**
     * Get Last Record
     *
     * @param in param
     * @return result
     */
    private InterestCalculationState getLastRecord(InterestCalculationState in) {
        // Without an id there is nothing to version, so the method returns null and isNewRecord
        // becomes true.
        if (StringUtils.isEmpty(in.getId())) {
            return null;
        }
        InterestCalculationStateQueryOrder order = new InterestCalculationStateQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setId(in.getId());
        return interestCalculationStateRepository.getLastInterestCalculationState(order);
    }

    /**
     * @param last param
     * @return result
     */
    private boolean isNewRecord(InterestCalculationState last) {
        return last == null;
    }

    /**
     * Collects the missing field names and throws once with the whole list. It runs before the
     * emergency branch, so every later check can rely on a non-null start date.
     */
    private void checkRequired(InterestCalculationState in) {
        List<String> required = new ArrayList<String>();
        if (in.getApplyStartDate() == null) {
            required.add("applyStartDate");
        }
        if (!required.isEmpty()) {
            throw new ProdcoreException(ErrorCodeEnum.NOT_ENOUGH_INFORMATION, new Object[]{required.toString()});
        }
    }

    private void checkDuplicate(InterestCalculationState in, InterestCalculationState last) {
        // Equal start dates mean a version for that date already exists. Date.equals compares to
        // the millisecond, so two starts on the same day at different times do not match.
        if (in.getApplyStartDate().equals(last.getApplyStartDate())) {
            throw new ProdcoreException(ErrorCodeEnum.INTEREST_CALCULATION_STATE_ALREADY_EXISTS);
        }
    }

    private void checkStatus(InterestCalculationState last) {
        // A new version may only be added on top of a version that is in effect. A last version
        // that is in any other status, including a null status, is refused.
        if (!ProductStatusEnum.EFFECT.getCode().equals(last.getStatusCode())) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_CREATE_HISTORY_FOR_TARGET_NOT_IN_EFFECT);
        }
    }

    private void checkMandatory(InterestCalculationState in) {
        List<String> errorList = new ArrayList<String>();
        if (in.getApplyEndDate() == null) {
            errorList.add("applyEndDate");
        }
        if (in.getDistinctionCode() == null) {
            errorList.add("distinctionCode");
        }
        if (!errorList.isEmpty()) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_IS_EMPTY, new Object[]{errorList.toString()});
        }
    }

    private void checkApplyDate(InterestCalculationState in, InterestCalculationState last) {
        Date start = in.getApplyStartDate();
        Date end = in.getApplyEndDate();
        // Today is truncated to the start of the day, so any start falling on today's date passes
        // the not-before-today test.
        Date today = DateUtil.getDayBegin(new Date());

        // End must not precede start, but equal dates are allowed. For example, start on the 10th
        // and end on the 5th throws, while start and end both on the 10th passes. end is non-null
        // here because checkMandatory ran first.
        if (start.after(end)) {
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        }

        if (start.before(today)) {
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
        }

        // A new version may not start before the last version's start. For example, if the last
        // version starts on the 20th, a start on the 15th throws. A start on the 20th itself was
        // already refused by checkDuplicate.
        if (!isNewRecord(last) && start.before(last.getApplyStartDate())) {
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_LAST_HISTORY);
        }
    }
}
