/*
 * Looks up the publish change history recorded against one piece of product data and adds display
 * details to each entry. query first calls _getProjectChangeHistoryList, which maps the order's
 * search distinction code to a set of table codes and to quoted key/value fragments built from
 * code1 or code2. It then fetches the matching history rows between the order's start and end
 * dates. Each returned entry gets its project's name, progress status and registering user's name,
 * the camel-cased column names of its changed table, and display names for coded values. Those
 * names are resolved through the template, product and catalog repositories.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInfoChangeSearchDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdRelationTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PointRelationTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ServiceRelationTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChangeKeyValue;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectProductInfoChangeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 상품 변경 현황 조회 Manager
 * 
 */
public class ProjectProductInfoChangeQueryListManager extends ProdcoreQueryManager<ProjectProductInfoChangeOrder, List<ProjectProductInfoChange>> {

	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Supplies both the history rows and the column list of each changed table.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	@Autowired
	private ConditionTemplateRepository conditionTemplateRepository;

	@Autowired
	private ConditionGroupTemplateRepository conditionGroupTemplateRepository;

	@Autowired
	private ProductTemplateRepository productTemplateRepository;

	@Autowired
	private ListConditionTemplateRepository listConditionTemplateRepository;

	@Autowired
	private ProductRepository productRepository;

	@Autowired
	private CatalogProductTypeRepository catalogProductTypeRepository;

	/**
	 * Resolves the project that each history row belongs to.
	 */
	@Autowired
	private DevelopmentAssignmentRepository developmentAssignmentRepository;

	@Autowired
	private UserInfoRepository userInfoRepository;

	/**
	 * Used together with productConditionRepository, and only by _getConditionGroupCode.
	 */
	@Autowired
	private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;
	
	@Autowired
	private ProductConditionRepository productConditionRepository;

	/**
	 * Performs no checks, so every order reaches query unchanged.
	 */
	@Override
	protected void check(ProjectProductInfoChangeOrder parameter) {

	}

