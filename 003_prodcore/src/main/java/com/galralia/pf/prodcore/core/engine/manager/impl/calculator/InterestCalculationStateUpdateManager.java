/*
 * Updates a stored interest calculation state and keeps its linked rows in step with it. check
 * needs an id and an apply start date, because these two fields, with the tenant, locate the
 * stored record; the update is refused when no such record exists. Outside an emergency, check
 * also needs both apply dates and a distinction code, a start date no later than the end date, and
 * a stored record that is not in effect. handle writes the state, rewrites the reverse transition
 * row when the input carries one, and for a final state reconciles the interest calculation types
 * linked to it.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.InterestCalculationStateDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationFinalStateTypeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateStateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateTransition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.calculator.InterestCalculationFinalStateTypeRelationConvertor;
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

@SuppressWarnings({ "unchecked", "rawtypes" })
public class InterestCalculationStateUpdateManager extends
		ProdcoreHandleManager<InterestCalculationState, InterestCalculationState> {

	protected static final Logger				LOGGER						= LogUtils.BIZ_SERVICE_LOGGER;

	// Reads and writes the state rows, for both the existence lookup in check and the update in
	// handle.
	@Autowired
	private InterestCalculationStateRepository	interestCalculationStateRepository;

	// Writes the state-to-state transition rows built from the input's transitions.
	@Autowired
	private InterestCalculationStateStateRelationRepository interestCalculationStateStateRelationRepository;
	
	// Reads and writes the rows that link a final state to its interest calculation types.
	@Autowired
	private InterestCalculationFinalStateTypeRelationRepository interestCalculationFinalStateTypeRelationRepository;
	
	@Override
	protected void check(InterestCalculationState in,
			ProductOperationContext context) {

		LogUtils.debug(LOGGER, "InterestCalculationStateUpdateManager: " + in);

		// Must run before getRecord, since the lookup keys on id and applyStartDate and would
		// otherwise query with missing keys.
		this.checkRequired(in);

		InterestCalculationState record = this.getRecord(in);
		if (this.isNewRecord(record)) {
			throw new ProdcoreException(
					ErrorCodeEnum.UPDATE_TARGET_NOT_EXIST);
		}

		// In an emergency only the required fields and the existence check apply, so an in-effect
		// state can be updated and the date order goes unchecked.
		if (!context.isEmergency()) {

			this.checkMandatory(in);
			// Runs after checkMandatory, which throws when either date is null, so the two dates
			// can be compared here without a null check.
			this.checkApplyDate(in);

			// The status comes from the stored record, not the input, so the input's own status
			// code cannot get past this check.
			this.checkStatus(record);
		}
	}

	@Override
	protected InterestCalculationState handle(InterestCalculationState in,
			ProductOperationContext context) {
		
		// The repository's result is what handle returns; the relation writes that follow do not
		// change it.
		InterestCalculationState result = this.interestCalculationStateRepository.updateInterestCalculationState(in);
		
		// Maps the reverse transition onto one relation row: parent becomes the state id,
		// condition the condition id, next the next state id, and the transition's own sequence is
		// kept.
		InterestCalculationStateTransition tr = in.getReverseTransition();
		if (tr != null) {
			InterestCalculationStateStateRelation rel = new InterestCalculationStateStateRelation();
			// Common arguments are copied first so that the setters below take precedence over
			// anything they set.
			CommonCoreArguments.setCommonArguments(rel, in);
			rel.setStateId(tr.getParent());
			rel.setConditionId(tr.getCondition());
			rel.setNextStateId(tr.getNext());
			rel.setApplyStartDate(in.getApplyStartDate());
			rel.setApplyEndDate(in.getApplyEndDate());
			// The row is always written as not in effect, whatever status the state itself
			// carries.
			rel.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());

			rel.setSequence(tr.getSequence());
			// This is an update only; no relation row is created here.
			this.interestCalculationStateStateRelationRepository.updateInterestCalculationStateStateRelation(rel);
		}
		// StringUtils.equals returns false for a null code, so a state with no distinction code
		// (possible in an emergency) skips type reconciliation.
		if (StringUtils.equals(InterestCalculationStateDscdEnum.FINAL_STATE.getCode(), in.getDistinctionCode())) {
			//终止状态 更新终止状态关联的计息类型
			this.updateTypeRelation(in);
		}
		return result;
	}

	// Replaces the state's transition rows: every row found by getStateRelationList is deleted,
	// and then one row is created for each transition in the input.
	private void updateStateRelation(InterestCalculationState in) {
		List<InterestCalculationStateStateRelation> currentStateRelationList = this.getStateRelationList(in);
		List<InterestCalculationStateStateRelation> stateRelationList = 
				InterestCalculationStateConvertor.convertTransitionToInterestCalculationStateStateRelationList(in.getTransition());
		if (currentStateRelationList != null) {
			for (InterestCalculationStateStateRelation rel : currentStateRelationList) {
				CommonCoreArguments.setCommonArguments(rel, in);
				this.interestCalculationStateStateRelationRepository.deleteInterestCalculationStateStateRelation(rel);
			}
		}
		if (stateRelationList != null) {
			for (int index = 0; index < stateRelationList.size(); index++) {
				InterestCalculationStateStateRelation rel = stateRelationList.get(index);
				CommonCoreArguments.setCommonArguments(rel, in);
				rel.setStateId(in.getId());
				rel.setApplyStartDate(in.getApplyStartDate());
				rel.setApplyEndDate(in.getApplyEndDate());
				rel.setStatusCode(in.getStatusCode());
				// The sequence is the position in the converted list, so the third transition gets
				// sequence 2, whatever sequence it had before.
				rel.setSequence(index);

				this.interestCalculationStateStateRelationRepository.createInterestCalculationStateStateRelation(rel);
			}
		}
	}

	// Finds the relation rows for this state and apply start date within the tenant.
	private List<InterestCalculationStateStateRelation> getStateRelationList(
			InterestCalculationState in) {
		InterestCalculationStateStateRelationQueryOrder order = new InterestCalculationStateStateRelationQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setStateId(in.getId());
		order.setConditionId(in.getId());
		
		order.setApplyStartDate(in.getApplyStartDate());
		
		return this.interestCalculationStateStateRelationRepository.getInterestCalculationStateStateRelationList(order);
	}

	// Reconciles the type links of a final state. For example, with current types [A, B] and new
	// types [B, C], A is deleted, B is updated with sequence 0 and C is created with sequence 1.
	private void updateTypeRelation(InterestCalculationState in) {
		List<InterestCalculationFinalStateTypeRelation> currentTypeRelList = this.getTypeRelationList(in);
		List<String> currentTypeList = InterestCalculationFinalStateTypeRelationConvertor.
				convertInterestCalculationFinalStateTypeRelationModel2TypeStringList(currentTypeRelList);
		List<String> typeList = 
				InterestCalculationStateConvertor.convertTransitionToInterestCalculationTypeCodeList(in.getTransition());
		if (currentTypeRelList != null) {
			for (InterestCalculationFinalStateTypeRelation rel : currentTypeRelList) {
				// When the new type list is null, every current link is deleted.
				if (typeList == null || !typeList.contains(rel.getTypeId())) {
					CommonCoreArguments.setCommonArguments(rel, in);
					this.interestCalculationFinalStateTypeRelationRepository.deleteInterestCalculationFinalStateTypeRelation(rel);
				}
			}
		}
		if (typeList != null) {
			for (int index = 0; index < typeList.size(); index++) {
				String typeId = typeList.get(index);
				
				InterestCalculationFinalStateTypeRelation rel = new InterestCalculationFinalStateTypeRelation();
				CommonCoreArguments.setCommonArguments(rel, in);
				// Sets the tenant explicitly after the common arguments have been copied.
				rel.setTntInstId(in.getTntInstId());
				rel.setStateId(in.getId());
				rel.setTypeId(typeId);
				rel.setApplyStartDate(in.getApplyStartDate());
				rel.setApplyEndDate(in.getApplyEndDate());
				rel.setStatusCode(in.getStatusCode());
				rel.setSequence(index);
				
				// Whether to update or create depends on the links read before the deletes, so
				// when currentTypeList is null every type is created.
				if (currentTypeList != null && currentTypeList.contains(typeId)) {
					this.interestCalculationFinalStateTypeRelationRepository.updateInterestCalculationFinalStateTypeRelation(rel);
				} else {
					this.interestCalculationFinalStateTypeRelationRepository.createInterestCalculationFinalStateTypeRelation(rel);
				}
			}
		}
	}

	// Reads the current type links by tenant, state id and apply start date.
	private List<InterestCalculationFinalStateTypeRelation> getTypeRelationList(
			InterestCalculationState in) {
		InterestCalculationFinalStateTypeRelationQueryOrder order = new InterestCalculationFinalStateTypeRelationQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setStateId(in.getId());
		order.setApplyStartDate(in.getApplyStartDate());
		return this.interestCalculationFinalStateTypeRelationRepository.getInterestCalculationFinalStateTypeRelationList(order);
	}

	// The apply start date is part of the key, so the same id with another start date counts as a
	// different record.
	private InterestCalculationState getRecord(InterestCalculationState in) {

		InterestCalculationStateQueryOrder order = new InterestCalculationStateQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setId(in.getId());
		order.setApplyStartDate(in.getApplyStartDate());
		return this.interestCalculationStateRepository
				.getInterestCalculationState(order);
	}

	// A null lookup result means there is no stored record to update.
	private boolean isNewRecord(InterestCalculationState last) {
		return last == null;
	}

	private void checkStatus(InterestCalculationState last) {
		// 当前生效中的不能更新
		if (ProductStatusEnum.EFFECT.getCode().equals(last.getStatusCode())) {
			throw new ProdcoreException(
					ErrorCodeEnum.CANNOT_UPDATE_TARGET_IN_EFFECT);
		}
	}

	// Collects every missing name before throwing, so a single error can report both, for example
	// "[id, applyStartDate]".
	private void checkRequired(InterestCalculationState in) {

		List<String> required = new ArrayList<String>();
		// StringUtils.isEmpty treats both null and "" as missing.
		if (StringUtils.isEmpty(in.getId())) {
			required.add("id");
		}
		if (in.getApplyStartDate() == null) {
			required.add("applyStartDate");
		}

		if (!required.isEmpty()) {
			throw new ProdcoreException(
					ErrorCodeEnum.NOT_ENOUGH_INFORMATION, new Object[] { required.toString() });
		}
	}

	// Like checkRequired, gathers all the null fields into one error; the distinction code is
	// tested only for null, so an empty string passes.
	private void checkMandatory(InterestCalculationState in) {

		List<String> errorList = new ArrayList<String>();
		if (in.getApplyStartDate() == null) {
			errorList.add("applyStartDate");
		}
		if (in.getApplyEndDate() == null) {
			errorList.add("applyEndDate");
		}
		if (in.getDistinctionCode() == null) {
			errorList.add("distinctionCode");
		}
		
		if (!errorList.isEmpty()) {
			throw new ProdcoreException(
					ErrorCodeEnum.MANDATORY_FIELD_IS_EMPTY,
					new Object[] { errorList.toString() });
		}
	}

	private void checkApplyDate(InterestCalculationState in) {
		Date start = in.getApplyStartDate();
		Date end = in.getApplyEndDate();
		// Date.after is strict, so equal start and end dates are accepted.
		if (start.after(end)) {
			throw new ProdcoreException(
					ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
		}
	}
}
