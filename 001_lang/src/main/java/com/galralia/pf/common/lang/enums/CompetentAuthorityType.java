/*
 * Lists kinds of competent authority, each with a three-digit code from "001" to "010" and a
 * label, and resolves a constant from the code or a name. Each static getBy method walks values()
 * in declaration order and compares one field through StringUtil.equals. It returns the first
 * match, or null when the input matches no constant.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 主管机构类型
 *
 */
public enum CompetentAuthorityType implements IEnum {

	/**
	 * getByCode compares strings, so a code must be given in this zero-padded form, for example
	 * "010" for SECURITIES_SUPERVISION rather than "10".
	 */
	COURT("001", "COURT", "法院", "法院", "法院"),
	TAX("002", "TAX", "税务", "税务","税务"),
	CUSTOMS("003", "CUSTOMS", "海关", "海关", "海关"),
	POLICE("004", "POLICE", "公安", "公安", "公安"),
	PROCURATORATE("005", "PROCURATORATE", "检察院", "检察院", "检察院"),
	NATIONAL_SECURITY("006", "NATIONAL_SECURITY", "国家安全", "国家安全", "国家安全"),
	ARMY("007", "ARMY", "军队保安", "军队保安", "军队保安"),
	PRISON("008", "PRISON", "监狱", "监狱", "监狱"),
	INVESTIGATIVE("009", "INVESTIGATIVE", "走私犯罪侦查机关", "走私犯罪侦查机关", "走私犯罪侦查机关"),
	SECURITIES_SUPERVISION("010", "SECURITIES_SUPERVISION", "证券监管", "证券监管", "证券监管");

	/**
	 * All fields are final and set once by the constructor, so the constants hold no mutable
	 * state.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private CompetentAuthorityType(String code, String englishName, String chineseName, String koreanName, String description) {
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

	public static CompetentAuthorityType getByCode(String code) {
		for (CompetentAuthorityType value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static CompetentAuthorityType getByEnglishName(String englishName) {
		for (CompetentAuthorityType value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static CompetentAuthorityType getByChineseName(String chineseName) {
		for (CompetentAuthorityType value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The Korean slot holds the same Chinese label here, so this lookup finds the same constant
	 * getByChineseName would.
	 */
	public static CompetentAuthorityType getByKoeranName(String koeranName) {
		for (CompetentAuthorityType value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
