/*
 * Lists the two ways a fee can be set: by ratio under code "01" or by amount under "02". getByCode
 * resolves a stored two-digit code back to its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 手续费类型: fee by ratio or by amount (feeRateAmountDistinctionCode)
 */
public enum FeeTypeCodeEnum implements ProdcoreBaseEnum {

	/** 요율 */
	FEE_RATIO("01", "Fee Ratio", "费率", "요율", "费率"),

	/** 금액 */
	FEE_AMOUNT("02", "Fee Amount", "金额", "금액", "金额");

	/**
	 * Codes are zero-padded two-character text, so a lookup with "1" instead of "01" finds
	 * nothing.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private FeeTypeCodeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static FeeTypeCodeEnum getByCode(String code) {
		// Scans the constants in declaration order and returns the first whose code matches.
		// values() builds a fresh array on each call.
		for (FeeTypeCodeEnum value : FeeTypeCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
