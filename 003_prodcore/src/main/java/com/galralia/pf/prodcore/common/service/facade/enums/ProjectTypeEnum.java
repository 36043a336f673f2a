/*
 * Separates normal projects, code "001", from emergency ones, code "002". getByCode resolves a
 * stored code to its constant, while isEmergency tests a raw code without that lookup.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 项目类型 (projectTypeCode)
 */
public enum ProjectTypeEnum implements ProdcoreBaseEnum {

	/** 일반 */
	NORMAL("001", "Normal", "一般", "일반", "一般"),

	/** 긴급 */
	EMERGENCY("002", "Emergency", "紧急", "긴급", "紧急");

	/**
	 * Codes are three digits, so "01" or "2" match neither constant; "002" is needed to reach
	 * EMERGENCY.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProjectTypeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static ProjectTypeEnum getByCode(String code) {
		for (ProjectTypeEnum value : ProjectTypeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 긴급 프로젝트 여부: true only for the code of EMERGENCY.
	 */
	public static boolean isEmergency(String code) {
		// Compares the raw code directly with "002", so any other text, including "001", gives
		// false without going through getByCode.
		return StringUtil.equals(code, EMERGENCY.getCode());
	}
}
