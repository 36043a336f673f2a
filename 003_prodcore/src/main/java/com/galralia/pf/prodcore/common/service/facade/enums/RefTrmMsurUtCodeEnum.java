/*
 * Defines day, month and year as units for a reference period, each coded by one letter and
 * labelled in English, Chinese and Korean, and converts a stored code back to its constant through
 * getByCode.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 参照期间计量单位代码
 */
public enum RefTrmMsurUtCodeEnum implements ProdcoreBaseEnum {

	/** 일 */
	DAY("D", "Day", "日", "일", "日"),

	/** 월 */
	MONTH("M", "Month", "月", "월", "月"),

	/** 년 */
	YEAR("Y", "Year", "年", "년", "年");

	/**
	 * Codes here are single letters, unlike the two-digit codes of the other enums, so looking up
	 * "01" in this enum finds nothing.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private RefTrmMsurUtCodeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static RefTrmMsurUtCodeEnum getByCode(String code) {
		// Checks D, M and Y in that order; "M" returns MONTH on the second comparison.
		for (RefTrmMsurUtCodeEnum value : RefTrmMsurUtCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
