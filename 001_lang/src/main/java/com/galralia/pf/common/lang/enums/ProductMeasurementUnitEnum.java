/*
 * Lists the units in which a product value is measured: a count, a day, a month, a year, or a
 * percent. Each unit carries a stored code and language labels. getByCode returns the constant
 * whose code matches, or null when no constant does.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品计量单位
 */
public enum ProductMeasurementUnitEnum implements IEnum {

	/** 개 */
	UNIT("01", "Unit", "个", "개", "个"),

	/** 일 */
	DAY("02", "Day", "日", "일", "日"),

	/** 월 */
	MONTH("03", "Month", "月", "월", "月"),

	/** 년 */
	YEAR("04", "Year", "年", "년", "年"),

	/** % */
	PERCENT("05", "Percent", "%", "%", "%");

	/**
	 * Codes run "01" to "05" in declaration order. PERCENT keeps the same "%" symbol as its
	 * Chinese, Korean and description text.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProductMeasurementUnitEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static ProductMeasurementUnitEnum getByCode(String code) {
		for (ProductMeasurementUnitEnum value : ProductMeasurementUnitEnum.values()) {
			// "04" gives YEAR. An unknown code such as "06" finishes the loop and yields null.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
