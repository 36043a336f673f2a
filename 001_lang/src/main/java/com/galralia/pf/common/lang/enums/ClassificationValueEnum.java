/*
 * Maps a yes/no flag between its stored code ("1" or "0") and its names in English, Chinese and
 * Korean. Each static getBy method scans values() in declaration order and returns the first
 * constant whose field StringUtil.equals accepts. It returns null when no constant matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 
 * Enum: 通用的分类取值表
 *
 */
public enum ClassificationValueEnum implements IEnum {

	/**
	 * Description repeats the Chinese name for both constants. Codes are text, so a lookup for 1
	 * needs the string "1".
	 */
	YES("1", "YES", "是", "예", "是"), NO("0", "NO", "否", "아니오", "否");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	private ClassificationValueEnum(String code, String englishName, String chineseName, String koreanName,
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
	 * Returns null rather than throwing for an unknown code, so callers must check the result
	 * before using it.
	 */
	public static ClassificationValueEnum getByCode(String code) {
		for (ClassificationValueEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static ClassificationValueEnum getByEnglishName(String englishName) {
		for (ClassificationValueEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static ClassificationValueEnum getByChineseName(String chineseName) {
		for (ClassificationValueEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static ClassificationValueEnum getByKoeranName(String koeranName) {
		for (ClassificationValueEnum value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}

}
