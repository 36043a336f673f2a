/*
 * Defines the two ways a fee condition value is applied, by rate or by amount. Each constant holds
 * a stored two-digit code, English, Chinese and Korean labels, and a description. getByCode turns
 * a stored code back into its constant.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 手续费计算类型 (conditionValueAplyWayCode of a fee condition)
 */
public enum CalculateTypeEnum implements IEnum {

	/** 요율기준 */
	ACCORDING_RATE("01", "According To Rate", "按比例", "요율기준", "按比例"),

	/** 금액기준 */
	ACCORDING_AMT("02", "According To Amount", "按金额", "금액기준", "按金额");

	/**
	 * Stored form of the constant, "01" or "02". getByCode compares against it with
	 * StringUtil.equals.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private CalculateTypeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static CalculateTypeEnum getByCode(String code) {
		for (CalculateTypeEnum value : CalculateTypeEnum.values()) {
			// A code of "02" stops the scan at ACCORDING_AMT. A code that matches no constant
			// falls through to the null return, so callers must check the result before use.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
