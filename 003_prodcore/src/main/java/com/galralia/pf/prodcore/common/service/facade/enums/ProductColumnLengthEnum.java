/*
 * Associates each of eight product column identifiers with an integer length, alongside English,
 * Chinese and Korean labels and a description, and resolves a column identifier or label back to
 * its constant. The code string is the column identifier, which often differs from the constant
 * name: CONDITION_CODE carries "COND_CD". Each lookup returns the first constant, in declaration
 * order, whose field StringUtil.equals the argument, or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductColumnLengthEnum implements ProdcoreBaseEnum {

	TNT_INST_ID("TNT_INST_ID", "Tenant Institution Code", "TenantInstitutionCode", "TenantInstitutionCode",
			"TenantInstitutionCode", 8), INDS_DSCD("INDS_DSCD", "Industry Distinction Code",
					"industryDistinctionCode", "industryDistinctionCode", "industryDistinctionCode", 2), PROJECT_ID(
							"PROJECT_ID", "Development Task ID", "DevelopmentTaskID", "DevelopmentTaskID",
							"DevelopmentTaskID", 5), CONDITION_CODE("COND_CD", "Condition Code", "ConditionCode",
									"ConditionCode", "ConditionCode", 5), CONDITION_TYPE_CODE("COND_TP_CD",
											"Condition Type Code", "ConditionTypeCode", "ConditionTypeCode",
											"ConditionTypeCode", 2), CONDITION_DETAIL_TYPE_CODE("COND_DTLS_TP_CD",
													"Condition Detail Type Code", "ConditionDetailTypeCode",
													"ConditionDetailTypeCode", "ConditionDetailTypeCode", 2), CONDITION_TEMPLATE_CODE(
															"COND_GRP_TMPLT_CD", "Condition Group Template Code",
															"ConditionGroupTemplateCode", "ConditionGroupTemplateCode",
															"ConditionGroupTemplateCode", 3), CUSTOM_PRODUCT_CODE(
																	"CUSTOM_PROD_CD", "Custom Product Code",
																	"Custom Product Code", "Custom Product Code",
																	"Custom Product Code", 20);

	/**
	 * Stores the length last, after the five text fields, so a new column constant needs all six
	 * values in this order.
	 */
	private ProductColumnLengthEnum(String code, String englishName, String chineseName, String koreanName,
			String description, int length) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
		this.length = length;
	}

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	private final int length;

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getEnglishName() {
		return englishName;
	}

	@Override
	public String getChineseName() {
		return chineseName;
	}

	@Override
	public String getKoreanName() {
		return koreanName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Returns the number fixed at declaration, for example 8 for TNT_INST_ID, 3 for
	 * CONDITION_TEMPLATE_CODE and 2 for both CONDITION_TYPE_CODE and CONDITION_DETAIL_TYPE_CODE.
	 */
	public int getLength() {
		return length;
	}

	/**
	 * Keyed by column identifier, not constant name: getByCode("COND_GRP_TMPLT_CD") returns
	 * CONDITION_TEMPLATE_CODE, while getByCode("CONDITION_TEMPLATE_CODE") returns null.
	 */
	public static ProductColumnLengthEnum getByCode(String code) {
		for (ProductColumnLengthEnum type : values()) {
			if (StringUtil.equals(code, type.getCode())) {
				return type;
			}
		}
		return null;
	}

	public static ProductColumnLengthEnum getByEnglishName(String englishName) {
		for (ProductColumnLengthEnum type : values()) {
			if (StringUtil.equals(englishName, type.getEnglishName())) {
				return type;
			}
		}
		return null;
	}

	/**
	 * The Chinese and Korean labels hold the same camel-case text for every constant, so this and
	 * getBykoreanName resolve the same strings; CUSTOM_PRODUCT_CODE uses "Custom Product Code" in
	 * all three labels, so each name lookup finds it by that text.
	 */
	public static ProductColumnLengthEnum getByChineseName(String chineseName) {
		for (ProductColumnLengthEnum type : values()) {
			if (StringUtil.equals(chineseName, type.getChineseName())) {
				return type;
			}
		}
		return null;
	}

	public static ProductColumnLengthEnum getBykoreanName(String koreanName) {
		for (ProductColumnLengthEnum type : values()) {
			if (StringUtil.equals(koreanName, type.getKoreanName())) {
				return type;
			}
		}
		return null;
	}
}
