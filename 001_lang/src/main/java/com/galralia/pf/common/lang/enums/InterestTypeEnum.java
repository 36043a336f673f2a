/*
 * Classifies where an interest rate comes from: a base rate, a directly given rate value, or the
 * product's rate. Each source has a stored code and three language labels. getByCode looks a code
 * up by scanning the constants in order and yields null for codes it does not know.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 利率类型
 */
public enum InterestTypeEnum implements IEnum {

	/** 기준금리 */
	BASE_RATE("01", "Base Rate", "基准利率", "기준금리", "基准利率"),

	/** 금리값 */
	RATE_VALUE("02", "Rate Value", "利率值", "금리값", "利率值"),

	/** 상품금리 */
	PRODUCT("03", "Product", "产品利率", "상품금리", "产品利率");

	/**
	 * "01" base rate, "02" rate value, "03" product. getByCode matches the incoming code against
	 * this field.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private InterestTypeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static InterestTypeEnum getByCode(String code) {
		for (InterestTypeEnum value : InterestTypeEnum.values()) {
			// The first constant with an equal code wins. Without a match, the loop ends and null
			// is returned.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
