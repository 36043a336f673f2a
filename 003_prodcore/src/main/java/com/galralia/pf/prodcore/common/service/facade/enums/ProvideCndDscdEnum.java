/*
 * Maps each service-provision condition to a two-digit code plus English, Chinese and Korean
 * labels, and turns a stored code back into its constant through getByCode. The private
 * constructor fills five final fields in a fixed argument order, so a new constant must list its
 * code first and its description last.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 服务提供条件区分
 */
public enum ProvideCndDscdEnum implements ProdcoreBaseEnum {

	/** 제공 */
	PROVIDE("01", "Provide", "提供", "제공", "提供"),

	/** 실적 */
	PERFORMANCE("02", "Performance", "实绩", "실적", "实绩");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProvideCndDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static ProvideCndDscdEnum getByCode(String code) {
		// Scans values() in declaration order and returns the first constant whose code matches;
		// with "02" it passes PROVIDE and returns PERFORMANCE on the second check.
		for (ProvideCndDscdEnum value : ProvideCndDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
