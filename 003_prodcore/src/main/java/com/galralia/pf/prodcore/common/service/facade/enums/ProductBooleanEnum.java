/*
 * Two-valued Y/N flag with English, Chinese and Korean labels, used to convert between stored
 * one-letter codes and displayable names. Lookups scan both constants and return null when nothing
 * matches. isYes and isNo test a raw code directly, without resolving a constant first.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductBooleanEnum implements ProdcoreBaseEnum {

	/** 是 */
	YES("Y", "Yes", "是", "여", "여"),

	/** 否 */
	NO("N", "No", "否", "부", "부"),

	;

	/**
	 * 枚举信息的编码
	 */
	private final String code;

	/**
	 * 该枚举的英文名称
	 */
	private final String englishName;

	/**
	 * 该枚举的中文名称
	 */
	private final String chineseName;

	/**
	 * 该枚举的韩文名称
	 */
	private final String koreanName;

	/**
	 * 描述
	 */
	private final String description;

	/**
	 * For both constants, the description passed here is the same text as the Korean name.
	 */
	private ProductBooleanEnum(String code, String englishName, String chineseName, String koreanName,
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
	
	/**
	 * This names LanguageTypeEnum from com.galralia.pf.common.lang.enums in full, not the
	 * unqualified LanguageTypeEnum used by the other enums in this package. Any type that does not
	 * resolve to Chinese or English yields the Korean name.
	 */
	public String getName(String languageType) {
		switch (com.galralia.pf.common.lang.enums.LanguageTypeEnum.getLanguageType(languageType)) {
		case CHANISE_LANGUAGE_TYPE:
			return chineseName;
		case ENGLIASH_LANGUAGE_TYPE:
			return englishName;
		default:
			return koreanName;
		}
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * "Y" returns YES and "N" returns NO; any other string returns null, so a null result means
	 * the code is neither flag.
	 */
	public static ProductBooleanEnum getByCode(String code) {
		for (ProductBooleanEnum value : ProductBooleanEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Matches the English labels "Yes" and "No"; any other text gives null.
	 */
	public static ProductBooleanEnum getByEnglishName(String englishName) {
		for (ProductBooleanEnum value : ProductBooleanEnum.values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static ProductBooleanEnum getByChineseName(String chineseName) {
		for (ProductBooleanEnum value : ProductBooleanEnum.values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static ProductBooleanEnum getBykoreanName(String koreanName) {
		for (ProductBooleanEnum value : ProductBooleanEnum.values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Compares against YES's code rather than going through getByCode, so an unknown code simply
	 * yields false. A code that is neither "Y" nor "N" makes both isYes and isNo return false, so
	 * !isYes(code) does not imply isNo(code).
	 */
	public static boolean isYes(String code) {
		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), code)) {
			return true;
		}
		return false;
	}

	/**
	 * Mirror of isYes for the NO constant; like isYes, it returns false for any code other than
	 * "N".
	 */
	public static boolean isNo(String code) {
		if (StringUtil.equals(NO.getCode(), code)) {
			return true;
		}
		return false;
	}
}
