/*
 * Lists nine company-nature categories, each with a two-digit code and a label, and resolves a
 * constant from its code or any of its names. Each getBy method scans values() and returns the
 * first constant in declaration order whose field StringUtil.equals accepts, or null when nothing
 * matches. The constants share no state beyond their final fields.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 
 * Enum: 企业性质
 *
 */
public enum CompanyNatureEnum implements IEnum {
	
	/**
	 * Codes run "01" to "09" as zero-padded strings, and the English name is the constant's own
	 * name. The Chinese, Korean and description slots all carry the same Chinese label.
	 */
	COMPANY_NATURE_01("01", "COMPANY_NATURE_01", "国有企业", "国有企业", "国有企业"), 
	
	COMPANY_NATURE_02("02", "COMPANY_NATURE_02", "集体企业", "集体企业", "集体企业"), 
	
	COMPANY_NATURE_03("03", "COMPANY_NATURE_03", "联营企业", "联营企业", "联营企业"), 
	
	COMPANY_NATURE_04("04", "COMPANY_NATURE_04", "股份合作制企业", "股份合作制企业", "股份合作制企业"), 
	
	COMPANY_NATURE_05("05", "COMPANY_NATURE_05", "私营企业", "私营企业", "私营企业"), 
	
	COMPANY_NATURE_06("06", "COMPANY_NATURE_06", "个体户", "个体户", "个体户"), 
	
	COMPANY_NATURE_07("07", "COMPANY_NATURE_07", "合伙企业", "合伙企业", "合伙企业"), 
	
	COMPANY_NATURE_08("08", "COMPANY_NATURE_08", "有限责任公司", "有限责任公司", "有限责任公司"), 
	
	COMPANY_NATURE_09("09", "COMPANY_NATURE_09", "股份有限公司", "股份有限公司", "股份有限公司");
	
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private CompanyNatureEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	 * The input is compared as a string, so a code held as the number 1 has to be written "01" to
	 * find COMPANY_NATURE_01.
	 */
	public static CompanyNatureEnum getByCode(String code) {
		for (CompanyNatureEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static CompanyNatureEnum getByEnglishName(String englishName) {
		for (CompanyNatureEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static CompanyNatureEnum getByChineseName(String chineseName) {
		for (CompanyNatureEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The Chinese and Korean texts are identical here, so this returns the same constant
	 * getByChineseName would for the same label.
	 */
	public static CompanyNatureEnum getByKoeranName(String koeranName) {
		for (CompanyNatureEnum value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