	/**
	 * Fetches the history list, then fills each entry in place and returns that same list rather
	 * than a copy.
	 */
	@Override
	protected List<ProjectProductInfoChange> query(ProjectProductInfoChangeOrder parameter) {
		logger.debug(":::: parameter :::: " + parameter);

		List<ProjectProductInfoChange> out = this._getProjectChangeHistoryList(parameter);
		for (ProjectProductInfoChange projectProductInfoChange : out) {

			// Project data is looked up with the entry's own tenant id, while the code-name
			// lookups below use the order's tenant id.
			ProjectBase projectBase = this.developmentAssignmentRepository.queryDevelopmentAssignment(projectProductInfoChange.getTntInstId(), projectProductInfoChange.getProjectId());
			logger.debug("::::: projectBase ::::: " + projectBase);

			// The project must exist for every history row, because its fields are read here
			// without a null check.
			projectProductInfoChange.setProjectName(projectBase.getName());
			projectProductInfoChange.setProgressStatus(projectBase.getProgressStatus());
			projectProductInfoChange.setProjectRegStaffName(this.userInfoRepository.getUserName(projectProductInfoChange.getTntInstId(), projectBase.getRegistUserId()));

			// Column names of the changed table are turned into camel case, the same style as keys
			// such as pdCd tested below; for example PD_INFO_DSCD becomes pdInfoDscd.
			projectProductInfoChange
					.setAllTableColumns(this._convertToCamelCase(this.changeHistoryRepository.getPublishChangeTableColumnList(CommonContextManager.getDBSchemaName(), projectProductInfoChange.getChangeTargetTable())));
			List<PublishProductInfoChangeKeyValue> publishProductInfoChangeKeyValueList = projectProductInfoChange.getTxDataContentKeyValue();
			// Keys are matched by substring, and the else-if order decides which lookup runs; the
			// first matching branch wins, and keys matching none keep no name.
			for (PublishProductInfoChangeKeyValue keyValue : publishProductInfoChangeKeyValueList) {
				if (StringUtil.contains(keyValue.getKey(), "cndCd")) {
					// The value itself is the condition template code; if no template is found,
					// the name stays unset.
					ConditionTemplateBase conditionTemplateBase = this.conditionTemplateRepository.getConditionTemplateBase(parameter.getTntInstId(), keyValue.getValue());
					if (conditionTemplateBase != null) {
						keyValue.setName(conditionTemplateBase.getName());
					}
				} else if (StringUtil.contains(keyValue.getKey(), "cndGrpTmpltCd")) {
					// A group template code is resolved through a query order carrying the order's
					// tenant and the value as the group template code.
					ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
					order.setTntInstId(parameter.getTntInstId());
					order.setConditionGroupTemplateCode(keyValue.getValue());
					ConditionGroupTemplateBase conditionGroupTemplateBase = this.conditionGroupTemplateRepository.query(order);
					if (conditionGroupTemplateBase != null) {
						keyValue.setName(conditionGroupTemplateBase.getName());
					}
				} else if (StringUtil.contains(keyValue.getKey(), "listCd")) {
					// List Code명 셋팅시 Condition Code 사용하므로 Publish Table에 Condition Code값 체크
					for (PublishProductInfoChangeKeyValue code : publishProductInfoChangeKeyValueList) {
						// Only the first entry whose key is exactly cndCd is used; without one,
						// the list code gets no name. Example: listCd=L1 beside cndCd=C1 asks the
						// list template repository for list L1 under condition C1.
						if (StringUtil.equals(code.getKey(), "cndCd")) {
							ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
							order.setTntInstId(parameter.getTntInstId());
							order.setConditionCode(code.getValue());
							order.setListCode(keyValue.getValue());
							keyValue.setName(this.listConditionTemplateRepository.getListConditionTemplate(order));
							break;
						}
					}
				} else if (StringUtil.contains(keyValue.getKey(), "pdCd")) {
					// 상품 Code명 셋팅시 상품정보구분코드 사용하므로 Publish Table에 상품정보구분코드 값 체크
					for (PublishProductInfoChangeKeyValue code : publishProductInfoChangeKeyValueList) {
						// A product code is resolved together with its pdInfoDscd sibling. Both
						// values must be non-null and non-empty, otherwise no lookup is made, but
						// the loop still stops at the first pdInfoDscd found.
						if (StringUtil.equals(code.getKey(), "pdInfoDscd")) {
							if (null != code.getValue() && !code.getValue().isEmpty() && null != keyValue.getValue() && !keyValue.getValue().isEmpty()) {
								ProductBase productBase = this.productRepository.getProductBase(parameter.getTntInstId(), code.getValue(), keyValue.getValue());
								if (productBase != null) {
									keyValue.setName(productBase.getName());
								}
							}
							break;
						}
					}
				} else if (StringUtil.contains(keyValue.getKey(), "pdTmpltCd")) {
					// 상품 템플릿 Code명 셋팅시 상품정보구분코드 사용하므로 Publish Table에 상품정보구분코드 값 체크
					for (PublishProductInfoChangeKeyValue code : publishProductInfoChangeKeyValueList) {
						// Same sibling pattern for product templates, but without the emptiness
						// check, so an empty pdInfoDscd or code is still placed in the
						// ProductTemplateBase probe.
						if (StringUtil.equals(code.getKey(), "pdInfoDscd")) {
							ProductTemplateBase in = new ProductTemplateBase();
							in.setTntInstId(parameter.getTntInstId());
							in.setPdInfoDscd(code.getValue());
							in.setCode(keyValue.getValue());
							ProductTemplateBase productTemplateBase = this.productTemplateRepository.getProductTemplateBase(in);
							if (productTemplateBase != null) {
								keyValue.setName(productTemplateBase.getName());
							}
							break;
						}
					}
				} else if (StringUtil.contains(keyValue.getKey(), "pdTpCd")) {
					// 상품유형Code명 셋팅시 업무구분코드 사용하므로 Publish Table에 업무구분코드 값 체크
					for (PublishProductInfoChangeKeyValue code : publishProductInfoChangeKeyValueList) {
						// Product type names need the bizDscd sibling plus the industry
						// distinction code, which comes from the order rather than from the
						// history row.
						if (StringUtil.equals(code.getKey(), "bizDscd")) {
							CatalogQueryProductTypeOrder order = new CatalogQueryProductTypeOrder();
							order.setTntInstId(parameter.getTntInstId());
							order.setBusinessDistinctionCode(code.getValue());
							order.setProductTypeCode(keyValue.getValue());
							order.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
							// The repository answers with an order object, whose product type name
							// is copied into the key/value entry.
							CatalogQueryProductTypeOrder result = this.catalogProductTypeRepository.getCatalogProductTypeQuery(order);
							if (result != null) {
								keyValue.setName(result.getProductTypeName());
							}
							break;
						}
					}
				}
			}

		}
		logger.debug(":::: out :::: " + out);

		return out;
	}

