/*
 * Lists two document types, coded "01" and "02", each with English, Chinese and Korean names, and
 * finds a constant by its code or by one of its names. Every lookup scans the constants in
 * declaration order and returns null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 文档类型：  01:产品说明书， 02:存款余额证明
 * 
 * 
 */
public enum ProductDocumentTypeEnum implements ProdcoreBaseEnum {

	/**
	 * The description repeats the Chinese name here, and getByChineseName("产品说明书") returns this
	 * constant, the one with code "01".
	 */
	INDIVIDUAL("01", "Product Specification Document", "产品说明书", "상품 설명서", "产品说明书"),
	PARTNERSHIP("02", "Deposit Balance Certificate", "存款余额证明", "예금잔액증명서", "存款余额证明");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ProductDocumentTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	public static ProductDocumentTypeEnum getByCode(String code) {
		// Returns null for any code other than "01" or "02", for example "1" or "03".
		for (ProductDocumentTypeEnum value : values()) {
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
	public static ProductDocumentTypeEnum getByEnglishName(String englishName) {
		for (ProductDocumentTypeEnum value : values()) {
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
	public static ProductDocumentTypeEnum getByChineseName(String chineseName) {
		for (ProductDocumentTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Compares against the Korean name as stored: "예금잔액증명서" gives the constant with code "02".
	 */
	public static ProductDocumentTypeEnum getBykoreanName(String koreanName) {
		for (ProductDocumentTypeEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
