/*
 * Resolves one product condition for a query order, reading the stored condition when there is one
 * and otherwise building a placeholder from the mother institution's condition templates. query
 * first loads the mother institution id into a shared field, then settles the condition group code
 * and fetches the stored condition. It falls back to getDefaltValueOfCondition when nothing is
 * stored or the stored row carries no value. That fallback guesses the value type from letters in
 * the condition code and fills list choices from template defaults, common codes, a dynamic table
 * lookup or the list template. Finally query adds the template's detail type, whether the group
 * template allows complex conditions, and, for detail type P, the prime-rate apply method.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.CommonPreferentialInterestListApplyMethodCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ListReferenceTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestApplyTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.VarianceInterestCndValue;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ListConditionTemplateDefaultValueRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 
 * <pre>
 * 상품조건 조회. 상품조건 데이터가 없으면 조건템플릿 기준으로 기본값을 generating 하여 반환한다.
 * </pre>
 */
public class ProductConditionQueryManager extends ProdcoreQueryManager<ProductConditionQueryOrder, Condition> {
	
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Stored product conditions: the full detail read by query and the base row read by _getPdCnd.
	 */
	@Autowired
	private ProductConditionRepository productConditionRepository;
	
	@Autowired
	private ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository;
	
	@Autowired
	private ListConditionTemplateRepository listConditionTemplateRepository;
	
	/**
	 * Condition templates; every call in this class passes motherTntInstId, never the order's own
	 * tenant id.
	 */
	@Autowired
	private ConditionTemplateRepository conditionTemplateRepository;
	
	@Autowired
	private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
	
	/**
	 * Relation rows whose mere presence sets isEnableComplexCondition to true.
	 */
	@Autowired
	private BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository;
	
	@Autowired
	private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;
	
	@Autowired
	private ProductRepository productRepository;
	
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;
	
	@Autowired
	private CommonCodeDetailRepository commonCodeDetailRepository;
	
	/**
	 * Resolves code and name pairs for list conditions whose reference type is TABLE.
	 */
	@Autowired
	private TableColumnDynamicRepository tableColumnDynamicRepository;
	@Autowired
	private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;
	
	/**
	 * Mother institution id, overwritten at the start of every query call and read by the template
	 * lookup helpers. Because it is instance state, query is synchronized, so calls through query
	 * or publicQuery run one at a time and each sees its own value. It is an empty string until
	 * the first query.
	 */
	private String motherTntInstId = "";

	/**
	 * Accepts any order; the default-value path later calls contains on the condition code, so
	 * that code must be non-null there.
	 */
	@Override
	protected void check(ProductConditionQueryOrder parameter) {
		
	}

