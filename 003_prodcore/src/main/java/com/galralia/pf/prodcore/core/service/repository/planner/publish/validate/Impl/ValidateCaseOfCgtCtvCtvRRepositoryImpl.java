/*
 * Validates a product condition change record against the value relations defined between
 * condition templates, checking each relation from both sides. validate acts only on records for
 * the product condition table and parses the record's JSON into a condition row.
 * _checkCndValueBetweenRelation then resolves the owning product code. It loads the relations
 * where the changed condition is on the unsuffixed side (way "0"), then those where it is on the
 * "1"-suffixed side (way "1"), and routes each relation by type to one checker. Every checker
 * re-reads the changed condition, decides whether it triggers the rule, resolves the related
 * condition's group code, confirms the related base info and compares stored values. It returns an
 * ErrorCodeEnum on a violation or null otherwise, and the caller throws the first error as
 * ProdcoreException, which ends validation.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionValueBtweenTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.BetweenConditionTemplateValueRelation;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionTemplateValueRelationRepository;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * [조건그룹템플릿] - [조건] - [조건값간 관계] 주체&대상 양방향으로 검증
 * 
 */
public class ValidateCaseOfCgtCtvCtvRRepositoryImpl implements ValidateRepository {

	/** Logger */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Resolves the product code that owns a condition group and, the other way round, the group
	 * code a product uses for a given group template.
	 */
	@Autowired
	private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;

	/**
	 * Source of the value relations, queried once by the unsuffixed template codes and once by the
	 * "1"-suffixed ones.
	 */
	@Autowired
	private BetweenConditionTemplateValueRelationRepository betweenConditionTemplateValueRelationRepository;

	/**
	 * Supplies both the dated condition detail (keyed with an apply start) and the undated base
	 * info of a condition.
	 */
	@Autowired
	private ProductConditionRepository productConditionRepository;

	/**
	 * 상품조건 변경이력인 경우 조건값간관계를 검증
	 */
	@Override
	public void validate(ProjectBase projectBase, ProductInfoChangeRecord changeRecord) {
		LOGGER.debug("::::: CALL ValidateCaseOfCgtCtvCtvRRepositoryImpl :::::");
		// Records for any other table return at once, so this validator can be run over every
		// change record and acts only on product condition rows.
		if (!StringUtil.equals(changeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_CND_M.getCode())) {
			return;
		}

		PdfPdCndMDO cnd = JSON.parseObject(changeRecord.getDataContent(), PdfPdCndMDO.class);

		// NULL이면 처리 필요 없음
		if (cnd != null) {
			// A normal return means every relation touching the row passed; any violation arrives
			// here as a ProdcoreException.
			_checkCndValueBetweenRelation(cnd);
		}
	}

	/**
	 * 해당 조건 저장 시 정상 값인지 CASE별 체크
	 * 
	 * @param cnd
	 */
	private void _checkCndValueBetweenRelation(PdfPdCndMDO cnd) {
		LOGGER.debug("devuser PdfPdCndMDO: " + cnd);
		BetweenConditionTemplateValueRelation inBtwCndValRel = null;
		List<BetweenConditionTemplateValueRelation> btwCndValRelList = null;
		// The product lookup uses info code "01", the same code passed to the group code lookup
		// later. An empty product code makes every checker build the related group code from the
		// template code instead of looking it up per product.
		String pdCd = productConditionGroupRelationRepository.getProductCodeByConditionGroup(cnd.getTntInstId(), "01",
				cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd());

		LOGGER.debug("devuser pdCd: " + pdCd);

		// 첫번째경우
		inBtwCndValRel = new BetweenConditionTemplateValueRelation();
		// First pass: relations where the changed condition is the subject, matched by the
		// unsuffixed template codes and the row's apply start. Checkers get way "0" and read the
		// related side from the "1"-suffixed fields.
		inBtwCndValRel.setTntInstId(cnd.getTntInstId());
		inBtwCndValRel.setConditionGroupTemplateCode(cnd.getCndGrpTmpltCd());
		inBtwCndValRel.setConditionTemplateCode(cnd.getCndCd());
		inBtwCndValRel.setApplyStart(cnd.getAplyStartDt());
		btwCndValRelList = betweenConditionTemplateValueRelationRepository.queryListByCndCode(inBtwCndValRel);

		for (BetweenConditionTemplateValueRelation btwCndValRel : btwCndValRelList) {
			LOGGER.debug("devuser btwCndValRel_0: " + btwCndValRel);
			// The first non-null code is thrown, so the remaining relations, including the whole
			// second pass, are not checked.
			ErrorCodeEnum error = _checkCndValueBetweenRelationEachCase(btwCndValRel, pdCd, cnd, "0");
			if (error != null) {
				throw new ProdcoreException(error);
			}
		}

		// 두번째경우
		inBtwCndValRel = new BetweenConditionTemplateValueRelation();
		// Second pass: relations where the changed condition is the target, matched by the
		// "1"-suffixed codes. Way "1" makes the checkers read the related side from the unsuffixed
		// fields.
		inBtwCndValRel.setTntInstId(cnd.getTntInstId());
		inBtwCndValRel.setConditionGroupTemplateCode1(cnd.getCndGrpTmpltCd());
		inBtwCndValRel.setConditionTemplateCode1(cnd.getCndCd());
		inBtwCndValRel.setApplyStart(cnd.getAplyStartDt());
		btwCndValRelList = betweenConditionTemplateValueRelationRepository.queryListByCndCode1(inBtwCndValRel);

		for (BetweenConditionTemplateValueRelation btwCndValRel : btwCndValRelList) {
			LOGGER.debug("devuser btwCndValRel_1: " + btwCndValRel);
			ErrorCodeEnum error = _checkCndValueBetweenRelationEachCase(btwCndValRel, pdCd, cnd, "1");
			if (error != null) {
				throw new ProdcoreException(error);
			}
		}
	}

