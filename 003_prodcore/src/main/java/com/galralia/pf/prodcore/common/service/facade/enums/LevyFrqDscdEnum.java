/*
 * Lists how often a charge is levied: once, daily, monthly, quarterly or yearly, under codes "01"
 * to "05". Each constant carries three labels and a description, and getByCode resolves a stored
 * code.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 征收频率区分 (levy frequency)
 */
public enum LevyFrqDscdEnum implements ProdcoreBaseEnum {

	/** 1회 */
	ONCE("01", "Once", "一次", "1회", "一次"),

	/** 일 */
	DAY("02", "Daily", "每日", "일", "每日"),

	/** 월 */
	MONTH("03", "Monthly", "每月", "월", "每月"),

	/** 분기 */
	QUARTER("04", "Quarterly", "每季", "분기", "每季"),

	/** 년 */
	YEAR("05", "Yearly", "每年", "년", "每年");

	/**
	 * Codes run "01" to "05" in declaration order, but they are separate from ordinal(), which
	 * starts at 0. For example, MONTH has ordinal 2 and code "03".
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private LevyFrqDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static LevyFrqDscdEnum getByCode(String code) {
		for (LevyFrqDscdEnum value : LevyFrqDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Null for any code outside "01" to "05".
		return null;
	}
}
