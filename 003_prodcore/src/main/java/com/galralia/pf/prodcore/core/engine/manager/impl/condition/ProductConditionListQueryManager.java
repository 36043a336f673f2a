/*
 * Builds the list of conditions a product, or a common interest or fee condition group, carries,
 * along with each condition's display data and the current staff member's use and write rights.
 * query first fetches the conditions for the mother institution and then for the caller's own
 * institution, which overwrites entries with the same key. Each condition is then enriched with
 * its group template name, group template inquiry order, template name and detail type, value-null
 * flag, prime-interest apply method and role rights. The mother institution id and the two
 * group-template rights maps are instance state that query resets on each call and its helpers
 * read, which is why query is synchronized.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.AuthorityTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.CommonPreferentialInterestListApplyMethodCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TemplateActiveYnEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPrimeInterestRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * 1. package : com.galralia.pf.prodcore.core.engine.manager.impl.condition
 * 2. ClassName : ProductConditionListQueryManager.java
 * 3. Comment   : 상품 조건 목록 조회
 * </pre>
 *
 */
public class ProductConditionListQueryManager extends ProdcoreQueryManager<ProductConditionQueryListOrder, List<Condition>> {

	private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	

	/**
	 * The repositories are field-injected; the setters at the end of the class can also replace
	 * them.
	 */
	@Autowired
	private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
	@Autowired
	private ConditionGroupTemplateRepository conditionGroupTemplateRepository;
	@Autowired
	private ConditionTemplateRepository conditionTemplateRepository;
	@Autowired
	private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;
	@Autowired
	private ProductConditionRepository productConditionRepository;
	@Autowired
	private ProductRepository productRepository;
	@Autowired
	private ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository;
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;
	@Autowired
	private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;
	@Autowired
	private RoleMenuDetailRepository roleMenuDetailRepository;
	@Autowired
	private RoleUserRelationRepository roleUserRelationRepository;
	
	/**
	 * Reset at the start of every query call and read by the template and relation lookups, so
	 * those lookups always run against the mother institution.
	 */
	private String motherTntInstId = "";
	
	/**
	 * Filled at the start of query from group-template-level role rows. The usable and writable
	 * checks read them whenever a condition has no condition-level role row.
	 */
	private Map<String, Boolean> cndGroupTemplateUsableMap;
	/**
	 * Keyed by condition group template code. A value is true only when the role row's writeYn
	 * passes ProductBooleanEnum.isYes. If several rows share a code, the last one read wins.
	 */
	private Map<String, Boolean> cndGroupTemplateWritableMap;
	
	
	
	/**
	 * <pre>
	 * 1. Comment : VALIDATION CHECK
	 * <pre>
	 * LOGIC 순서
	 * 1. 상품조건 조회하려는 상품이 없는 경우 (공통상품조건일 경우 패스)
	 * </pre>
	 *
	 * @param parameter
	 */
	@Override
	protected void check(ProductConditionQueryListOrder parameter) {
		//VALIDATION CHECK
		// 1. 상품을 검색 할 수 없는 경우
		if(!StringUtil.equals(parameter.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())){
			// Only a product-specific query needs a stored product base. Common condition queries
			// skip this lookup, and a missing product aborts with PROD_NOT_FOUND before query
			// runs.
			if(productRepository.getProductBase(
					parameter.getTntInstId(), 
					parameter.getPdInfoDscd(), 
					parameter.getCode()) == null){
				throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
			}
		}
	}
	