	/**
	 * The order passed in is modified: its conditionGroupCode may be filled from the product
	 * mapping, set to the template code plus "001", or cleared. The caller therefore sees the
	 * group code that was actually used.
	 */
	@Override
	protected synchronized Condition query(ProductConditionQueryOrder parameter) {
		
		// 모기관코드 가져오기 위함.
		motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
		
		Condition out = null;
		
		// 공통기준조건이 아닌 경우
		if (StringUtil.isBlank(parameter.getCommonConditionYn()) 
				|| !StringUtil.equals(parameter.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
			
			// For a non-common lookup without a group code, the group is taken from the
			// product-to-group-template mapping, which may still come back empty.
			if (StringUtil.isEmpty(parameter.getConditionGroupCode())) {
				// 매핑된 conditionGroupCode가 없으면 GET
				parameter.setConditionGroupCode(_getCndGroupCodeByPdAndCndGroupTemplate(
						parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getProductCode(), parameter.getConditionGroupTemplateCode()));
			}
			// With no group code even after the mapping, there is no stored row to read, so a
			// template default is built directly.
			if (StringUtil.isEmpty(parameter.getConditionGroupCode())) {
				out = getDefaltValueOfCondition(parameter);
				
			} else {
				
				// NULL값이 아닌경우 Data Fetch
				out = productConditionRepository.getProductConditionDetail(parameter);
				// No stored row for this group and condition yields a generated default instead of
				// null.
				if (out == null) {
					// 해당 조건에 대한 값이 없으면 Default(일반) 값을 Generating
					out = getDefaltValueOfCondition(parameter);
					
				} else if (out.getIsValueNull()) {
					// A stored row flagged as having no value keeps its own apply period and
					// status, and its interest base day code when that is not blank. Everything
					// else comes from the generated default, which would otherwise carry status
					// NOT_IN_EFFECT and an apply start computed from the current time.
					Date applyStartDt = out.getApplyStart();
					Date applyEndDt = out.getApplyEnd();
					String cndSts = out.getStatus();
					String intRtAplyBaseDayCd = out.getIntRtAplyBaseDayCd();
					
					out = getDefaltValueOfCondition(parameter);
					
					out.setApplyStart(applyStartDt);
					out.setApplyEnd(applyEndDt);
					out.setStatus(cndSts);
					if (!StringUtils.isBlank(intRtAplyBaseDayCd)) {
						out.setIntRtAplyBaseDayCd(intRtAplyBaseDayCd);
					}
				} else if (!out.getIsValueNull() && StringUtil.equals(out.getConditionTypeCode(), ProductConditionTypeEnum.INTEREST.getCode())) {
					// Only stored interest conditions that have a value get display names for the
					// products and conditions they reference.
					_setReferenceName(out);
				}
			}
		} else { // 공통기준조건
			
			if (StringUtil.isBlank(parameter.getConditionGroupCode())) {
				// Common conditions use a group code formed from the template code plus "001"; for
				// example, template "G100" gives "G100001". If no row exists there, the group code
				// is cleared to null before generating, so the default carries a null group code.
				parameter.setConditionGroupCode(parameter.getConditionGroupTemplateCode() + "001");
				out = productConditionRepository.getProductConditionDetail(parameter);
				if (out == null) {
					parameter.setConditionGroupCode(null);
					out = getDefaltValueOfCondition(parameter);
				}
				
			} else {
				out = productConditionRepository.getProductConditionDetail(parameter);
				if (out == null) {
					// An explicit group code with no stored row still yields a default under the
					// template's "001" group, not under the requested code.
					parameter.setConditionGroupCode(parameter.getConditionGroupTemplateCode() + "001");
					out = getDefaltValueOfCondition(parameter);
					
				} else if (out.getIsValueNull()) {
					Date applyStartDt = out.getApplyStart();
					Date applyEndDt = out.getApplyEnd();
					String cndSts = out.getStatus();
					String intRtAplyBaseDayCd = out.getIntRtAplyBaseDayCd();
					
					// Same carry-over as in the non-common branch, but the regenerated default is
					// labelled with the template's "001" group code.
					parameter.setConditionGroupCode(parameter.getConditionGroupTemplateCode() + "001");
					out = getDefaltValueOfCondition(parameter);
					
					out.setApplyStart(applyStartDt);
					out.setApplyEnd(applyEndDt);
					out.setStatus(cndSts);
					if (!StringUtils.isBlank(intRtAplyBaseDayCd)) {
						out.setIntRtAplyBaseDayCd(intRtAplyBaseDayCd);
					}
				}
			}
		}
		
		// set 조건상세유형코드
		out.setConditionDetailTypeCode(_getCndDetailTypeCode(parameter.getConditionCode()));
		
		// set 복합조건활용여부 setIsEnableComplexCondition
		out.setIsEnableComplexCondition(_getCndComplexEnableYN(parameter.getConditionGroupTemplateCode(), parameter.getConditionCode()));
		
		// 조건상세유형이 P인 경우 적용방식 set
		if(StringUtils.equals(out.getConditionDetailTypeCode(), ProductConditionInterestDetailTypeEnum.P.getCode())) {
			// For detail type P, the apply method becomes LINK or null as decided by
			// _getPirtApplyMethod; other detail types keep whatever apply method the condition
			// already had.
			out.setApplyMethod(_getPirtApplyMethod(out, parameter.getPdInfoDscd()));
		}
		logger.debug("jdoe ProductConditionQueryManager out: {}", out.toString());
		return out;
		
	}
	
	/**
	 * Queries prime-rate relations matching tenant, information distinction code, product, group
	 * template, group and condition, and uses only the last one returned. It returns LINK when the
	 * current time lies inside that relation's period, or when the relation starts after the
	 * stored condition base's apply start. Otherwise, and when no relation exists, it returns
	 * null.
	 */
	private String _getPirtApplyMethod(Condition in, String pdInfoDscd) {
		ProductPrimeInterestRelation pirtRelIn = new ProductPrimeInterestRelation();
		pirtRelIn.setTntInstId(in.getTntInstId());
		pirtRelIn.setPdInfoDscd(pdInfoDscd);
		pirtRelIn.setCode(in.getProductCode());
		pirtRelIn.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
		pirtRelIn.setConditionGroupCode(in.getConditionGroupCode());
		pirtRelIn.setConditionCode(in.getConditionCode());
		List<ProductPrimeInterestRelation> pirtRelList = productPrimeInterestRelationRepository.getProductPrimeInterestRelationList(pirtRelIn);
		if (!CollectionUtils.isEmpty(pirtRelList)) {
			// Which relation is last depends on the order in which the repository returns the
			// list.
			ProductPrimeInterestRelation pirtRel = pirtRelList.get(pirtRelList.size() - 1);
			Date today = DateUtil.now();
			// Both comparisons are strict, so a current time exactly at applyStart or applyEnd
			// does not count as inside the period.
			if (today.after(pirtRel.getApplyStart()) && today.before(pirtRel.getApplyEnd())) {
				return CommonPreferentialInterestListApplyMethodCodeEnum.LINK.getCode();
			}
			
			// Outside the period, the stored base row decides. A relation starting on day 10
			// against a condition applied from day 5 gives LINK; a condition applied from day 12
			// falls through to null.
			Condition cnd = this._getPdCnd(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(), in.getConditionCode());
			if (cnd != null && pirtRel.getApplyStart().after(cnd.getApplyStart())) {
				return CommonPreferentialInterestListApplyMethodCodeEnum.LINK.getCode();
			}
		}
		
		return null;
	}

	/**
	 * Reads only the base part of the stored condition, keyed by tenant, group template, group and
	 * condition code; no product code is set on this order.
	 */
	private Condition _getPdCnd(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd) {
		ProductConditionQueryOrder inOrder = new ProductConditionQueryOrder();
		inOrder.setTntInstId(tntInstId);
		inOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
		inOrder.setConditionGroupCode(cndGrpCd);
		inOrder.setConditionCode(cndCd);
		return this.productConditionRepository.getProductConditionBase(inOrder);
	}

	/**
	 * query()를 외부에서 호출하기 위한 메서드
	 */
	public Condition publicQuery(ProductConditionQueryOrder parameter) {
		// Delegates to the synchronized query, so external callers share the same one-at-a-time
		// lock and motherTntInstId handling, and may see their order's group code rewritten.
		return query(parameter);
	}
	
	private String _getCndGroupCodeByPdAndCndGroupTemplate(String tntInstId, 
			String pdInfoDscd, 
			String productCode, 
			String conditionGroupTemplateCode) {
		// query treats an empty result from this mapping lookup as meaning no group is assigned.
		return productConditionGroupRelationRepository.getCondtionGroupCodeByProductCodeConditionTemplateCode(tntInstId, pdInfoDscd, productCode, conditionGroupTemplateCode);
	}

	/**
	 * Builds an unsaved placeholder condition. The value type comes from the first letter group
	 * that matches, tested in the order Range, List, Interest, Fee, so a code containing both "R"
	 * and "L" becomes a Range. A code containing none of the listed letters gets no value and no
	 * type code but still receives the shared defaults. Every result is flagged isValueNull.
	 */
	private SimpleCondition getDefaltValueOfCondition(ProductConditionQueryOrder parameter) {
		
		SimpleCondition condition = new SimpleCondition();
		
		// 조건코드에 포함된 문자로 조건유형을 판단
		if (parameter.getConditionCode().contains("A")
				|| parameter.getConditionCode().contains("D")
				|| parameter.getConditionCode().contains("F")
				|| parameter.getConditionCode().contains("N")
				|| parameter.getConditionCode().contains("R")
				|| parameter.getConditionCode().contains("V")
			) {
			
			// Range
			RangeConditionValue rngVal = new RangeConditionValue();
			
			// The single-value flag comes from the range template; an absent template gives false.
			rngVal.setSingleValue(_getRangeCndDefaultValueYN(parameter.getConditionCode()));
			condition.setConditionValue(rngVal);
			condition.setConditionTypeCode(ProductConditionTypeEnum.RANGE.getCode());
			
		} else if (parameter.getConditionCode().contains("L")
				|| parameter.getConditionCode().contains("Y")
				) {

			// List
			condition.setConditionValue(_getListCndDefaultValue(parameter));
			// List choices come from _getListCndDefaultValue, and none of them is marked selected
			// or default.
			condition.setConditionTypeCode(ProductConditionTypeEnum.DISCRETE.getCode());
			
		} else if (parameter.getConditionCode().contains("I")
				|| parameter.getConditionCode().contains("P")
				) {

			// Interest
			InterestConditionValue intVal = new InterestConditionValue();
			// Interest placeholders start with all four rates at zero.
			intVal.setApplyMinInterestRate(BigDecimal.ZERO);
			intVal.setApplyMaxInterestRate(BigDecimal.ZERO);
			intVal.setMinInterestRate(BigDecimal.ZERO);
			intVal.setMaxInterestRate(BigDecimal.ZERO);
			condition.setConditionValue(intVal);
			condition.setConditionTypeCode(ProductConditionTypeEnum.INTEREST.getCode());					
			
		}
		else if (parameter.getConditionCode().contains("K")
				|| parameter.getConditionCode().contains("C")
				) {
			
			// Fee
			FeeConditionTemplate feeCndTmplt = this._getFeeCndItemInfo(parameter.getConditionCode());
			// The fee template must exist, or COND_TMPL_NOT_FOUND stops the whole query.
			// Return-fee flag, payer role and settle type are copied from it, while top, bottom,
			// rate and fixed amount start at zero.
			condition.setReturnFeeYn(feeCndTmplt.getReturnFeeYn());
			condition.setPayerRoleType(feeCndTmplt.getPayerRoleType());
			
			FeeConditionValue feeVal = new FeeConditionValue();
			feeVal.setTop(BigDecimal.ZERO);
			feeVal.setBottom(BigDecimal.ZERO);
			feeVal.setRate(BigDecimal.ZERO);
			feeVal.setFixed(BigDecimal.ZERO);
			feeVal.setSettleType(feeCndTmplt.getPrePostAcqstnDscd());
			condition.setConditionValue(feeVal);
			condition.setConditionTypeCode(ProductConditionTypeEnum.FEE.getCode());
		}

		// Fills identity, name, dates, agree level and flags on the same object; the return value
		// is ignored because the object is changed in place.
		this._getCndDefaultValue(parameter, condition);
		
		return condition;
	}

	private FeeConditionTemplate _getFeeCndItemInfo(String cndCd) {
		// The cast assumes the template stored for this code is a fee template.
		FeeConditionTemplate cndTmplt = (FeeConditionTemplate) conditionTemplateRepository.getConditionTemplate(motherTntInstId, cndCd);
		
		if (cndTmplt == null) {
			throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
		}
		
		return cndTmplt;
	}

	/**
	 * True when at least one relation row exists for the group template and condition in the
	 * mother institution; false for an empty or null list.
	 */
	private Boolean _getCndComplexEnableYN(String cndGrpTmpltCd, String cndCd) {
		ComplexConditionTemplateRelationQueryListOrder order = new ComplexConditionTemplateRelationQueryListOrder();
		order.setTntInstId(motherTntInstId);
		order.setConditionGroupTemplateCode(cndGrpTmpltCd);
		order.setConditionTemplateCode(cndCd);
		List<ComplexConditionTemplateRelation> relList = betweenConditionGroupTemplateConditionRelationRepository.queryDynamic(order );
		if (!CollectionUtils.isEmpty(relList)) {
			return true;
		}

		return false;
	}

	/**
	 * Applies the fields shared by every placeholder. Identity is copied from the order, status is
	 * NOT_IN_EFFECT, and name and agree level come from templates. The period runs from
	 * DateUtil.getDayBegin of now shifted by CommonContextManager.getAddDaysAmount days until
	 * ApplyDateUtil.getMaxDay.
	 */
	private Condition _getCndDefaultValue(ProductConditionQueryOrder param, Condition cnd) {
		if (logger.isDebugEnabled()) {
			logger.debug("jdoe _getCndDefaultValue param: " + param.toString());
		}
		cnd.setTntInstId(param.getTntInstId());
		cnd.setConditionGroupTemplateCode(param.getConditionGroupTemplateCode());
		cnd.setConditionCode(param.getConditionCode());
		cnd.setConditionGroupCode(param.getConditionGroupCode());
		cnd.setStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
		cnd.setConditionName(_getCndName(param.getConditionCode()));
		cnd.setApplyStart(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())));
		cnd.setApplyEnd(ApplyDateUtil.getMaxDay());
		cnd.setConditionAgreeLevel(_getCndAgreeLevel(param));
		cnd.setIsMandatory(false);
		cnd.setIsComplexCondition(false);
		// Every generated placeholder carries isValueNull true; query uses the same flag on stored
		// rows to decide when to regenerate.
		cnd.setIsValueNull(true);
		