	/**
	 * Turns each snake_case name into lower camel case. capitalizeFully lowercases every letter
	 * and capitalizes the first one after each underscore, the underscores are removed, and the
	 * first character is lowercased. Example: CHG_TGT_TBL becomes Chg_Tgt_Tbl, then ChgTgtTbl,
	 * then chgTgtTbl. Each name must keep at least one character after its underscores are
	 * removed, since substring(0, 1) is taken.
	 */
	private List<String> _convertToCamelCase(List<String> inList) {
		List<String> outList = new ArrayList<String>();
		for (String in : inList) {
			// Only '_' counts as a word break, so digits or other characters stay inside their
			// word.
			String tmp = WordUtils.capitalizeFully(in, new char[] { '_' }).replaceAll("_", "");
			String result = tmp.substring(0, 1).toLowerCase();
			result += tmp.substring(1);
			outList.add(result);
		}
		return outList;
	}

	/**
	 * Builds two filters from the order: tblList names the tables whose history is searched, and
	 * dataCntntList holds JSON-like "key":"value" fragments that the recorded data content is
	 * matched against. Depending on the case, code1 holds the main code, and code2 holds a
	 * relation type, a condition code, a class code or a rule id.
	 */
	private List<ProjectProductInfoChange> _getProjectChangeHistoryList(ProjectProductInfoChangeOrder parameter) {
		List<String> tblList = new ArrayList<String>();
		List<String> dataCntntList = new ArrayList<String>();

		// The enum lookup picks the case; a code with no matching case falls to default and leaves
		// both lists empty.
		switch (PdInfoChangeSearchDscdEnum.getByCode(parameter.getSearchDscd())) {
		case CONDITION_TEMPLATE:
			tblList.add(ProductTableEnum.PDF_CT_M.getCode());
			// With code1 = C100 the fragment reads "cndCd":"C100", quotes included, so the quoting
			// here must stay as it is.
			dataCntntList.add("\"cndCd\":\"" + parameter.getCode1() + "\"");
			break;
		case CONDITION_GROUP_TEMPLATE:
			// A condition group template spans six tables, all filtered by the same group template
			// code.
			tblList.add(ProductTableEnum.PDF_CGT_CT_CT_R.getCode());
			tblList.add(ProductTableEnum.PDF_CGT_CTV_CTV_R.getCode());
			tblList.add(ProductTableEnum.PDF_CGT_CT_R.getCode());
			tblList.add(ProductTableEnum.PDF_LST_CT_D.getCode());
			tblList.add(ProductTableEnum.PDF_RNG_CT_D.getCode());
			tblList.add(ProductTableEnum.PDF_CGT_M.getCode());
			dataCntntList.add("\"cndGrpTmpltCd\":\"" + parameter.getCode1() + "\"");
			break;

		// Product, service and point templates share the same tables and filter; only the enum
		// value differs.
		case PRODUCT_TEMPLATE:
		case SERVICE_TEMPLATE:
		case POINT_TEMPLATE:
			tblList.add(ProductTableEnum.PDF_PDT_M.getCode());
			tblList.add(ProductTableEnum.PDF_PDT_CGT_R.getCode());
			dataCntntList.add("\"pdTmpltCd\":\"" + parameter.getCode1() + "\"");
			break;
		case PRODUCT_BASE:
		case SERVICE_BASE:
		case POINT_BASE:
			tblList.add(ProductTableEnum.PDF_PD_M.getCode());
			dataCntntList.add("\"pdCd\":\"" + parameter.getCode1() + "\"");
			break;
		// Relation cases take their one table from code2, the relation type, through the helper
		// for that family. An unmatched type adds no table, while the pdCd filter is still added.
		case PRODUCT_RELATION:
			tblList = this._setProductRelation(parameter.getCode2(), tblList);
			dataCntntList.add("\"pdCd\":\"" + parameter.getCode1() + "\"");
			break;
		case SERVICE_RELATION:
			tblList = this._setServiceRelation(parameter.getCode2(), tblList);
			dataCntntList.add("\"pdCd\":\"" + parameter.getCode1() + "\"");
			break;
		case POINT_RELATION:
			tblList = this._setPointRelation(parameter.getCode2(), tblList);
			dataCntntList.add("\"pdCd\":\"" + parameter.getCode1() + "\"");
			break;

		// Product, service and point conditions search fourteen condition, fee discount and
		// benefit tables. In these cases code1 is the product code used to find condition groups,
		// and code2 is the condition code.
		case PRODUCT_CONDITION:
		case SERVICE_CONDITION:
		case POINT_CONDITION:
			tblList.add(ProductTableEnum.PDF_PD_CND_M.getCode());
			tblList.add(ProductTableEnum.PDF_PD_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_RNG_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_INT_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_FEE_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_CX_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_CX_RNG_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_CX_INT_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_CX_FEE_CND_D.getCode());
			tblList.add(ProductTableEnum.PD_FEE_DC_M.getCode());
			tblList.add(ProductTableEnum.PD_FEE_DC_D.getCode());
			tblList.add(ProductTableEnum.PD_BNFT_PRVD_CND_M.getCode());
			tblList.add(ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D.getCode());
			tblList.add(ProductTableEnum.PD_BNFT_RULE_M.getCode());
			// A cndGrpCd fragment is added only when one of the product's condition groups holds
			// the condition; otherwise only cndCd narrows the search.
			String conditionGroupCode = this._getConditionGroupCode(parameter);
			if (StringUtil.isNotEmpty(conditionGroupCode)) {
				dataCntntList.add("\"cndGrpCd\":\"" + conditionGroupCode + "\"");
			}
			dataCntntList.add("\"cndCd\":\"" + parameter.getCode2() + "\"");
			break;
		// Uses the same tables as product conditions, but code1 is itself the condition code and
		// no group fragment is added.
		case COMMON_CONDITION:
			tblList.add(ProductTableEnum.PDF_PD_CND_M.getCode());
			tblList.add(ProductTableEnum.PDF_PD_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_RNG_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_INT_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_FEE_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_CX_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_CX_RNG_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_CX_INT_CND_D.getCode());
			tblList.add(ProductTableEnum.PDF_PD_CX_FEE_CND_D.getCode());
			tblList.add(ProductTableEnum.PD_FEE_DC_M.getCode());
			tblList.add(ProductTableEnum.PD_FEE_DC_D.getCode());
			tblList.add(ProductTableEnum.PD_BNFT_PRVD_CND_M.getCode());
			tblList.add(ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D.getCode());
			tblList.add(ProductTableEnum.PD_BNFT_RULE_M.getCode());
			dataCntntList.add("\"cndCd\":\"" + parameter.getCode1() + "\"");
			break;
		// Combines the product code with the fixed apply-target code for service provide
		// conditions.
		case SERVICE_PROVIDE_CONDITION:
			tblList.add(ProductTableEnum.PD_BNFT_PRVD_CND_M.getCode());
			tblList.add(ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D.getCode());
			dataCntntList.add("\"pdCd\":\"" + parameter.getCode1() + "\"");
			dataCntntList.add("\"cndAplyTgtDscd\":\"" + RuleApplyTargetDistinctionCodeEnum.SERVICE_PROVIDE_CND.getCode() + "\"");
			break;

		// These three cases have no break and fall through into CLASSIFICATION. They therefore
		// search their five class-condition tables plus PD_CL_M and PD_CL_D, using the same
		// structure and class filters.
		case PRODUCT_GROUP:
		case SERVICE_GROUP:
		case POINT_GROUP:
			tblList.add(ProductTableEnum.PD_CL_CND_M.getCode());
			tblList.add(ProductTableEnum.PD_CL_CX_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.PD_CL_CX_RNG_CND_D.getCode());
			tblList.add(ProductTableEnum.PD_CL_RNG_CND_D.getCode());
			tblList.add(ProductTableEnum.PD_CL_LST_CND_D.getCode());
		case CLASSIFICATION:
			tblList.add(ProductTableEnum.PD_CL_M.getCode());
			tblList.add(ProductTableEnum.PD_CL_D.getCode());
			dataCntntList.add("\"pdClStrctrDscd\":\"" + parameter.getCode1() + "\"");
			// The class code fragment is optional; without code2, only the structure code filters.
			if (StringUtil.isNotEmpty(parameter.getCode2())) {
				dataCntntList.add("\"pdClCd\":\"" + parameter.getCode2() + "\"");
			}
			break;
		case INTEREST_STRUCTURE:
			tblList.add(ProductTableEnum.PD_INT_RT_STRCTR_M.getCode());
			tblList.add(ProductTableEnum.PD_PD_INT_RT_STRCTR_R.getCode());
			dataCntntList.add("\"intRtStrctrCd\":\"" + parameter.getCode1() + "\"");
			break;

		case FEE_DISCOUNT_LIMIT_MANAGEMENT:
			tblList.add(ProductTableEnum.PD_FEE_DC_INTG_LIMIT_M.getCode());
			tblList.add(ProductTableEnum.PD_FEE_DC_INTG_LIMIT_FEE_DC_R.getCode());
			dataCntntList.add("\"feeDcIntgLimitCd\":\"" + parameter.getCode1() + "\"");
			break;

		case BASE_INTEREST:
			tblList.add(ProductTableEnum.PD_BASE_INT_M.getCode());
			dataCntntList.add("\"baseIntRtKndCd\":\"" + parameter.getCode1() + "\"");
			break;

		case CALCULATION_UNIT_TEMPLATE:
			tblList.add(ProductTableEnum.CR_CAL_UNIT_TMPLT_M.getCode());
			tblList.add(ProductTableEnum.CR_CAL_UNIT_TMPLT_FORMULA_R.getCode());
			tblList.add(ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M.getCode());
			dataCntntList.add("\"calcnUnitCndCd\":\"" + parameter.getCode1() + "\"");
			break;
		case CALCULATION_FORMULA:
			tblList.add(ProductTableEnum.CR_CAL_FORMULA_M.getCode());
			// The formula id is written without quotes around the value, unlike the other
			// fragments, giving for example "formulaId":42.
			dataCntntList.add("\"formulaId\":" + parameter.getCode1());
			break;
		case CALCULATION_COMPOSE_ELEMENT_TEMPLATE:
			tblList.add(ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M.getCode());
			tblList.add(ProductTableEnum.CR_CAL_CMPS_ELMNT_D.getCode());
			dataCntntList.add("\"cmpsElmntCndCd\":\"" + parameter.getCode1() + "\"");
			break;
		case CALCULATION_UNIT:
			tblList.add(ProductTableEnum.CR_SRVC_CAL_UNIT_R.getCode());
			tblList.add(ProductTableEnum.CR_CAL_UNIT_M.getCode());
			tblList.add(ProductTableEnum.CR_DTRMN_CND_M.getCode());
			tblList.add(ProductTableEnum.CR_DTRMN_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.CR_RULE_M.getCode());
			tblList.add(ProductTableEnum.CR_CAL_RULE_M.getCode());
			dataCntntList.add("\"calcnUnitId\":\"" + parameter.getCode1() + "\"");
			break;
		case CALCULATION_RULE:
			tblList.add(ProductTableEnum.CR_CAL_RULE_M.getCode());
			tblList.add(ProductTableEnum.CR_CAL_RULE_CMPS_D.getCode());
			tblList.add(ProductTableEnum.CR_RULE_CND_M.getCode());
			tblList.add(ProductTableEnum.CR_RULE_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.CR_RULE_RNG_CND_D.getCode());
			tblList.add(ProductTableEnum.CR_RULE_CX_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.CR_RULE_CX_RNG_CND_D.getCode());
			tblList.add(ProductTableEnum.CR_DTRMN_CND_M.getCode());
			tblList.add(ProductTableEnum.CR_DTRMN_LST_CND_D.getCode());
			tblList.add(ProductTableEnum.CR_RULE_M.getCode());
			// Calculation rules take their id from code2, not code1.
			dataCntntList.add("\"calcnRuleId\":\"" + parameter.getCode2() + "\"");
			break;
		default:
			break;
		}

		// Start and end dates are parsed from the order's strings, and both lists are passed as
		// built, even when empty.
		List<ProjectProductInfoChange> out = this.changeHistoryRepository.getPublishChangeHistoryListByDataCntnt(parameter.getTntInstId(), tblList, dataCntntList, DateUtil.parseDate(parameter.getStartDate()),
				DateUtil.parseDate(parameter.getEndDate()));

		return out;
	}

