/*
 * Lists reasons for a compulsory deduction, each with a three-digit code and a label, and resolves
 * a constant by code or name. Each getBy method scans values() in declaration order and returns
 * the first constant whose field StringUtil.equals accepts. It returns null when there is none.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 
 * Enum: 强制扣划原因
 *
 */
public enum CompulsoryDeductionReason implements IEnum {

	/**
	 * OTHER, code "003", is an ordinary constant, not a fallback, so an unknown code yields null
	 * from getByCode rather than OTHER.
	 */
	JUDICIAL("001","JUDICIAL","司法扣划","司法扣划","司法扣划"),
	PLEDGE("002","PLEDGE","质押处置","质押处置","质押处置"),
	OTHER("003","OTHER","其他","其他","其他");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	/**
	 * Every constant passes the same Chinese text for the three label arguments, so chineseName,
	 * koreanName and description always agree.
	 */
	private CompulsoryDeductionReason(String code, String englishName, String chineseName, String koreanName,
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

	public static CompulsoryDeductionReason getByCode(String code) {
		for (CompulsoryDeductionReason value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static CompulsoryDeductionReason getByEnglishName(String englishName) {
		for (CompulsoryDeductionReason value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static CompulsoryDeductionReason getByChineseName(String chineseName) {
		for (CompulsoryDeductionReason value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static CompulsoryDeductionReason getByKoeranName(String koeranName) {
		for (CompulsoryDeductionReason value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}

}
