/*
 * Updates a compose element template together with its detail rows. check requires a compose
 * element condition code in every case. Outside emergency mode it then runs the mandatory-input,
 * detail-change and apply-date checks, in that order. handle first creates, updates or deletes
 * each detail by its process flag, then writes the template. An active template outside emergency
 * mode whose project status is not updateable gets only its apply end date written; every other
 * case gets a full update. The detail checks and handle both read the same composeElementList.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;

import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationComposeElementTemplateUpdateManager
		extends ProdcoreHandleManager<CalculationComposeElementTemplate, CalculationComposeElementTemplate> {

	/** 로거 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;

	@Autowired
	private CalculationComposeElementDetailRepository calculationComposeElementDetailRepository;

	@Override
	protected void check(CalculationComposeElementTemplate in, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "CalculationComposeElementTemplateUpdateManager: " + in);
		// A blank condition code leaves no existing template to address, so it is reported as a
		// missing item even in emergency mode.
		if (StringUtils.isEmpty(in.getComposeElementConditionCode())) {
			throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ITEM_NOT_EXIST);
		}
		// Emergency mode skips all three checks, so an emergency update may carry past start
		// dates, missing computation fields, or U and D details on an active template.
		if (!context.isEmergency()) {
			_checkMandatoryInput(in);
			_checkDetailChange(in);
			_checkApplyDate(in);
		}

	}

	/**
	 * Detail rows are written before the template, so a duplicate C detail, or a U detail with no
	 * stored row, throws before the template is written. The end-date-only path needs all three
	 * conditions: an active template with a non-updateable status in a non-emergency call gets
	 * only its end date changed, while the same template in emergency mode is fully updated.
	 */
	@Override
	protected CalculationComposeElementTemplate handle(CalculationComposeElementTemplate in,
			ProductOperationContext context) {

		// 구성항목상제조건 저장
		_saveCalculationComposeElementDetail(in);

		// 반영완료(활성화) + 비긴급 && 구성항목별템플릿조건 작업상태코드가 Update 불가
		if ( ProductBooleanEnum.isYes(in.getActiveYn()) == true && context.isEmergency() == false
				&& ProgressStatusEnum.isUpdateable(in.getProjectStatus()) == false) {
			// 적용종료일자만 UPDATE
			return calculationComposeElementTemplateRepository.updateApplyEndDate(in);
		}
		// 전체 UPDATE
		return calculationComposeElementTemplateRepository.updateCalculationComposeElementTemplate(in);

	}

	/**
	 * 구성항목상제조건 저장
	 * 
	 * @param in
	 */
	private void _saveCalculationComposeElementDetail(CalculationComposeElementTemplate in) {

		// A null or empty detail list writes no details, and details whose process flag is not C,
		// U or D are skipped.
		if (CollectionUtils.isNotEmpty(in.getComposeElementList())) {
			for (CalculationComposeElementDetail composeElementDetail : in.getComposeElementList()) {

				if (StringUtils.equals(composeElementDetail.getProcess(), "C")) {

					// Common arguments are applied from the template before the existence check,
					// because that check builds its key from fields of the detail.
					CommonCoreArguments.setCommonArguments(composeElementDetail, in);

					// A C detail whose key already exists aborts the whole update with a duplicate
					// error instead of overwriting the stored row.
					if (_existsDataYn(composeElementDetail) == true) {

						throw new ProdcoreException(ErrorCodeEnum.CND_PIRT_LIST_SAVE_CND_DUPLICATE);
					}else {
						calculationComposeElementDetailRepository.createCalculationComposeElementDetail(composeElementDetail);
					}
					

				} else if (StringUtils.equals(composeElementDetail.getProcess(), "U")) {

					CommonCoreArguments.setCommonArguments(composeElementDetail, in);

					// A U detail must already exist; otherwise the update aborts.
					if (_existsDataYn(composeElementDetail) == false) {

						throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ITEM_NOT_EXIST);
					}else {
						calculationComposeElementDetailRepository.updateCalculationComposeElementDetail(composeElementDetail);
					}
					
				} else if (StringUtils.equals(composeElementDetail.getProcess(), "D")) {

					CommonCoreArguments.setCommonArguments(composeElementDetail, in);

					// The delete order is keyed by both condition codes plus the template's common
					// arguments.
					CalculationComposeElementDetailDeleteOrder order = new CalculationComposeElementDetailDeleteOrder();
					CommonCoreArguments.setCommonArguments(order, in);
					order.setComposeElementConditionCode(composeElementDetail.getComposeElementConditionCode());
					order.setComposeConditionCode(composeElementDetail.getComposeConditionCode());
					
					// Deleting a detail that no longer exists is silently skipped, so repeating a
					// D request does not fail.
					if (_existsDataYn(composeElementDetail) == true) {
						calculationComposeElementDetailRepository.deleteCalculationComposeElementDetail(order);
					}

				}
			}
		}

	}
	
	/**
	 * 데이터 존재 유무 확인
	 * 
	 * @param composeElementDetail
	 * @return
	 */
	private boolean _existsDataYn(CalculationComposeElementDetail composeElementDetail) {
		
		// The lookup order carries only the tenant id and the two condition codes, with no common
		// arguments from the template.
		CalculationComposeElementDetailQueryOrder order = new CalculationComposeElementDetailQueryOrder();
		order.setTntInstId(composeElementDetail.getTntInstId());
		order.setComposeElementConditionCode(composeElementDetail.getComposeElementConditionCode());
		order.setComposeConditionCode(composeElementDetail.getComposeConditionCode());
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("_existsDataYn order : {}", order);
		}
		
		CalculationComposeElementDetail out = calculationComposeElementDetailRepository.getCalculationComposeElementDetail(order);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("_existsDataYn out : {}", out);
		}
		
		return out != null;
		
	}	

	/** 
	 * 필수 입력값 체크
	 * 
	 * @param in
	 */
	private void _checkMandatoryInput(CalculationComposeElementTemplate in) {

		// Checks run in a fixed order and stop at the first failure. An OBJECT code missing both
		// the object name and the attribute name reports the object name. EXTENSIONAL_ATTRIBUTE
		// needs only the attribute name, and other codes need nothing beyond the code itself.
		String dscd = in.getValueComputationMethodDistinctionCode();
		if (StringUtils.isEmpty(dscd)) {
			throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_VALUE_COMPUTATION_METHOD_DSCD);
		}

		if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())
				&& StringUtils.isEmpty(in.getCalculationClassName())) {
			throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_CALCULATION_CLASS_NAME);
		}

		if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.INTEREST_RATE_STRUCTURE.getCode())
				&& StringUtils.isEmpty(in.getInterestRateStructureCode())) {
			throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_INTEREST_RATE_STRUCTURE_CODE);
		}

		if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.OBJECT.getCode())
				&& StringUtils.isEmpty(in.getReferenceObjectName())) {
			throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_REFERENCE_OBJECT_NAME);
		}
		if ((StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.OBJECT.getCode())
				|| StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.EXTENSIONAL_ATTRIBUTE.getCode()))
				&& StringUtils.isEmpty(in.getReferenceAttributeName())) {
			throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_REFERENCE_ATTRIBUTE_NAME);
		}

	}

	/**
	 * On an active template only new details may be sent: any non-blank flag other than C, such as
	 * U or D, is rejected, while a blank flag passes because handle writes nothing for it.
	 */
	private void _checkDetailChange(CalculationComposeElementTemplate in) {

		// 반영완료(활성화)일때
		if (ProductBooleanEnum.isYes(in.getActiveYn()) == true) {

			// 구성항목상세조건 수정,삭제 불가
			if (CollectionUtils.isNotEmpty(in.getComposeElementList())) {
				for (CalculationComposeElementDetail detail : in.getComposeElementList()) {
					if (StringUtils.isNotBlank(detail.getProcess())
							&& !StringUtils.equals(detail.getProcess(), "C")) {
						throw new ProdcoreException(
								ErrorCodeEnum.CANNOT_MODIFY_OR_DELETE_ACTIVE_COMPOSE_ELEMENT_DETAIL);
					}
				}
			}
		}
	}

	/**
	 * 적용시작일자,적용종료일자 체크
	 * 
	 * @param in
	 */
	private void _checkApplyDate(CalculationComposeElementTemplate in) {

		// Dates are yyyyMMdd strings compared after parsing, so a start equal to the end, or equal
		// to today, passes.
		Date applyStart = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
		Date applyEnd = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
		Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");

		// 적용시작일자 > 적용종료일자
		if (applyStart.after(applyEnd)) {
			throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
		}

		// 적용시작일자 < 현재업무일자 && 반영완료(활성여부) 아닐때
		if (applyStart.before(today) && ProductBooleanEnum.isNo(in.getActiveYn())) {
			// A past start is refused only while the template is not active, so an already active
			// template may keep its old start date; its details get no such exemption.
			throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
		}
		// Each detail in the list is date-checked whatever its process flag, including D and blank
		// flags.
		if (CollectionUtils.isNotEmpty(in.getComposeElementList())) {
			for (CalculationComposeElementDetail detail : in.getComposeElementList()) {
				_checkDetailApplyDate(detail);
			}
		}
	}

	/**
	 * 적용시작일자,적용종료일자 체크(자식)
	 * 
	 * @param in
	 */
	private void _checkDetailApplyDate(CalculationComposeElementDetail in) {
		Date applyStart = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
		Date applyEnd = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
		Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");

		// 적용시작일자 > 적용종료일자
		if (applyStart.after(applyEnd)) {
			throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
		}

		// 적용시작일자 < 현재업무일자
		if (applyStart.before(today)) {
			throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
		}
	}

}
