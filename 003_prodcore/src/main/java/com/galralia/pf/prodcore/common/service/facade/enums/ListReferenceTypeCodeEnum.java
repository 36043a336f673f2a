/*
 * Says where a list condition template takes its values from: a list code for "01", a common code
 * for "02" or a table for "03". getByCode converts a stored code back into one of these constants.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 目录参照类型代码 of a list condition template
 */
public enum ListReferenceTypeCodeEnum implements ProdcoreBaseEnum {

	/** 목록코드 */
	LIST_CODE("01", "List Code", "目录代码", "목록코드", "目录代码"),

	/** 공통코드 */
	COMMON_CODE("02", "Common Code", "公共代码", "공통코드", "公共代码"),

	/** 테이블 */
	TABLE("03", "Table", "表", "테이블", "表");

	/**
	 * Each constant's description equals its Chinese name; for example, TABLE holds "表" in both.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ListReferenceTypeCodeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static ListReferenceTypeCodeEnum getByCode(String code) {
		// Scans in declaration order and returns the first match. The codes differ, so at most one
		// constant matches.
		for (ListReferenceTypeCodeEnum value : ListReferenceTypeCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Callers must check for this null before using a getter.
		return null;
	}
}
