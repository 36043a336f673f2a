/*
 * Validates a product condition and then saves it together with its condition group. check first
 * resolves the mother tenant for template lookups. It then tests, in order, the apply dates, the
 * template composition rules, the complex-condition matrix, the value by condition type (list,
 * range, interest or fee) and the declared relations between this value and other stored
 * conditions, throwing ProdcoreException on the first failure. The range, interest and fee
 * validators write zero into null numeric fields of the incoming value, so the relation checks
 * that follow read those defaults. handle picks the condition group: a common group named template
 * code + "001", the group already linked to the product and template, or a newly numbered one. It
 * then inserts a fresh condition, replaces the previous one, adds a new version after an effective
 * one, or only saves complex values; each insert writes a history row, and a replacement deletes
 * both the old row and its history first.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.InterestTypeEnum;
import com.galralia.pf.common.lang.enums.ProductConditionAgreeLevelEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionValueApplyWayCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionValueBtweenTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.BetweenConditionTemplateValueRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.RangeConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionTemplateValueRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.RangeConditionTemplateDefaultValueRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.util.CollectionUtils;

/**
 * 상품 조건 저장
 */
public class ProductConditionSaveManager extends ProdcoreHandleManager<Condition, Boolean> {
    /**
     * Business-service logger; the validators and save steps write their intermediate query
     * objects and lookup results here at debug level.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    /** 상품조건 레파지토리 */
    @Autowired
    private ProductConditionRepository productConditionRepository;
    
    /** 상품 레파지토리 */
    @Autowired
    private ProductRepository productRepository;
    
    /** 일련번호레파지토리 */
    @Autowired
    private NumberingRepository numberingRepository;
    
    /** 상품 조건 그룹 관계 레파지토리 */
    @Autowired
    private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;
    
    /** 조건 그룹 레파지토리 */
    @Autowired
    private ConditionGroupRepository conditionGroupRepository;
    
    /** 상품 조건 이력 레파지토리 */
    @Autowired
    private ProductConditionHistoryRepository productConditionHistoryRepository;
    
    /** 조건그룹 이력 레파지토리 */
    @Autowired
    private ConditionGroupHistoryRepository conditionGroupHistoryRepository;
    
    /** 조건그룹템플릿 유형별 기본값 레파지토리 */
    @Autowired
    private RangeConditionTemplateDefaultValueRepository rangeConditionTemplateDefaultValueRepository;
    
    /** 조건그룹 템플릿 조건 관계 레파지토리 */
    @Autowired
    private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
    
    /** 조건그룹템플릿 조건 복합정의 관계 레파지토리 */
    @Autowired
    private BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository;
    
    /** 리스트형 조건템플릿 레파지토리 */
    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;
    
    /** 테넌트 기관 레파지토리 */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    
    /** 조건 템플릿 값 관계 레파지토리 */
    @Autowired
    private BetweenConditionTemplateValueRelationRepository betweenConditionTemplateValueRelationRepository;
    
    /** 변경이력 레파지토리 */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    
    /** 상품 조건 저장 전 체크 */
    @Override
    protected void check(Condition parameter, ProductOperationContext context) {
        // 모테넌트코드로 세팅
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
        
        // Dates are checked first, so missing or early dates fail before any template lookup.
        _checkCndApplyDate(parameter, context); // 적용일자 확인
        
        // The mother tenant id keys the group-template, complex-relation, range-default and
        // list-template lookups. The between-value relation query and the product and
        // stored-condition lookups use the condition's own tenant id instead.
        _checkCndGroupTemplateInfo(parameter, motherTntInstId); // 조건템플릿 조건 관계 확인(복합, 값유무)
        
        // 복합조건 여부 확인
        if (parameter.getIsComplexCondition()) {
            // The structure check must run before checkConditionValue. Without it an empty matrix
            // would pass silently, because the per-record loop there would have nothing to visit.
            checkComplexStructureInfo(parameter); // 복합조건 구조 체크
        }
        
        // Validates the value itself. The range, interest and fee validators also replace null
        // numbers in the incoming value object with zero, so everything after this point sees
        // zeros rather than nulls.
        checkConditionValue(parameter, motherTntInstId); // 조건별 조건값 확인
        
        // Runs last. It reads the value as normalized above (for example a range minimum that was
        // null is now zero) and compares it with other stored conditions through database lookups.
        _checkCndValueBetweenRelation(parameter); // 조건값 간 관계 체크
    }
    
    
    /*
     * 1.1.1.1 적용일자 확인
     * (현재일자 + N일 기준일 <= 적용시작일자, 적용종료일자 이고 적용시작일자 <= 적용종료일자)
     */
    private void _checkCndApplyDate(Condition in, ProductOperationContext context) {
        // Both dates are mandatory even in emergency mode. The emergency flag only skips the
        // lead-time and ordering rules below.
        if (in.getApplyStart() == null || in.getApplyEnd() == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
        } else {
            // Outside emergency mode, start and end must each fall on or after the beginning of
            // the day that is today plus CommonContextManager.getAddDaysAmount() days, and end may
            // not precede start. Example: with an amount of 2 and today being day D, a start at
            // 00:00 on D+2 passes, a start at 23:59 on D+1 fails, and a start on D+3 with an end
            // on D+2 fails on ordering. Equal start and end pass.
            if (!context.isEmergency() && ((in.getApplyStart().before(DateUtil.getDayBegin(DateUtil.addDays(new Date(),
                    CommonContextManager.getAddDaysAmount())))
                    || in.getApplyEnd().before(DateUtil.getDayBegin(DateUtil.addDays(new Date(),
                            CommonContextManager.getAddDaysAmount())))
                    || in.getApplyEnd().before(in.getApplyStart()))))
            {
                throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
            }
        }
    }
    
    /*
     * 1.1.1.2 조건템플릿 조건 관계 확인(복합, 값유무)
     * 복합화요소 조건에 값이 있거나, 복합정의 관계가 없는 조건이 복합조건으로 들어온 경우 오류 처리함.
     */
    private void _checkCndGroupTemplateInfo(Condition in, String motherTntInstId) {
        // Looks up the template item for this condition within its group template, filtered by
        // industry code. Only the first returned row is examined, and an empty result skips the
        // composition check entirely.
        ConditionGroupTemplateQueryOrder cgtIn = new ConditionGroupTemplateQueryOrder();
        cgtIn.setTntInstId(motherTntInstId);
        cgtIn.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        cgtIn.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        cgtIn.setConditionTemplateCode(in.getConditionCode());
        List<ConditionTemplateItem> ctItemList = conditionGroupTemplateConditionRelationRepository.queryDynamic(cgtIn);
        
        if (!CollectionUtils.isEmpty(ctItemList)) {
            ConditionTemplateItem ctItem = ctItemList.get(0);
            // 조건쿼리 결과의 복합여부가 Y(복합)이면서 조건값이 있는 경우면 오류.
            if (ctItem.isComposingCondition() && !in.getIsValueNull()) {
                // A template item marked as composing may not carry its own value; the condition
                // must arrive with its value-null flag set.
                throw new ProdcoreException(ErrorCodeEnum.CMPS_CONDITION_VAL_MUST_BE_NULL);
            }
            
        }
        
        // Second lookup: the complex-relation definitions for this condition in its group
        // template. Unlike the first query, this one carries no industry code.
        ComplexConditionTemplateRelationQueryListOrder order = new ComplexConditionTemplateRelationQueryListOrder();
        order.setTntInstId(motherTntInstId);
        order.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        order.setConditionTemplateCode(in.getConditionCode());
        List<ComplexConditionTemplateRelation> relList = betweenConditionGroupTemplateConditionRelationRepository.queryDynamic(order);
        
        // 복합판별 체크
        if (CollectionUtils.isEmpty(relList) && in.getIsComplexCondition()) {
            // A condition flagged complex needs at least one complex relation row. The reverse is
            // not enforced, so a condition that has relations may still be saved as simple.
            throw new ProdcoreException(ErrorCodeEnum.SMPL_CONDITION_CAN_NOT_BE_CMPX);
        }
    }
    