	/**
	 * 관계유형별 체크
	 */
	private ErrorCodeEnum _checkCndValueBetweenRelationEachCase(BetweenConditionTemplateValueRelation in, String pdCd,
			PdfPdCndMDO inCnd, String wayCode) {

		// Routes by relation type code. The four ordering types share one checker, which receives
		// the resolved type to pick its comparison. Any other type has no rule here and passes.
		switch (ConditionValueBtweenTypeCodeEnum.getByCode(in.getRelationType())) {
		case REQUIRED_VALUE:
			return _checkForRequiredValue(in, pdCd, inCnd, wayCode);
		case REQUIRED_LIST_CODE:
			return _checkForRequiredListCode(in, pdCd, inCnd, wayCode);
		case MUTUAL_EXCLUSIVE:
			return _checkForRequiredMutualExclusive(in, pdCd, inCnd, wayCode);
		case LESS_THAN_EQUAL:
		case LESS_THAN:
		case GREATER_THAN_EQUAL:
		case GREATER_THAN:
			return _checkForRequiredLessThanEqualOrGreaterThanEqual(in, pdCd, inCnd,
					ConditionValueBtweenTypeCodeEnum.getByCode(in.getRelationType()), wayCode);
		case MULTIPLE:
			return _checkForRequiredMultiple(in, pdCd, inCnd, wayCode);
		default:
			return null;
		}
	}

	/**
	 * 유효값필수존재
	 * 
	 * [배포가능조건] 관계 대상 조건이 상품조건에 존재하고, 그 조건의 조건값이 정의되어 있어야함
	 */
	private ErrorCodeEnum _checkForRequiredValue(BetweenConditionTemplateValueRelation in, String pdCd,
			PdfPdCndMDO inCnd, String wayCode) {
		// Rule: when the changed condition carries a triggering value, the related condition must
		// be registered with a value. If the related condition is a range, its minimum must also
		// be set and non-zero. Returns null when the rule does not apply or holds.
		LOGGER.debug("_checkForRequiredValue start");
		SimpleCondition smplCnd = null;
		String cndGrpTmpltCd = "";
		String cndCd = "";
		String key = "";
		ProductConditionQueryOrder order = null;
		Condition condition = null;

		// 배포대상 조건 상세 조회
		order = new ProductConditionQueryOrder();
		order.setTntInstId(inCnd.getTntInstId());
		order.setConditionGroupTemplateCode(inCnd.getCndGrpTmpltCd());
		order.setConditionGroupCode(inCnd.getCndGrpCd());
		order.setConditionCode(inCnd.getCndCd());
		order.setApplyStart(inCnd.getAplyStartDt());
		LOGGER.debug("_checkForRequiredValue order :::::" + order);
		// Checks use the stored detail for the row's keys and apply start, not the parsed JSON
		// row.
		condition = productConditionRepository.getProductConditionDetail(order);
		// A changed condition with no stored detail is thrown here as a hard failure rather than
		// returned as a relation error.
		if (condition == null) {
			LOGGER.debug("_checkForRequiredValue 배포대상 조건값정보가 존재하지않습니다.");
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_CHECK_ERROR);
		}
		if (condition instanceof SimpleCondition) {
			smplCnd = (SimpleCondition) condition;
		}