	/**
	 * <pre>
	 * 1. Comment : 상품 조건 QUERY
	 * </pre>
	 * @param parameter
	 * @return List<Condition>
	 */
	@Override
	protected synchronized List<Condition> query(ProductConditionQueryListOrder parameter) {
		LOGGER.debug("#### JDOE parameter: {}", parameter);
		
		// Must run first because _getAllCndList, the template lookups and the prime-interest
		// lookup all read motherTntInstId.
		this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
		// The role comes from the first role-user relation of the last modifier in the requesting
		// institution. It is null when no relation exists, and the rights lookups are then made
		// with a null role id.
		String roleId = _getRoleIdByStaffId(parameter.getTntInstId(), parameter.getLastModifier());
		this._setCndGroupTemplateUsableWritableMap(parameter.getTntInstId(), roleId);
		
		// The order object is reused for both institution passes, so the caller's institution id
		// is kept here and restored after the mother pass.
		String originalTntInstId = parameter.getTntInstId();
		
		
		List<Condition> out = new ArrayList<Condition>();
		
		// 모기관 기준 조건 목록 취득 후, 자기관이 다르면 자기관 조건으로 덮어씀
		parameter.setTntInstId(motherTntInstId);
		// The mother-institution pass goes first so its entries form the base layer of the map.
		HashMap<String, Condition> hm = _getAllCndList(parameter); 
		
		parameter.setTntInstId(originalTntInstId);
		// When the caller is itself the mother institution, a second pass would repeat the same
		// lookup, so it is skipped. Otherwise putAll lets an own-institution entry replace a
		// mother entry with the same key, while keys found only under the mother stay.
		if(!StringUtil.equals(parameter.getTntInstId(), motherTntInstId)) 
			hm.putAll(_getAllCndList(parameter));

		// Caches the inquiry sequence per group template code for this call, so a template shared
		// by many conditions is looked up once; a template with no relation is cached as 0.
		Map<String, Integer> cgtInqrySeqMap = new HashMap<String, Integer>();
		for(Condition cnd : hm.values()){
			LOGGER.debug("#### JDOE cnd: {}", cnd);
			
			// Every condition returned by this manager is flagged as simple (not complex).
			cnd.setIsComplexCondition(false);
			
			// Only conditions that arrive without a group template name trigger this lookup. It
			// runs under the caller's institution id and throws COND_GRP_TMPL_NOT_FOUND if that
			// template cannot be found.
			if(StringUtil.isEmpty(cnd.getConditionGroupTemplateName())){
				cnd.setConditionGroupTemplateName(this._getCndGroupTemplateName(parameter.getTntInstId(), cnd.getConditionGroupTemplateCode()));
			}
			
			if(!cgtInqrySeqMap.containsKey(cnd.getConditionGroupTemplateCode())){
				cgtInqrySeqMap.put(cnd.getConditionGroupTemplateCode(), 
						this._getCndGroupTemplateInquirySequence(
								parameter.getTntInstId(), 
								parameter.getPdInfoDscd(), 
								parameter.getProductTemplateCode(), 
								cnd.getConditionGroupTemplateCode()));				
			}
			// Uses the product template code from the order, so common-condition queries get 0
			// here unless a relation exists for that code.
			cnd.setCndGroupTemplateInquirySequence(cgtInqrySeqMap.get(cnd.getConditionGroupTemplateCode()));


			// 조건기본정보
			ConditionTemplateBase cndTmplt = this._getCndTemplate(cnd.getConditionCode());
			LOGGER.debug("#### JDOE cndTmplt: {}", cndTmplt);
			// The template is read under the mother institution. When it is missing, the name and
			// detail type already on the condition are kept.
			if(cndTmplt != null){
				cnd.setConditionName(cndTmplt.getName());
				cnd.setConditionDetailTypeCode(cndTmplt.getConditionDetailTypeCode());
			}
			
			
			//조회한 조건의 값이 있는지 없는지 판단
			cnd.setIsValueNull(_isValueNull(cnd.getTntInstId(), cnd.getConditionGroupTemplateCode(),
					cnd.getConditionGroupCode(), cnd.getConditionCode()));
			// Only conditions with the P interest detail type get the queried product code and an
			// apply method. The product code must be set first, because _getPirtApplyMethod reads
			// it from the condition.
			if(StringUtils.equals(cnd.getConditionDetailTypeCode(), ProductConditionInterestDetailTypeEnum.P.getCode())){
				cnd.setProductCode(parameter.getCode());
				cnd.setApplyMethod(_getPirtApplyMethod(cnd, parameter.getPdInfoDscd()));
			}
			
			// Condition-level role rows are read under the condition's own institution id. The
			// role is resolved again here for the order's institution and last modifier.
			List<RoleMenuDetail> cndRoleList = _getRoleMenuDetail(
					cnd.getTntInstId(), 
					_getRoleIdByStaffId(parameter.getTntInstId(), parameter.getLastModifier()), 
					AuthorityTypeDistinctionCodeEnum.CONDITION, 
					cnd.getConditionCode());
			
			// Condition-level rows take precedence. Only when there are none does the
			// group-template map filled at the start of query decide, and with neither present the
			// condition is usable and writable.
			cnd.setUsable(this._isCndUsable(cnd.getConditionGroupTemplateCode(), cnd.getConditionCode(), cndRoleList));
			cnd.setWritable(this._isCndWritable(cnd.getConditionGroupTemplateCode(), cnd.getConditionCode(), cndRoleList));
			
			out.add(cnd);
		}
		
		return out;
	}
	
	/**
	 * Public entry point that calls query directly, so it also runs under this instance's lock and
	 * resets the shared state on each call.
	 */
	public List<Condition> publicQuery(ProductConditionQueryListOrder parameter) {
		return query(parameter);
	}
	
