/*
 * Validates and inserts one compose element template value. check first asks _isNewRecord whether
 * the value is new, and refuses to register again a value that already exists while its activeYn
 * is No; this rule holds in every mode. Outside emergency mode check then validates the
 * computation-method fields and the apply dates. handle only calls the repository's create method
 * and returns its result, so all the rules live in check.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * com.galralia.pf.prodcore.core.engine.manager.impl.calculator
 * CalculationComposeElementTemplateValueCreateManager.java
 * 생성설명 : 구성항목별 템플릿값 생성
 *
 */
public class CalculationComposeElementTemplateValueCreateManager extends
			ProdcoreHandleManager<CalculationComposeElementTemplateValue, CalculationComposeElementTemplateValue> {

	/** 로거 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;

	@Override
	protected void check(CalculationComposeElementTemplateValue in, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueCreateManager: " + in);
		
		// Example: sequence number 3 with a stored row and activeYn No is rejected; the same row
		// with activeYn Yes passes this check, and sequence number 0 is always treated as new.
		if (_isNewRecord(in) == false && ProductBooleanEnum.isNo(in.getActiveYn())) {
			//[CND/PIRT] 반영완료(활성화)가 아니면 재등록 불가합니다.
			throw new ProdcoreException(ErrorCodeEnum.IF_NOT_ACITVE_CAN_NOT_REGISTER);
		}
		
		// Emergency mode skips only the field and date checks; the re-registration rule above
		// still applies.
		if (context.isEmergency() == false) {//긴급반영이면 접어둠
			_checkMandatoryInput(in);
			_checkApplyDate(in);
		}
	}

	@Override
	protected CalculationComposeElementTemplateValue handle(CalculationComposeElementTemplateValue in,
			ProductOperationContext context) {
		
		return calculationComposeElementTemplateValueRepository.createCalculationComposeElementTemplateValue(in);
	}
	
	/**
	 * 구성항목별 템플릿값 신규 등록용 여부
	 * 
	 * @param in
	 * @return
	 */
	private boolean _isNewRecord(CalculationComposeElementTemplateValue in) {
		
		// The lookup order carries the common arguments plus the unit condition code, the element
		// condition code, the method code and the sequence number, so all of these keys are passed
		// to the repository lookup.
		CalculationComposeElementTemplateValueQueryOrder order = new CalculationComposeElementTemplateValueQueryOrder();
		CommonCoreArguments.setCommonArguments(order, in);
		order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
		order.setComposeElementConditionCode(in.getComposeElementConditionCode());
		order.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
		order.setTemplateSequenceNumber(in.getTemplateSequenceNumber());
		
		// A sequence number of 0 counts as new without any repository call, because ||
		// short-circuits; any other number is new only if no stored row is found.
		return in.getTemplateSequenceNumber()==0 || calculationComposeElementTemplateValueRepository.
						getCalculationComposeElementTemplateValue(order) == null;
	}
	
	/**
	 * 필수 입력값 체크
	 * 
	 * @param in
	 */
	private void _checkMandatoryInput(CalculationComposeElementTemplateValue in) {
		
		// Same rules as the template update check, except that the CLASS code needs
		// referenceCalculationClassName here; the first missing field found is the one reported.
		String dscd = in.getValueComputationMethodDistinctionCode();
		if (StringUtils.isEmpty(dscd)) {
			throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_VALUE_COMPUTATION_METHOD_DSCD);
		}
		
		if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())
				&& StringUtils.isEmpty(in.getReferenceCalculationClassName())) {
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
	 * 적용시작일자,적용종료일자 체크
	 * 
	 * @param in
	 */
	private void _checkApplyDate(CalculationComposeElementTemplateValue in) {
		
		// Start and end are parsed from yyyyMMdd, so a start equal to the end, or equal to today,
		// passes.
		Date applyStart = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
		Date applyEnd = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
		Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");
		
		//적용시작일자 > 적용종료일자
		if (applyStart.after(applyEnd)) {
			throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
		}
		//적용시작일자 < 현재업무일자
		if (applyStart.before(today)) {
			// Any past start is refused here regardless of activeYn, which is stricter than the
			// template update check.
			throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
		}		
	}
}
