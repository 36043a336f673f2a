/*
 * Defines two fee account types keyed by the codes "01" and "02". Each has English, Chinese and
 * Korean labels and a description behind the IEnum getters. The static lookups scan the constants
 * in declaration order and return the first whose code or label matches, or null.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

public enum FeeAccountTypeEnum implements IEnum {
	/**
	 * For each constant, the Chinese label, Korean label and description are the same text, so
	 * getByChineseName and getByKoeranName accept the same keys.
	 */
	ALIPAY("01", "ALIPAY", "发起方", "发起方", "发起方"),
	BANK("02", "BANK", "收款方", "收款方", "收款方");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	FeeAccountTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getEnglishName() {
		return englishName;
	}

	@Override
	public String getChineseName() {
		return chineseName;
	}

	@Override
	public String getKoreanName() {
		return koreanName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Codes keep their leading zero. "02" returns BANK, while "2" matches neither constant and
	 * yields null.
	 */
	public static FeeAccountTypeEnum getByCode(String code) {
		for (FeeAccountTypeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static FeeAccountTypeEnum getByEnglishName(String englishName) {
		for (FeeAccountTypeEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static FeeAccountTypeEnum getByChineseName(String chineseName) {
		for (FeeAccountTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static FeeAccountTypeEnum getByKoeranName(String koeranName) {
		for (FeeAccountTypeEnum value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