	private ConditionTemplateBase _getCndTemplate(String cndCd){
		
		// Templates are always read under the mother institution, whichever institution the
		// condition belongs to.
		return conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, cndCd);
	}
	
	/**
	 * <pre>
	 * 1. Comment : 상품 조건 ALL LIST
	 * </pre>
	 * @param ProductConditionQueryListOrder in
	 * @return HashMap<String, Condition>
	 */
	private HashMap<String, Condition> _getAllCndList(ProductConditionQueryListOrder in){
		LOGGER.debug("jdoe ProductConditionQueryListOrder: " +in.toString());
		HashMap<String, Condition> hm = new HashMap<String, Condition>();
		
		// Common mode builds the map from active group templates of the requested type. Product
		// mode builds it from the product template, the product's stored condition groups and its
		// prime-interest relations.
		if(StringUtil.equals(in.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())){
			
			// Fetched once and used for both the template-derived list and the stored-condition
			// list below, so both cover the same group templates.
			List<ConditionGroupTemplateBase> listResult = this._getCndGroupTemplateBaseList(in.getConditionGroupTemplateTypeCode());
			
			// 이자/수수료 공통조건목록 (조건그룹 템플릿 기초정보로 조회)
			List<Condition> cndGrpTmpltListFromCGT = this.getConditionListFromCGT(in, listResult);
			LOGGER.debug("jdoe cndGrpTmpltListFromCGT: " + cndGrpTmpltListFromCGT);
			// Keys here are the plain concatenation of group template code and condition code,
			// built without ConcatUtil.
			if(!CollectionUtils.isEmpty(cndGrpTmpltListFromCGT))
				for(Condition cnd : cndGrpTmpltListFromCGT)
					hm.put(
							cnd.getConditionGroupTemplateCode().concat(cnd.getConditionCode()), cnd);
			
			// 이자/수수료 공통조건목록 (상품조건정보로 조회)
			List<Condition> cndListByCommon = this._getCndListByCommon(in, listResult);
			if(!CollectionUtils.isEmpty(cndListByCommon))
			for(Condition cnd : cndListByCommon){
				// A stored common condition replaces the template-derived entry under the same
				// key. It keeps the template's group name when that is non-empty, and the
				// template's query sequence when that is above 0. For example, a template sequence
				// of 3 over a stored sequence of 0 leaves the stored condition with 3.
				String key = ConcatUtil.concat2Key(cnd.getConditionGroupTemplateCode(), cnd.getConditionCode());
				if(hm.containsKey(key)){
					Condition tmpCnd = hm.get(key);
					if(!StringUtil.isEmpty(tmpCnd.getConditionGroupTemplateName())) cnd.setConditionGroupTemplateName(tmpCnd.getConditionGroupTemplateName());
					if(tmpCnd.getConditionQuerySequence() > 0) cnd.setConditionQuerySequence(tmpCnd.getConditionQuerySequence());
				}
				hm.put(key, cnd);
			}
		}else{
			// 상품템플릿 정보로 조회
			List<Condition> cndGrpTmpltListFromPT = this._getCndListFromPT(in);
			LOGGER.debug("jdoe cndGrpTmpltListFromPT: " + cndGrpTmpltListFromPT);
			if(!CollectionUtils.isEmpty(cndGrpTmpltListFromPT))
				for(Condition cnd : cndGrpTmpltListFromPT)
					hm.put(
							ConcatUtil.concatKeys(Arrays.asList(new String[]{cnd.getConditionGroupTemplateCode(), cnd.getConditionCode()})), cnd);
			
			// 상품기반 상품 조건정보 취득
			List<Condition> cndListFromPD = this._getCndListFromPD(in);
			LOGGER.debug("jdoe cndListFromPD: " + cndListFromPD);
			if(!CollectionUtils.isEmpty(cndListFromPD))
			for(Condition cnd : cndListFromPD){
				// A stored condition inherits the template entry's non-empty group name and
				// positive query sequence before replacing it, as in the common branch.
				String key = ConcatUtil.concatKeys(Arrays.asList(new String[]{cnd.getConditionGroupTemplateCode(), cnd.getConditionCode()}));
				if(hm.containsKey(key)){
					Condition tmpCnd = hm.get(key);
					if(!StringUtil.isEmpty(tmpCnd.getConditionGroupTemplateName())) cnd.setConditionGroupTemplateName(tmpCnd.getConditionGroupTemplateName());
					if(tmpCnd.getConditionQuerySequence() > 0) cnd.setConditionQuerySequence(tmpCnd.getConditionQuerySequence());
				}
				hm.put(key, cnd);
			}

			List<Condition> cndListFromPrit = this._getCndListFromPIRT(in);
			LOGGER.debug("jdoe cndListFromPrit: "+cndListFromPrit);
			if(!CollectionUtils.isEmpty(cndListFromPrit)){
				for(Condition cnd : cndListFromPrit){
					// A prime-interest entry copies only the group template name from the entry it
					// replaces, not its query sequence.
					String key = ConcatUtil.concatKeys(Arrays.asList(new String[]{cnd.getConditionGroupTemplateCode(), cnd.getConditionCode()}));
					if(hm.containsKey(key)){
						Condition tmpCnd = hm.get(key);
						if(!StringUtil.isEmpty(tmpCnd.getConditionGroupTemplateName())) cnd.setConditionGroupTemplateName(tmpCnd.getConditionGroupTemplateName());
					}
					hm.put(key, cnd);
				}
			}
		}
		return hm;
	}
	
	/**
	 * <pre>
	 * 1. Comment : 상품템플릿 정보로 조회  
	 * </pre>
	 * @param ProductConditionQueryListOrder in
	 * @return List<Condition> > 조건 정보(조건그룹 CODE,코드,명+이자/수수료 조건코드,명)
	 */
	private List<Condition> _getCndListFromPT(ProductConditionQueryListOrder in) {
		
		// Stays null when the product template has no linked group templates; the caller's isEmpty
		// check treats null and empty alike.
		List<Condition> cndList = null;
		
		ProductTemplateBase pdTmplt = new ProductTemplateBase();
		CommonCoreArguments.setCommonArguments(pdTmplt, in);
		pdTmplt.setFirstCatalogId(in.getBusinessDistinctionCode());
		pdTmplt.setSecondCatalogId(in.getProductTypeCode());
		pdTmplt.setCode(in.getProductTemplateCode());
		// Set after setCommonArguments so the mother institution id replaces whatever institution
		// id was copied from the order.
		pdTmplt.setTntInstId(this.motherTntInstId);
		 // 조건그룹 템플릿 리스트
		List<ConditionGroupTemplateBase> cgtList = productTemplateConditionGroupRelationRepository.getConditionGroupTemplateListByProductTemplate(pdTmplt);
		
		if(!CollectionUtils.isEmpty(cgtList)){
			cndList = new ArrayList<Condition>();
			for(ConditionGroupTemplateBase cgt : cgtList){
				cndList.addAll(this._getCndForEachCndGroupTemplate(in, cgt.getCode(), cgt.getName(), cgt.getType()));
			}
				
		}
		
		return cndList;
	}
	
	/**
	 * <pre>
	 * 1. Comment : 조건그룹 템플릿 조회순서 조회
	 * </pre>
	 * @param tntInstId
	 * @param pdInfoDscd
	 * @param pdTmpltCd
	 * @param cndGrpTmpltCd
	 * @return int (없으면 0)
	 */
	private int _getCndGroupTemplateInquirySequence(String tntInstId, String pdInfoDscd, String pdTmpltCd, String cndGrpTmpltCd){

		
		// The relation is looked up by institution, product info code, product template and group
		// template.
		ConditionGroupTemplateBase cndGrpTmplt = productTemplateConditionGroupRelationRepository.getLastPdTemplateCndGroupTemplateRelation(tntInstId, pdInfoDscd, pdTmpltCd, cndGrpTmpltCd);
		
		// A missing relation yields 0. query stores that 0 as the group template's inquiry
		// sequence.
		return cndGrpTmplt == null ? 0 : cndGrpTmplt.getInquirySequence();
	}
	
	/**
	 * <pre>
	 * 1. Comment : 이자/수수료 공통조건목록 (조건그룹 템플릿 기초정보로 조회) 
	 * </pre>
	 * @param ProductConditionQueryListOrder in
	 * @param List<ConditionGroupTemplateBase> listResult
	 * @return List<Condition>
	 */
	private List<Condition> getConditionListFromCGT(ProductConditionQueryListOrder in, List<ConditionGroupTemplateBase> listResult){
		
		// Returns an empty list, never null, when listResult is null or empty.
		List<Condition> cndList = new ArrayList<Condition>();
		
		if(!CollectionUtils.isEmpty(listResult)){
			for(ConditionGroupTemplateBase base : listResult){
				cndList.addAll(this._getCndForEachCndGroupTemplate(in, base.getCode(), base.getName(), base.getType()));
			}
		}
		
		return cndList;
	}
	
	/**
	 * <pre>
	 * 1. Comment : 조건그룹 템플릿 별 조건 조회    
	 * </pre>
	 * @param ProductConditionQueryListOrder in
	 * @param String cndGrpTmpltCd
	 * @param String cndGrpTmpltNm
	 * @param String cndGrpTmpltTpCd
	 * @return List<Condition>
	 */
	private List<Condition> _getCndForEachCndGroupTemplate(ProductConditionQueryListOrder in, String cndGrpTmpltCd, String cndGrpTmpltNm, String cndGrpTmpltTpCd){
		
		List<Condition> cndList = new ArrayList<Condition>();
		
		
		ConditionGroupTemplateQueryOrder cgtIn = new ConditionGroupTemplateQueryOrder();
		cgtIn.setConditionGroupTemplateCode(cndGrpTmpltCd);
		// The current time is passed as the apply start timestamp for the relation query.
		cgtIn.setApplyStarttimestamp(DateUtil.now());
		
		// In common mode the condition template type is narrowed to interest for the common
		// prime-interest group type and to fee for the common fee group type. Any other type, and
		// product mode, leave the type filter unset.
		if(StringUtil.equals(in.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())){
			if(StringUtil.equals(in.getConditionGroupTemplateTypeCode(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT.getCode())){
				cgtIn.setConditionTemplateTypeCode(ProductConditionTypeEnum.INTEREST.getCode());
			}else if(StringUtil.equals(in.getConditionGroupTemplateTypeCode(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_FEE.getCode())){
				cgtIn.setConditionTemplateTypeCode(ProductConditionTypeEnum.FEE.getCode());
			}
		}
		
		// Group-to-condition relations are read under the mother institution, while the built
		// conditions carry the order's institution id.
		cgtIn.setTntInstId(this.motherTntInstId);
		
		List<ConditionTemplateItem> ctItemList = conditionGroupTemplateConditionRelationRepository.queryDynamic(cgtIn);		
		
		if(!CollectionUtils.isEmpty(ctItemList)){
			// Composing conditions are skipped, so only standalone conditions of each group
			// template enter the list.
			for(ConditionTemplateItem ctItem : ctItemList)
				if(!ctItem.isComposingCondition()) 
					cndList.add(this._getCnd(ctItem, in.getTntInstId(), cndGrpTmpltCd, cndGrpTmpltNm, cndGrpTmpltTpCd));
		}
		return cndList;
		
	}
	
	private String _getCndGroupTemplateName(String tntInstId, String cndGrpTmpltCd){
		
		ConditionGroupTemplateQueryOrder cndGrpTmpltOrder = new ConditionGroupTemplateQueryOrder();
		cndGrpTmpltOrder.setTntInstId(tntInstId);
		cndGrpTmpltOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
		// Unlike the other template lookups, this one uses the institution id passed in, which
		// query gives as the caller's own institution.
		ConditionGroupTemplateBase cndGrpTmpltBase = conditionGroupTemplateRepository.query(cndGrpTmpltOrder);
		
		if(cndGrpTmpltBase == null){
			throw new ProdcoreException(ErrorCodeEnum.COND_GRP_TMPL_NOT_FOUND);
		}
		return cndGrpTmpltBase.getName();
	}
	
	/**
	 * <pre>
	 * 1. Comment : 이자/수수료 조건 정보 취득(상품 기반) 
	 * </pre>
	 * @param ProductConditionQueryListOrder in
	 * @return List<Condition>
	 */
	private List<Condition> _getCndListFromPD(ProductConditionQueryListOrder in){
		
		List<Condition> cndList = new ArrayList<Condition>();
		
		// Takes the condition groups linked to the product described by the order, under whichever
		// institution id the order currently carries.
		List<Condition> cndGrpList = productConditionGroupRelationRepository.getProductConditionGroupList(in);
		
		if(!CollectionUtils.isEmpty(cndGrpList)){
			for(Condition cndGrp : cndGrpList){
				// For each linked group, fetches the latest conditions in that group template and
				// group, with null passed as the condition type code.
				List<Condition> cndsFromPD = productConditionRepository.getLastCndsInCndGroupTemplate(
						in.getTntInstId(), 
						cndGrp.getConditionGroupTemplateCode(), 
						cndGrp.getConditionGroupCode(), null);
				
				LOGGER.debug("jdoe cndsFromPD: " +cndsFromPD);
				
				if(!CollectionUtils.isEmpty(cndsFromPD))
					cndList.addAll(cndsFromPD);
			}
		}
		
		return cndList;
	}
	
	/**
	 * <pre>
	 * 1. Comment : 상품기반 우대금리 조건 정보 
	 * </pre>
	 * @param in
	 * @return List<Condition>
	 */
	private List<Condition> _getCndListFromPIRT(ProductConditionQueryListOrder in){
		
		//상품 기반 우대금리 리스트 조회 
		ProductPrimeInterestRelationQueryListOrder pirtRelQListOrder = new ProductPrimeInterestRelationQueryListOrder();
		// Both the mother and the own institution ids go into the order, so the repository
		// receives both institutions for this product.
		pirtRelQListOrder.setMotherTntInstId(this.motherTntInstId);
		pirtRelQListOrder.setTntInstId(in.getTntInstId());
		pirtRelQListOrder.setPdInfoDscd(in.getPdInfoDscd());
		pirtRelQListOrder.setProductCode(in.getCode());
		LOGGER.debug("jdoe pirtRelQListOrder: " + pirtRelQListOrder.toString());
		
		return productPrimeInterestRelationRepository.getProductApplyPrimeInterestList(pirtRelQListOrder);
	}
	
	
	/**
	 * <pre>
	 * 1. Comment : 공통 조건 그룹 템플릿 기초정보 LIST 조회 
	 * </pre>
	 * @param cndGrpTmpltTpCd
	 * @return List<ConditionGroupTemplateBase>
	 */
	private List<ConditionGroupTemplateBase> _getCndGroupTemplateBaseList(String cndGrpTmpltTpCd){
		
		ConditionGroupTemplateQueryListOrder inOrder = new ConditionGroupTemplateQueryListOrder();
		inOrder.setTntInstId(this.motherTntInstId);
		inOrder.setConditionGroupTemplateTypeCode(cndGrpTmpltTpCd);
		// Only group templates marked active, of the requested type and under the mother
		// institution, are returned.
		inOrder.setActiveYN(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode());
		
		return conditionGroupTemplateRepository.queryDynamic(inOrder);
		
	}
	
	/**
	 * 공통조건 
	 * @param in
	 * @param cndGrpList
	 * @return List<Condition>
	 */
	private List<Condition> _getCndListByCommon(ProductConditionQueryListOrder in, List<ConditionGroupTemplateBase> cndGrpList){
		
		List<Condition> cndList = new ArrayList<Condition>();
		
		if(!CollectionUtils.isEmpty(cndGrpList))
			for(ConditionGroupTemplateBase base : cndGrpList){
				// The group code for a common group is the template code with "001" appended; a
				// template code "T1" gives the group code "T1001".
				String cndGrpCd = base.getCode() + "001";
				// Stays null when the requested group type is neither common prime-interest nor
				// common fee.
				String cndTpCd = null;
				if(StringUtil.equals(in.getConditionGroupTemplateTypeCode(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT.getCode()))
					cndTpCd = ProductConditionTypeEnum.INTEREST.getCode();
				else if(StringUtil.equals(in.getConditionGroupTemplateTypeCode(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_FEE.getCode()))
					cndTpCd = ProductConditionTypeEnum.FEE.getCode();
				
				// Reads the latest stored conditions under the order's current institution id, so
				// the mother pass and the own pass of query each get their own stored values.
				List<Condition> cndsFromPD = productConditionRepository.getLastCndsInCndGroupTemplate(in.getTntInstId(), base.getCode(), cndGrpCd, cndTpCd);
				if(!CollectionUtils.isEmpty(cndsFromPD))
					cndList.addAll(cndsFromPD);
			}
		
		return cndList;
	}
	
	
	/**
	 * <pre>
	 * 1. Comment : 조건 CLASS 생성  
	 * </pre>
	 * @param ConditionTemplateItem ctItem
	 * @param String tntInstId
	 * @param String cndGrpTmpltCd
	 * @param String cndGrpTmpltNm
	 * @param String cndGrpTmpltTpCd
	 * @return Condition
	 */
	private Condition _getCnd(ConditionTemplateItem ctItem, String tntInstId, String cndGrpTmpltCd, String cndGrpTmpltNm, String cndGrpTmpltTpCd){
		
		// Builds a SimpleCondition from the template item, using the institution id and group
		// template data from the caller.
		SimpleCondition cnd = new SimpleCondition();
		cnd.setTntInstId(tntInstId);
		cnd.setConditionGroupTemplateCode(cndGrpTmpltCd);
		cnd.setConditionGroupTemplateName(cndGrpTmpltNm);
		cnd.setConditionGroupTemplateTypeCode(cndGrpTmpltTpCd);
		cnd.setConditionTypeCode(ctItem.getConditionTemplateType());
		cnd.setConditionQuerySequence(ctItem.getCndQrySeq());
		
		// The template object is cast to the class that matches the item's type code. A type other
		// than discrete, range, interest or fee leaves the condition code and name unset.
		if(StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), ctItem.getConditionTemplateType())){
			ListConditionTemplate cndTmplt = (ListConditionTemplate) ctItem.getConditionTemplate();
			cnd.setConditionCode(cndTmplt.getCode());
			cnd.setConditionName(cndTmplt.getName());
		}else if(StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), ctItem.getConditionTemplateType())){
			RangeConditionTemplate cndTmplt = (RangeConditionTemplate) ctItem.getConditionTemplate();
			cnd.setConditionCode(cndTmplt.getCode());
			cnd.setConditionName(cndTmplt.getName());
		}else if(StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), ctItem.getConditionTemplateType())){
			InterestConditionTemplate cndTmplt = (InterestConditionTemplate) ctItem.getConditionTemplate();
			cnd.setConditionCode(cndTmplt.getCode());
			cnd.setConditionName(cndTmplt.getName());
		}else if(StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), ctItem.getConditionTemplateType())){
			FeeConditionTemplate cndTmplt = (FeeConditionTemplate) ctItem.getConditionTemplate();
			cnd.setConditionCode(cndTmplt.getCode());
			cnd.setConditionName(cndTmplt.getName());
		}
		
		return cnd;
	}
	
	/**
	 * <pre>
	 * 1. Comment : 조회한 조건의 값이 있는지 없는지 판단 
	 * </pre>
	 * @param tntInstId
	 * @param cndGrpTmpltCd
	 * @param cndGrpCd
	 * @param cndCd
	 * @return boolean
	 */
	private boolean _isValueNull(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd){
		
		// A condition with no group code has no stored row to check, so it counts as having no
		// value.
		if(StringUtil.isNotEmpty(cndGrpCd)){
			Condition pdCnd = this._getPdCnd(tntInstId, cndGrpTmpltCd, cndGrpCd, cndCd);
			// True when no stored condition exists or the stored one is itself flagged value-null;
			// false only when a stored condition with a value is found.
			if(pdCnd == null || pdCnd.getIsValueNull()) return true;
			else return false;
		}else{
			return true;
		}
	}
	
	private String _getPirtApplyMethod(Condition in, String pdInfoDscd){
		
		ProductPrimeInterestRelation pirtRelIn = new ProductPrimeInterestRelation();
		pirtRelIn.setTntInstId(in.getTntInstId());
		pirtRelIn.setPdInfoDscd(pdInfoDscd);
		pirtRelIn.setCode(in.getProductCode());
		pirtRelIn.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
		pirtRelIn.setConditionGroupCode(in.getConditionGroupCode());
		pirtRelIn.setConditionCode(in.getConditionCode());
		
		LOGGER.debug("#### JDOE pirtRelIn: {}", pirtRelIn);
		
		// Relations are matched on institution, product info code, product code, group template,
		// group and condition code.
		List<ProductPrimeInterestRelation> pirtRelList = productPrimeInterestRelationRepository.getProductPrimeInterestRelationList(pirtRelIn);
		
		LOGGER.debug("#### JDOE pirtRelList: {}", pirtRelList);
		
		if(!CollectionUtils.isEmpty(pirtRelList)){
			// Only the last relation in the returned list is examined.
			ProductPrimeInterestRelation pirtRel = pirtRelList.get(pirtRelList.size()-1);
			LOGGER.debug("#### JDOE pirtRel: {}", pirtRel);
			
			Date today = DateUtil.now();
			// Both ends are inclusive. With a relation running from the 1st to the 31st of a
			// month, a query made on the 31st still yields LINK.
			if(today.compareTo(pirtRel.getApplyStart())>=0 && today.compareTo(pirtRel.getApplyEnd())<=0){
				return CommonPreferentialInterestListApplyMethodCodeEnum.LINK.getCode();
			}
			
			// The stored product condition is fetched only when today is outside the relation's
			// apply window.
			Condition cnd = this._getPdCnd(in.getTntInstId(), 
					in.getConditionGroupTemplateCode(), 
					in.getConditionGroupCode(), 
					in.getConditionCode());
			LOGGER.debug("#### JDOE _getPirtApplyMethod cnd: {}", cnd);
			// A strictly later relation start also yields LINK. Equal start times fall through to
			// null, as do a missing relation list and a missing stored condition.
			if(cnd != null && pirtRel.getApplyStart().after(cnd.getApplyStart())){
				
				return CommonPreferentialInterestListApplyMethodCodeEnum.LINK.getCode();
			}	
		}
		
		return null;
	}
	
	private void _setCndGroupTemplateUsableWritableMap(String tntInstId, String rollId){
		// Both maps are replaced on every query call, so rights from an earlier call never carry
		// over.
		this.cndGroupTemplateUsableMap = new HashMap<String, Boolean>();
		this.cndGroupTemplateWritableMap = new HashMap<String, Boolean>();
		
		// Passing a null condition code requests the group-level role rows for this role under the
		// caller's institution.
		List<RoleMenuDetail> cndRoleList = this._getRoleMenuDetail(tntInstId, rollId, AuthorityTypeDistinctionCodeEnum.CONDITION_GROUP, null);
		if(!CollectionUtils.isEmpty(cndRoleList)){
			for(RoleMenuDetail cndRole : cndRoleList){
				this.cndGroupTemplateUsableMap.put(cndRole.getCndGrpTmpltCd(), ProductBooleanEnum.isYes(cndRole.getUseYn()));
				this.cndGroupTemplateWritableMap.put(cndRole.getCndGrpTmpltCd(), ProductBooleanEnum.isYes(cndRole.getWriteYn()));
			}
		}
	}
	
	private boolean _isCndUsable(String cndGrpTmpltCd, String cndCd, List<RoleMenuDetail> cndRoleList){
		
		// Usable by default. Condition-level rows override the group-template map, and only the
		// first condition-level row's useYn is consulted. For example, with no condition rows and
		// a group entry of false, the result is false.
		boolean u = true;
		if(CollectionUtils.isEmpty(cndRoleList)){
			if(this.cndGroupTemplateUsableMap.containsKey(cndGrpTmpltCd)) u = this.cndGroupTemplateUsableMap.get(cndGrpTmpltCd);
		}else{
			if(!ProductBooleanEnum.isYes(cndRoleList.get(0).getUseYn())) u = false;
		}
		
		return u;
	}
	
	private boolean _isCndWritable(String cndGrpTmpltCd, String cndCd, List<RoleMenuDetail> cndRoleList){
		
		// Follows the same order as _isCndUsable but reads writeYn. With no rows at either level
		// the condition stays writable.
		boolean u = true;
		if(CollectionUtils.isEmpty(cndRoleList)){
			if(this.cndGroupTemplateWritableMap.containsKey(cndGrpTmpltCd)) u = this.cndGroupTemplateWritableMap.get(cndGrpTmpltCd);
		}else{
			if(!ProductBooleanEnum.isYes(cndRoleList.get(0).getWriteYn())) u = false;
		}
		
		return u;
	}
	
	/* 롤메뉴상세 사용가능여부, 쓰기가능여부 조회 */
	private List<RoleMenuDetail> _getRoleMenuDetail(String tntInstId, String roleId, AuthorityTypeDistinctionCodeEnum athrtyTpDs, String cndCd){
		
		// The current time is set as the apply start date of the lookup. The authority type code
		// picks condition-level or group-level rows.
		RoleMenuDetail inD = new RoleMenuDetail();
		inD.setTntInstId(tntInstId);
		inD.setRoleId(roleId);
		inD.setAthrtyTpDscd(athrtyTpDs.getCode());
		inD.setCndCd(cndCd);
		inD.setAplyStartDt(DateUtil.now());
		
		return roleMenuDetailRepository.queryRoleMenuDetailList(inD);
	}
	
	private String _getRoleIdByStaffId(String tntInstId, String staffId){
		
		RoleUserRelation inR = new RoleUserRelation();
		inR.setTntInstId(tntInstId);
		inR.setStaffId(staffId);
		List<RoleUserRelation> relList = roleUserRelationRepository.queryRoleUserRelationList(inR);
		// When a staff member has several role relations, only the first relation's role id is
		// used.
		return CollectionUtils.isEmpty(relList) ? null : relList.get(0).getRoleId();
	}
	
	/**
	 * <pre>
	 * 1. Comment : 이자/수수료 조건 1개 조회 
	 * </pre>
	 * @param tntInstId
	 * @param cndGrpTmpltCd
	 * @param cndGrpCd
	 * @param cndCd
	 * @return Condition
	 */
	private Condition _getPdCnd(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd){
		
		// Looks up a single stored product condition by institution, group template, group and
		// condition code. _isValueNull and _getPirtApplyMethod both use it.
		ProductConditionQueryOrder inOrder = new ProductConditionQueryOrder();
		inOrder.setTntInstId(tntInstId);
		inOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
		inOrder.setConditionGroupCode(cndGrpCd);
		inOrder.setConditionCode(cndCd);
		
		return productConditionRepository.getProductConditionBase(inOrder);
	}
	

	
	/**
	 * These setters let the repositories be supplied directly instead of through field injection.
	 */
	public void setProductRepository(ProductRepository productRepository) {
		this.productRepository = productRepository;
	}

	public void setProductTemplateConditionGroupRelationRepository(
			ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository) {
		this.productTemplateConditionGroupRelationRepository = productTemplateConditionGroupRelationRepository;
	}


	public void setConditionGroupTemplateConditionRelationRepository(
			ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
		this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
	}

	public void setConditionGroupTemplateRepository(
			ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
		this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
	}

	public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
		this.productConditionRepository = productConditionRepository;
	}

	public void setProductConditionGroupRelationRepository(
			ProductConditionGroupRelationRepository productConditionGroupRelationRepository) {
		this.productConditionGroupRelationRepository = productConditionGroupRelationRepository;
	}

	public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
		this.conditionTemplateRepository = conditionTemplateRepository;
	}

	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

	/**
	 * The only getter in the class; it exposes the product condition group relation repository.
	 */
	public ProductConditionGroupRelationRepository getProductConditionGroupRelationRepository() {
		return productConditionGroupRelationRepository;
	}

	public void setProductPrimeInterestRelationRepository(
			ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository) {
		this.productPrimeInterestRelationRepository = productPrimeInterestRelationRepository;
	}

	public void setRoleMenuDetailRepository(RoleMenuDetailRepository roleMenuDetailRepository) {
		this.roleMenuDetailRepository = roleMenuDetailRepository;
	}

	public void setRoleUserRelationRepository(RoleUserRelationRepository roleUserRelationRepository) {
		this.roleUserRelationRepository = roleUserRelationRepository;
	}
}