	/**
	 * Adds the single table for a product relation type to tblList and returns the same list it
	 * was given. Product, service and point relations all map to PDF_PD_R; an unmatched type adds
	 * nothing.
	 */
	private List<String> _setProductRelation(String relDscd, List<String> tblList) {

		switch (PdRelationTypeDscdEnum.getByCode(relDscd)) {
		case CUST_SEGMENT_REL:
			tblList.add(ProductTableEnum.PDF_PD_CUSEG_R.getCode());
			break;
		case CUST_REL:
			tblList.add(ProductTableEnum.PDF_PD_CUST_R.getCode());
			break;
		case DOC_REL:
			tblList.add(ProductTableEnum.PDF_PD_DOC_D.getCode());
			break;
		case PD_REL:
		case SVC_REL:
		case POINT_REL:
			tblList.add(ProductTableEnum.PDF_PD_R.getCode());
			break;
		case BRANCH_REL:
			tblList.add(ProductTableEnum.PDF_PD_BR_R.getCode());
			break;
		case PD_NAME:
			tblList.add(ProductTableEnum.PDF_PD_NM_D.getCode());
			break;
		case ADTNL_INFO:
			tblList.add(ProductTableEnum.PDF_PD_ADD_INF_D.getCode());
			break;
		case PD_CL:
			tblList.add(ProductTableEnum.PD_CL_INFO_R.getCode());
			break;
		case STAFF_REL:
			tblList.add(ProductTableEnum.PD_PD_EMPL_R.getCode());
			break;
		case PASS_PRNT:
			tblList.add(ProductTableEnum.PD_PD_PSBK_INF_D.getCode());
			break;
		case INT_RT_STRUCTURE:
			tblList.add(ProductTableEnum.PD_PD_INT_RT_STRCTR_R.getCode());
			break;
		default:
			break;
		}

		return tblList;
	}