    /**
     * 1.1.1.3 복합조건 구조 체크
     */
    private void checkComplexStructureInfo(Condition in) {
        // The cast depends on the caller having seen getIsComplexCondition() return true. Both the
        // record matrix and the title list must be non-empty; null counts as empty.
        ComplexCondition cmpxCnd = (ComplexCondition) in;
        if (CollectionUtils.isEmpty(cmpxCnd.getComplexConditionMatrix())
                || CollectionUtils.isEmpty(cmpxCnd.getComplexConditionTitleInfoList())) {
            
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
        } else {
            // Each title must be non-null. A title whose condition code starts with "A" must also
            // carry a currency code, while other titles may leave it empty.
            for (ComplexConditionTitleInfo title : cmpxCnd.getComplexConditionTitleInfoList()) {
                if (title == null) {
                    throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
                } else if (StringUtil.equals(title.getTitleConditionCode().substring(0, 1), "A")
                        && StringUtil.isEmpty(title.getCurrencyCode()))
                {
                    throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_EMPTY);
                }
            }
        }
        
    }
    
    /*
     * 1.1.1.4 조건별 조건값 확인 (각 조건유형별 체크 함수 호출)
     */
    private void checkConditionValue(Condition in, String motherTntInstId) {
        // 복합여부 Y(복합조건이면)
        if (in.getIsComplexCondition()) {
            // Every matrix record's y value is validated against the condition's single type code,
            // so all cells share one validator. checkConditionValueForEachType picks it: DISCRETE
            // goes to the list check, RANGE to range, INTEREST to interest and FEE to fee. Any
            // other type code passes without a value check.
            ComplexCondition cmpxCnd = (ComplexCondition) in;
            List<ComplexConditionRecord> cmpxList = cmpxCnd.getComplexConditionMatrix(); // 복합조건레코드
            for (ComplexConditionRecord cmpx : cmpxList) {
                ConditionValue cndVal = cmpx.getY();
                checkConditionValueForEachType(cndVal, in, motherTntInstId);
            }
        } else // 복합조건여부가 N
        {
            // 단순조건이고 조건값이 없으면 조건값이 필요하지 않음.
            if (in.getIsValueNull()) {
                // 단순조건, 조건값없음.
            } else {
                // Simple conditions without a value are skipped by the branch above, so this cast
                // only sees simple conditions that claim to hold a value.
                SimpleCondition cnd = (SimpleCondition) in;
                // 단순조건, 조건값있음.
                checkConditionValueForEachType(cnd.getConditionValue(), in, motherTntInstId);
                
            }
            
        }
        
    }
    
    /**
     * each type별 조건 값 체크(리스트형, 범위형, 이자율형, 수수료형 체크)
     * @param conditionValue 조건값
     * @param in 조건
     * @param motherTntInstId 모 기관 id
     */
    private void checkConditionValueForEachType(ConditionValue conditionValue, Condition in, String motherTntInstId) {
        // 이산형 결제
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
            // 리스트조건 : 1개이상(모든 항목의 사용여부가 N(미사용)으로 설정된 경우 오류 처리)
            checkListConditionValue((ListConditionValue) conditionValue);
            // 범위형 결제
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
            // 1)범위값 : 최소값,최대값,기본값,증가값
            _checkRangeCndValue((RangeConditionValue) conditionValue, in, motherTntInstId);
            // 이자율형 결제
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
            // 1)이자율 : 적용이자율, 이자율, 최소이자율, 최대이자율
            checkInterestConditionValue((InterestConditionValue) conditionValue, in, motherTntInstId);
            // 수수료형 결제
        } else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
            // 1)수수료비율 : 하한금액 ≤ 요율 ≤ 상한금액
            _checkFeeCndValue((FeeConditionValue) conditionValue);
        }
    }
    
    /**
     * 리스트형 결제 체크
     * @param cndVal
     */
    private void checkListConditionValue(ListConditionValue cndVal) {
        // 리스트형 조건값이 존재하지 않을 경우
        if (CollectionUtils.isEmpty(cndVal.getDefineValues())) {
            // A list value needs at least one defined item; a null list and an empty list both
            // fail here.
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        
        // 리스트값 사용여부 체크
        String isSelectedYn = "N";
        // The loop keeps scanning after a hit; one selected item is enough, however many others
        // are unselected. Example: items A (unselected) and B (selected) pass, while A and B both
        // unselected fail below with the same error as an empty list.
        for (ListConditionValueItem item : cndVal.getDefineValues()) {
            if (item.isSelected()) {
                isSelectedYn = "Y";
            }
        }
        
        // 모두 사용없음으로 처리되었으면 오류 처리
        if ("N".equals(isSelectedYn)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        
    }
    
    /**
     * 3.2.1. 범위형 결제 체크
     */
    private void _checkRangeCndValue(RangeConditionValue cndVal, Condition in, String motherTntInstId) {
        
        // Null bounds, default and step become zero before any comparison. The zeros are written
        // back into the caller's value object, so they are what later checks read.
        if (cndVal.getMinValue() == null) {
            cndVal.setMinValue(BigDecimal.ZERO);
        }
        if (cndVal.getMaxValue() == null) {
            cndVal.setMaxValue(BigDecimal.ZERO);
        }
        if (cndVal.getDefaultValue() == null) {
            cndVal.setDefaultValue(BigDecimal.ZERO);
        }
        if (cndVal.getIncreaseValue() == null) {
            cndVal.setIncreaseValue(BigDecimal.ZERO);
        }
        
        //    (조건합의수준이 약정(ARRAGEMENT)일 때)
        // 1)값 체크(최소값 > 최대값 오류 처리)
        // 2)값 체크(0 < 최소값 < 최대값 AND 0 ≥ 증가값 오류 처리)
        // 3)값 체크(0 > 최대값 AND 0 ≤ 증가값 오류 처리)
        // 4)값 체크(증가값 ≠ 0 AND (최대값-최소값) % 증가값 ≠ 0 오류 처리)(최대값 == 9999999999999999999.999999 인경우 예외처리)
        // 5)값 체크(기본값 < 최소값 AND 0 < 최소값 오류 처리)
        // 6)값 체크(기본값 < 최소값 AND 기본값 > 0 오류 처리)
        // 7)값 체크(기본값 > 최대값 AND 기본값 > 0 오류 처리)
        // 8)값 체크(최소값 == 최대값 AND 증가값 > 0 오류 처리)
        
        if (StringUtil.equals(in.getConditionAgreeLevel(), ProductConditionAgreeLevelEnum.ARRAGEMENT.getCode())
                && (cndVal.getMinValue().compareTo(cndVal.getMaxValue()) > 0 || // 1)값 체크(최소값 > 최대값 오류 처리)
                        (BigDecimal.ZERO.compareTo(cndVal.getMinValue()) < 0 // 2)값 체크(0 < 최소값 < 최대값 AND 0 ≥ 증가값 오류 처리)
                                && cndVal.getMinValue().compareTo(cndVal.getMaxValue()) < 0
                                && BigDecimal.ZERO.compareTo(cndVal.getIncreaseValue()) >= 0)
                        || (BigDecimal.ZERO.compareTo(cndVal.getMaxValue()) > 0
                                && BigDecimal.ZERO.compareTo(cndVal.getIncreaseValue()) <= 0)
                        || // 3)값 체크(0 > 최대값 AND 0 ≤ 증가값 오류 처리)
                        (cndVal.getDefaultValue().compareTo(cndVal.getMinValue()) < 0 && // 5)기본값 < 최소값이고 최소값이 0보다 크면
                                cndVal.getMinValue().compareTo(BigDecimal.ZERO) > 0)
                        || (cndVal.getIncreaseValue().compareTo(BigDecimal.ZERO) != 0 // 4)(최대값-최소값)이 증가값의 배수가 아니면
                                && cndVal.getMaxValue().subtract(cndVal.getMinValue()).remainder(
                                        cndVal.getIncreaseValue()).compareTo(BigDecimal.ZERO) != 0
                                && cndVal.getMaxValue().compareTo(new BigDecimal("9999999999999999999.999999")) != 0)
                        || (cndVal.getDefaultValue().compareTo(cndVal.getMinValue()) < 0 // 6)기본값 < 최소값 AND 기본값
                                                                                         // > 0면
                                && cndVal.getDefaultValue().compareTo(BigDecimal.ZERO) > 0)
                        || (cndVal.getDefaultValue().compareTo(cndVal.getMaxValue()) > 0 // 7)기본값 > 최대값 AND 기본값
                                                                                         // > 0면
                                && cndVal.getDefaultValue().compareTo(BigDecimal.ZERO) > 0)
                        || (cndVal.getMinValue().compareTo(cndVal.getMaxValue()) == 0 // 8)최대값 == 최소값 AND
                                                                                      // 증가값 > 0
                                && cndVal.getIncreaseValue().compareTo(BigDecimal.ZERO) > 0)))
        {
            // Thrown only when the agree level is ARRAGEMENT and any numbered rule matches. Other
            // agree levels skip all eight rules but still face the template-range check below.
            // Example with min 10, max 100, default 50: step 20 fails rule 4 because (100-10)
            // remainder 20 is 10, while step 15 passes since 90 remainder 15 is 0. Default 5 with
            // min 10 fails rule 5. The remainder rule is waived when max equals the literal in
            // rule 4 exactly.
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NUMBER_VALUE_ERROR);
        }
        
        // 조건값 기본템플릿 사용자 의도 체크
        // - 조건그룹 템플릿 항목 정의
        ConditionGroupTemplateQueryListOrder order = new ConditionGroupTemplateQueryListOrder();
        // Reads the template's default range for this group template and condition code. Codes
        // starting with "A" are filtered by the value's currency code; all others are filtered by
        // its measurement unit.
        order.setTntInstId(motherTntInstId);
        order.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        order.setConditionTemplateCode(in.getConditionCode());
        if (StringUtils.equals("A", in.getConditionCode().substring(0, 1))) {
            order.setCurrencyCode(cndVal.getCurrencyCode());
        } else {
            order.setMeasurementUnitCode(cndVal.getProductMeasurementUnit());
        }
        List<RangeConditionTemplateItemDefaultValue> defaultValList = rangeConditionTemplateDefaultValueRepository
                .queryDynamic(order);
        
        // With no template row there is nothing to compare against and the value is accepted.
        // Otherwise only the first row is used.
        if (!CollectionUtils.isEmpty(defaultValList)) {
            // The bounds check applies only when that row matches the value's own measurement unit
            // (codes not starting with "A") or currency (codes starting with "A"). A row for a
            // different unit or currency leaves the value unchecked.
            if ((StringUtils.equals(cndVal.getProductMeasurementUnit(), defaultValList.get(0).getMeasurementUnit())
                    && !StringUtils.equals(
                            "A",
                            in.getConditionCode().substring(0, 1)) || // 금액유형일 경우 제외
                    
                    StringUtils.equals(cndVal.getCurrencyCode(), defaultValList.get(0).getCurrencyValue())
                            && StringUtils.equals("A", in.getConditionCode().substring(0, 1))))
            {
                // The saved range must lie inside the template range: its min may not be below the
                // template min and its max may not be above the template max. Example: a template
                // of 0 to 1000 rejects 50 to 1200 and accepts 50 to 900. The last two comparisons
                // also reject a range lying wholly outside the template one.
                if (cndVal.getMinValue().compareTo(defaultValList.get(0).getMinValue()) < 0 // 조건값 초기화 Data
                                                                                            // 범위를 벗어난 경우
                        || cndVal.getMaxValue().compareTo(defaultValList.get(0).getMaxValue()) > 0
                        || cndVal.getMinValue().compareTo(defaultValList.get(0).getMaxValue()) > 0
                        || cndVal.getMaxValue().compareTo(defaultValList.get(0).getMinValue()) < 0)
                {
                    throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_DEFAULT_VALUE_ERROR);
                }
            }
        }
        
    }
    
    /*
     * 3.2.2. 이자율형 결제 체크
     * 조건값적용방식이 상품조건값인 경우
     *   - 구분 = 이율 인 경우
     *       최소이자율, 최대이자율, 이율 값이 없으면(null이면) 안됨.
     *   - 구분 = 기본이자율 인 경우
     *       기본이자율코드와 연계조건코드가 모두 없으면 안됨.
     *   - 구분 = 상품 선택 인 경우
     *       i. 연계상품코드에 해당하는 상품이 조회되지 않으면 안됨.
     *       ii. 연계상품에 해당하는 연계조건이 조회되지 않으면 안됨.
     *       iii. 연계 리스트 코드가 설정된 경우 해당 리스트 조건템플릿이 조회되지 않으면 안됨.
     * 최소이자율 ≤ 최대이자율, 적용 최소이자율 ≤ 적용 최대이자율 이어야 함.
     */
    private void checkInterestConditionValue(InterestConditionValue cndVal, Condition in, String motherTntInstId) {
        // The presence rules below apply only when the apply-way code is PD_CND_VAL. The ordering
        // rules after them apply to every interest value, whatever its apply way.
        logger.debug("JDOE checkInterestConditionValue cndVal: {}", cndVal);
        
        if (StringUtil.equals(in.getConditionValueAplyWayCode(), ConditionValueApplyWayCodeEnum.PD_CND_VAL.getCode())) {
            // RATE_VALUE needs min, max and rate all present. BASE_RATE needs a base rate code or
            // a reference condition code, and fails only when both are empty.
            if ((StringUtil.equals(cndVal.getType(), InterestTypeEnum.RATE_VALUE.getCode())
                    && (cndVal.getMinInterestRate() == null || cndVal.getMaxInterestRate() == null || cndVal.getRate() == null)) // 이율
                    || (StringUtil.equals(cndVal.getType(), InterestTypeEnum.BASE_RATE.getCode())
                            && StringUtil.isEmpty(cndVal.getBaseRateCode()) && StringUtil.isEmpty(cndVal.getRefCndCd()))) // 기본이자율
            {
                throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
            } else if (StringUtil.equals(cndVal.getType(), InterestTypeEnum.PRODUCT.getCode())) // 상품선택
            {
                // i. 상품코드 확인
                if (StringUtil.isEmpty(cndVal.getRefPdCd())
                        || productRepository.getProductBase(in.getTntInstId(), in.getPdInfoDscd(), cndVal.getRefPdCd()) == null) {
                    // A PRODUCT-type value must name a reference product that exists for the
                    // condition's own tenant and product information code. An empty reference code
                    // fails without any lookup.
                    throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_EXISTS_REL_PD_CD);
                }
                // ii. 연계종속 조건 확인
                if (StringUtil.isEmpty(cndVal.getRefCndCd())
                        || conditionGroupRepository.queryCndByPdCode(in.getTntInstId(), in.getPdInfoDscd(), cndVal.getRefPdCd(),
                                cndVal.getRefCndCd()) == null)
                {
                    // The reference condition code must be present and must resolve on that
                    // reference product through the condition-group repository. Otherwise a
                    // separate error code is thrown.
                    throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_EXISTS_REL_PD_CD_AND_REL_CND_CD);
                }
                // iii. 연계 리스트 코드 확인
                if (!StringUtil.isBlank(cndVal.getRefRefCndCd()) && !StringUtil.isBlank(cndVal.getRefCndListCd())) {
                    // The reference list check runs only when both the list's condition code and
                    // its list code are non-blank. If either one is blank, the check is skipped
                    // rather than failing. The template lookup uses the mother tenant id.
                    ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
                    order.setTntInstId(motherTntInstId);
                    order.setConditionCode(cndVal.getRefRefCndCd());
                    order.setListCode(cndVal.getRefCndListCd());
                    String listNm = listConditionTemplateRepository.getListConditionTemplate(order);
                    // A blank template name returned by the lookup counts as a missing list
                    // template.
                    if (StringUtil.isBlank(listNm)) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_EXISTS_REL_CND_CD_AND_REL_LIST_CD);
                    }
                }
            }
        }
        
        // Null rates become zero only after the type rules above, so a RATE_VALUE missing a rate
        // has already failed. Other values reach the ordering check with zeros written into the
        // caller's object.
        if (cndVal.getApplyMinInterestRate() == null) {
            cndVal.setApplyMinInterestRate(BigDecimal.ZERO);
        }
        if (cndVal.getApplyMaxInterestRate() == null) {
            cndVal.setApplyMaxInterestRate(BigDecimal.ZERO);
        }
        if (cndVal.getMinInterestRate() == null) {
            cndVal.setMinInterestRate(BigDecimal.ZERO);
        }
        if (cndVal.getMaxInterestRate() == null) {
            cndVal.setMaxInterestRate(BigDecimal.ZERO);
        }
        if (cndVal.getRate() == null) {
            cndVal.setRate(BigDecimal.ZERO);
        }
        
        // 1)값 체크(최소이자율 > 최대이자율 오류 처리)
        // 2)값 체크(적용 최소이자율 > 적용 최대이자율 오류 처리)
        
        if (cndVal.getMinInterestRate().compareTo(cndVal.getMaxInterestRate()) <= 0 && // 1)
                
                cndVal.getApplyMinInterestRate().compareTo(cndVal.getApplyMaxInterestRate()) <= 0 // 2)
        ) {
            // do nothing
        } else {
            // Both pairs must be ordered, with equal values allowed. Example: min 1.5, max 3.0,
            // apply min 2.0 and apply max 1.0 fails on the apply pair. If all five are left null,
            // they become zero and pass.
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NUMBER_VALUE_ERROR);
        }
        
    }
    
    /*
     * 3.2.3. 수수료형 결제 체크
     * 1)수수료비율 : 하한금액 ≤ 요율 ≤ 상한금액
     * 하한금액 ≤ 요율 ≤ 상한금액(하한금액=상한금액=0 일 경우 제한 없음)
     */
    private void _checkFeeCndValue(FeeConditionValue cndVal) {
        
        // Null bottom, top, rate and fixed amounts become zero and are written back into the
        // caller's value object. The fixed amount takes no part in the comparison below.
        if (cndVal.getBottom() == null) {
            cndVal.setBottom(BigDecimal.ZERO);
        }
        if (cndVal.getTop() == null) {
            cndVal.setTop(BigDecimal.ZERO);
        }
        if (cndVal.getRate() == null) {
            cndVal.setRate(BigDecimal.ZERO);
        }
        if (cndVal.getFixed() == null) {
            cndVal.setFixed(BigDecimal.ZERO);
        }
        
        //    1)값 체크(하한금액 > 상한금액 오류 처리)
        //    2)값 체크(요율이 하한금액 ~ 상한금액을 벗어나면 오류 처리)
        
        if (!(cndVal.getBottom().compareTo(cndVal.getTop()) <= 0 &&
        // 1)수수료비율 : 하한금액 ≤ 요율 ≤ 상한금액
                (cndVal.getRate().compareTo(cndVal.getBottom()) >= 0 || cndVal.getBottom().compareTo(BigDecimal.ZERO) == 0
                        || cndVal.getTop().compareTo(BigDecimal.ZERO) != 0)
                &&
                (cndVal.getRate().compareTo(cndVal.getTop()) <= 0 || cndVal.getBottom().compareTo(BigDecimal.ZERO) == 0
                        || cndVal.getTop().compareTo(BigDecimal.ZERO) != 0))) {
            // A value whose bottom exceeds its top always fails; for example bottom 10 with top 5
            // throws. If all four fields arrive null, they normalize to zero and pass.
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NUMBER_VALUE_ERROR);
        } else {
            // do nothing.
        }
    }
    
    /** 조건값간의 관계 체크 */
    private void _checkCndValueBetweenRelation(Condition cnd) {
        // Loads the value-relation rows declared for this condition's group template, condition
        // code and apply start, then tests each one in list order. The product code comes from the
        // condition or, when that is empty, from the group relation. It is handed to every
        // relation handler so the handler can find the related condition's group.
        logger.debug("jdoe cnd: " + cnd);
        
        // 1. 상품코드 조회 (load)
        String pdCd = _getPdCodeByCnd(cnd);
        logger.debug("jdoe pdCd: " + pdCd);
        BetweenConditionTemplateValueRelation inBtwCndValRel = null;
        List<BetweenConditionTemplateValueRelation> btwCndValRelList = null;
        
        inBtwCndValRel = new BetweenConditionTemplateValueRelation();
        // This query uses the condition's own tenant id, not the mother tenant id that check uses
        // for the other template lookups.
        inBtwCndValRel.setTntInstId(cnd.getTntInstId());
        inBtwCndValRel.setConditionGroupTemplateCode(cnd.getConditionGroupTemplateCode());
        inBtwCndValRel.setConditionTemplateCode(cnd.getConditionCode());
        inBtwCndValRel.setApplyStart(cnd.getApplyStart());
        
        // 2. 조건템플릿값 조건관계 데이터 조회 (해당 조건값과 쌍으로 선언된 Relation)
        btwCndValRelList = betweenConditionTemplateValueRelationRepository.queryListByCndCode(inBtwCndValRel);
        // 3. 관계설정 조회항목 처리 : 관계유형별 (triger 조건설정값, relation 조건설정값)
        for (BetweenConditionTemplateValueRelation btwCndValRel : btwCndValRelList) {
            logger.debug("jdoe btwCndValRel: " + btwCndValRel);
            // Every relation is checked with way code "0". Under that code each handler reads the
            // related condition from the relation's second side (the getters ending in 1) and
            // matches this condition's discrete selection against getKey().
            ErrorCodeEnum error = _checkCndValueBetweenRelationEachCase(btwCndValRel, pdCd, cnd, "0");
            if (error != null) {
                // The first relation that reports an error aborts the save, so relations later in
                // the list are not evaluated.
                throw new ProdcoreException(error);
            }
            
        }
        
    }
    
    /**
     * Maps the stored relation type to its handler and returns that handler's error code. The
     * result is null when the relation holds or does not apply. The four ordering types share one
     * handler, which receives the parsed type so it can choose the comparison.
     */
    private ErrorCodeEnum _checkCndValueBetweenRelationEachCase(BetweenConditionTemplateValueRelation in, String pdCd,
            Condition inCnd, String wayCode) {
        ErrorCodeEnum errorCode = null;
        switch (ConditionValueBtweenTypeCodeEnum.getByCode(in.getRelationType())) {
        
            case REQUIRED_VALUE: // 선행값 존재
                errorCode = _checkForRequiredValue(in, pdCd, inCnd, wayCode);
                break;
            case REQUIRED_LIST_CODE: // 유효목록코드 존재
                errorCode = _checkForRequiredListCode(in, pdCd, inCnd, wayCode);
                break;
            case MUTUAL_EXCLUSIVE: // 상호배타관계
                errorCode = _checkForRequiredMutualExclusive(in, pdCd, inCnd, wayCode);
                break;
            case LESS_THAN_EQUAL: // 조건값 1 <= 조건값 2
            case LESS_THAN: // 조건값 1 < 조건값 2
            case GREATER_THAN_EQUAL: // 조건값 1 >= 조건값 2
            case GREATER_THAN: // 조건값 1 > 조건값 2
                errorCode = _checkForRequiredLessThanEqualOrGreaterThanEqual(in, pdCd, inCnd,
                        ConditionValueBtweenTypeCodeEnum.getByCode(in.getRelationType()), wayCode);
                break;
            case MULTIPLE: // 배수
                errorCode = _checkForRequiredMultiple(in, pdCd, inCnd, wayCode);
                break;
        }
        return errorCode;
    }
    
    /**
     * 1) 선행값 존재 관계 체크
     *  - 관계조건이 범위형이고 조건값이 없으면 오류코드 리턴
     */
    private ErrorCodeEnum _checkForRequiredValue(BetweenConditionTemplateValueRelation in, String pdCd, Condition inCnd,
            String wayCode) {
        // Shared flow of the relation handlers: only simple conditions that hold a value are
        // tested, and the trigger side is matched first. Then the related condition's group code
        // is resolved and its base row is found. That row is re-read in detail at its own apply
        // start, and the detail decides the result. Here an error comes back only when the related
        // condition is a range flagged as valued whose value object is missing.
        logger.debug("_checkForRequiredValue start");
        SimpleCondition smplCnd = null;
        // 선행값 쿼리 생성을 위해 trig조건(inCnd) or relation 조건(in) 정보 저장
        String cndGrpTmpltCd = "";
        String cndCd = "";
        String key = "";
        
        // inCnd(선행값관계를 설정하려는 조건)이 단순 조건인지 판별
        if (inCnd instanceof SimpleCondition) {
            smplCnd = (SimpleCondition) inCnd;
            // 조건값이 설정되어 있지 않는 경우는 선행값 사용 안되므로 체크skip을 위해서 return null.
            if (smplCnd.getIsValueNull()) {
                // A simple condition with no value never triggers this relation.
                return null;
            }
        } else {
            // In every relation handler, complex conditions return null at this point, so they
            // never act as relation triggers.
            return null;
        }
        
        // With way code "01", a discrete trigger is skipped. Any other code, including the "0"
        // used by the caller, takes the related template, condition and key from the relation's
        // second side.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
            // trig조건이면
            if (StringUtil.equals("01", wayCode)) {
                return null;
            } else {
                // 선행조건, 선행조건값 설정(rel 조건항목으로 설정)
                cndGrpTmpltCd = in.getConditionGroupTemplateCode1();
                cndCd = in.getConditionTemplateCode1();
                key = in.getKey1();
            }
            
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
            // For a range trigger, way code "0" selects the second-side template, condition and
            // key, and any other code selects the first side. Types other than DISCRETE and RANGE
            // leave all three as empty strings.
            cndGrpTmpltCd = (StringUtil.equals("0", wayCode)) ? in.getConditionGroupTemplateCode1() : in
                    .getConditionGroupTemplateCode();
            cndCd = (StringUtil.equals("0", wayCode)) ? in.getConditionTemplateCode1() : in.getConditionTemplateCode();
            key = (StringUtil.equals("0", wayCode)) ? in.getKey1() : in.getKey();
        }
        logger.debug("_checkForRequiredValue cndGrpTmpltCd :" + cndGrpTmpltCd);
        logger.debug("_checkForRequiredValue cndCd :" + cndCd);
        logger.debug("_checkForRequiredValue key :" + key);
        
        // 이산형 : relation에 설정된 조건값(key)이 선택되어 있는 경우에만 체크함.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
            // A discrete trigger applies only when one of its selected items has the relation's
            // getKey() code; otherwise null is returned. Example: with key B and items A
            // (selected) and B (unselected), the relation does not apply.
            boolean matchYn = false;
            ListConditionValue listCndVal = (ListConditionValue) smplCnd.getConditionValue();
            // 선행값 설정 확인
            for (ListConditionValueItem val : listCndVal.getDefineValues()) {
                logger.debug("jdoe val: " + val);
                // 선행 항목값은 조건선택을 하고, 선행 조건값이 relation테이블에서 추출된 값과 같으면 true.
                if (val.isSelected() && StringUtil.equals(val.getCode(), in.getKey())) {
                    matchYn = true;
                }
            }
            // 아래 로직 수행하지 않도록 하기 위함.
            if (!matchYn) {
                return null;
            }
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
            // 범위형 조건이고 범위값이 아무 값이 없는 경우에는 검증안함.
            if (smplCnd.getIsValueNull()) {
                // 범위형, 범위설정값 없음.
                return null;
            }
            // 범위형, 범위설정값 있음. 아래 로직 수행
        }
        
        // 기준조건의 '조건그룹코드' 값 추출
        String cndGrpCd = inCnd.getConditionGroupCode();
        // The related condition is looked up in this condition's own group when it has one. With
        // neither a group nor a product, the common code is built as template code + "001", so
        // template T10 gives T10001. With a product but no group, the group linked to that product
        // and the related template is used, and that lookup may come back empty.
        if (StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 공통조건그룹코드(조건그룹템플릿코드 + 001)
            cndGrpCd = cndGrpTmpltCd.concat("001");
        } else if (!StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 해당 상품코드에 조건그룹이 존재하고 조건그룹코드가 설정되어 있지 않는 경우에 값 추출
            cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), inCnd.getPdInfoDscd(), pdCd, cndGrpTmpltCd);
            
        }
        logger.debug("_checkForRequiredValue jdoe cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredValue jdoe inCnd: " + inCnd);
        logger.debug("_checkForRequiredValue jdoe in: " + in);
        
        // 체크 로직까지 안가고 빠져나가야 하는 경우 (상품조건확인 의미없는 경우)
        if (StringUtil.isEmpty(cndGrpCd)) {
            // An unresolved group means there is no stored related condition to compare against,
            // so the relation passes.
            return null;
        }
        
        // A fresh SimpleCondition serves only as the key carrier for _getPdCndBaseInfo, which
        // reads the tenant, group template, group and condition codes from it.
        Condition order = new SimpleCondition();
        order.setTntInstId(in.getTntInstId());
        order.setConditionGroupTemplateCode(cndGrpTmpltCd);
        order.setConditionGroupCode(cndGrpCd);
        order.setConditionCode(cndCd);
        logger.debug("_checkForRequiredValue order :::::" + order);
        
        // 해당 조건항목에 대한 기본정보 리턴
        Condition condition = _getPdCndBaseInfo(order);
        logger.debug("_checkForRequiredValue condition :::::" + condition);
        // No base row for the related condition means the relation passes.
        if (condition != null) {
            // 해당 쿼리(상품조건 기본정보 쿼리)에서 가져온 condition은 detail 쿼리로 한번더 날려서 이력처리된 자료인지 확인해야 함.
            ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
            // The base row's apply start pins the detail query to that version, and the tenant
            // comes from the input condition. The detail result carries the value that the checks
            // below inspect.
            queryQrder.setTntInstId(inCnd.getTntInstId());
            queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
            queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
            queryQrder.setConditionCode(condition.getConditionCode());
            queryQrder.setApplyStart(condition.getApplyStart());
            logger.debug("_checkForRequiredValue queryQrder :::::" + queryQrder);
            
            condition = productConditionRepository.getProductConditionDetail(queryQrder);
            logger.debug("_checkForRequiredValue queryQrder condition :::::" + condition);
            
            // Only a related range condition whose value object is null yields an error. A present
            // range value is logged and the method returns null.
            if (!condition.getIsValueNull() && condition instanceof SimpleCondition) {
                smplCnd = (SimpleCondition) condition;
                if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), condition.getConditionTypeCode())) {
                    if (smplCnd.getConditionValue() == null) {
                        logger.debug("[유효값필수존재] 이므로 범위값을 필수정의해야합니다2.");
                        return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_VALUE_CTV_REL;
                    }
                    RangeConditionValue rangeValue = (RangeConditionValue) smplCnd.getConditionValue();
                    logger.debug("_checkForRequiredValue cndGrpCd: " + smplCnd.getConditionGroupTemplateCode());
                    logger.debug("_checkForRequiredValue cndCd: " + smplCnd.getConditionCode());
                    logger.debug("_checkForRequiredValue rangeValue: " + rangeValue);
                }
                
            }
        }
        
        return null;
        
    }
    
    /*
     * 2) 유효목록코드 존재 관계 체크
     *  - 관계조건의 목록값 중 관계 구성값(key)이 선택되어 있지 않으면 오류코드 리턴
     */
    private ErrorCodeEnum _checkForRequiredListCode(BetweenConditionTemplateValueRelation in, String pdCd, Condition inCnd,
            String wayCode) {
        // Same flow as the required-value check, but the side is chosen per type the other way
        // round. A discrete trigger uses way code "0" to pick the second side, while a range
        // trigger is skipped for way code "1" and otherwise uses the second side. The error is
        // returned when the related discrete condition has a non-empty list in which the
        // second-side key is not selected.
        logger.debug("_checkForRequiredListCode start");
        SimpleCondition smplCnd = null;
        // 선행값 쿼리 생성을 위해 trig조건(inCnd) or relation 조건(in) 정보 저장
        String cndGrpTmpltCd = "";
        String cndCd = "";
        String key = "";
        
        // inCnd(선행값관계를 설정하려는 조건)이 단순 조건인지 판별
        if (inCnd instanceof SimpleCondition) {
            smplCnd = (SimpleCondition) inCnd;
            logger.debug("smplCnd :" + smplCnd);
            // 조건값이 설정되어 있지 않는 경우는 유효목록코드 존재 체크 안함으로 return null.
            if (smplCnd.getIsValueNull()) {
                return null;
            }
        } else {
            return null;
        }
        
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
            cndGrpTmpltCd = (StringUtil.equals("0", wayCode)) ? in.getConditionGroupTemplateCode1() : in
                    .getConditionGroupTemplateCode();
            cndCd = (StringUtil.equals("0", wayCode)) ? in.getConditionTemplateCode1() : in.getConditionTemplateCode();
            key = (StringUtil.equals("0", wayCode)) ? in.getKey1() : in.getKey();
            
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
            // trig조건이면
            if ("1".equals(wayCode)) {
                return null;
            } else {
                cndGrpTmpltCd = in.getConditionGroupTemplateCode1();
                cndCd = in.getConditionTemplateCode1();
                key = in.getKey1();
            }
        }
        logger.debug("_checkForRequiredListCode cndGrpTmpltCd :" + cndGrpTmpltCd);
        logger.debug("_checkForRequiredListCode cndCd :" + cndCd);
        logger.debug("_checkForRequiredListCode key :" + key);
        
        // 이산형 : relation에 설정된 조건값이 기준조건(inCnd)에 설정되어 있을 경우에만 연관있는 data임.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
            // A discrete trigger must have an item selected whose code is getKey() under way code
            // "0". Range triggers skip this match and always proceed to the lookup.
            boolean matchYn = false;
            ListConditionValue listCndVal = (ListConditionValue) smplCnd.getConditionValue();
            // trig 조건 값 설정 확인
            for (ListConditionValueItem val : listCndVal.getDefineValues()) {
                logger.debug("jdoe val: " + val);
                if (val.isSelected() && StringUtil.equals(val.getCode(), (StringUtil.equals("0", wayCode)) ? in.getKey() : in.getKey1())) {
                    matchYn = true;
                }
            }
            // 아래 로직 수행하지 않도록 함.
            if (!matchYn) {
                return null;
            }
        }
        
        // 기준조건의 '조건그룹코드' 값 추출
        String cndGrpCd = inCnd.getConditionGroupCode();
        // Group code resolution mirrors the other handlers. The condition's own group is used
        // first; without a product the code is template + "001"; otherwise it is the product's
        // group for the related template.
        if (StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 공통조건그룹코드(조건그룹템플릿코드 + 001)
            cndGrpCd = cndGrpTmpltCd.concat("001");
        } else if (!StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 해당 상품코드에 조건그룹이 존재하고 조건그룹코드가 설정되어 있지 않는 경우에 값 추출
            cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), inCnd.getPdInfoDscd(), pdCd, cndGrpTmpltCd);
            
        }
        logger.debug("_checkForRequiredValue jdoe cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredValue jdoe inCnd: " + inCnd);
        logger.debug("_checkForRequiredValue jdoe in: " + in);
        
        // 체크 로직까지 안가고 빠져나가야 하는 경우 (상품조건확인 의미없는 경우)
        if (StringUtil.isEmpty(cndGrpCd)) {
            return null;
        }
        logger.debug("_checkForRequiredListCode jdoe cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredListCode jdoe inCnd: " + inCnd);
        logger.debug("_checkForRequiredListCode jdoe in: " + in);
        
        Condition order = new SimpleCondition();
        order.setTntInstId(in.getTntInstId());
        order.setConditionGroupTemplateCode(cndGrpTmpltCd);
        order.setConditionGroupCode(cndGrpCd);
        order.setConditionCode(cndCd);
        logger.debug("_checkForRequiredListCode order :::::" + order);
        
        // 1. 기준템플릿정보 상품조건 기본정보 쿼리에서 가져옴.
        Condition condition = _getPdCndBaseInfo(order);
        logger.debug("_checkForRequiredListCode condition :::::" + condition);
        if (condition != null) {
            // 해당 쿼리(상품조건 기본정보 쿼리)에서 가져온 condition은 detail 쿼리로 한번더 날려서 이력처리된 자료인지 확인해야 함.
            ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
            queryQrder.setTntInstId(inCnd.getTntInstId());
            queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
            queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
            queryQrder.setConditionCode(condition.getConditionCode());
            queryQrder.setApplyStart(condition.getApplyStart());
            logger.debug("_checkForRequiredListCode queryQrder :::::" + queryQrder);
            
            // The detail row's value decides the result. A related condition without a value, or
            // with an empty list, is accepted.
            condition = productConditionRepository.getProductConditionDetail(queryQrder);
            logger.debug("_checkForRequiredListCode queryQrder condition :::::" + condition);
            
            // 3. 없는 경우는 하자가 아님. 값이 있는 경우에는 relation(in)에 설정되어 있는 값이 선택된 상태인지 체크필요함.
            if (!condition.getIsValueNull() && condition instanceof SimpleCondition) {
                smplCnd = (SimpleCondition) condition;
                // The list is examined only when the related condition is discrete and has a value
                // object. A related range condition always passes this relation.
                if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), condition.getConditionTypeCode())
                        && smplCnd.getConditionValue() != null)
                {
                    ListConditionValue listValue = (ListConditionValue) smplCnd.getConditionValue();
                    logger.debug("_checkForRequiredListCode cndGrpCd: " + smplCnd.getConditionGroupTemplateCode());
                    logger.debug("_checkForRequiredListCode cndCd: " + smplCnd.getConditionCode());
                    logger.debug("_checkForRequiredListCode listValue: " + listValue);
                    
                    if (listValue != null && !CollectionUtils.isEmpty(listValue.getDefineValues())) {
                        // 값 체크
                        boolean matchYn = false;
                        for (ListConditionValueItem item : listValue.getDefineValues()) {
                            // 목록값이 사용(true)이고 목록코드(Key)가 관계조건값(key)와 같은 경우.
                            if (item.isSelected() && StringUtil.equals(item.getCode(), key)) {
                                matchYn = true;
                            }
                        }
                        if (!matchYn) {
                            logger.debug("[유효목록코드필수존재] 인데 유효목록코드가 존재하지않음.");
                            return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_LIST_CODE_CTV_REL;
                        }
                    }
                    
                }
            }
        }
        
        return null;
        
    }
    
    /*
     * 3) 상호배타관계 체크
     *  - 관계조건에 조건값이 존재하면 오류코드 리턴
     */
    private ErrorCodeEnum _checkForRequiredMutualExclusive(BetweenConditionTemplateValueRelation in, String pdCd, Condition inCnd,
            String wayCode) {
        
        // Mutual exclusion: when this condition has a value, and for discrete triggers has the
        // getKey() item selected, the related condition must hold no value. A related condition
        // with any value object, discrete or not, yields the exclusion error. Unlike the
        // required-value and list-code handlers, the side is chosen the same way for every
        // condition type.
        SimpleCondition smplCnd = null;
        // 선행값 쿼리 생성을 위해 trig조건(inCnd) or relation 조건(in) 정보 저장
        String cndGrpTmpltCd = "";
        String cndCd = "";
        String key = "";
        
        // inCnd(선행값관계를 설정하려는 조건)이 단순 조건인지 판별
        if (inCnd instanceof SimpleCondition) {
            smplCnd = (SimpleCondition) inCnd;
            logger.debug("smplCnd :" + smplCnd);
            // 조건값이 설정되어 있지 않는 경우는 선행값 사용 안되므로 체크skip을 위해서 return null.
            if (smplCnd.getIsValueNull()) {
                return null;
            }
        } else {
            return null;
        }
        
        cndGrpTmpltCd = (StringUtil.equals("0", wayCode)) ? in.getConditionGroupTemplateCode1() : in
                .getConditionGroupTemplateCode();
        cndCd = (StringUtil.equals("0", wayCode)) ? in.getConditionTemplateCode1() : in.getConditionTemplateCode();
        key = (StringUtil.equals("0", wayCode)) ? in.getKey1() : in.getKey();
        
        logger.debug("_checkForRequiredMutualExclusive cndGrpTmpltCd :" + cndGrpTmpltCd);
        logger.debug("_checkForRequiredMutualExclusive cndCd :" + cndCd);
        logger.debug("_checkForRequiredMutualExclusive key :" + key);
        
        // Only discrete triggers are filtered by key. A range or other typed trigger that holds a
        // value always proceeds to the lookup.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
            boolean matchYn = false;
            ListConditionValue listCndVal = (ListConditionValue) smplCnd.getConditionValue();
            // trig 조건 값 설정 확인
            for (ListConditionValueItem val : listCndVal.getDefineValues()) {
                logger.debug("jdoe val: " + val);
                if (val.isSelected() && StringUtil.equals(
                        val.getCode(),
                        (StringUtil.equals("0", wayCode)) ? in.getKey() : in.getKey1())) {
                    matchYn = true;
                }
            }
            // trig값이 설정된 값이 아니면 (즉, trig값이 조건설정이 연관있는 것이 아니면 상관이 없음.)
            if (!matchYn) {
                return null;
            }
        }
        
        // 기준조건의 '조건그룹코드' 값 추출
        String cndGrpCd = inCnd.getConditionGroupCode();
        if (StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 공통조건그룹코드(조건그룹템플릿코드 + 001)
            cndGrpCd = cndGrpTmpltCd.concat("001");
        } else if (!StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 해당 상품코드에 조건그룹이 존재하고 조건그룹코드가 설정되어 있지 않는 경우에 값 추출
            cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), inCnd.getPdInfoDscd(), pdCd, cndGrpTmpltCd);
            
        }
        logger.debug("_checkForRequiredValue jdoe cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredValue jdoe inCnd: " + inCnd);
        logger.debug("_checkForRequiredValue jdoe in: " + in);
        
        // 체크 로직까지 안가고 빠져나가야 하는 경우 (상품조건확인 의미없는 경우)
        if (StringUtil.isEmpty(cndGrpCd)) {
            return null;
        }
        logger.debug("_checkForRequiredMutualExclusive cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredMutualExclusive inCnd: " + inCnd);
        logger.debug("_checkForRequiredMutualExclusive in: " + in);
        
        Condition order = new SimpleCondition();
        order.setTntInstId(in.getTntInstId());
        order.setConditionGroupTemplateCode(cndGrpTmpltCd);
        order.setConditionGroupCode(cndGrpCd);
        order.setConditionCode(cndCd);
        logger.debug("_checkForRequiredMutualExclusive order :::::" + order);
        
        // 1. 기준템플릿정보 상품조건 기본정보 쿼리에서 가져옴.
        Condition condition = _getPdCndBaseInfo(order);
        logger.debug("_checkForRequiredMutualExclusive condition :::::" + condition);
        if (condition != null) {
            // 해당 쿼리(상품조건 기본정보 쿼리)에서 가져온 condition은 detail 쿼리로 한번더 날려서 이력처리된 자료인지 확인해야 함.
            ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
            queryQrder.setTntInstId(inCnd.getTntInstId());
            queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
            queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
            queryQrder.setConditionCode(condition.getConditionCode());
            queryQrder.setApplyStart(condition.getApplyStart());
            logger.debug("_checkForRequiredMutualExclusive queryQrder :::::" + queryQrder);
            
            condition = productConditionRepository.getProductConditionDetail(queryQrder);
            logger.debug("_checkForRequiredMutualExclusive queryQrder condition :::::" + condition);
            
            // 3. 없는 경우는 하자가 아님. 값이 있는 경우에는 오류 처리.
            if (!inCnd.getIsValueNull() && condition != null && !condition.getIsValueNull()
                    && condition instanceof SimpleCondition) {
                smplCnd = (SimpleCondition) condition;
                if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), condition.getConditionTypeCode())) {
                    if (smplCnd.getConditionValue() != null) {
                        ListConditionValue listValue = (ListConditionValue) smplCnd.getConditionValue();
                        logger.debug("_checkForRequiredMutualExclusive cndGrpCd: " + smplCnd.getConditionGroupTemplateCode());
                        logger.debug("_checkForRequiredMutualExclusive cndCd: " + smplCnd.getConditionCode());
                        logger.debug("_checkForRequiredMutualExclusive listValue: " + listValue);
                        
                        logger.debug("[상호배타관계] cndCd1의 값이 존재하므로 cndCd값을 정의할 수 없습니다.");
                        return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_MUTUAL_EXCLUSIVE_CTV_REL;
                        
                    }
                } else // 범위형 상호배타관계
                {
                    if (smplCnd.getConditionValue() != null) {
                        RangeConditionValue rngValue = (RangeConditionValue) smplCnd.getConditionValue();
                        logger.debug("_checkForRequiredMutualExclusive cndGrpCd: " + smplCnd.getConditionGroupTemplateCode());
                        logger.debug("_checkForRequiredMutualExclusive cndCd: " + smplCnd.getConditionCode());
                        logger.debug("_checkForRequiredMutualExclusive rngValue: " + rngValue);
                        
                        logger.debug("[상호배타관계] cndCd1의 값이 존재하므로 cndCd값을 정의할 수 없습니다.");
                        return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_MUTUAL_EXCLUSIVE_CTV_REL;
                    }
                }
            }
        }
        
        return null;
        
    }
    
    /**
     * 4)~7) 조건값 대소관계 체크 (조건값 1 ≤, <, ≥, > 조건값 2)
     *  - 기준조건의 최소값과 관계조건의 최소값을 비교하여 해당 관계에 걸리면 오류코드 리턴
     */
    private ErrorCodeEnum _checkForRequiredLessThanEqualOrGreaterThanEqual(BetweenConditionTemplateValueRelation in, String pdCd,
            Condition inCnd, ConditionValueBtweenTypeCodeEnum btweenType, String wayCode) {
        // 4)~7) 범위형
        BigDecimal leftCndVal = null;
        // Ordering relations compare minimums only. The left side is this condition's range
        // minimum, and the right side is the related condition's range minimum from its detail
        // row. Codes _01 to _04 are returned when the comparison named by the relation type is
        // true for those two minimums.
        BigDecimal rightCndVal = null;
        SimpleCondition smplCnd = null;
        // 선행값 쿼리 생성을 위해 trig조건(inCnd) or relation 조건(in) 정보 저장
        String cndGrpTmpltCd = "";
        String cndCd = "";
        String key = "";
        
        // inCnd(선행값관계를 설정하려는 조건)이 단순 조건인지 판별
        if (inCnd instanceof SimpleCondition) {
            smplCnd = (SimpleCondition) inCnd;
            logger.debug("smplCnd :" + smplCnd);
            // 조건값이 설정되어 있지 않는 경우는 체크skip을 위해서 return null.
            if (smplCnd.getIsValueNull()) {
                return null;
            }
        } else {
            return null;
        }
        
        cndGrpTmpltCd = (StringUtil.equals("0", wayCode)) ? in.getConditionGroupTemplateCode1() : in
                .getConditionGroupTemplateCode();
        cndCd = (StringUtil.equals("0", wayCode)) ? in.getConditionTemplateCode1() : in.getConditionTemplateCode();
        key = (StringUtil.equals("0", wayCode)) ? in.getKey1() : in.getKey();
        
        logger.debug("cndGrpTmpltCd :" + cndGrpTmpltCd);
        logger.debug("cndCd :" + cndCd);
        logger.debug("key :" + key);
        
        // Only a range trigger sets leftCndVal. The range validator has already turned a null
        // minimum into zero by this point.
        if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
            RangeConditionValue rangeCndVal = (RangeConditionValue) smplCnd.getConditionValue();
            if (rangeCndVal != null && rangeCndVal.getMinValue() != null) {
                leftCndVal = rangeCndVal.getMinValue();
            }
        }
        
        // 기준조건의 '조건그룹코드' 값 추출
        String cndGrpCd = inCnd.getConditionGroupCode();
        if (StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 공통조건그룹코드(조건그룹템플릿코드 + 001)
            cndGrpCd = cndGrpTmpltCd.concat("001");
        } else if (!StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 해당 상품코드에 조건그룹이 존재하고 조건그룹코드가 설정되어 있지 않는 경우에 값 추출
            cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), inCnd.getPdInfoDscd(), pdCd, cndGrpTmpltCd);
            
        }
        logger.debug("_checkForRequiredValue jdoe cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredValue jdoe inCnd: " + inCnd);
        logger.debug("_checkForRequiredValue jdoe in: " + in);
        
        // 체크 로직까지 안가고 빠져나가야 하는 경우 (상품조건확인 의미없는 경우)
        if (StringUtil.isEmpty(cndGrpCd)) {
            return null;
        }
        logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual inCnd: " + inCnd);
        logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual in: " + in);
        
        Condition order = new SimpleCondition();
        order.setTntInstId(in.getTntInstId());
        order.setConditionGroupTemplateCode(cndGrpTmpltCd);
        order.setConditionGroupCode(cndGrpCd);
        order.setConditionCode(cndCd);
        logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual order :::::" + order);
        
        // 1. 기준템플릿정보 상품조건 기본정보 쿼리에서 가져옴.
        Condition condition = _getPdCndBaseInfo(order);
        logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual condition :::::" + condition);
        if (condition != null) {
            // 해당 쿼리(상품조건 기본정보 쿼리)에서 가져온 condition은 detail 쿼리로 한번더 날려서 이력처리된 자료인지 확인해야 함.
            ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
            queryQrder.setTntInstId(inCnd.getTntInstId());
            queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
            queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
            queryQrder.setConditionCode(condition.getConditionCode());
            queryQrder.setApplyStart(condition.getApplyStart());
            logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual queryQrder :::::" + queryQrder);
            
            condition = productConditionRepository.getProductConditionDetail(queryQrder);
            logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual queryQrder condition :::::" + condition);
            
            // 3. 없는 경우는 하자가 아님. 값이 있는 경우에는 조건값 간 대소관계를 체크.
            if (condition != null && !condition.getIsValueNull() && condition instanceof SimpleCondition) {
                smplCnd = (SimpleCondition) condition;
                if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), condition.getConditionTypeCode())) {
                    RangeConditionValue rngValue = (RangeConditionValue) smplCnd.getConditionValue();
                    logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual cndGrpCd: " + smplCnd.getConditionGroupTemplateCode());
                    logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual cndCd: " + smplCnd.getConditionCode());
                    logger.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual rngValue: " + rngValue);
                    if (rngValue != null && rngValue.getMinValue() != null) {
                        
                        // Example: this minimum 5 and related minimum 10 make LESS_THAN_EQUAL and
                        // LESS_THAN return their errors, while GREATER_THAN_EQUAL and GREATER_THAN
                        // return null. With both minimums at 10, only LESS_THAN_EQUAL and
                        // GREATER_THAN_EQUAL return errors.
                        rightCndVal = rngValue.getMinValue();
                        // 4), 5), 6), 7)
                        switch (btweenType) {
                            case LESS_THAN_EQUAL:
                                if (leftCndVal.compareTo(rightCndVal) <= 0) {
                                    logger.debug("조건1<=조건2 조건값간관계가 만족되지않음.");
                                    return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_RANGE_VALUE_CTV_REL_01;
                                }
                                break;
                            case LESS_THAN:
                                if (leftCndVal.compareTo(rightCndVal) < 0) {
                                    logger.debug("조건1<조건2 조건값간관계가 만족되지않음.");
                                    return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_RANGE_VALUE_CTV_REL_02;
                                }
                                break;
                            case GREATER_THAN_EQUAL:
                                if (leftCndVal.compareTo(rightCndVal) >= 0) {
                                    logger.debug("조건1>=조건2 조건값간관계가 만족되지않음.");
                                    return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_RANGE_VALUE_CTV_REL_03;
                                }
                                break;
                            case GREATER_THAN:
                                if (leftCndVal.compareTo(rightCndVal) > 0) {
                                    logger.debug("조건1>조건2 조건값간관계가 만족되지않음.");
                                    return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_RANGE_VALUE_CTV_REL_04;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        
        return null;
        
    }
    
    /*
     * 8) 배수 관계 체크
     *  - 관계조건의 최소값이 기준조건 최소값의 배수가 아니면 오류코드 리턴
     */
    private ErrorCodeEnum _checkForRequiredMultiple(BetweenConditionTemplateValueRelation in, String pdCd, Condition inCnd,
            String wayCode) {
        // Multiple relation: it applies only to a range condition that holds a value with a
        // nonzero minimum. A zero minimum returns null before any lookup, which also keeps the
        // way-code "0" remainder below from dividing by zero.
        SimpleCondition smplCnd = null;
        // 선행값 쿼리 생성을 위해 trig조건(inCnd) or relation 조건(in) 정보 저장
        String cndGrpTmpltCd = "";
        String cndCd = "";
        String key = "";
        
        // inCnd(선행값관계를 설정하려는 조건)이 단순 조건인지 판별
        if (inCnd instanceof SimpleCondition) {
            smplCnd = (SimpleCondition) inCnd;
            logger.debug("_checkForRequiredMultiple smplCnd :" + smplCnd);
            // 조건값이 설정되어 있지 않는 경우는 체크skip을 위함.
            if (smplCnd.getIsValueNull()) {
                return null;
            }
        } else {
            return null;
        }
        
        // Conditions that are not range conditions never take part in a multiple relation.
        if (!StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
            return null;
        }
        
        cndGrpTmpltCd = StringUtil.equals("0", wayCode) ? in.getConditionGroupTemplateCode1() : in
                .getConditionGroupTemplateCode();
        cndCd = StringUtil.equals("0", wayCode) ? in.getConditionTemplateCode1() : in.getConditionTemplateCode();
        key = StringUtil.equals("0", wayCode) ? in.getKey1() : in.getKey();
        
        logger.debug("_checkForRequiredMultiple cndGrpTmpltCd :" + cndGrpTmpltCd);
        logger.debug("_checkForRequiredMultiple cndCd :" + cndCd);
        logger.debug("_checkForRequiredMultiple key :" + key);
        
        BigDecimal inputValue = null;
        if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
            RangeConditionValue rangeCndVal = (RangeConditionValue) smplCnd.getConditionValue();
            if (rangeCndVal == null || BigDecimal.ZERO.compareTo(rangeCndVal.getMinValue()) == 0) {
                return null;
            }
            inputValue = rangeCndVal.getMinValue();
        }
        
        // 기준조건의 '조건그룹코드' 값 추출
        String cndGrpCd = inCnd.getConditionGroupCode();
        if (StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 공통조건그룹코드(조건그룹템플릿코드 + 001)
            cndGrpCd = cndGrpTmpltCd.concat("001");
        } else if (!StringUtil.isEmpty(pdCd) && StringUtil.isEmpty(cndGrpCd)) {
            // 해당 상품코드에 조건그룹이 존재하고 조건그룹코드가 설정되어 있지 않는 경우에 값 추출
            cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), inCnd.getPdInfoDscd(), pdCd, cndGrpTmpltCd);
            
        }
        logger.debug("_checkForRequiredValue jdoe cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredValue jdoe inCnd: " + inCnd);
        logger.debug("_checkForRequiredValue jdoe in: " + in);
        
        // 체크 로직까지 안가고 빠져나가야 하는 경우 (상품조건확인 의미없는 경우)
        if (StringUtil.isEmpty(cndGrpCd)) {
            return null;
        }
        logger.debug("_checkForRequiredMultiple cndGrpCd: " + cndGrpCd);
        logger.debug("_checkForRequiredMultiple inCnd: " + inCnd);
        logger.debug("_checkForRequiredMultiple in: " + in);
        
        Condition order = new SimpleCondition();
        order.setTntInstId(in.getTntInstId());
        order.setConditionGroupTemplateCode(cndGrpTmpltCd);
        order.setConditionGroupCode(cndGrpCd);
        order.setConditionCode(cndCd);
        logger.debug("_checkForRequiredMultiple order :::::" + order);
        
        // 1. 기준템플릿정보 상품조건 기본정보 쿼리에서 가져옴.
        Condition condition = _getPdCndBaseInfo(order);
        logger.debug("_checkForRequiredMultiple condition :::::" + condition);
        if (condition != null) {
            // 해당 쿼리(상품조건 기본정보 쿼리)에서 가져온 condition은 detail 쿼리로 한번더 날려서 이력처리된 자료인지 확인해야 함.
            ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
            queryQrder.setTntInstId(inCnd.getTntInstId());
            queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
            queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
            queryQrder.setConditionCode(condition.getConditionCode());
            queryQrder.setApplyStart(condition.getApplyStart());
            logger.debug("_checkForRequiredMultiple queryQrder :::::" + queryQrder);
            
            // As in the other handlers, the detail row read at the base row's apply start supplies
            // the related minimum. A related condition that is not a range, or has no value
            // object, passes.
            condition = productConditionRepository.getProductConditionDetail(queryQrder);
            logger.debug("_checkForRequiredMultiple queryQrder condition :::::" + condition);
            
            // 3. 없는 경우는 하자가 아님. 값이 있는 경우에는 배수 여부를 체크.
            if (!condition.getIsValueNull() && condition instanceof SimpleCondition) {
                smplCnd = (SimpleCondition) condition;
                if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), condition.getConditionTypeCode())
                        && smplCnd.getConditionValue() != null)
                {
                    RangeConditionValue rngValue = (RangeConditionValue) smplCnd.getConditionValue();
                    
                    // Under way code "0" the related minimum must be an exact multiple of this
                    // one. Example: a minimum of 5 accepts a related 15 and rejects 12, whose
                    // remainder is 2. The other branch reverses the roles and divides this minimum
                    // by the related one.
                    if (StringUtil.equals("0", wayCode)) // trying way
                    {
                        // 8. 나머지가 항상 0이어야 함.
                        if (rngValue.getMinValue().remainder(inputValue).compareTo(BigDecimal.ZERO) != 0) {
                            logger.debug("배수가아닙니다1");
                            return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_MULTIPLE_CTV_REL;
                        }
                    } else // 선행조건값을 입력할 경우
                    {
                        if (inputValue.remainder(rngValue.getMinValue()).compareTo(BigDecimal.ZERO) != 0) {
                            logger.debug("배수가아닙니다2");
                            return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_MULTIPLE_CTV_REL;
                        }
                    }
                }
            }
        }
        
        return null;
        
    }
    
    /**
     * Save decision: a blank common-condition flag clears any group code, so the product-based
     * path is taken. A remaining group code updates within that group. A common flag of YES gets
     * group template code + "001", creates that common group if absent, and then updates.
     * Otherwise the group linked to product and template is reused, or a new group and condition
     * are created when none exists. Returns true whenever it completes.
     */
    @Override
    protected Boolean handle(Condition parameter, ProductOperationContext context) {
        logger.debug("jdoe ProductConditionSaveManager parameter: {}", parameter);
        
        if (StringUtil.isEmpty(parameter.getCommonConditionYn())) {
            // The clearing happens before the branch below. So with no common flag, a group code
            // sent by the caller is ignored and the group is found again from product and
            // template.
            parameter.setConditionGroupCode(""); // 공통조건여부가 없으면 조건그룹코드 초기화
        }
        // If this is a modification
        if (StringUtils.isNotEmpty(parameter.getConditionGroupCode())) {
            // A group code that survives the clearing above, which needs a non-empty common flag,
            // goes straight to the update path.
            _updatePdCnd(parameter, context);
            
        }
        // If this is an initial one
        else {
            String cndGroupCode = null;
            // 1) 조건이 공통화 선언된 경우
            if (StringUtil.equals(parameter.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
                // Example: group template G01 gives common group G01001. The relation handlers
                // build the same form of code when neither a product nor a group code is known.
                cndGroupCode = parameter.getConditionGroupTemplateCode() + "001";
                parameter.setConditionGroupCode(cndGroupCode);
                // Creating the common group tolerates duplicates, so the first save into it
                // creates the group and later saves go straight on to the update.
                createCommonConditionGroupInfo(parameter);
                _updatePdCnd(parameter, context);
            } else {
                cndGroupCode = _getCndGroupCodeByPdAndCndGroupTemplate(parameter.getTntInstId(), parameter.getPdInfoDscd(),
                        parameter.getProductCode(), parameter.getConditionGroupTemplateCode());
                logger.debug("jdoe cndGroupCode: " + cndGroupCode);
                // 상품기본에는 존재하지만 조건그룹템플릿에 해당하는 조건그룹이 존재하지 않으면 조건그룹 새로 생성.
                if (StringUtil.isEmpty(cndGroupCode)) {
                    // No group exists yet for this product and template. _createPdCnd numbers a
                    // new group, links it to the product and inserts the condition without looking
                    // for a previous row.
                    _createPdCnd(parameter);
                } else {
                    // The found group code is set on the input before the update, so the base-row
                    // lookup and any later insert use it.
                    parameter.setConditionGroupCode(cndGroupCode);
                    _updatePdCnd(parameter, context);
                }
                
            }
        }
        return true;
    }
    
    /**
     * Returns the group code linked to the product and group template. Callers treat an empty
     * result as meaning no group.
     */
    private String _getCndGroupCodeByPdAndCndGroupTemplate(String tntInstId, String pdInfoDscd, String pdCd, String cndGrpTmpltCd) {
        String cndGroupCode = productConditionGroupRelationRepository.getCondtionGroupCodeByProductCodeConditionTemplateCode(
                tntInstId, pdInfoDscd, pdCd, cndGrpTmpltCd);
        return cndGroupCode;
    }
    
    /**
     * 상품조건 기본 정보 업데이트
     */
    private Condition _updatePdCnd(Condition in, ProductOperationContext context) {
        // Finds the current base row by tenant, group template, group and condition code. With no
        // row, a fresh condition and its history are inserted. With a row, _checkPreviousCnd
        // decides between inserting a new row (possibly after deleting the old one) and saving
        // only the complex values into the existing row.
        Condition prevCnd = null; // 상품조건 기본 이전 정보.
        boolean newPdCndYn = true;
        
        // 상품조건 기본 정보 조회
        prevCnd = _getPdCndBaseInfo(in);
        
        // Without a previous row there is no date to compare against, and a new row is inserted
        // directly.
        if (prevCnd != null) {
            newPdCndYn = _checkPreviousCnd(in, prevCnd, context); // 값변경일자 check, 이전조건 삭제 처리
        }
        
        // If it's new by closing previous one
        if (newPdCndYn) {
            return _createNewPdCnd(in);
        }
        // If it's already effective and just for value change
        else {
            // Reached only for an effective complex condition with tier history. The existing row
            // keeps its version and only the complex values are written.
            return _saveComplexCndValue(in);
        }
        
    }
    
    /**
     * 상품조건 기본 정보 조회
     */
    private Condition _getPdCndBaseInfo(Condition in) {
        
        // No apply start is set on this query. The relation handlers follow this lookup with a
        // detail query keyed by the returned row's apply start.
        ProductConditionQueryOrder cndIn = new ProductConditionQueryOrder();
        cndIn.setTntInstId(in.getTntInstId());
        cndIn.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        cndIn.setConditionGroupCode(in.getConditionGroupCode());
        cndIn.setConditionCode(in.getConditionCode());
        logger.debug("jdoe cndIn: {}", cndIn);
        
        Condition prevCnd = productConditionRepository.getProductConditionBase(cndIn);
        
        return prevCnd;
        
    }
    
    /**
     * 상품 조건 정보 체크
     * 작업 진행중 상태일때 변경이력 확인 후에 Update가능
     */
    private boolean _checkPreviousCnd(Condition inCnd, Condition prevCnd, ProductOperationContext context) {
        // Returns true when a new row must be inserted, and false when values are saved into the
        // existing row. The previous row is replaced outright in three cases: emergency mode; a
        // previous row that is not effective; or a project status that allows updates where
        // checkChangeHistoryExistenceYn also returns true for this row. Otherwise an effective
        // previous row is kept, and a new version needs a later apply start.
        boolean newPdCndYn = false;
        boolean isUpdateable = ProgressStatusEnum.isUpdateable(inCnd.getProjectStatus());
        
        // 수정 가능 여부 체크
        if (isUpdateable) {
            // 변경이력테이블에서 변경이력 존재 여부 확인
            String[] arrKeys = { prevCnd.getConditionGroupTemplateCode(), prevCnd.getConditionGroupCode(),
                    prevCnd.getConditionCode(), DateUtil.format(prevCnd.getApplyStart(), "yyyy-MM-dd HH:mm:ss.000000") };
            // The key is the group template, group, condition code and the previous apply start
            // formatted as text, under table PDF_PD_CND_M. A false result makes the row count as
            // not updateable even when the project status allows updates.
            isUpdateable = changeHistoryRepository.checkChangeHistoryExistenceYn(inCnd.getTntInstId(), inCnd.getProjectId(),
                    ProductTableEnum.PDF_PD_CND_M.getCode(), arrKeys);
        }
        
        // 시행중인 경우
        if (!context.isEmergency() && !isUpdateable
                && StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), prevCnd.getStatus()))
        {
            
            // 복합조건이고 티어이력이 존재하면 신규버전을 만들지 않고 조건값만 저장함.
            if (inCnd.getIsComplexCondition() && prevCnd.getIsComplexCondition()
                    && StringUtil.isNotEmpty(inCnd.getTierHistoryExistYn())
                    && StringUtil.equals(ProductBooleanEnum.YES.getCode(), inCnd.getTierHistoryExistYn()))
            {
                // An effective complex condition with tier history YES keeps its row. Only its
                // values are saved, and no apply-start rule is enforced.
                newPdCndYn = false;
            } else {
                // 일자중복여부 체크 - 적용시작일자가 같은 경우 값변경불가 error return.
                if (inCnd.getApplyStart().compareTo(prevCnd.getApplyStart()) == 0) {
                    // Otherwise a new version must start strictly after the effective one. An
                    // equal start throws the value-change error, and an earlier start throws the
                    // active-start error. Example: an effective row starting on day D accepts a
                    // new start on D+1, and the old row stays in place beside it.
                    throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);
                } else if (!inCnd.getApplyStart().after(prevCnd.getApplyStart())) {
                    throw new ProdcoreException(ErrorCodeEnum.PD_CND_CANT_CHANGE_ACTIVE_APPLY_START_DT);
                }
                
                newPdCndYn = true;
            }
        } else {
            
            // Before the previous row is replaced, the row before it is checked if one exists.
            // When that row is effective and this is not an emergency, the new start must be
            // strictly after its start; otherwise the apply-date error is thrown.
            Condition prevPrevCnd = productConditionRepository.getPreviousProductCondition(prevCnd);
            if (prevPrevCnd != null && !context.isEmergency() && StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), prevPrevCnd.getStatus())
                    && !inCnd.getApplyStart().after(prevPrevCnd.getApplyStart())) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
            }
            
            // The deletion runs after the date check, so a rejected date leaves the previous row
            // and its history untouched.
            newPdCndYn = true;
            
            // 이전 자료는 삭제 후 등록처리를 해야 함.
            _deletePreviousCnd(inCnd, prevCnd, context);
            
        }
        
        return newPdCndYn;
    }
    
    /**
     * 상품 조건 및 히스토리 삭제
     */
    private void _deletePreviousCnd(Condition inCnd, Condition prevCnd, ProductOperationContext context) {
        
        // Before deletion the previous row receives the product code for ordinary conditions,
        // taken from the input or resolved through the group relation and also written into the
        // input. For common conditions it receives the common flag instead. In both cases it also
        // gets the input's project id, and the remove calls receive the previous row with these
        // fields set.
        if (!StringUtil.equals(inCnd.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
            inCnd.setProductCode(_getPdCodeByCnd(inCnd));
            prevCnd.setProductCode(inCnd.getProductCode());
        } else {
            prevCnd.setCommonConditionYn(ProductBooleanEnum.YES.getCode());
        }
        
        prevCnd.setProjectId(inCnd.getProjectId());
        
        // 이전 자료는 삭제 후 등록처리를 해야 함.
        productConditionRepository.removeProductCondition(prevCnd);
        // Both the condition row and its history are removed, so the insert that follows in
        // _updatePdCnd starts a new history.
        productConditionHistoryRepository.deleteProductConditionHistory(prevCnd);
        
    }
    
    /**
     * Prefers the product code already on the condition. Otherwise it asks the group relation for
     * the product linked to the condition's group template and group code.
     */
    private String _getPdCodeByCnd(Condition in) {
        String pdCd = "";
        if (!StringUtil.isEmpty(in.getProductCode())) {
            pdCd = in.getProductCode();
            
        } else {
            pdCd = productConditionGroupRelationRepository.getProductCodeByConditionGroup(in.getTntInstId(), in.getPdInfoDscd(),
                    in.getConditionGroupTemplateCode(), in.getConditionGroupCode());
            
        }
        
        return pdCd;
    }
    
    /**
     * 상품조건 기본 정보 생성
     */
    private Condition _createNewPdCnd(Condition in) {
        // Inserts the base row and then a history row, both from the same input object, and
        // returns that object.
        logger.debug("jdoe _createNewPdCnd in: {}", in);
        
        // Create a new one with clean history
        productConditionRepository.createProductCondition(in);
        productConditionHistoryRepository.createProductConditionHistory(in);
        return in;
        
    }
    
    /**
     * 복합조건값 저장
     */
    private Condition _saveComplexCndValue(Condition in) {
        // Writes only the complex values through saveComplexConditionValue and returns the input.
        // No base or history row is inserted here.
        logger.debug("asmith _createPdCndValue in: {}", in);
        
        productConditionRepository.saveComplexConditionValue(in);
        return in;
        
    }
    
    /**
     * 상품조건 신규 생성 (조건그룹 신규생성 포함)
     */
    private Condition _createPdCnd(Condition in) {
        // The product must exist; its sale start becomes the apply start of the new
        // product-to-group relation.
        ProductBase product = productRepository.getProductBase(in.getTntInstId(), in.getPdInfoDscd(), in.getProductCode());
        if (product == null) {
            // A missing product aborts before any group code is generated or any row is written.
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
        
        // 신규 그룹코드 생성
        in.setConditionGroupCode(numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.COND_GROUP_BASE, in));
        // The group code generated by the numbering repository under COND_GROUP_BASE is already on
        // the input here. The relation, group and history inserts all receive that same input.
        createConditionGroupInfo(in, product.getSaleStart());
        return _createNewPdCnd(in);
        
    }
    
    /**
     * 조건그룹 신규생성 (상품조건 관계, 조건그룹(기본/이력) 테이블)
     */
    private void createConditionGroupInfo(Condition in, Date aplyStartDt) {
        // Writes the product-to-group relation, the group and the group history in that order, all
        // from the same input. Nothing here checks for an existing group.
        productConditionGroupRelationRepository.createProductConditionGroupRel(in, aplyStartDt);
        conditionGroupRepository.createConditionGroup(in);
        conditionGroupHistoryRepository.createConditionGroupHistory(in);
    }
    
    /**
     * 공통조건그룹 생성 (이미 존재하면 무시)
     */
    private void createCommonConditionGroupInfo(Condition in) {
        // A DuplicateKeyException from either insert is ignored, so saving into an existing common
        // group carries on to the update. No product-to-group relation is written for common
        // groups.
        try {
            conditionGroupRepository.createConditionGroup(in);
            conditionGroupHistoryRepository.createConditionGroupHistory(in);
        } catch (DuplicateKeyException e) {
            // do nothing here...
        }
    }
}
