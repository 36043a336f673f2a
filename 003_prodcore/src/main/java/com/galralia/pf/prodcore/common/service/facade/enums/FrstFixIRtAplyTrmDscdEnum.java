/*
 * Lists the unit of the first fixed-rate term: none, month or year, under codes "00", "01" and
 * "02". getByCode maps stored codes back to these constants.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 最初固定利率适用期间区分 (first fixed interest rate apply term)
 */
public enum FrstFixIRtAplyTrmDscdEnum implements ProdcoreBaseEnum {

	/** 없음 */
	NONE("00", "None", "无", "없음", "无"),

	/** 월 */
	MONTH("01", "Month", "月", "월", "月"),

	/** 년 */
	YEAR("02", "Year", "年", "년", "年");

	/**
	 * NONE has code "00", so a stored "00" is a real choice that resolves to NONE. getByCode
	 * returns null only when no code matches.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private FrstFixIRtAplyTrmDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static FrstFixIRtAplyTrmDscdEnum getByCode(String code) {
		// Linear scan in declaration order; with three distinct codes, at most one constant
		// matches.
		for (FrstFixIRtAplyTrmDscdEnum value : FrstFixIRtAplyTrmDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
