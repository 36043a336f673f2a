/*
 * Maps the employee relation codes "01" and "02" to constants that carry an English name plus
 * three more labels, and offers reverse lookups by code or by any label. getByCode falls back to
 * DUMMY when nothing matches, while the name lookups return null.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

/**
 * 상품 Entity Property 주관리자 업무 관리 부관리자 업무 관리
 */
public enum ProductEmployeeRelationTypeEnum implements ProdcoreBaseEnum {

	MAIN_MANAGER("01", "Main Manager", "주관리자", "주관리자", "주관리자"),
	SUB_MANAGER("02", "Sub Manager", "부관리자", "부관리자", "부관리자"),
	/**
	 * Fallback constant returned by getByCode for unmatched codes; its code and all its labels are
	 * the literal DUMMY.
	 */
	DUMMY("DUMMY", "DUMMY", "DUMMY", "DUMMY", "DUMMY");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ProductEmployeeRelationTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getEnglishName() {
		return englishName;
	}

	@Override
	public String getChineseName() {
		return chineseName;
	}

	@Override
	public String getKoreanName() {
		return koreanName;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Scans constants in order: "02" gives SUB_MANAGER, while "03" gives DUMMY, and so does
	 * "DUMMY" itself, so a caller cannot tell a miss from an explicit DUMMY code.
	 */
	public static ProductEmployeeRelationTypeEnum getByCode(String code) {
		for (ProductEmployeeRelationTypeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return DUMMY;
	}

	/**
	 * Returns null when nothing matches, unlike getByCode, though "DUMMY" still matches the DUMMY
	 * constant.
	 */
	public static ProductEmployeeRelationTypeEnum getByEnglishName(String englishName) {
		for (ProductEmployeeRelationTypeEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The Chinese and Korean labels hold identical text in each constant, so this method and
	 * getBykoreanName return the same constant for the same input.
	 */
	public static ProductEmployeeRelationTypeEnum getByChineseName(String chineseName) {
		for (ProductEmployeeRelationTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static ProductEmployeeRelationTypeEnum getBykoreanName(String koreanName) {
		for (ProductEmployeeRelationTypeEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
