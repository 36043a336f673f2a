/*
 * Enumerates four interest apply types, codes 01 to 04, each with English, Chinese and Korean
 * labels and a description, and resolves a code or label back to its constant. Every lookup scans
 * values() in declaration order and returns the first constant whose field StringUtil.equals the
 * argument, or null if none does.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductConditionInterestApplyTypeEnum implements ProdcoreBaseEnum {

	FIX("01", "Fix", "固定适用", "고정적용", "고정적용"), CHANGEABLE("02", "Variable", "变动适用", "변동적용",
			"변동적용"), 
	
	/**
	 * FIX_AND_CHANGE and REFERENCE_OTHER_PD carry only a Korean label and share identical English,
	 * Chinese and description fields, so the English and Chinese lookups reach FIX_AND_CHANGE
	 * first and never REFERENCE_OTHER_PD; use getByCode or getBykoreanName for these two.
	 */
	FIX_AND_CHANGE("03", "", "", "고정후변동", ""), 
	
	REFERENCE_OTHER_PD("04", "", "", "타상품금리참조", "");

	private ProductConditionInterestApplyTypeEnum(String code, String englishName, String chineseName,
			String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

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
	 * For example getByCode("02") returns CHANGEABLE, whose English label is "Variable", and
	 * getByCode("04") returns REFERENCE_OTHER_PD.
	 */
	public static ProductConditionInterestApplyTypeEnum getByCode(String code) {
		for (ProductConditionInterestApplyTypeEnum v : values()) {
			if (StringUtil.equals(code, v.getCode())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionInterestApplyTypeEnum getByEnglishName(String englishName) {
		for (ProductConditionInterestApplyTypeEnum v : values()) {
			if (StringUtil.equals(englishName, v.getEnglishName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionInterestApplyTypeEnum getByChineseName(String chineseName) {
		for (ProductConditionInterestApplyTypeEnum v : values()) {
			if (StringUtil.equals(chineseName, v.getChineseName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionInterestApplyTypeEnum getBykoreanName(String koreanName) {
		for (ProductConditionInterestApplyTypeEnum v : values()) {
			if (StringUtil.equals(koreanName, v.getKoreanName())) {
				return v;
			}
		}
		return null;
	}

}
