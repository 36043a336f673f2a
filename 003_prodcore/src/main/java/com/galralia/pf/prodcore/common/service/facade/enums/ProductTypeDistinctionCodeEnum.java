/*
 * Holds a single product type distinction, NORMAL with code "01", together with its English,
 * Chinese and Korean names, and looks it up by code or by name. With only one constant, every
 * lookup returns either NORMAL or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品类别条件：NORMAL(01:一般产品)
 * 
 * 
 */
public enum ProductTypeDistinctionCodeEnum implements ProdcoreBaseEnum {
	/**
	 * The description is a Korean term that differs from koreanName, and no lookup searches
	 * description. So getBykoreanName("일반상품") returns null, while getBykoreanName("판매상품") returns
	 * NORMAL.
	 */
	NORMAL("01", "Selling Product", "一般产品", "판매상품", "일반상품");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ProductTypeDistinctionCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	public static ProductTypeDistinctionCodeEnum getByCode(String code) {
		// Only "01" matches. "1", "02" and any other string give null, so callers must handle
		// null.
		for (ProductTypeDistinctionCodeEnum value : values()) {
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
	public static ProductTypeDistinctionCodeEnum getByEnglishName(String englishName) {
		// The English name must equal "Selling Product" to return NORMAL. Likewise,
		// getByChineseName("一般产品") returns the same constant.
		for (ProductTypeDistinctionCodeEnum value : values()) {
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
	public static ProductTypeDistinctionCodeEnum getByChineseName(String chineseName) {
		for (ProductTypeDistinctionCodeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static ProductTypeDistinctionCodeEnum getBykoreanName(String koreanName) {
		for (ProductTypeDistinctionCodeEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
