/*
 * Validates and then saves a batch of relation rows that link one fee/discount integration limit
 * to fee or discount entries. Each row carries a process code: "C" creates, "U" updates, "D"
 * deletes, and an empty code makes no repository call. check runs first; it rejects changes to
 * active rows outside emergency mode, and rows whose key repeats with an overlapping or identical
 * period. handle then stamps the wrapper's tenant, limit code, project and modifier on each row
 * and calls the repository once per row. Both methods compare each row with every other row in the
 * list, so the work grows with the square of the list size.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class FeeDiscountIntegrationLimitFeeDiscountRelationSaveManager
		extends ProdcoreHandleManager<FeeDiscountIntegrationLimitFeeDiscountRelationWrap, Boolean> {
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private FeeDiscountIntegrationLimitFeeDiscountRelationRepository feeDiscountIntegrationLimitFeeDiscountRelationRepository;
	

	/**
	 * A null wrapper or an empty list passes without checks. Otherwise rows are checked one by
	 * one, and the first rule that fails throws a ProdcoreException.
	 */
	@Override
	protected void check(FeeDiscountIntegrationLimitFeeDiscountRelationWrap parameter, ProductOperationContext context) {
		// 수수료할인통합한도 01.파라미터 체크
		if(parameter != null && CollectionUtils.isNotEmpty(parameter.getFeeDiscountIntegrationLimitFeeDiscountRelationList())){
			for (FeeDiscountIntegrationLimitFeeDiscountRelation rel : parameter.getFeeDiscountIntegrationLimitFeeDiscountRelationList()) {

				// Rows with no process code are skipped here. They still take part as the other
				// side of the duplicate check below, because that loop only skips "D".
				if (StringUtil.isEmpty(rel.getProcess())) {
					continue;
				}
				
				// The row takes the wrapper's limit code here, because that code is part of the
				// key compared below; handle sets it again.
				rel.setFeeDiscountIntegrationLimitCd(parameter.getFeeDiscountIntegrationLimitCd());
				// Created rows skip the active-flag checks below; only "U" and "D" rows are
				// checked against their active flag.
				if(!StringUtil.equals(rel.getProcess(), "C")){
					if (StringUtil.equals(rel.getProcess(), "U")) {
						// The lookup uses only the row's tenant id and apply start date, so any
						// stored row with that start date counts as found, whatever its key.
						FeeDiscountIntegrationLimitFeeDiscountRelation inRel = new FeeDiscountIntegrationLimitFeeDiscountRelation();
						inRel.setTntInstId(rel.getTntInstId());
						inRel.setApplyStartDate(rel.getApplyStartDate());
						List<FeeDiscountIntegrationLimitFeeDiscountRelation> listRelation =
								feeDiscountIntegrationLimitFeeDiscountRelationRepository.queryFeeDiscountIntegrationLimitFeeDiscountRelationList(inRel);
						
						// In emergency mode both the update check and the delete check are
						// skipped. Otherwise an active row being updated throws when the lookup
						// finds nothing, for example an active row whose start date matches no
						// stored row.
						if (!context.isEmergency()){
							if (StringUtil.equals(rel.getActiveYn(), ProductBooleanEnum.YES.getCode()) && CollectionUtils.isEmpty(listRelation)){
									throw new ProdcoreException(ErrorCodeEnum.FEE_DISCOUNT_INTGRATION_REL_CAN_NOT_MODIFY_APPLY_START);
							}
						}
					}else if (StringUtil.equals(rel.getProcess(), "D")) {
						if (!context.isEmergency()){
							// Outside emergency mode, an active row can never be deleted.
							if (StringUtil.equals(rel.getActiveYn(), ProductBooleanEnum.YES.getCode())){
								throw new ProdcoreException(ErrorCodeEnum.FEE_DISCOUNT_INTGRATION_REL_CAN_NOT_DELETE);
							}
						}
					}
					
				}
				
				// Deleted rows need no period check, and they are also left out as the other side
				// of the comparison.
				if (!StringUtil.equals(rel.getProcess(), "D")) {
					int equalCndCdCount = 0;
					// The loop also meets rel itself. Its own dates are equal, so it lands in the
					// equal-period branch and is counted once.
					for (FeeDiscountIntegrationLimitFeeDiscountRelation otherRel : parameter.getFeeDiscountIntegrationLimitFeeDiscountRelationList()) {
						if (StringUtil.equals(otherRel.getProcess(), "D")) {
							continue;
						}
						
						// The key is limit code, template code, group code, condition code and
						// sequence number; rows with different keys never conflict.
						if (rel.getFeeDiscountIntegrationLimitCd().equals(otherRel.getFeeDiscountIntegrationLimitCd())
								&& rel.getConditionGroupTemplateCode().equals(otherRel.getConditionGroupTemplateCode())
								&& rel.getConditionGroupCode().equals(otherRel.getConditionGroupCode())
								&& rel.getConditionCode().equals(otherRel.getConditionCode())
								&& rel.getFeeDiscountSequenceNumber() == otherRel.getFeeDiscountSequenceNumber()) {
							
							// Rows with identical start and end are counted rather than treated as
							// an overlap. The inner test repeats the key and start checks already
							// made, so every such pair adds one.
							if (rel.getApplyStartDate().equals(otherRel.getApplyStartDate())
									&& rel.getApplyEndDate().equals(otherRel.getApplyEndDate())) {
								if (rel.getFeeDiscountIntegrationLimitCd().equals(otherRel.getFeeDiscountIntegrationLimitCd())
										&& rel.getConditionGroupTemplateCode().equals(otherRel.getConditionGroupTemplateCode())
										&& rel.getConditionGroupCode().equals(otherRel.getConditionGroupCode())
										&& rel.getConditionCode().equals(otherRel.getConditionCode())
										&& rel.getFeeDiscountSequenceNumber() == otherRel.getFeeDiscountSequenceNumber()
										&& rel.getApplyStartDate().compareTo(otherRel.getApplyStartDate()) == 0) {
									equalCndCdCount++;
								}

								// Identical periods skip the overlap test, because that test would
								// otherwise flag every row against itself.
								continue;
							}
							
							// Two periods overlap when rel starts inside [other start, other end),
							// ends inside (other start, other end], or strictly wraps other. With
							// other at days 10 to 20, rel at 15 to 25 starts inside and throws.
							// Rel at 20 to 30 fails all three tests and passes, so periods that
							// only touch at an end are allowed.
							if ( (rel.getApplyStartDate().compareTo(otherRel.getApplyStartDate()) >= 0
									&& rel.getApplyStartDate().compareTo(otherRel.getApplyEndDate()) < 0)
									|| (rel.getApplyEndDate().compareTo(otherRel.getApplyStartDate()) > 0
											&& rel.getApplyEndDate().compareTo(otherRel.getApplyEndDate()) <= 0)
									|| (rel.getApplyStartDate().compareTo(otherRel.getApplyStartDate()) < 0
									&& rel.getApplyEndDate().compareTo(otherRel.getApplyEndDate()) > 0)) {
									throw new ProdcoreException(ErrorCodeEnum.DUP_FEE_DISCOUNT_INTGRATION_REL_TERM);
							}
						}
					}
					
					// The count includes the row itself, so a count above one means at least one
					// other non-delete row has the same key and the same start and end.
					if (equalCndCdCount > 1) {
						throw new ProdcoreException(ErrorCodeEnum.DUP_FEE_DISCOUNT_INTGRATION_REL_TERM);
					}
				}
			}
		}
		
	}

	@Override
	protected Boolean handle(FeeDiscountIntegrationLimitFeeDiscountRelationWrap parameter, ProductOperationContext context) {
		// Each row overwrites this result. The return value is false if any row fails, otherwise
		// the outcome of the last row, and false for an empty list.
		Boolean isSuccess = false;
		// Set when any row's result is not TRUE, which includes a null result, and never cleared
		// afterwards.
		boolean anyFailed = false;
		
		if(logger.isDebugEnabled()){
			logger.debug(parameter.toString());
		}
		
		for (FeeDiscountIntegrationLimitFeeDiscountRelation rel : parameter.getFeeDiscountIntegrationLimitFeeDiscountRelationList()) {
			// Each row is saved under the wrapper's tenant, limit code, project and modifier,
			// whatever values the row arrived with.
			rel.setTntInstId(parameter.getTntInstId());
			rel.setFeeDiscountIntegrationLimitCd(parameter.getFeeDiscountIntegrationLimitCd());
			rel.setProjectId(parameter.getProjectId());
			rel.setLastModifier(parameter.getLastModifier());
			
			if (StringUtil.equals(rel.getProcess(), "C")) {
				if(logger.isDebugEnabled()){
					logger.debug("devuser rel: " + rel.toString());
				}
				isSuccess = _createFeeDscountIntegrationLimitFeeDccountRelation(rel, parameter);
			} else if (StringUtil.equals(rel.getProcess(), "U")) {
				// An active row is updated in place; a non-active row is replaced by delete and
				// create, as the block below does.
				if(StringUtil.equals(rel.getActiveYn(), ProductBooleanEnum.YES.getCode())){
					isSuccess = feeDiscountIntegrationLimitFeeDiscountRelationRepository.updateFeeDiscountIntegrationLimitFeeDiscountRelation(rel);
				} else {
					if(logger.isDebugEnabled()){
						logger.debug("devuser rel: " + rel.toString());
					}
					// A non-active row is replaced. First the non-active rows with the same key are
					// deleted, ignoring dates, and then this row is created again. A stored row
					// with the start date of another non-delete row of this batch with the same key
					// is kept, as that row saves or keeps it.
					FeeDiscountIntegrationLimitFeeDiscountRelation deleteParam = new FeeDiscountIntegrationLimitFeeDiscountRelation();
					deleteParam.setTntInstId(rel.getTntInstId());
					deleteParam.setFeeDiscountIntegrationLimitCd(rel.getFeeDiscountIntegrationLimitCd());
					deleteParam.setConditionGroupTemplateCode(rel.getConditionGroupTemplateCode());
					deleteParam.setConditionGroupCode(rel.getConditionGroupCode());
					deleteParam.setConditionCode(rel.getConditionCode());
					deleteParam.setFeeDiscountSequenceNumber(rel.getFeeDiscountSequenceNumber());
					List<FeeDiscountIntegrationLimitFeeDiscountRelation> delRelList = feeDiscountIntegrationLimitFeeDiscountRelationRepository
							.queryAllNonActiveFeeDiscountIntegrationLimitFeeDiscountRelationList(deleteParam);
					
					logger.debug("devuser delRelList: " + delRelList.toString());
					
					for (FeeDiscountIntegrationLimitFeeDiscountRelation delRel : delRelList) {
						boolean heldByBatch = false;
						for (FeeDiscountIntegrationLimitFeeDiscountRelation otherRel : parameter.getFeeDiscountIntegrationLimitFeeDiscountRelationList()) {
							// The flag is OR-ed, so one match is enough. otherRel != rel compares
							// object identity and so leaves out the row itself, and the limit code
							// is not compared. Example: "U" rows A and B share a key, with stored
							// non-active rows starting on B's start date and on another date. The
							// stored row on B's date is kept, the other is deleted, and A is
							// created.
							heldByBatch = heldByBatch || (otherRel != rel
									&& !StringUtil.equals(otherRel.getProcess(), "D")
									&& rel.getConditionGroupTemplateCode().equals(otherRel.getConditionGroupTemplateCode())
									&& rel.getConditionGroupCode().equals(otherRel.getConditionGroupCode())
									&& rel.getConditionCode().equals(otherRel.getConditionCode())
									&& rel.getFeeDiscountSequenceNumber() == otherRel.getFeeDiscountSequenceNumber()
									&& delRel.getApplyStartDate().equals(otherRel.getApplyStartDate()));
						}
						if (heldByBatch) {
							continue;
						}
						// Before each delete, the stored row is given the wrapper's common
						// arguments through CommonCoreArguments.
						CommonCoreArguments.setCommonArguments(delRel, parameter);
						feeDiscountIntegrationLimitFeeDiscountRelationRepository.deleteFeeDiscountIntegrationLimitFeeDiscountRelation(delRel);
					}
					// The create runs after the deletes. A stored row with this row's own start
					// date has therefore already been removed, unless another batch row holds it.
					isSuccess = _createFeeDscountIntegrationLimitFeeDccountRelation(rel, parameter);
				}
			} else if (StringUtil.equals(rel.getProcess(), "D")) {
				// A delete uses the row as sent, with the wrapper fields stamped above.
				isSuccess = feeDiscountIntegrationLimitFeeDiscountRelationRepository.deleteFeeDiscountIntegrationLimitFeeDiscountRelation(rel);
			} else {
				// Empty or unknown process codes count as success without touching the repository.
				isSuccess = true;
			}
			if (!Boolean.TRUE.equals(isSuccess)) {
				anyFailed = true;
			}
		}
		
		// Example: row results true, false, true return false; results true, true return true.
		return anyFailed ? Boolean.FALSE : isSuccess;
	}
	
	
	/**
	 * Sets the wrapper's limit code again and returns the repository's create result; both the "C"
	 * path and the non-active "U" path use it.
	 */
	private boolean _createFeeDscountIntegrationLimitFeeDccountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation rel, FeeDiscountIntegrationLimitFeeDiscountRelationWrap parameter){
		rel.setFeeDiscountIntegrationLimitCd(parameter.getFeeDiscountIntegrationLimitCd());
		
		return feeDiscountIntegrationLimitFeeDiscountRelationRepository.createFeeDiscountIntegrationLimitFeeDiscountRelation(rel);
	}
	

	public FeeDiscountIntegrationLimitFeeDiscountRelationSaveManager() {
		super();
	}

	/**
	 * Replaces the autowired repository directly.
	 */
	public void setFeeDiscountIntegrationLimitFeeDiscountRelationRepository(
			FeeDiscountIntegrationLimitFeeDiscountRelationRepository feeDiscountIntegrationLimitFeeDiscountRelationRepository) {
		this.feeDiscountIntegrationLimitFeeDiscountRelationRepository = feeDiscountIntegrationLimitFeeDiscountRelationRepository;
	}
}
