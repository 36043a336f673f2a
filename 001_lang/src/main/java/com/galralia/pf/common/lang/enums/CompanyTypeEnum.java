/*
 * Lists company and institution types by numeric-string code and resolves a constant from its code
 * or a name by scanning values() in declaration order. Each getBy method returns the first
 * constant whose field StringUtil.equals accepts, or null when none does. Declaration order only
 * matters if two constants ever share a value.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 
 * Enum: 企业类型
 *
 */
public enum CompanyTypeEnum implements IEnum {
	
	/**
	 * Codes are mostly two digits, but 411 to 414 have three and begin with the digits of
	 * COMPANY_TYPE_41. They are separate constants, not sub-entries recorded in this enum, so any
	 * grouping under 41 has to be done by the caller.
	 */
	COMPANY_TYPE_11("11", "COMPANY_TYPE_11", "企业法人-中央政府投资的公用企业", "企业法人-中央政府投资的公用企业", "企业法人-中央政府投资的公用企业"), 
	
	COMPANY_TYPE_12("12", "COMPANY_TYPE_12", "企业法人-其它", "企业法人-其它", "企业法人-其它"), 
	
	COMPANY_TYPE_21("21", "COMPANY_TYPE_21", "代表处(驻华机构)", "代表处(驻华机构)", "代表处(驻华机构)"), 
	
	COMPANY_TYPE_22("22", "COMPANY_TYPE_22", "非法人企业单位", "非法人企业单位", "非法人企业单位"), 
	
	COMPANY_TYPE_31("31", "COMPANY_TYPE_31", "个体工商户", "个体工商户", "个体工商户"), 
	
	COMPANY_TYPE_41("41", "COMPANY_TYPE_41", "政府机关", "政府机关", "政府机关"), 
	
	COMPANY_TYPE_411("411", "COMPANY_TYPE_411", "中央政府", "中央政府", "中央政府"), 
	
	COMPANY_TYPE_412("412", "COMPANY_TYPE_412", "地方政府", "地方政府", "地方政府"), 
	
	COMPANY_TYPE_413("413", "COMPANY_TYPE_413", "社会保障基金", "社会保障基金", "社会保障基金"), 
	
	COMPANY_TYPE_414("414", "COMPANY_TYPE_414", "外国政府", "外国政府", "外国政府"), 
	
	COMPANY_TYPE_42("42", "COMPANY_TYPE_42", "部队", "部队", "部队"), 
	
	COMPANY_TYPE_43("43", "COMPANY_TYPE_43", "社会团体", "社会团体", "社会团体"), 
	
	COMPANY_TYPE_44("44", "COMPANY_TYPE_44", "事业单位", "事业单位", "事业单位");
	
	/**
	 * Every constant passes one Chinese label three times, so chineseName, koreanName and
	 * description hold equal text.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private CompanyTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	 * Returns null, not an exception, for an unlisted code, so callers must check the result
	 * before use.
	 */
	public static CompanyTypeEnum getByCode(String code) {
		for (CompanyTypeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static CompanyTypeEnum getByEnglishName(String englishName) {
		for (CompanyTypeEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static CompanyTypeEnum getByChineseName(String chineseName) {
		for (CompanyTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static CompanyTypeEnum getByKoeranName(String koeranName) {
		for (CompanyTypeEnum value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
