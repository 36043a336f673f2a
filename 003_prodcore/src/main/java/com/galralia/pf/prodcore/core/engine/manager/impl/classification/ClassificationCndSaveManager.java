/*
 * Creates or replaces a classification condition record, depending on the process code "C" or "U".
 * First it loads the latest existing record for the same tenant, product information code,
 * structure, classification and condition codes. That record drives the apply date ordering checks
 * and, on update, is deleted before a new record is created from the parameter. An emergency
 * context relaxes the create checks and opens a separate update path. Any other process code, or
 * an update matching neither path, returns null.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationCndRepository;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationCndSaveManager
		extends ProdcoreHandleManager<Condition, Boolean> {

	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ClassificationCndRepository classificationCndRepository;


	@Override
	protected void check(Condition parameter, ProductOperationContext context) {
		
	}

	@Override
	protected Boolean handle(Condition parameter, ProductOperationContext context) {
		// Remains null when no branch writes.
		Boolean result = null;
		Condition prevClCnd = classificationCndRepository.getLastClassificationCndMaster(
				parameter.getTntInstId(), parameter.getPdInfoDscd(),
				parameter.getClassificationStructureDscd(), parameter.getClassificationCode(),
				parameter.getConditionCode());
		//create
		if (StringUtil.equals(parameter.getProcess(), "C")) {
			// In a normal create, the dates are validated as not in effect, and the new start must
			// be strictly later than the latest start. For example, if the latest start is the
			// 10th, a start on the 9th or the 10th is rejected.
			if (!context.isEmergency()) {
				ProductRelationCommonUtil.checkApplyDate(ProductStatusEnum.NOT_IN_EFFECT.getCode(),
						parameter.getApplyStart(), parameter.getApplyEnd(),
						context.isEmergency());
				// The parameter's apply start must be non-null here and in the emergency branch.
				if (prevClCnd != null && (parameter.getApplyStart().compareTo(prevClCnd.getApplyStart()) <= 0)) {
					throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);
				}
			}else {
				// In an emergency, only a start identical to the latest record's start is
				// rejected.
				if (prevClCnd != null && (parameter.getApplyStart().compareTo(prevClCnd.getApplyStart()) == 0)) {
					throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
				}
			}
			// A create submitted as in effect is stored as not in effect; other statuses are kept.
			if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), parameter.getStatus())) {
				parameter.setStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
			} 
			result = classificationCndRepository.createClassificationCnd(parameter);
			//update
		} else if (StringUtil.equals(parameter.getProcess(), "U")) {
			//update => delete + create
			if (context.isEmergency()
					&& !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) {
				// This path requires a previous record. A previous start in the past blocks the
				// replacement.
				if (DateUtil.isPast(prevClCnd.getApplyStart())) {
					throw new ProdcoreException(ErrorCodeEnum.PD_BNFT_PRVD_CND_M_CANNOT_MODIFY_APPLY_DATE_IN_THE_PAST);
				}
				prevClCnd.setProjectId(parameter.getProjectId());
				classificationCndRepository.deleteClassificationCnd(prevClCnd);
				result = classificationCndRepository.createClassificationCnd(parameter);

				//update => delete + create
			}else if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(),parameter.getStatus())) {
				// Normal update path. The start must be before the end, and the end must not be
				// before the beginning of today; an end of yesterday fails. The end must also pass
				// isDateFuture for the emergency flag.
				Date today = DateUtil.getDayBegin(new Date());
				Date startDt = parameter.getApplyStart();
				Date endDt = parameter.getApplyEnd();
				if (startDt.compareTo(endDt) >= 0) {
					throw new ProdcoreException(
							ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
				}

				if (today.compareTo(endDt) > 0) {
					throw new ProdcoreException(
							ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
				}
				if (!DateUtil.isDateFuture(endDt, context.isEmergency())) {
					throw new ProdcoreException(
							ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
				}
				// The record before the latest one. If it is in effect, the new start must come
				// strictly after its start.
				Condition prevPrevClCnd = classificationCndRepository.getPreviousClassificationCndMaster(prevClCnd);
				if (prevPrevClCnd != null && (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), prevPrevClCnd.getStatus())) && (parameter.getApplyStart().compareTo(prevPrevClCnd.getApplyStart()) <= 0)) {
					throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
				}
				

				// Delete runs before create, as in the emergency path, so the replacement is not
				// written next to the old record.
				prevClCnd.setProjectId(parameter.getProjectId());
				classificationCndRepository.deleteClassificationCnd(prevClCnd);
				result = classificationCndRepository.createClassificationCnd(parameter);
			}
		}
		return result;
	}

	public void setClassificationCndRepository(
			ClassificationCndRepository classificationCndRepository) {
		this.classificationCndRepository = classificationCndRepository;
	}

}
