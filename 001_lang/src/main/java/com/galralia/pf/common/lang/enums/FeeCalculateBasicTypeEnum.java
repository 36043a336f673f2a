/*
 * Holds four fee calculation basis constants keyed by the codes "01" to "04". Each has English,
 * Chinese and Korean labels and a description, exposed through the IEnum getters. The static
 * lookups return the first constant in declaration order whose code or label matches, or null.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

public enum FeeCalculateBasicTypeEnum implements IEnum {
	/**
	 * Unlike the other enums here, the Korean name is distinct text. The description repeats the
	 * Chinese name, and each English name equals the constant identifier.
	 */
	TRADING_AMOUNT("01", "TRADING_AMOUNT", "交易金额", "거래 금액", "交易金额"),
	TRADING_QUANTITY("02", "TRADING_QUANTITY", "交易笔数", "거래 횟수", "交易笔数"),
	TRADING_FRAME("03", "TRADING_FRAME", "交易张数", "거래 장 수", "交易张数"),
	OTHER("04", "OTHER", "其他", "기타", "其他");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	FeeCalculateBasicTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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

	public static FeeCalculateBasicTypeEnum getByCode(String code) {
		for (FeeCalculateBasicTypeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static FeeCalculateBasicTypeEnum getByEnglishName(String englishName) {
		for (FeeCalculateBasicTypeEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static FeeCalculateBasicTypeEnum getByChineseName(String chineseName) {
		for (FeeCalculateBasicTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Takes the Korean label itself, so getByKoeranName("기타") returns OTHER. Passing the Chinese
	 * text "其他" here returns null.
	 */
	public static FeeCalculateBasicTypeEnum getByKoeranName(String koeranName) {
		for (FeeCalculateBasicTypeEnum value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
