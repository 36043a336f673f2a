/*
 * Fixes the two detail-distinction codes, 0101 and 0102, each with an English, Chinese and Korean
 * label and a description, and turns a code or any one label back into its constant. Each lookup
 * scans values() in declaration order and returns the first constant whose field StringUtil.equals
 * the argument, or null when none does, so callers must check the result for null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductClassificationDetailDistinctionEnum implements ProdcoreBaseEnum {

	RAISING_ROUND_SUM("0101", "Raising Round Sum", "零存整取", "목돈 만들기", "零存整取"), INVESTING_SUM("0102",
			"Investing Sum", "大笔款子投资", "목돈 굴리기", "大笔款子投资");

	/**
	 * Enum constructors run once per constant when the class loads; the five arguments are stored
	 * as given, in the order code, English, Chinese, Korean, description.
	 */
	private ProductClassificationDetailDistinctionEnum(String code, String englishName, String chineseName,
			String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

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
	 * Matches against the four-character code, so getByCode("0102") yields INVESTING_SUM while the
	 * constant name "INVESTING_SUM" yields null.
	 */
	public static ProductClassificationDetailDistinctionEnum getByCode(String code) {
		for (ProductClassificationDetailDistinctionEnum v : values()) {
			if (StringUtil.equals(code, v.getCode())) {
				return v;
			}
		}
		return null;
	}

	public static ProductClassificationDetailDistinctionEnum getByEnglishName(String englishName) {
		for (ProductClassificationDetailDistinctionEnum v : values()) {
			if (StringUtil.equals(englishName, v.getEnglishName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductClassificationDetailDistinctionEnum getByChineseName(String chineseName) {
		for (ProductClassificationDetailDistinctionEnum v : values()) {
			if (StringUtil.equals(chineseName, v.getChineseName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductClassificationDetailDistinctionEnum getBykoreanName(String koreanName) {
		for (ProductClassificationDetailDistinctionEnum v : values()) {
			if (StringUtil.equals(koreanName, v.getKoreanName())) {
				return v;
			}
		}
		return null;
	}
}
