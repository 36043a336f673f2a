/*
 * Distinguishes simple interest from compound interest by a stored code. Each constant also
 * carries English, Chinese and Korean labels and a description. getByCode resolves a stored code
 * to its constant and returns null when no constant matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 计息方法
 */
public enum InterestMethodEnum implements IEnum {

	/** 단리 */
	SIMPLE("01", "Simple Interest", "单利", "단리", "单利"),

	/** 복리 */
	COMPOUND("02", "Compound Interest", "复利", "복리", "复利");

	/**
	 * "01" for SIMPLE, "02" for COMPOUND. This is the value persisted and compared in getByCode,
	 * not the constant name.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private InterestMethodEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static InterestMethodEnum getByCode(String code) {
		for (InterestMethodEnum value : InterestMethodEnum.values()) {
			// The comparison goes through StringUtil.equals. An unmatched code returns null, so
			// callers should check the result before use.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
