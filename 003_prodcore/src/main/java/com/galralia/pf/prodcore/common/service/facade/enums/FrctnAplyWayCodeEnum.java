/*
 * Names three rounding rules for fractional amounts: round, round up and round down, under codes
 * "01" to "03". Each rule has English, Chinese and Korean labels, and getByCode maps a stored code
 * back to its rule.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 端数适用方式 (fraction apply way)
 */
public enum FrctnAplyWayCodeEnum implements ProdcoreBaseEnum {

	/** 반올림 */
	ROUND("01", "Round", "四舍五入", "반올림", "四舍五入"),

	/** 절상 */
	ROUND_UP("02", "Round Up", "进位", "절상", "进位"),

	/** 절사 */
	ROUND_DOWN("03", "Round Down", "舍去", "절사", "舍去");

	/**
	 * Every field is final and set only by the constructor, so each constant's code and labels
	 * stay fixed for the life of the program.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private FrctnAplyWayCodeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static FrctnAplyWayCodeEnum getByCode(String code) {
		for (FrctnAplyWayCodeEnum value : FrctnAplyWayCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Null for any code outside "01" to "03"; callers must check it before using a getter.
		return null;
	}
}
