/*
 * Chooses which kind of name is looked up: a condition template name for "01" or a product name
 * for "02". getByCode converts a stored code back to the constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 名称查询类型 (nameTypeDscd of NameUtilModel)
 */
public enum GetNameUtilEnum implements ProdcoreBaseEnum {

	/** 조건템플릿명 */
	CND_TMPLT_NAME("01", "Condition Template Name", "条件模板名称", "조건템플릿명", "条件模板名称"),

	/** 상품명 */
	PROD_NAME("02", "Product Name", "产品名称", "상품명", "产品名称");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	/**
	 * In each constant the description holds the same text as the Chinese name.
	 */
	private final String description;

	private GetNameUtilEnum(String code, String englishName, String chineseName, String koreanName,
			String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getEnglishName() {
		return englishName;
	}

	public String getChineseName() {
		return chineseName;
	}

	public String getKoreanName() {
		return koreanName;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * 根据code获取枚举值. Returns null when no constant has the code.
	 */
	public static GetNameUtilEnum getByCode(String code) {
		// Walks the two constants in order and returns the first code match.
		for (GetNameUtilEnum value : GetNameUtilEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Callers must null-check this result before reading any label from it.
		return null;
	}
}
