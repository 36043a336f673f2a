/*
 * Tells whether an interest rate is split into segments, and if so whether by amount or by term.
 * Each option has a stored code and language labels. getByCode scans the three constants and
 * returns the one whose code matches, or null when none does.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 利率分段类型
 */
public enum InterestSegmentTypeEnum implements IEnum {

	/** 구간없음 */
	NONE("01", "None", "不分段", "구간없음", "不分段"),

	/** 금액구간 */
	BY_AMOUNT("02", "By Amount", "按金额分段", "금액구간", "按金额分段"),

	/** 기간구간 */
	BY_TERM("03", "By Term", "按期限分段", "기간구간", "按期限分段");

	/**
	 * "01" means no segmentation, "02" segments by amount, "03" by term. The codes must stay
	 * unique for getByCode to be unambiguous.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private InterestSegmentTypeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static InterestSegmentTypeEnum getByCode(String code) {
		for (InterestSegmentTypeEnum value : InterestSegmentTypeEnum.values()) {
			// Passing "03" stops the scan at BY_TERM. Any other unmatched value returns null.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
