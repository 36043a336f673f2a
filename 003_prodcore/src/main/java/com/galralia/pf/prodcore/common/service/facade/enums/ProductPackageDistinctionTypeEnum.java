/*
 * Enumerates five package distinction codes, "01" for all through "05", each with English, Chinese
 * and Korean names, and resolves a constant from its code or from any one name. Each lookup walks
 * values() in declaration order and returns null when no field equals the argument.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <pre>
 * 复合产品，非复合产品的类型：01:全部, 02:复合产品, 03:非复合产品, 04:None Package Service, 05:None Package Point
 * </pre>
 *
 */
public enum ProductPackageDistinctionTypeEnum implements ProdcoreBaseEnum {
	/**
	 * ALL, code "01", is an ordinary constant. Nothing in this enum makes it match or stand for
	 * the other four.
	 */
	ALL("01", "All", "全部", "전부", "全部"),
	PACKAGE_PD("02", "Package Product", "组合产品", "복합 상품", "组合产品"),
	NON_PACKAGE_PD("03", "Non-package Product", "非组合产品", "비 복합 상품", "非组合产品"),
	/**
	 * In this constant and the next, the Chinese name field holds English text, so
	 * getByChineseName("None Package Service") returns NON_PACKAGE_SVC. The Korean name is also
	 * written without the spaces that appear in the description.
	 */
	NON_PACKAGE_SVC("04", "Non-package Service", "None Package Service", "비복합서비스", "비 복합 서비스"),
	NON_PACKAGE_PNT("05", "Non-package Point", "None Package Point", "비복합포인트", "비 복합 포인트");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ProductPackageDistinctionTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the englishName
	 */
	public String getEnglishName() {
		return englishName;
	}

	/**
	 * @return the chineseName
	 */
	public String getChineseName() {
		return chineseName;
	}

	public String getKoreanName() {
		return koreanName;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 조회함수
	 * @param code
	 * @return
	 */
	public static ProductPackageDistinctionTypeEnum getByCode(String code) {
		// Compares whole strings, so "02" returns PACKAGE_PD while "2" or "002" returns null.
		for (ProductPackageDistinctionTypeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 조회함수
	 * @param englishName
	 * @return
	 */
	public static ProductPackageDistinctionTypeEnum getByEnglishName(String englishName) {
		for (ProductPackageDistinctionTypeEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 조회함수
	 * @param chineseName
	 * @return
	 */
	public static ProductPackageDistinctionTypeEnum getByChineseName(String chineseName) {
		for (ProductPackageDistinctionTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Searches only koreanName: "비복합서비스" gives NON_PACKAGE_SVC, but the spaced description text "비
	 * 복합 서비스" gives null.
	 */
	public static ProductPackageDistinctionTypeEnum getBykoreanName(String koreanName) {
		for (ProductPackageDistinctionTypeEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
