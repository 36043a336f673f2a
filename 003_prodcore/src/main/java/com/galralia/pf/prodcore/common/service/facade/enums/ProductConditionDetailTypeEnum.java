/*
 * Lists the condition detail types, codes 01 to 07 plus 13, each with labels in three languages
 * and a description, and maps codes or labels back to constants. getName picks one label by a
 * language type string resolved through LanguageTypeEnum, while the static lookups scan values()
 * in declaration order and return the first matching constant or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

public enum ProductConditionDetailTypeEnum implements ProdcoreBaseEnum {

	/**
	 * Codes 08 to 12 belong to ProductConditionInterestDetailTypeEnum and
	 * ProductConditionFeeDetailTypeEnum; V here is 13.
	 */
	A("01", "Amount", "金额", "금액", "金额"), D("02", "Date", "日期", "날자", "日期"), F("03", "Frequency", "周期", "주기",
			"周期"), N("04", "Number", "数字", "숫자", "数字"), R("05", "Ratio", "率", "율", "率"), Y("06", "Y/N", "是否", "여부",
					"是否"), L("07", "List", "目录条", "목록", "目录条"), V("13", "Value", "", "값", "금액, 율, 숫자 올수 있는 유형");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProductConditionDetailTypeEnum(String code, String englishName, String chineseName, String koreanName,
			String description) {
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

	/**
	 * Resolves the string to a LanguageTypeEnum constant and switches on it: the Chinese and
	 * English constants return those labels, and any other constant falls to the Korean label.
	 */
	public String getName(String languageType) {

		switch (LanguageTypeEnum.getLanguageType(languageType)) {
		case CHANISE_LANGUAGE_TYPE:
			return this.chineseName;
		case ENGLIASH_LANGUAGE_TYPE:
			return this.englishName;
		default:
			return this.koreanName;
		}
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Matches the two-digit code string, e.g. getByCode("05") returns R and getByCode("13")
	 * returns V.
	 */
	public static ProductConditionDetailTypeEnum getByCode(String code) {
		for (ProductConditionDetailTypeEnum v : values()) {
			if (StringUtil.equals(code, v.getCode())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionDetailTypeEnum getByEnglishName(String englishName) {
		for (ProductConditionDetailTypeEnum v : values()) {
			if (StringUtil.equals(englishName, v.getEnglishName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionDetailTypeEnum getByChineseName(String chineseName) {
		for (ProductConditionDetailTypeEnum v : values()) {
			if (StringUtil.equals(chineseName, v.getChineseName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionDetailTypeEnum getBykoreanName(String koreanName) {
		for (ProductConditionDetailTypeEnum v : values()) {
			if (StringUtil.equals(koreanName, v.getKoreanName())) {
				return v;
			}
		}
		return null;
	}

}
