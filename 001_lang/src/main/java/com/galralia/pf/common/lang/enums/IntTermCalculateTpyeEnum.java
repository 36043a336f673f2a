/*
 * Lists three ways to count the days of an interest period: first day in and last day out, last
 * day in and first day out, or both ends in. Each constant holds a stored code, three language
 * labels and a description. getByCode maps a stored code back to its constant by a linear scan,
 * and gives null for an unknown code.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 计息期间计算类型
 */
public enum IntTermCalculateTpyeEnum implements IEnum {

	/** 초일산입말일불산입 */
	HEAD_NOT_TAIL("01", "Head Not Tail", "算头不算尾", "초일산입말일불산입", "算头不算尾"),

	/** 말일산입초일불산입 */
	TAIL_NOT_HEAD("02", "Tail Not Head", "算尾不算头", "말일산입초일불산입", "算尾不算头"),

	/** 양편넣기 */
	HEAD_AND_TAIL("03", "Head And Tail", "算头算尾", "양편넣기", "算头算尾");

	/**
	 * Codes run "01" to "03" in declaration order. Each must stay distinct, because getByCode
	 * returns the first constant that matches.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private IntTermCalculateTpyeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static IntTermCalculateTpyeEnum getByCode(String code) {
		for (IntTermCalculateTpyeEnum value : IntTermCalculateTpyeEnum.values()) {
			// "03" yields HEAD_AND_TAIL. Anything not among the three codes ends at the null
			// return rather than throwing.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