	/**
	 * Same pattern for service relation types: one table per type, added to the given list, which
	 * is then returned. Service and product relations share PDF_PD_R.
	 */
	private List<String> _setServiceRelation(String relDscd, List<String> tblList) {

		switch (ServiceRelationTypeDscdEnum.getByCode(relDscd)) {
		case MRCHNT_REL:
			tblList.add(ProductTableEnum.PD_PD_MRCHNT_R.getCode());
			break;
		case BIZ_CTGRY_REL:
			tblList.add(ProductTableEnum.PD_PD_BIZ_CTGRY_R.getCode());
			break;
		case SVC_REL:
		case PD_REL:
			tblList.add(ProductTableEnum.PDF_PD_R.getCode());
			break;
		case SVC_CL:
			tblList.add(ProductTableEnum.PD_CL_INFO_R.getCode());
			break;
		case ADTNL_INFO:
			tblList.add(ProductTableEnum.PDF_PD_ADD_INF_D.getCode());
			break;
		case BRANCH_REL:
			tblList.add(ProductTableEnum.PDF_PD_BR_R.getCode());
			break;
		case CUST_REL:
			tblList.add(ProductTableEnum.PDF_PD_CUST_R.getCode());
			break;
		default:
			break;
		}

		return tblList;
	}

	/**
	 * Same pattern for point relation types. Point and product relations share PDF_PD_R, and point
	 * classes map to PD_CL_INFO_R.
	 */
	private List<String> _setPointRelation(String relDscd, List<String> tblList) {

		switch (PointRelationTypeDscdEnum.getByCode(relDscd)) {
		case DOC_REL:
			tblList.add(ProductTableEnum.PDF_PD_DOC_D.getCode());
			break;
		case PD_REL:
		case POINT_REL:
			tblList.add(ProductTableEnum.PDF_PD_R.getCode());
			break;
		case BRANCH_REL:
			tblList.add(ProductTableEnum.PDF_PD_BR_R.getCode());
			break;
		case PD_NAME:
			tblList.add(ProductTableEnum.PDF_PD_NM_D.getCode());
			break;
		case ADTNL_INFO:
			tblList.add(ProductTableEnum.PDF_PD_ADD_INF_D.getCode());
			break;
		case POINT_CL:
			tblList.add(ProductTableEnum.PD_CL_INFO_R.getCode());
			break;
		case STAFF_REL:
			tblList.add(ProductTableEnum.PD_PD_EMPL_R.getCode());
			break;
		default:
			break;
		}

		return tblList;
	}

