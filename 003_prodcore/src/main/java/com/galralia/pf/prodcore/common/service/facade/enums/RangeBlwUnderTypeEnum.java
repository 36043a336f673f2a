/*
 * Names the four ways a range's two bounds can be open or closed, each with a two-digit code and
 * trilingual labels, and resolves a code to its constant with getByCode. The English name spells
 * the choice in interval notation. By that notation, a value of 10 checked against min 10 and max
 * 20 falls inside for CLOSE_CLOSE and CLOSE_OPEN but outside for OPEN_CLOSE and OPEN_OPEN.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 区间以上/以下类型 (which ends of a range are closed)
 */
public enum RangeBlwUnderTypeEnum implements ProdcoreBaseEnum {

	/** 이상이하 */
	CLOSE_CLOSE("01", "[min, max]", "以上以下", "이상이하", "以上以下"),

	/** 이상미만 */
	CLOSE_OPEN("02", "[min, max)", "以上未满", "이상미만", "以上未满"),

	/** 초과이하 */
	OPEN_CLOSE("03", "(min, max]", "超过以下", "초과이하", "超过以下"),

	/** 초과미만 */
	OPEN_OPEN("04", "(min, max)", "超过未满", "초과미만", "超过未满");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private RangeBlwUnderTypeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static RangeBlwUnderTypeEnum getByCode(String code) {
		// Returns the first constant in declaration order whose code matches the argument, so "03"
		// yields OPEN_CLOSE after two misses.
		for (RangeBlwUnderTypeEnum value : RangeBlwUnderTypeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