		// 회신1
		if (smplCnd == null || smplCnd.getIsValueNull()) {
			// Non-simple conditions and conditions without a value never trigger the rule.
			return null;
		} else {
			if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
				// A discrete changed condition is checked only as the subject; when it is the
				// relation's target, the relation passes.
				if (StringUtil.equals("1", wayCode)) {
					return null;
				}
				cndGrpTmpltCd = in.getConditionGroupTemplateCode1();
				cndCd = in.getConditionTemplateCode1();
				key = in.getKey1();

			} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {

				// For a range changed condition the related side depends on direction: the
				// "1"-suffixed fields for way "0", the unsuffixed ones for way "1".
				cndGrpTmpltCd = StringUtil.equals("0", wayCode) ? in.getConditionGroupTemplateCode1()
						: in.getConditionGroupTemplateCode();
				cndCd = StringUtil.equals("0", wayCode) ? in.getConditionTemplateCode1()
						: in.getConditionTemplateCode();
				key = StringUtil.equals("0", wayCode) ? in.getKey1() : in.getKey();
			}
			LOGGER.debug("_checkForRequiredValue cndGrpTmpltCd :" + cndGrpTmpltCd);
			LOGGER.debug("_checkForRequiredValue cndCd :" + cndCd);
			LOGGER.debug("_checkForRequiredValue key :" + key);
			// 3. 회신2
			// 회신값이 이산형일 경우
			if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {

				// 조건간값관계배포에 배포원천값이 가령 Y로 기록되어 있는데, 실 이산형값이 N 이면 배포가능함
				boolean matchYn = false;
				// The cast relies on discrete conditions holding a ListConditionValue.
				ListConditionValue listCndVal = (ListConditionValue) smplCnd.getConditionValue();
				// The rule triggers only if a selected item's code equals the relation's
				// unsuffixed key. For example, key "A" with only "B" and "C" selected leaves
				// matchYn false, and the relation passes.
				for (ListConditionValueItem val : listCndVal.getDefineValues()) {
					LOGGER.debug("devuser val: " + val);
					if ((val.isSelected() && StringUtil.equals(val.getCode(), in.getKey()))) {
						matchYn = true;
					}
				}
				if (!matchYn) {
					return null;
				}
			}
			// 회신값이 범위형일 경우
			else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {

				if (smplCnd.getIsValueNull()) {
					// 값이 없으면 배포가능함
					return null;
				}
			}
			// 4. 관계조건그룹코드 조회(회신2)
			String cndGrpCd = "";
			// Example of the fallback: template code "CG10" gives group code "CG10001".
			if (StringUtil.isEmpty(pdCd)) {
				// 관계조건그룹코드 -> 조건그룹템플릿+'001' 으로 설정
				cndGrpCd = cndGrpTmpltCd.concat("001");
			} else {
				cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), "01", pdCd, cndGrpTmpltCd);
				if (StringUtil.isBlank(cndGrpCd)) {
					// 관계조건그룹코드가 없으면 배포가능함
					return null;
				}
			}

			// 5. 조건기본정보 등록 확인(회신2)
			LOGGER.debug("_checkForRequiredValue devuser cndGrpCd: " + cndGrpCd);
			LOGGER.debug("_checkForRequiredValue devuser inCnd: " + inCnd);
			LOGGER.debug("_checkForRequiredValue devuser in: " + in);

			// 상품조건기본정보 체크
			Condition cndOrder = new SimpleCondition();

			// The base info query carries no apply start; the detail read below takes its apply
			// start from the returned base record.
			cndOrder.setTntInstId(in.getTntInstId());
			cndOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
			cndOrder.setConditionGroupCode(cndGrpCd);
			cndOrder.setConditionCode(cndCd);
			LOGGER.debug("_checkForRequiredValue cndOrder :::::" + cndOrder);
			condition = _getPdCndBaseInfo(cndOrder);
			LOGGER.debug("_checkForRequiredValue condition :::::" + condition);
			// A missing base record, or one flagged value-null, fails this rule. In the
			// mutual-exclusion, ordering and multiple checks the same case passes.
			if (condition != null && !condition.getIsValueNull()) {
				// 7. 상품조건기본정보 등록됨 -> (필수존재)이니 배포가능(회신)
				// (참고:상품조건기본정보의 일치를 보장하기위해, 조건그룹코드등은 기본정보내 컬럼값을 활용)
				ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
				queryQrder.setTntInstId(inCnd.getTntInstId());
				queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
				queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
				queryQrder.setConditionCode(condition.getConditionCode());
				queryQrder.setApplyStart(condition.getApplyStart());
				LOGGER.debug("_checkForRequiredValue queryQrder :::::" + queryQrder);
				// If this read returns null or a non-simple condition, the relation passes.
				condition = productConditionRepository.getProductConditionDetail(queryQrder);
				LOGGER.debug("_checkForRequiredValue queryQrder condition:::::" + condition);
				// A related condition that is registered with a value but is not a range passes
				// without further checks.
				if (condition instanceof SimpleCondition) {
					smplCnd = (SimpleCondition) condition;
					// 배포대상 조건값이 범위형인지 검사
					if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), condition.getConditionTypeCode())) {
						// 범위형인 경우 최소값이 정의되어 있어야 함
						if (smplCnd.getConditionValue() == null) {
							LOGGER.debug("[유효값필수존재] 이므로 범위값을 필수정의해야합니다.");
							return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_VALUE_CTV_REL;
						}
						// The cast relies on range conditions holding a RangeConditionValue.
						RangeConditionValue rangeValue = (RangeConditionValue) smplCnd.getConditionValue();
						LOGGER.debug("_checkForRequiredValue cndGrpCd: " + smplCnd.getConditionGroupTemplateCode());
						LOGGER.debug("_checkForRequiredValue cndCd: " + smplCnd.getConditionCode());
						LOGGER.debug("_checkForRequiredValue rangeValue: " + rangeValue);

						// A zero minimum counts as undefined. BigDecimal.compareTo ignores scale,
						// so 0 and 0.00 both match ZERO and fail the relation.
						if (rangeValue == null || rangeValue.getMinValue() == null
								|| rangeValue.getMinValue().compareTo(BigDecimal.ZERO) == 0) {
							LOGGER.debug("[유효값필수존재] 이므로 범위값을 필수정의해야합니다.");
							return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_VALUE_CTV_REL;
						}
					}
				}
			} else {
				LOGGER.debug("[유효값필수존재]인데 값이 정의되지않음");
				// Reached when the related base info is missing or value-null.
				return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_VALUE_CTV_REL;
			}
		}
		return null;
	}

	/**
	 * 유효목록코드필수존재
	 * 
	 * [배포가능조건] 유효목록코드가 상품조건의 조건값에 정의되어 있어야함
	 */
	private ErrorCodeEnum _checkForRequiredListCode(BetweenConditionTemplateValueRelation in, String pdCd,
			PdfPdCndMDO inCnd, String wayCode) {
		// Rule: when the changed condition triggers, the related condition must be registered with
		// a value. If it is discrete with defined items, one selected item must carry the related
		// side's key.
		LOGGER.debug("_checkForRequiredListCode start");
		SimpleCondition smplCnd = null;
		String cndGrpTmpltCd = "";
		String cndCd = "";
		String key = "";
		ProductConditionQueryOrder order = null;
		Condition condition = null;

		// 배포대상 조건 상세 조회
		order = new ProductConditionQueryOrder();
		order.setTntInstId(inCnd.getTntInstId());
		order.setConditionGroupTemplateCode(inCnd.getCndGrpTmpltCd());
		order.setConditionGroupCode(inCnd.getCndGrpCd());
		order.setConditionCode(inCnd.getCndCd());
		order.setApplyStart(inCnd.getAplyStartDt());
		LOGGER.debug("_checkForRequiredListCode order :::::" + order);
		// Same re-read of the changed condition as in the other checkers; a missing detail is
		// thrown, not returned.
		condition = productConditionRepository.getProductConditionDetail(order);
		if (condition == null) {
			LOGGER.debug("_checkForRequiredListCode 배포대상 조건값정보가 존재하지않습니다.");
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_CHECK_ERROR);
		}

		if (condition instanceof SimpleCondition) {
			smplCnd = (SimpleCondition) condition;
		}

		// 회신1
		LOGGER.debug("_checkForRequiredListCode smplCnd :" + smplCnd);
		if (smplCnd == null || smplCnd.getIsValueNull()) {
			return null;
		} else {

			// Discrete changed condition: the related side and its key are chosen by direction, as
			// in the other checkers.
			if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
				cndGrpTmpltCd = StringUtil.equals("0", wayCode) ? in.getConditionGroupTemplateCode1()
						: in.getConditionGroupTemplateCode();
				cndCd = StringUtil.equals("0", wayCode) ? in.getConditionTemplateCode1()
						: in.getConditionTemplateCode();
				key = StringUtil.equals("0", wayCode) ? in.getKey1() : in.getKey();

			} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
				// A range changed condition is checked only as the subject; as the target, the
				// relation passes.
				if ("1".equals(wayCode)) {
					return null;
				}
				cndGrpTmpltCd = in.getConditionGroupTemplateCode1();
				cndCd = in.getConditionTemplateCode1();
				key = in.getKey1();

			}
			LOGGER.debug("_checkForRequiredListCode cndGrpTmpltCd :" + cndGrpTmpltCd);
			LOGGER.debug("_checkForRequiredListCode cndCd :" + cndCd);
			LOGGER.debug("_checkForRequiredListCode key :" + key);

			// 3. 회신2
			// 회신값이 이산형일 경우
			if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
				// 조건간값관계배포에 배포원천값이 가령 Y로 기록되어 있는데, 실 이산형값이 N 이면 배포가능함
				boolean matchYn = false;
				ListConditionValue listCndVal = (ListConditionValue) smplCnd.getConditionValue();
				// Triggering compares the changed condition's own key: key for way "0", key1 for
				// way "1". A range changed condition skips this block and always proceeds.
				for (ListConditionValueItem val : listCndVal.getDefineValues()) {
					LOGGER.debug("devuser val: " + val);
					if ((val.isSelected() && StringUtil.equals(val.getCode(),
							StringUtil.equals("0", wayCode) ? in.getKey() : in.getKey1()))) {
						matchYn = true;
					}
				}
				if (!matchYn) {
					return null;
				}
			}

			// 4. 관계조건그룹코드 조회(회신2)
			String cndGrpCd = "";
			if (StringUtil.isEmpty(pdCd)) {
				// 관계조건그룹코드 -> 조건그룹템플릿+'001' 으로 설정
				cndGrpCd = cndGrpTmpltCd.concat("001");
			} else {
				cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), "01", pdCd, cndGrpTmpltCd);
				// A product that has no group for the related template ends the check here with a
				// pass.
				if (StringUtil.isBlank(cndGrpCd)) {
					// 관계조건그룹코드가 없으면 배포가능함
					return null;
				}
			}

			// 5. 조건기본정보 등록 확인(회신2)
			LOGGER.debug("_checkForRequiredListCode devuser cndGrpCd: " + cndGrpCd);
			LOGGER.debug("_checkForRequiredListCode devuser inCnd: " + inCnd);
			LOGGER.debug("_checkForRequiredListCode devuser in: " + in);

			// 상품조건기본정보 체크
			Condition cndOrder = new SimpleCondition();

			cndOrder.setTntInstId(in.getTntInstId());
			cndOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
			cndOrder.setConditionGroupCode(cndGrpCd);
			cndOrder.setConditionCode(cndCd);
			LOGGER.debug("_checkForRequiredListCode cndOrder :::::" + cndOrder);
			condition = _getPdCndBaseInfo(cndOrder);

			LOGGER.debug("_checkForRequiredListCode cndOrder condition :::::" + condition);

			// A missing or value-null related base record fails this rule.
			if (condition != null && !condition.getIsValueNull()) {
				// 7. 상품조건기본정보 등록됨 -> (유효목록코드필수존재)이니 코드가 기등록되어있으면 배포가능 (회신)
				// (참고:상품조건기본정보의 일치를 보장하기위해, 조건그룹코드등은 기본정보내 컬럼값을 활용)
				ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
				queryQrder.setTntInstId(inCnd.getTntInstId());
				queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
				queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
				queryQrder.setConditionCode(condition.getConditionCode());
				queryQrder.setApplyStart(condition.getApplyStart());
				LOGGER.debug("_checkForRequiredListCode queryQrder :::::" + queryQrder);
				// The detail is read with the keys and apply start of the base record just found.
				condition = productConditionRepository.getProductConditionDetail(queryQrder);
				LOGGER.debug("_checkForRequiredListCode queryQrder condition :::::" + condition);
				if (condition instanceof SimpleCondition) {
					smplCnd = (SimpleCondition) condition;
					// 배포대상 조건값이 이산형인지 검사
					if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), condition.getConditionTypeCode())
							&& smplCnd.getConditionValue() != null) {
						// The cast relies on discrete conditions holding a ListConditionValue.
						ListConditionValue listValue = (ListConditionValue) smplCnd.getConditionValue();
						LOGGER.debug(
								"_checkForRequiredListCode cndGrpCd: " + smplCnd.getConditionGroupTemplateCode());
						LOGGER.debug("_checkForRequiredListCode cndCd: " + smplCnd.getConditionCode());
						LOGGER.debug("_checkForRequiredListCode listValue: " + listValue);

						// A null value, an empty defined list or a non-discrete related condition
						// passes. Only a populated discrete list without the key fails.
						if (listValue != null && !CollectionUtils.isEmpty(listValue.getDefineValues())) {
							boolean matchYn = false;
							for (ListConditionValueItem item : listValue.getDefineValues()) {
								// The related key must sit on a selected item. For example, key
								// "02" present but unselected still leaves matchYn false and
								// returns the error.
								if (item.isSelected() && StringUtil.equals(item.getCode(), key))
									matchYn = true;
							}
							if (!matchYn) {
								LOGGER.debug("[유효목록코드필수존재] 인데 유효목록코드가 존재하지않음.");
								return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_LIST_CODE_CTV_REL;
							}
						}
					}
				}
			} else {
				LOGGER.debug("[유효목록코드필수존재] 인데 유효목록코드가 존재하지않음.");
				return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_LIST_CODE_CTV_REL;
			}
		}
		return null;
	}

	/**
	 * 상호배타관계 필수정의
	 * 
	 * [배포가능조건] 관계 대상 조건의 조건값이 정의되어 있지 않아야함
	 */
	private ErrorCodeEnum _checkForRequiredMutualExclusive(BetweenConditionTemplateValueRelation in, String pdCd,
			PdfPdCndMDO inCnd, String wayCode) {
		// Rule: when the changed condition triggers, the related condition must have no value at
		// all. Unlike the required checks, an unregistered or value-null related condition passes.
		SimpleCondition smplCnd = null;
		String cndGrpTmpltCd = "";
		String cndCd = "";
		String key = "";
		ProductConditionQueryOrder order = null;
		Condition condition = null;

		// 배포대상 조건 상세 조회
		order = new ProductConditionQueryOrder();
		order.setTntInstId(inCnd.getTntInstId());
		order.setConditionGroupTemplateCode(inCnd.getCndGrpTmpltCd());
		order.setConditionGroupCode(inCnd.getCndGrpCd());
		order.setConditionCode(inCnd.getCndCd());
		order.setApplyStart(inCnd.getAplyStartDt());
		LOGGER.debug("_checkForRequiredMutualExclusive order :::::" + order);
		// A missing changed-condition detail is thrown as in the other checkers.
		condition = productConditionRepository.getProductConditionDetail(order);
		if (condition == null) {
			LOGGER.debug("_checkForRequiredMutualExclusive 배포대상 조건값정보가 존재하지않습니다.");
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_CHECK_ERROR);
		}
		if (condition instanceof SimpleCondition) {
			smplCnd = (SimpleCondition) condition;
		}

		// 회신1
		LOGGER.debug("_checkForRequiredMutualExclusive smplCnd :" + smplCnd);
		if (smplCnd == null || smplCnd.getIsValueNull()) {
			return null;
		} else {

			if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
				cndGrpTmpltCd = StringUtil.equals("0", wayCode) ? in.getConditionGroupTemplateCode1()
						: in.getConditionGroupTemplateCode();
				cndCd = StringUtil.equals("0", wayCode) ? in.getConditionTemplateCode1()
						: in.getConditionTemplateCode();
				key = StringUtil.equals("0", wayCode) ? in.getKey1() : in.getKey();

			} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
				// As in the list-code check, a range changed condition is checked only as the
				// subject.
				if ("1".equals(wayCode)) {
					return null;
				}
				cndGrpTmpltCd = in.getConditionGroupTemplateCode1();
				cndCd = in.getConditionTemplateCode1();
				key = in.getKey1();
			}

			LOGGER.debug("_checkForRequiredMutualExclusive cndGrpTmpltCd :" + cndGrpTmpltCd);
			LOGGER.debug("_checkForRequiredMutualExclusive cndCd :" + cndCd);
			LOGGER.debug("_checkForRequiredMutualExclusive key :" + key);

			// 3. 회신2
			// 회신값이 이산형일 경우
			if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), smplCnd.getConditionTypeCode())) {
				// 조건간값관계배포에 배포원천값이 가령 Y로 기록되어 있는데, 실 이산형값이 N 이면 배포가능함
				boolean matchYn = false;
				ListConditionValue listCndVal = (ListConditionValue) smplCnd.getConditionValue();
				// The trigger uses the changed condition's own key by direction, as in the
				// list-code check; range changed conditions always proceed.
				for (ListConditionValueItem val : listCndVal.getDefineValues()) {
					LOGGER.debug("devuser val: " + val);
					if ((val.isSelected() && StringUtil.equals(val.getCode(),
							StringUtil.equals("0", wayCode) ? in.getKey() : in.getKey1()))) {
						matchYn = true;
					}
				}
				if (!matchYn) {
					return null;
				}
			}

			// 4. 관계조건그룹코드 조회(회신2)
			String cndGrpCd = "";
			// The group code is resolved the same way as in the other checkers; a blank lookup
			// result passes.
			if (StringUtil.isEmpty(pdCd)) {
				// 관계조건그룹코드 -> 조건그룹템플릿+'001' 으로 설정
				cndGrpCd = cndGrpTmpltCd.concat("001");
			} else {
				cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), "01", pdCd, cndGrpTmpltCd);
				if (StringUtil.isBlank(cndGrpCd)) {
					// 관계조건그룹코드가 없으면 배포가능함
					return null;
				}
			}

			// 5. 조건기본정보 등록 확인(회신2)
			LOGGER.debug("_checkForRequiredMutualExclusive cndGrpCd: " + cndGrpCd);
			LOGGER.debug("_checkForRequiredMutualExclusive inCnd: " + inCnd);
			LOGGER.debug("_checkForRequiredMutualExclusive in: " + in);

			// 상품조건기본정보 체크
			Condition cndOrder = new SimpleCondition();

			cndOrder.setTntInstId(in.getTntInstId());
			cndOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
			cndOrder.setConditionGroupCode(cndGrpCd);
			cndOrder.setConditionCode(cndCd);
			LOGGER.debug("_checkForRequiredMutualExclusive cndOrder :::::" + cndOrder);
			condition = _getPdCndBaseInfo(cndOrder);
			LOGGER.debug("_checkForRequiredMutualExclusive condition :::::" + condition);
			// smplCnd is still the changed condition here, and its value-null flag was already
			// false, so only the related base record decides whether checking continues.
			if (condition != null && !smplCnd.getIsValueNull() && !condition.getIsValueNull()) {
				// 7. 상품조건기본정보 등록됨 -> (상호배타관계필수정의)이니, 조건값이 정의되어 있으면 오류
				// (참고:상품조건기본정보의 일치를 보장하기위해, 조건그룹코드등은 기본정보내 컬럼값을 활용)
				ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
				queryQrder.setTntInstId(inCnd.getTntInstId());
				queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
				queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
				queryQrder.setConditionCode(condition.getConditionCode());
				queryQrder.setApplyStart(condition.getApplyStart());
				LOGGER.debug("_checkForRequiredMutualExclusive queryQrder :::::" + queryQrder);
				// The detail is read with the base record's own keys and apply start; a null or
				// non-simple result passes.
				condition = productConditionRepository.getProductConditionDetail(queryQrder);
				LOGGER.debug("_checkForRequiredMutualExclusive queryQrder condition:::::" + condition);
				if (condition instanceof SimpleCondition) {
					smplCnd = (SimpleCondition) condition;
					// 배포대상 조건값이 이산형인지 검사
					if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), condition.getConditionTypeCode())) {

						// For a discrete related condition, any non-null value object is a
						// violation. Item selection is not inspected.
						if (smplCnd.getConditionValue() == null) {
							// 기본정보는 등록되었으나, 값이 등록되지 않은 경우는 체크불필요함
						} else {
							ListConditionValue listValue = (ListConditionValue) smplCnd.getConditionValue();
							LOGGER.debug("_checkForRequiredMutualExclusive cndGrpCd: "
									+ smplCnd.getConditionGroupTemplateCode());
							LOGGER.debug("_checkForRequiredMutualExclusive cndCd: " + smplCnd.getConditionCode());
							LOGGER.debug("_checkForRequiredMutualExclusive listValue: " + listValue);
							LOGGER.debug("조건값간관계정보[상호배타관계] 검증오류가 발생하였습니다.");
							return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_MUTUAL_EXCLUSIVE_CTV_REL;
						}
					} else {
						// Every non-discrete related condition is treated as a range, and any
						// non-null value fails.
						if (smplCnd.getConditionValue() == null) {
							// 기본정보는 등록되었으나, 값이 등록되지 않은 경우는 체크불필요함
						} else {
							RangeConditionValue rngValue = (RangeConditionValue) smplCnd.getConditionValue();
							LOGGER.debug("_checkForRequiredMutualExclusive cndGrpCd: "
									+ smplCnd.getConditionGroupTemplateCode());
							LOGGER.debug("_checkForRequiredMutualExclusive cndCd: " + smplCnd.getConditionCode());
							LOGGER.debug("_checkForRequiredMutualExclusive rngValue: " + rngValue);
							LOGGER.debug("조건값간관계정보[상호배타관계] 검증오류가 발생하였습니다.");
							return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_MUTUAL_EXCLUSIVE_CTV_REL;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * 이하/미만/이상/초과 관계
	 * 
	 * [배포가능조건] 두 조건의 범위형 최소값이 관계유형의 대소관계를 만족해야함
	 */
	private ErrorCodeEnum _checkForRequiredLessThanEqualOrGreaterThanEqual(BetweenConditionTemplateValueRelation in,
			String pdCd, PdfPdCndMDO inCnd, ConditionValueBtweenTypeCodeEnum btweenType, String wayCode) {
		// Compares the range minimums of both sides. leftCndVal always holds the unsuffixed-side
		// condition and rightCndVal the "1"-suffixed side, whichever of them changed, so the
		// relation type reads as left op right.
		BigDecimal leftCndVal = null;
		BigDecimal rightCndVal = null;
		SimpleCondition smplCnd = null;
		String cndGrpTmpltCd = "";
		String cndCd = "";
		String key = "";
		ProductConditionQueryOrder order = null;
		Condition condition = null;

		// 배포대상 조건 상세 조회
		order = new ProductConditionQueryOrder();
		order.setTntInstId(inCnd.getTntInstId());
		order.setConditionGroupTemplateCode(inCnd.getCndGrpTmpltCd());
		order.setConditionGroupCode(inCnd.getCndGrpCd());
		order.setConditionCode(inCnd.getCndCd());
		order.setApplyStart(inCnd.getAplyStartDt());
		LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual order :::::" + order);
		// A missing changed-condition detail is thrown, as in the other checkers.
		condition = productConditionRepository.getProductConditionDetail(order);
		if (condition == null) {
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual 배포대상 조건값정보가 존재하지않습니다.");
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_CHECK_ERROR);
		}
		if (condition instanceof SimpleCondition) {
			smplCnd = (SimpleCondition) condition;
		}
		// 회신1
		LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual smplCnd :" + smplCnd);
		if (smplCnd == null || smplCnd.getIsValueNull()) {
			return null;
		} else {
			// Unlike the discrete-aware checkers, the related side is chosen by direction for
			// every condition type.
			cndGrpTmpltCd = StringUtil.equals("0", wayCode) ? in.getConditionGroupTemplateCode1()
					: in.getConditionGroupTemplateCode();
			cndCd = StringUtil.equals("0", wayCode) ? in.getConditionTemplateCode1()
					: in.getConditionTemplateCode();
			key = StringUtil.equals("0", wayCode) ? in.getKey1() : in.getKey();
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual cndGrpTmpltCd :" + cndGrpTmpltCd);
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual cndCd :" + cndCd);
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual key :" + key);
			// 3. 회신2
			// 회신값이 범위형 일경우
			if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
				RangeConditionValue rangeCndVal = (RangeConditionValue) smplCnd.getConditionValue();
				// A non-range changed condition, or one without a minimum, leaves its slot null,
				// which later lets the relation pass.
				if (rangeCndVal != null && (rangeCndVal.getMinValue() != null)) {
					if (StringUtil.equals("0", wayCode)) {
						leftCndVal = rangeCndVal.getMinValue();
					} else {
						rightCndVal = rangeCndVal.getMinValue();
					}
				}
			}
			// 4. 관계조건그룹코드 조회(회신2)
			String cndGrpCd = "";
			if (StringUtil.isEmpty(pdCd)) {
				// 관계조건그룹코드 -> 조건그룹템플릿+'001' 으로 설정
				cndGrpCd = cndGrpTmpltCd.concat("001");
			} else {
				// A product with no group for the related template passes the relation.
				cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), "01", pdCd, cndGrpTmpltCd);
				if (StringUtil.isBlank(cndGrpCd)) {
					// 관계조건그룹코드가 없으면 배포가능함
					return null;
				}
			}
			// 5. 조건기본정보 등록 확인(회신2)
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual cndGrpCd: " + cndGrpCd);
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual inCnd: " + inCnd);
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual in: " + in);

			// 상품조건기본정보 체크
			Condition cndOrder = new SimpleCondition();

			cndOrder.setTntInstId(in.getTntInstId());
			cndOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
			cndOrder.setConditionGroupCode(cndGrpCd);
			cndOrder.setConditionCode(cndCd);
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual cndOrder :::::" + cndOrder);
			condition = _getPdCndBaseInfo(cndOrder);
			LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual condition :::::" + condition);
			// A missing or value-null related base record passes here rather than failing.
			if (condition != null && !condition.getIsValueNull()) {
				// 7. 상품조건기본정보 등록됨 -> 두 조건의 최소값을 비교
				// (참고:상품조건기본정보의 일치를 보장하기위해, 조건그룹코드등은 기본정보내 컬럼값을 활용)
				ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
				queryQrder.setTntInstId(inCnd.getTntInstId());
				queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
				queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
				queryQrder.setConditionCode(condition.getConditionCode());
				queryQrder.setApplyStart(condition.getApplyStart());
				LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual queryQrder :::::" + queryQrder);
				condition = productConditionRepository.getProductConditionDetail(queryQrder);
				LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual queryQrder condition:::::" + condition);
				if (condition instanceof SimpleCondition) {
					smplCnd = (SimpleCondition) condition;
					// 배포대상 조건값이 범위형인지 검사
					if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), condition.getConditionTypeCode())) {
						// The cast relies on range conditions holding a RangeConditionValue; a
						// null value skips the comparison.
						RangeConditionValue rngValue = (RangeConditionValue) smplCnd.getConditionValue();
						LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual cndGrpCd: "
								+ smplCnd.getConditionGroupCode());
						LOGGER.debug(
								"_checkForRequiredLessThanEqualOrGreaterThanEqual cndCd: " + smplCnd.getConditionCode());
						LOGGER.debug("_checkForRequiredLessThanEqualOrGreaterThanEqual rngValue: " + rngValue);

						// Fills the other slot: the related condition is right for way "0" and
						// left for way "1".
						if (rngValue != null && (rngValue.getMinValue() != null)) {
							if (StringUtil.equals("0", wayCode)) {
								rightCndVal = rngValue.getMinValue();
							} else {
								leftCndVal = rngValue.getMinValue();
							}
							LOGGER.debug(
									"_checkForRequiredLessThanEqualOrGreaterThanEqual leftCndVal: " + leftCndVal);
							LOGGER.debug(
									"_checkForRequiredLessThanEqualOrGreaterThanEqual rightCndVal: " + rightCndVal);
							// Both minimums are needed; if either is absent, nothing is compared
							// and the relation passes.
							if (leftCndVal == null || rightCndVal == null) {
								return null;
							}
							// BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so 5.0
							// and 5.00 are equal.
							switch (btweenType) {
							case LESS_THAN_EQUAL:
								// 조건1이 조건2보다 크면 오류
								if (leftCndVal.compareTo(rightCndVal) == 1) {
									LOGGER.debug("조건1<=조건2 조건값간관계가 만족되지않음.");
									return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_RANGE_VALUE_CTV_REL_01;
								}
								break;
							case LESS_THAN:
								// Equal values fail as well. Example: left 5, right 5 gives 0,
								// which is not -1.
								if (leftCndVal.compareTo(rightCndVal) != -1) {
									LOGGER.debug("조건1<조건2 조건값간관계가 만족되지않음.");
									return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_RANGE_VALUE_CTV_REL_02;
								}
								break;
							case GREATER_THAN_EQUAL:
								// Only a smaller left fails. Example: left 3, right 4 gives -1.
								if (leftCndVal.compareTo(rightCndVal) == -1) {
									LOGGER.debug("조건1>=조건2 조건값간관계가 만족되지않음.");
									return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_RANGE_VALUE_CTV_REL_03;
								}
								break;
							case GREATER_THAN:
								// Equal or smaller left values fail. Example: left 4, right 4
								// gives 0.
								if (leftCndVal.compareTo(rightCndVal) != 1) {
									LOGGER.debug("조건1>조건2 조건값간관계가 만족되지않음.");
									return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_RANGE_VALUE_CTV_REL_04;
								}
							default:
								break;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * 배수관계
	 * 
	 * [배포가능대상] CTVR에 정의된 배포원천값(조건그룹템플릿1/조건템플릿1)의 값이, 배수관계(조건그룹템플릿/조건템플릿)값의 배수여야함
	 */
	private ErrorCodeEnum _checkForRequiredMultiple(BetweenConditionTemplateValueRelation in, String pdCd,
			PdfPdCndMDO inCnd, String wayCode) {
		// Rule: the range minimum on the "1"-suffixed side must be a whole multiple of the minimum
		// on the unsuffixed side, checked from whichever side changed. Non-range changed
		// conditions pass.
		SimpleCondition smplCnd = null;
		String cndGrpTmpltCd = "";
		String cndCd = "";
		String key = "";
		ProductConditionQueryOrder order = null;
		Condition condition = null;

		// 배포대상 조건 상세 조회
		order = new ProductConditionQueryOrder();
		order.setTntInstId(inCnd.getTntInstId());
		order.setConditionGroupTemplateCode(inCnd.getCndGrpTmpltCd());
		order.setConditionGroupCode(inCnd.getCndGrpCd());
		order.setConditionCode(inCnd.getCndCd());
		order.setApplyStart(inCnd.getAplyStartDt());
		LOGGER.debug("_checkForRequiredMultiple order :::::" + order);
		condition = productConditionRepository.getProductConditionDetail(order);
		if (condition == null) {
			LOGGER.debug("_checkForRequiredMultiple 배포대상 조건값정보가 존재하지않습니다.");
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_CHECK_ERROR);
		}
		if (condition instanceof SimpleCondition) {
			smplCnd = (SimpleCondition) condition;
		}
		// 회신1
		LOGGER.debug("_checkForRequiredMultiple smplCnd :" + smplCnd);
		if (smplCnd == null || smplCnd.getIsValueNull()) {
			return null;
		} else {

			// 배포대상 조건값이 범위형인지 검사
			if (!StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {
				// 범위형이 아니면 배포가능함
				return null;
			}

			// Only range changed conditions reach here; the related side is chosen by direction.
			cndGrpTmpltCd = StringUtil.equals("0", wayCode) ? in.getConditionGroupTemplateCode1()
					: in.getConditionGroupTemplateCode();
			cndCd = StringUtil.equals("0", wayCode) ? in.getConditionTemplateCode1()
					: in.getConditionTemplateCode();
			key = StringUtil.equals("0", wayCode) ? in.getKey1() : in.getKey();
			LOGGER.debug("_checkForRequiredMultiple cndGrpTmpltCd :" + cndGrpTmpltCd);
			LOGGER.debug("_checkForRequiredMultiple cndCd :" + cndCd);
			LOGGER.debug("_checkForRequiredMultiple key :" + key);
			BigDecimal inputValue = null;

			// 회신값이 범위형일 경우
			if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), smplCnd.getConditionTypeCode())) {

				RangeConditionValue rangeCndVal = (RangeConditionValue) smplCnd.getConditionValue();

				// A zero minimum is treated as no value and passes, which also keeps zero out of
				// the divisor position in the way "0" remainder below.
				if (rangeCndVal == null || rangeCndVal.getMinValue() == null
						|| BigDecimal.ZERO.compareTo(rangeCndVal.getMinValue()) == 0) {
					// 값이 없으면 배포가능함
					return null;
				}
				// inputValue is the changed condition's minimum and is non-null and non-zero from
				// here on.
				inputValue = rangeCndVal.getMinValue();
			}
			// 3. 회신2
			// 4. 관계조건그룹코드 조회(회신2)
			String cndGrpCd = "";
			if (StringUtil.isEmpty(pdCd)) {
				// 관계조건그룹코드 -> 조건그룹템플릿+'001' 으로 설정
				cndGrpCd = cndGrpTmpltCd.concat("001");
			} else {
				cndGrpCd = _getCndGroupCodeByPdAndCndGroupTemplate(in.getTntInstId(), "01", pdCd, cndGrpTmpltCd);
				if (StringUtil.isBlank(cndGrpCd)) {
					// 관계조건그룹코드가 없으면 배포가능함
					return null;
				}
			}

			// 5. 조건기본정보 등록 확인(회신2)
			LOGGER.debug("_checkForRequiredMultiple cndGrpCd: " + cndGrpCd);
			LOGGER.debug("_checkForRequiredMultiple inCnd: " + inCnd);
			LOGGER.debug("_checkForRequiredMultiple in: " + in);

			// 상품조건기본정보 체크
			Condition cndOrder = new SimpleCondition();

			cndOrder.setTntInstId(in.getTntInstId());
			cndOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
			cndOrder.setConditionGroupCode(cndGrpCd);
			cndOrder.setConditionCode(cndCd);
			LOGGER.debug("_checkForRequiredMultiple cndOrder :::::" + cndOrder);
			condition = _getPdCndBaseInfo(cndOrder);
			LOGGER.debug("_checkForRequiredMultiple cndOrder condition :::::" + condition);
			// A missing or value-null related base record passes.
			if (condition != null && !condition.getIsValueNull()) {
				// 7. 상품조건기본정보 등록됨 -> (배수관계)이니, 두 조건의 최소값이 배수관계인지 체크
				// (참고:상품조건기본정보의 일치를 보장하기위해, 조건그룹코드등은 기본정보내 컬럼값을 활용)
				ProductConditionQueryOrder queryQrder = new ProductConditionQueryOrder();
				queryQrder.setTntInstId(inCnd.getTntInstId());
				queryQrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
				queryQrder.setConditionGroupCode(condition.getConditionGroupCode());
				queryQrder.setConditionCode(condition.getConditionCode());
				queryQrder.setApplyStart(condition.getApplyStart());
				LOGGER.debug("_checkForRequiredMultiple queryQrder :::::" + queryQrder);
				// The detail is read with the base record's keys and apply start; a null,
				// non-simple or non-range result passes.
				condition = productConditionRepository.getProductConditionDetail(queryQrder);
				LOGGER.debug("_checkForRequiredMultiple queryQrder condition :::::" + condition);
				if (condition instanceof SimpleCondition) {
					smplCnd = (SimpleCondition) condition;
					// 배포대상 조건값이 범위형인지 검사
					if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), condition.getConditionTypeCode())
							&& smplCnd.getConditionValue() != null) {
						RangeConditionValue rngValue = (RangeConditionValue) smplCnd.getConditionValue();
						// Way "0": the related minimum divided by the changed one must leave no
						// remainder (changed 3, related 10 leaves 1 and fails; related 9 passes).
						// Way "1": the changed minimum must be a multiple of the related one
						// (changed 10, related 4 leaves 2 and fails). A related minimum that is
						// null, or zero in way "1", is skipped; BigDecimal.remainder throws
						// ArithmeticException on a zero divisor.
						if (StringUtil.equals("0", wayCode)) {
							// 관계 대상 조건의 값은 배포대상 조건 값의 배수여야함
							if (rngValue.getMinValue() != null
									&& rngValue.getMinValue().remainder(inputValue).compareTo(BigDecimal.ZERO) != 0) {
								LOGGER.debug("배수가아닙니다");
								return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_MULTIPLE_CTV_REL;
							}
						} else {
							// 배포대상 조건의 값은 관계 대상 조건 값의 배수여야함
							if (rngValue.getMinValue() != null && BigDecimal.ZERO.compareTo(rngValue.getMinValue()) != 0
									&& inputValue.remainder(rngValue.getMinValue()).compareTo(BigDecimal.ZERO) != 0) {
								LOGGER.debug("배수가아닙니다_");
								return ErrorCodeEnum.CAN_NOT_PUBLISH_BY_REQUIRED_MULTIPLE_CTV_REL;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * 상품조건기본정보 조회
	 * 
	 * @param in
	 * @return
	 */
	private Condition _getPdCndBaseInfo(Condition in) {
		// Copies only tenant, group template, group and condition codes into the query; the
		// caller's apply start and value are not used, so the base lookup is undated.
		ProductConditionQueryOrder cndIn = new ProductConditionQueryOrder();
		cndIn.setTntInstId(in.getTntInstId());
		cndIn.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
		cndIn.setConditionGroupCode(in.getConditionGroupCode());
		cndIn.setConditionCode(in.getConditionCode());
		LOGGER.debug("devuser cndIn: " + cndIn.toString());
		return productConditionRepository.getProductConditionBase(cndIn);
	}

	/**
	 * 상품코드와 조건그룹템플릿코드로 조건그룹코드 조회
	 * 
	 * @param tntInstId
	 * @param pdInfoDscd
	 * @param pdCd
	 * @param cndGrpTmpltCd
	 * @return
	 */
	private String _getCndGroupCodeByPdAndCndGroupTemplate(String tntInstId, String pdInfoDscd, String pdCd,
			String cndGrpTmpltCd) {

		// Every caller passes info code "01". A blank result makes the calling checker pass the
		// relation.
		return productConditionGroupRelationRepository
				.getCondtionGroupCodeByProductCodeConditionTemplateCode(tntInstId, pdInfoDscd, pdCd, cndGrpTmpltCd);
	}
}
