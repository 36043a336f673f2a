/*
 * Catalogs the tables checked for product consistency. Each table code is paired with a display
 * name, a check category from ProductTableCheckTypeEnum and the key fields that identify one row.
 * Each constant is built once through the constructor and exposes its values through plain
 * getters, so the data is fixed when the class loads. getByCode turns a stored code string back
 * into a constant by scanning values() in declaration order. The constants fall into product,
 * relation, condition and template groups. The key-field list grows with the depth of the table,
 * from tenant and product code up to complex-structure and tier identifiers.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductConsistencyCheckTableEnum {

	/**
	 * Product master and the relation tables that follow all share the key TNT_INST_ID,
	 * PD_INFO_DSCD, PD_CD, so one product key reaches every one of them; this row is the only one
	 * in the group tagged PRODCUT rather than RELATION.
	 */
	PD_PD_M("PD_PD_M", "PD_PD_M", ProductTableCheckTypeEnum.PRODCUT, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	/**
	 * From here through PD_PD_BIZ_CTGRY_R each table uses the same three key fields as PD_PD_M and
	 * the RELATION category.
	 */
	PD_PD_R("PD_PD_R", "PD_PD_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_DOC_D("PD_PD_DOC_D", "PD_PD_DOC_D", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_CUST_R("PD_PD_CUST_R", "PD_PD_CUST_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_ADD_INF_D("PD_PD_ADD_INF_D", "PD_PD_ADD_INF_D", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PIRT_R("PD_PIRT_R", "PD_PIRT_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_NM_D("PD_PD_NM_D", "PD_PD_NM_D", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_INT_RT_STRCTR_R("PD_PD_INT_RT_STRCTR_R", "PD_PD_INT_RT_STRCTR_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_BR_R("PD_PD_BR_R", "PD_PD_BR_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_CG_R("PD_PD_CG_R", "PD_PD_CG_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_CUSEG_R("PD_PD_CUSEG_R", "PD_PD_CUSEG_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_EMPL_R("PD_PD_EMPL_R", "PD_PD_EMPL_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),
	PD_PD_PSBK_PRNT_D("PD_PD_PSBK_PRNT_D", "PD_PD_PSBK_PRNT_D", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),

	PD_PD_BIZ_CTGRY_R("PD_PD_BIZ_CTGRY_R", "PD_PD_BIZ_CTGRY_R", ProductTableCheckTypeEnum.RELATION, new String[] { "TNT_INST_ID", "PD_INFO_DSCD", "PD_CD" }),

	/**
	 * Condition tables key on tenant plus condition group template and group code; PD_CG_M stops
	 * at the group, while the condition rows below add CND_CD and APLY_START_DT, so one condition
	 * can have several rows that differ only by application start date.
	 */
	PD_CG_M("PD_CG_M", "PD_CG_M", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD" }),
	PD_PD_CND_M("PD_PD_CND_M", "PD_PD_CND_M", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT" }),
	/**
	 * List variants extend the condition key with LIST_CD, giving one row per list value: the five
	 * keys of PD_PD_CND_M plus LIST_CD make six.
	 */
	PD_PD_LST_CND_D("PD_PD_LST_CND_D", "PD_PD_LST_CND_D", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT", "LIST_CD" }),
	PD_PD_RNG_CND_D("PD_PD_RNG_CND_D", "PD_PD_RNG_CND_D", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT" }),
	PD_PD_INT_CND_D("PD_PD_INT_CND_D", "PD_PD_INT_CND_D", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT" }),
	PD_PD_FEE_CND_D("PD_PD_FEE_CND_D", "PD_PD_FEE_CND_D", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT" }),
	/**
	 * Complex variants append CMPX_STRCTR_ID and TIER_NBR to the condition key, so each tier of a
	 * complex structure is its own row; the complex list form keeps LIST_CD last, for eight key
	 * fields in all.
	 */
	PD_PD_CX_LST_CND_D("PD_PD_CX_LST_CND_D", "PD_PD_CX_LST_CND_D", ProductTableCheckTypeEnum.CONDITION,
			new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT", "CMPX_STRCTR_ID", "TIER_NBR", "LIST_CD" }),
	PD_PD_CX_RNG_CND_D("PD_PD_CX_RNG_CND_D", "PD_PD_CX_RNG_CND_D", ProductTableCheckTypeEnum.CONDITION,
			new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT", "CMPX_STRCTR_ID", "TIER_NBR" }),
	PD_PD_CX_INT_CND_D("PD_PD_CX_INT_CND_D", "PD_PD_CX_INT_CND_D", ProductTableCheckTypeEnum.CONDITION,
			new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT", "CMPX_STRCTR_ID", "TIER_NBR" }),
	PD_PD_CX_FEE_CND_D("PD_PD_CX_FEE_CND_D", "PD_PD_CX_FEE_CND_D", ProductTableCheckTypeEnum.CONDITION,
			new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_GRP_CD", "CND_CD", "APLY_START_DT", "CMPX_STRCTR_ID", "TIER_NBR" }),
	/**
	 * Complex structure tables key on tenant and structure id alone; PD_CX_TIER_D adds TIER_NBR
	 * and PD_CX_CMPS_D adds a template and condition code with a 1 suffix.
	 */
	PD_CX_STRC_M("PD_CX_STRC_M", "PD_CX_STRC_M", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CMPX_STRCTR_ID" }),
	PD_CX_TIER_D("PD_CX_TIER_D", "PD_CX_TIER_D", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CMPX_STRCTR_ID", "TIER_NBR" }),
	PD_CX_CMPS_D("PD_CX_CMPS_D", "PD_CX_CMPS_D", ProductTableCheckTypeEnum.CONDITION, new String[] { "TNT_INST_ID", "CMPX_STRCTR_ID", "CND_GRP_TMPLT_CD1", "CND_CD1" }),

	// benefit
	PD_BNFT_RULE_M("PD_BNFT_RULE_M", "Product Benefit Rule Master", ProductTableCheckTypeEnum.CONDITION, new String[] { "ruleId", "aplyStartDt" }),
	/**
	 * The benefit entries list key fields in camelCase property form and without a tenant field,
	 * unlike the upper-case column names above, so the spelling of a key depends on the entry it
	 * comes from.
	 */
	PD_BNFT_GRP_M("PD_BNFT_GRP_M", "PD_BNFT_GRP_M", ProductTableCheckTypeEnum.CONDITION, new String[] { "bnftGrpId", "aplyStartDt" }),
	/**
	 * A composition row is identified by two group ids, bnftGrpId and bnftGrpId1, plus the start
	 * date.
	 */
	PD_BNFT_GRP_CMPS_D("PD_BNFT_GRP_CMPS_D", "PD_BNFT_GRP_CMPS_D", ProductTableCheckTypeEnum.CONDITION, new String[] { "bnftGrpId", "bnftGrpId1", "aplyStartDt" }),

	// Fee Discount
	PD_FEE_DC_INTG_LIMIT_M("PD_FEE_DC_INTG_LIMIT_M", "PD_FEE_DC_INTG_LIMIT_M", ProductTableCheckTypeEnum.PRODCUT, new String[] { "feeDcIntgLimitCd" }),
	/**
	 * This is the only camelCase entry tagged RELATION; its key joins the limit code with the full
	 * five-field key of PD_FEE_DC_M.
	 */
	PD_FEE_DC_INTG_LIMIT_FEE_DC_R("PD_FEE_DC_INTG_LIMIT_FEE_DC_R", "PD_FEE_DC_INTG_LIMIT_FEE_DC_R", ProductTableCheckTypeEnum.RELATION, new String[] { "feeDcIntgLimitCd", "cndGrpTmpltCd", "cndGrpCd", "cndCd", "feeDcSeqNbr", "aplyStartDt" }),
	PD_FEE_DC_M("PD_FEE_DC_M", "PD_FEE_DC_M", ProductTableCheckTypeEnum.CONDITION, new String[] { "cndGrpTmpltCd", "cndGrpCd", "cndCd", "feeDcSeqNbr", "aplyStartDt" }),
	/**
	 * The detail row adds cmpxStrctrId and tierNbr to the PD_FEE_DC_M key, the same complex-tier
	 * pattern as the PD_PD_CX_* tables.
	 */
	PD_FEE_DC_D("PD_FEE_DC_D", "Product Fee Discount Detail", ProductTableCheckTypeEnum.CONDITION, new String[] { "cndGrpTmpltCd", "cndGrpCd", "cndCd", "feeDcSeqNbr", "aplyStartDt", "cmpxStrctrId", "tierNbr" }),

	// BNFT_PRVD_CND_M
	PD_BNFT_PRVD_CND_M("PD_BNFT_PRVD_CND_M", "PD_BNFT_PRVD_CND_M", ProductTableCheckTypeEnum.CONDITION, new String[] { "prvdCndSeqNbr", "aplyStartDt" }),
	/**
	 * Both provide-condition details extend the master key prvdCndSeqNbr, aplyStartDt by one
	 * field: listCd here, adtnlInfoSeqNbr in the next entry.
	 */
	PD_BNFT_PRVD_LIST_CND_D("PD_BNFT_PRVD_LIST_CND_D", "PD_BNFT_PRVD_LIST_CND_D", ProductTableCheckTypeEnum.CONDITION, new String[] { "prvdCndSeqNbr", "aplyStartDt", "listCd" }),
	PD_BNFT_PRVD_CND_ADD_INFO_D("PD_BNFT_PRVD_CND_ADD_INFO_D", "Product Benefit Provide Condition Additional Information Detail", ProductTableCheckTypeEnum.CONDITION, new String[] { "prvdCndSeqNbr", "aplyStartDt", "adtnlInfoSeqNbr" }),

	// Product Classification
	PD_CL_CND_M("PD_CL_CND_M", "Product Classification Condtion Master", ProductTableCheckTypeEnum.CONDITION, new String[] { "pdInfoDscd", "pdClStrctrDscd", "pdClCd", "cndCd", "aplyStartDt" }),
	/**
	 * Classification details reuse the five-field key of PD_CL_CND_M; list rows add listCd and
	 * complex rows add cmpxStrctrId and tierNbr, mirroring the product condition tables.
	 */
	PD_CL_LST_CND_D("PD_CL_LST_CND_D", "Product Classification List Condtion Detail", ProductTableCheckTypeEnum.CONDITION, new String[] { "pdInfoDscd", "pdClStrctrDscd", "pdClCd", "cndCd", "aplyStartDt", "listCd" }),
	PD_CL_RNG_CND_D("PD_CL_RNG_CND_D", "Product Classification Range Condtion Detail", ProductTableCheckTypeEnum.CONDITION, new String[] { "pdInfoDscd", "pdClStrctrDscd", "pdClCd", "cndCd", "aplyStartDt" }),
	PD_CL_CX_LST_CND_D("PD_CL_CX_LST_CND_D", "Product Classification Complex List Condtion Detail", ProductTableCheckTypeEnum.CONDITION, new String[] { "pdInfoDscd", "pdClStrctrDscd", "pdClCd", "cndCd", "aplyStartDt", "cmpxStrctrId", "tierNbr", "listCd" }),
	PD_CL_CX_RNG_CND_D("PD_CL_CX_RNG_CND_D", "Product Classification Complex Range Condtion Detail", ProductTableCheckTypeEnum.CONDITION, new String[] { "pdInfoDscd", "pdClStrctrDscd", "pdClCd", "cndCd", "aplyStartDt", "cmpxStrctrId", "tierNbr" }),

	/**
	 * Entries from here to the end of the enum form the TEMPLATE category and return to upper-case
	 * column names led by TNT_INST_ID.
	 */
	PD_CT_M("PD_CT_M", "Product ConditionTemplate Master", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "CND_CD" }),
	PD_LST_CT_M("PD_LST_CT_M", "Product List ConditionTemplate Master", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "CND_CD", "LIST_CD" }),
	PD_CGT_M("PD_CGT_M", "Product ConditionGroupTemplate Master", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD" }),
	/**
	 * Unlike the template masters above, relation and detail template rows end their key with
	 * APLY_START_DT, so they are keyed per start date.
	 */
	PD_CGT_CT_R("PD_CGT_CT_R", "Product ConditionGroupTemplate Relation", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_CD", "APLY_START_DT" }),

	PD_LST_CT_D("PD_LST_CT_D", "Product List ConditionTemplate Detail", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_CD", "LIST_CD", "APLY_START_DT" }),
	PD_RNG_CT_D("PD_RNG_CT_D", "Product Range ConditionTemplate Detail", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_CD", "MSUR_UNIT_CD", "APLY_START_DT" }),

	/**
	 * The between-relation tables pair a source template and condition with a target set suffixed
	 * 1 and a relation type code, so two rows for the same pair differ by relation type or start
	 * date.
	 */
	PD_CGT_CT_CT_R("PD_CGT_CT_CT_R", "Product ConditionGroupTemplate ConditionTemplate ConditionTemplate Relation", ProductTableCheckTypeEnum.TEMPLATE,
			new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_CD", "CND_GRP_TMPLT_CD1", "CND_CD1", "CND_BTWN_REL_TP_CD", "APLY_START_DT" }),
	PD_CGT_CTV_CTV_R("PD_CGT_CTV_CTV_R", "Product ConditionGroupTemplate ConditionTemplateValue ConditionTemplateValue Relation", ProductTableCheckTypeEnum.TEMPLATE,
			new String[] { "TNT_INST_ID", "CND_GRP_TMPLT_CD", "CND_CD", "LIST_CD", "CND_GRP_TMPLT_CD1", "CND_CD1", "LIST_CD1", "CNDV_BTWN_REL_TP_CD", "APLY_START_DT" }),
	PD_PDT_CGT_R("PD_PDT_CGT_R", "ProductTemplate ConditionGroupTemplate Relation", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "PD_TMPLT_CD", "CND_GRP_TMPLT_CD", "APLY_START_DT" }),
	PD_PDT_M("PD_PDT_M", "ProductTemplate Master", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "PD_TMPLT_CD", "PD_INFO_DSCD" }),

	/**
	 * Product type keys nest INDS_DSCD, BIZ_DSCD and PD_TP_CD, and the detail type appends
	 * PD_DTLS_TP_CD1 to that same prefix.
	 */
	PD_PD_TYP_M("PD_PD_TYP_M", "Product Type Master", ProductTableCheckTypeEnum.TEMPLATE, new String[] { "TNT_INST_ID", "INDS_DSCD", "BIZ_DSCD", "PD_TP_CD" }),
	PD_PD_DTL_TYP_M("PD_PD_DTL_TYP_M", "Product Detail Type Master", ProductTableCheckTypeEnum.TEMPLATE,
			new String[] { "TNT_INST_ID", "INDS_DSCD", "BIZ_DSCD", "PD_TP_CD", "PD_DTLS_TP_CD1" });

	/**
	 * Table identifier matched by getByCode; in every constant it equals the constant's own name.
	 */
	private final String code;

	/**
	 * Display name; many entries simply reuse the code, while others give a readable description.
	 */
	private final String englishName;

	/**
	 * Key columns or properties in the order listed in each constant.
	 */
	private final String[] keyFields;

	private final ProductTableCheckTypeEnum productTableCheckType;

	/**
	 * The parameters take the check type before the key fields, the reverse of the field order, so
	 * a new constant must follow the argument order here.
	 */
	ProductConsistencyCheckTableEnum(String code, String englishName, ProductTableCheckTypeEnum productTableCheckType, String[] keyFields) {
		this.code = code;
		this.englishName = englishName;
		this.keyFields = keyFields;
		this.productTableCheckType = productTableCheckType;
	}

	public String getCode() {
		return code;
	}

	public String getEnglishName() {
		return englishName;
	}

	/**
	 * @return keyFields
	 */
	public String[] getKeyFields() {
		// Returns the array held by the constant itself, which every caller shares.
		return keyFields;
	}

	/**
	 * @return productTableCheckType
	 */
	public ProductTableCheckTypeEnum getProductTableCheckType() {
		return productTableCheckType;
	}

	/**
	 * Linear search over values() in declaration order that returns the first constant whose code
	 * matches, or null when none does. For example, "PD_CX_TIER_D" gives PD_CX_TIER_D, while an
	 * unknown string gives null instead of the exception valueOf would throw, so callers must
	 * handle null.
	 */
	public static ProductConsistencyCheckTableEnum getByCode(String code) {
		for (ProductConsistencyCheckTableEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
