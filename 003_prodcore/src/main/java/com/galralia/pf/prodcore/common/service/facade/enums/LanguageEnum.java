/*
 * Lists four language codes: Korean "01", English "02", Chinese "03" and Japanese "04", each with
 * English, Chinese and Korean labels. getByCode maps a stored language code back to its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 语言区分代码 (languageDscd of the multi-language items and menus)
 */
public enum LanguageEnum implements ProdcoreBaseEnum {

	/** 한국어 */
	KOREAN("01", "Korean", "韩文", "한국어", "韩文"),

	/** 영어 */
	ENGLISH("02", "English", "英文", "영어", "英文"),

	/** 중국어 */
	CHINESES("03", "Chinese", "中文", "중국어", "中文"),

	/** 일본어 */
	JAPANESE("04", "Japanese", "日文", "일본어", "日文");

	/**
	 * valueOf needs the constant name CHINESES as written, while getEnglishName returns "Chinese"
	 * for that same constant.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private LanguageEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static LanguageEnum getByCode(String code) {
		for (LanguageEnum value : LanguageEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Reached for any code other than "01" to "04"; a getter called on this null throws
		// NullPointerException.
		return null;
	}
}
