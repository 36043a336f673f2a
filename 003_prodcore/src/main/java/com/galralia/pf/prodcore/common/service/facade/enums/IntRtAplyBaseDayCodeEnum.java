/*
 * Names the day whose interest rate applies: the transaction day for "01" or the opening day for
 * "02". Each constant carries English, Chinese and Korean labels, and getByCode maps a stored code
 * back to its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 利率适用基准日代码
 */
public enum IntRtAplyBaseDayCodeEnum implements ProdcoreBaseEnum {

	/** 거래일 */
	TRANSACTION("01", "Transaction", "交易日", "거래일", "交易日"),

	/** 신규일 */
	NEW("02", "New", "开户日", "신규일", "开户日");

	/**
	 * Only the code takes part in lookup; the four name fields are returned unchanged by their
	 * getters.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private IntRtAplyBaseDayCodeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static IntRtAplyBaseDayCodeEnum getByCode(String code) {
		for (IntRtAplyBaseDayCodeEnum value : IntRtAplyBaseDayCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Null for anything but "01" or "02", so check before use.
		return null;
	}
}
