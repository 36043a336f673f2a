/*
 * Names the number of days in a year that goes with a daily interest rate, 360 or 365. Each
 * constant carries a stored code, three language labels and a description. getByCode scans the
 * constants in declaration order and returns the first whose code matches, or null when none does.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 日利率年系数的枚举类
 */
public enum IntDailyRateYearCoefficientEnum implements IEnum {

	/** 360일 */
	THREE_HUNDRED_SIXTY("01", "360", "360天", "360일", "360天"),

	/** 365일 */
	THREE_HUNDRED_SIXTY_FIVE("02", "365", "365天", "365일", "365天");

	private final String code;
	/**
	 * Holds the bare day count, "360" or "365", rather than an English phrase like the other enums
	 * use.
	 */
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private IntDailyRateYearCoefficientEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static IntDailyRateYearCoefficientEnum getByCode(String code) {
		for (IntDailyRateYearCoefficientEnum value : IntDailyRateYearCoefficientEnum.values()) {
			// A code of "02" returns THREE_HUNDRED_SIXTY_FIVE. An unmatched code such as "03"
			// reaches the null return.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
