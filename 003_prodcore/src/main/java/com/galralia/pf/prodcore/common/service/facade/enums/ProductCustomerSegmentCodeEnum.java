/*
 * Maps customer segments to single-digit codes and to English, Chinese and Korean names, and finds
 * a segment by its code or by any one of its names. getByCode falls back to DUMMY instead of null,
 * while the name lookups return null when nothing matches, so callers must handle the two kinds of
 * miss differently.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品对客户群里类型：INDIVIDUAL(1:个人)，COMPANY(2:公司)，PARTNERSHIP(3:同业)
 * 
 * 
 */
public enum ProductCustomerSegmentCodeEnum implements ProdcoreBaseEnum {
	INDIVIDUAL("1", "Individual", "个人", "개인", "个人"),
	COMPANY("2", "Company", "公司", "법인", "公司"),
	PARTNERSHIP("3", "Partnership", "同业", "동업 기관", "同业"),
	/**
	 * Every field of DUMMY is the literal "DUMMY", so getByCode("DUMMY") and getByCode("9") both
	 * return it. A caller cannot tell a real "DUMMY" code from an unknown one, and
	 * getByEnglishName("DUMMY") also returns this constant rather than null.
	 */
	DUMMY("DUMMY", "DUMMY", "DUMMY", "DUMMY", "DUMMY");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;

	private final String description;

	ProductCustomerSegmentCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	public static ProductCustomerSegmentCodeEnum getByCode(String code) {
		for (ProductCustomerSegmentCodeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Reached only when no code matched. An unmatched value such as "4" comes back as DUMMY
		// rather than null, so the result of this method is never null.
		return DUMMY;
	}

	/**
	 * 조회함수
	 * @param englishName
	 * @return
	 */
	public static ProductCustomerSegmentCodeEnum getByEnglishName(String englishName) {
		for (ProductCustomerSegmentCodeEnum value : values()) {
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
	public static ProductCustomerSegmentCodeEnum getByChineseName(String chineseName) {
		for (ProductCustomerSegmentCodeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Searches the Korean name field, so "법인" gives COMPANY. No lookup in this enum searches the
	 * description field.
	 */
	public static ProductCustomerSegmentCodeEnum getBykoreanName(String koreanName) {
		for (ProductCustomerSegmentCodeEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