	/**
	 * Finds the condition group under which the product in code1 holds the condition code2. It
	 * reads the product's condition groups and probes each one for the condition, returning the
	 * first group code that has it. It returns null when there are no groups or none contains the
	 * condition. Example: groups G1 and G2 with the condition only in G2 give G2.
	 */
	private String _getConditionGroupCode(ProjectProductInfoChangeOrder parameter) {
		// 최신 데이터를 읽어서 상품 조건 그룹이 사용되고 있는지 확인
		ProductConditionQueryListOrder order = new ProductConditionQueryListOrder();
		order.setTntInstId(parameter.getTntInstId());
		order.setPdInfoDscd(parameter.getPdInfoDscd());
		order.setCode(parameter.getCode1());

		List<Condition> conditionList = this.productConditionGroupRelationRepository.getProductConditionGroupList(order);
		String conditionGroupCode = null;
		if (conditionList != null && conditionList.size() > 0) {
			for (Condition condition : conditionList) {
				ProductConditionQueryOrder productConditionQueryOrder = new ProductConditionQueryOrder();
				// The probe takes the tenant and group template code from the group row itself,
				// and the condition code from the order.
				productConditionQueryOrder.setTntInstId(condition.getTntInstId());
				productConditionQueryOrder.setConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
				productConditionQueryOrder.setConditionGroupCode(condition.getConditionGroupCode());
				productConditionQueryOrder.setConditionCode(parameter.getCode2());

				Condition cnd = productConditionRepository.getProductConditionBase(productConditionQueryOrder);
				if(cnd != null) {
					conditionGroupCode = condition.getConditionGroupCode();
					break;
				}
			}
		}

		return conditionGroupCode;
	}

	/**
	 * Setters let these repositories be supplied without autowiring.
	 */
	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}

	public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
		this.conditionTemplateRepository = conditionTemplateRepository;
	}

	public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
		this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
	}

	public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
		this.productTemplateRepository = productTemplateRepository;
	}

	public void setCatalogProductTypeRepository(CatalogProductTypeRepository catalogProductTypeRepository) {
		this.catalogProductTypeRepository = catalogProductTypeRepository;
	}

	public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
		this.listConditionTemplateRepository = listConditionTemplateRepository;
	}

	public void setProductRepository(ProductRepository productRepository) {
		this.productRepository = productRepository;
	}
}