		return cnd;
	}

	/**
	 * Agree level is the value decision level of the first matching group-template relation row,
	 * or null when there is none.
	 */
	private String _getCndAgreeLevel(ProductConditionQueryOrder parameter) {
		ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
		order.setTntInstId(motherTntInstId);
		order.setConditionGroupTemplateCode(parameter.getConditionGroupTemplateCode());
		order.setConditionTemplateCode(parameter.getConditionCode());
		// 적용시작일시 조건 없이 조회
		order.setApplyStarttimestamp(null);
		
		List<ConditionTemplateItem> cndTmpltItemList = conditionGroupTemplateConditionRelationRepository.queryDynamic(order);
		
		if (!CollectionUtils.isEmpty(cndTmpltItemList)) {
			return cndTmpltItemList.get(0).getConditionValueDecisionLevel();
		}
		
		return null;
	}

	/**
	 * Without a condition template, the list value is returned with no define values set.
	 * Otherwise explicit template defaults take priority. With none, choices come from common
	 * codes, the dynamic table lookup or the list template, depending on the reference type. With
	 * some, their keys are used, and names come either from common codes or from each default's
	 * own value.
	 */
	private ListConditionValue _getListCndDefaultValue(ProductConditionQueryOrder in) {
		
		ListConditionValue listCnd = new ListConditionValue();
		
		ConditionTemplateBase cndTmpltBase = this._getCndTemplate(in.getConditionCode());
		
		if (cndTmpltBase != null) {
			ConditionGroupTemplateQueryListOrder order = new ConditionGroupTemplateQueryListOrder();
			order.setTntInstId(motherTntInstId);
			order.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
			order.setConditionTemplateCode(in.getConditionCode());
			
			List<ListConditionTemplateValue> defaultValList = listConditionTemplateDefaultValueRepository.queryDynamic(order);
			
			if (CollectionUtils.isEmpty(defaultValList)) {
				if (StringUtil.equals(cndTmpltBase.getListReferenceTypeCode(), ListReferenceTypeCodeEnum.COMMON_CODE.getCode())) {
					
					listCnd.setDefineValues(_getListCndValueFromCommonCode(in.getTntInstId(), cndTmpltBase.getReferenceTargetName()));
					
				} else if (StringUtil.equals(cndTmpltBase.getListReferenceTypeCode(), ListReferenceTypeCodeEnum.TABLE.getCode())) {
					
					listCnd.setDefineValues(_getListCndValueFormTableColumnDynamic(in.getTntInstId(), cndTmpltBase.getReferenceTargetName()));
					
				} else {
					
					// Any other reference type falls back to the list template's values, which
					// throws if the template or its values are absent.
					listCnd.setDefineValues(this._getListCndValueFromCndTemplate(in));
				}
			} else {
				
				// Default keys keep their order; for common-code references only the names are
				// looked up.
				if (StringUtil.equals(cndTmpltBase.getListReferenceTypeCode(), ListReferenceTypeCodeEnum.COMMON_CODE.getCode())) {
					
					listCnd.setDefineValues(_getDefineValuesFromCommonCode(defaultValList, in.getTntInstId(), cndTmpltBase.getReferenceTargetName()));
					
				} else {
					
					listCnd.setDefineValues(_convertListConditionTemplateValueListToListConditionValueItemList(defaultValList));
				}
			}
		}
		
		return listCnd;
	}

	/**
	 * Copies key to code and value to name, with every item unselected and not default; an empty
	 * input gives an empty list.
	 */
	private List<ListConditionValueItem> _convertListConditionTemplateValueListToListConditionValueItemList(List<ListConditionTemplateValue> inList) {
		List<ListConditionValueItem> outList = new ArrayList<ListConditionValueItem>();
		for (ListConditionTemplateValue in: inList) {
			ListConditionValueItem out = new ListConditionValueItem();
			out.setCode(in.getKey());
			out.setName(in.getValue());
			out.setDefaultValue(false);
			out.setSelected(false);
			outList.add(out);
		}
		return outList;
	}

	/**
	 * Makes one common code detail lookup per key, using the condition's tenant id rather than the
	 * mother institution. A key without a matching detail stays in the list with its name left
	 * unset.
	 */
	private List<ListConditionValueItem> _getDefineValuesFromCommonCode(List<ListConditionTemplateValue> inList, String tntInstId, String domainCd) {
		List<ListConditionValueItem> outList = new ArrayList<ListConditionValueItem>();
		
		for (ListConditionTemplateValue in: inList) {
			ListConditionValueItem out = new ListConditionValueItem();
			out.setCode(in.getKey());
			out.setDefaultValue(false);
			out.setSelected(false);
			
			CommonCodeDetail cmnCdDIn = new CommonCodeDetail();
			cmnCdDIn.setTntInstId(tntInstId);
			cmnCdDIn.setDmnCd(domainCd);
			cmnCdDIn.setInstncCd(in.getKey());
			
			CommonCodeDetail cmnCdDOut = commonCodeDetailRepository.queryCommonCodeDetail(cmnCdDIn);
			if (cmnCdDOut != null) {
				out.setName(cmnCdDOut.getInstncCdNm());
			}
			
			outList.add(out);
		}
		
		return outList;
	}
	
	private List<ListConditionValueItem> _getListCndValueFormTableColumnDynamic(String tntInstId, String refTargetName) {
		
		List<ListConditionValueItem> outList = new ArrayList<ListConditionValueItem>();
		
		// refTargetName은 '@'로 구분된 세 부분으로 구성
		String[] arrRefTableInfo = refTargetName.split("@");
		// Only the first three parts are passed, so "a@b@c" passes "a", "b" and "c". Extra parts
		// are ignored, and fewer than three throw ArrayIndexOutOfBoundsException. The tenant id is
		// the order's own, not the mother institution.
		List<CodeName> codeNameList = tableColumnDynamicRepository.getCodeName(tntInstId, arrRefTableInfo[0], arrRefTableInfo[1], arrRefTableInfo[2]);
		if (!CollectionUtils.isEmpty(codeNameList)) {
			for (CodeName codeName : codeNameList) {
				ListConditionValueItem out = new ListConditionValueItem();
				out.setCode(codeName.getCode());
				out.setName(codeName.getName());
				out.setDefaultValue(false);
				out.setSelected(false);
				
				outList.add(out);
			}
		}
		
		return outList;
	}

	/**
	 * Lists every instance code of the domain for the order's tenant, in repository order; an
	 * empty or null result gives an empty list.
	 */
	private List<ListConditionValueItem> _getListCndValueFromCommonCode(String tntInstId, String domainCd) {
		
		List<ListConditionValueItem> outList = new ArrayList<ListConditionValueItem>();
		
		CommonCodeDetail cmnCdDIn = new CommonCodeDetail();
		cmnCdDIn.setTntInstId(tntInstId);
		cmnCdDIn.setDmnCd(domainCd);
		
		List<CommonCodeDetail> cmnCdDOutList = commonCodeDetailRepository.queryCommonCodeDetailList(cmnCdDIn);
		
		if (!CollectionUtils.isEmpty(cmnCdDOutList)) {
			
			for (CommonCodeDetail cmnCdD : cmnCdDOutList) {
				ListConditionValueItem out = new ListConditionValueItem();
				out.setCode(cmnCdD.getInstncCd());
				out.setName(cmnCdD.getInstncCdNm());
				out.setDefaultValue(false);
				out.setSelected(false);
				outList.add(out);
			}
		}
		
		return outList;
	}

	/**
	 * Returns an empty string, not null, when the template is absent.
	 */
	private String _getCndName(String cndCd) {
		String cndNm = "";
		
		ConditionTemplateBase cndTmpltBase = this._getCndTemplate(cndCd);
		if (cndTmpltBase != null) {
			cndNm = cndTmpltBase.getName();
		}
		
		return cndNm;
	}
	
	/**
	 * Null when the template is absent, in which case query sets a null detail type and skips the
	 * P apply method.
	 */
	private String _getCndDetailTypeCode(String cndCd) {
		String cndDetailTypeCode = null;
		
		ConditionTemplateBase cndTmpltBase = this._getCndTemplate(cndCd);
		if (cndTmpltBase != null) {
			cndDetailTypeCode = cndTmpltBase.getConditionDetailTypeCode();
		}
		
		return cndDetailTypeCode;
	}

	/**
	 * Base template lookup shared by _getCndName, _getCndDetailTypeCode and
	 * _getListCndDefaultValue, always keyed by motherTntInstId.
	 */
	private ConditionTemplateBase _getCndTemplate(String cndCd) {
		return conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, cndCd);
	}

	/**
	 * Reads the full list template for the condition in the mother institution. An absent template
	 * throws COND_TMPL_NOT_FOUND and a template without values throws CND_TMPLT_LIST_CD_NOT_FOUND,
	 * so this path never returns an empty list.
	 */
	private List<ListConditionValueItem> _getListCndValueFromCndTemplate(ProductConditionQueryOrder in) {
		
		List<ListConditionValueItem> itemList = new ArrayList<ListConditionValueItem>();
		ConditionTemplateQueryOrder cndTmpltQueryOrder = new ConditionTemplateQueryOrder();
		cndTmpltQueryOrder.setTntInstId(motherTntInstId);
		cndTmpltQueryOrder.setConditionCode(in.getConditionCode());
		ListConditionTemplate listCndTmplt = listConditionTemplateRepository.getListListConditionTemplate(cndTmpltQueryOrder);
		
		if (listCndTmplt == null) {
			throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
		}
		
		if (CollectionUtils.isEmpty(listCndTmplt.getValues())) {
			throw new ProdcoreException(ErrorCodeEnum.CND_TMPLT_LIST_CD_NOT_FOUND);
		}
		
		ListConditionValueItem item = null;
		
		for (ListConditionTemplateValue listCnd: listCndTmplt.getValues()) {
			item = new ListConditionValueItem();
			item.setCode(listCnd.getKey());
			item.setName(listCnd.getValue());
			item.setDefaultValue(false);
			item.setSelected(false);
			itemList.add(item);
		}
		return itemList;
	}
	
	/**
	 * The cast assumes a range template; the result is true only when the template exists and
	 * isSingleValue is true.
	 */
	private Boolean _getRangeCndDefaultValueYN(String cndCd) {
		Boolean singleValue = false;
		RangeConditionTemplate cndTmplt = (RangeConditionTemplate) conditionTemplateRepository.getConditionTemplate(motherTntInstId, cndCd);
		
		if (cndTmplt != null && cndTmplt.isSingleValue() == true) {
			singleValue = true;
		}
		
		return singleValue;
	}
	
	/**
	 * Fills display names for referenced products and conditions. Product names are looked up with
	 * the condition's own tenant id, condition names with the mother institution. Every record's Y value in a complex
	 * condition is cast to an interest value.
	 */
	private void _setReferenceName(Condition in) {
		
		// Interest values live in different places for the two kinds: each matrix record's Y for a
		// complex condition, and the single condition value for a simple one.
		if(in.getIsComplexCondition()) {
			ComplexCondition cmplxCnd = (ComplexCondition) in;
			if (!CollectionUtils.isEmpty(cmplxCnd.getComplexConditionMatrix())) {
				for (ComplexConditionRecord record : cmplxCnd.getComplexConditionMatrix()) {
					InterestConditionValue intCndVal = (InterestConditionValue)record.getY();
					// 참조 상품명, 조건명 set
					if(StringUtil.isNotEmpty(intCndVal.getRefPdCd())) {
						// Product names are read with the PD information distinction code under
						// the condition's tenant; a product that is not found yields a null name.
						intCndVal.setRefPdNm(_getReferncePdName(in.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(), intCndVal.getRefPdCd()));
					}
					if(StringUtil.isNotEmpty(intCndVal.getRefCndCd())) {
						// Condition names come from the mother institution's template base.
						intCndVal.setRefCndNm(conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, 
								intCndVal.getRefCndCd()).getName());
					}
					if(StringUtil.isNotEmpty(intCndVal.getRefRefCndCd())) {
						intCndVal.setRefRefCndNm(conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, 
								intCndVal.getRefRefCndCd()).getName());
					}
					if(StringUtil.isNotEmpty(intCndVal.getVarFrqRefCndCd())) {
						intCndVal.setVarFrqRefCndCdName(conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, 
								intCndVal.getVarFrqRefCndCd()).getName());
					}
					//고정적용(fixAndChange) 일 때 조회
					if(ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode().equals(intCndVal.getRateApplyWayCode())) {
						// Variance details are only named for the fix-and-change apply type, and a
						// null variance value is skipped.
						VarianceInterestCndValue varIntCndVal = intCndVal.getVarIntCndValue();
						if(varIntCndVal != null) {
							if(StringUtil.isNotEmpty(varIntCndVal.getReferencePdCd())) {
								varIntCndVal.setReferencePdNm(_getReferncePdName(in.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(), varIntCndVal.getReferencePdCd()));
							}
							if(StringUtil.isNotEmpty(varIntCndVal.getVarFrequentReferenceCndCd())) {
								varIntCndVal.setVarFrequentReferenceCndName(conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, 
										varIntCndVal.getVarFrequentReferenceCndCd()).getName());
							}
						}
					}
				}
			}
		} else {
			SimpleCondition simpleCnd = (SimpleCondition) in;
			// In this branch every step first checks intCndVal for null, so a simple condition
			// without a value is left unchanged.
			InterestConditionValue intCndVal = (InterestConditionValue)simpleCnd.getConditionValue();
			// 참조 상품명, 조건명 set
			if(intCndVal != null && StringUtil.isNotEmpty(intCndVal.getRefPdCd())) {
				intCndVal.setRefPdNm(_getReferncePdName(in.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(), intCndVal.getRefPdCd()));
			}
			if(intCndVal != null && StringUtil.isNotEmpty(intCndVal.getRefCndCd())) {
				intCndVal.setRefCndNm(conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, 
						intCndVal.getRefCndCd()).getName());
			}
			if(intCndVal != null && StringUtil.isNotEmpty(intCndVal.getRefRefCndCd())) {
				intCndVal.setRefRefCndNm(conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, 
						intCndVal.getRefRefCndCd()).getName());
			}
			if(intCndVal != null && StringUtil.isNotEmpty(intCndVal.getVarFrqRefCndCd())) {
				intCndVal.setVarFrqRefCndCdName(conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, 
						intCndVal.getVarFrqRefCndCd()).getName());
			}
			//고정적용(fixAndChange) 일 때 조회
			if(intCndVal != null && ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode().equals(intCndVal.getRateApplyWayCode())) {
				VarianceInterestCndValue varIntCndVal = intCndVal.getVarIntCndValue();
				if(varIntCndVal != null) {
					if(StringUtil.isNotEmpty(varIntCndVal.getReferencePdCd())) {
						varIntCndVal.setReferencePdNm(_getReferncePdName(in.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(), varIntCndVal.getReferencePdCd()));
					}
					if(StringUtil.isNotEmpty(varIntCndVal.getVarFrequentReferenceCndCd())) {
						varIntCndVal.setVarFrequentReferenceCndName(conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, 
								varIntCndVal.getVarFrequentReferenceCndCd()).getName());
					}
				}
			}
		}
	}
	
	/**
	 * Returns null when no product base is found for the tenant, distinction code and product
	 * code.
	 */
	private String _getReferncePdName(String tntInstId, String pdInfoDscd, String pdCd) {
		ProductBase pd = productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd);
		return (pd != null) ? pd.getName() : null;
	}

	public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
		this.productConditionRepository = productConditionRepository;
	}

	public void setListConditionTemplateDefaultValueRepository(ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository) {
		this.listConditionTemplateDefaultValueRepository = listConditionTemplateDefaultValueRepository;
	}

	public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
		this.listConditionTemplateRepository = listConditionTemplateRepository;
	}

	public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
		this.conditionTemplateRepository = conditionTemplateRepository;
	}

	public void setConditionGroupTemplateConditionRelationRepository(
			ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
		this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
	}

	public void setBetweenConditionGroupTemplateConditionRelationRepository(
			BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository) {
		this.betweenConditionGroupTemplateConditionRelationRepository = betweenConditionGroupTemplateConditionRelationRepository;
	}

	public void setProductConditionGroupRelationRepository(ProductConditionGroupRelationRepository productConditionGroupRelationRepository) {
		this.productConditionGroupRelationRepository = productConditionGroupRelationRepository;
	}

	public void setProductRepository(ProductRepository productRepository) {
		this.productRepository = productRepository;
	}

	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

	public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
		this.commonCodeDetailRepository = commonCodeDetailRepository;
	}
	
	public void setProductPrimeInterestRelationRepository(ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository) {
    	this.productPrimeInterestRelationRepository = productPrimeInterestRelationRepository;
    }
	
}
