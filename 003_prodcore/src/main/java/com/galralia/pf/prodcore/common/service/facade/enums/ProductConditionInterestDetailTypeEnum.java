/*
 * Lists three interest detail types, codes 08, 11 and 12, with labels in three languages and a
 * description, and maps codes or labels back to constants. getName picks a label by a language
 * type string via LanguageTypeEnum; the static lookups scan values() in declaration order and
 * return the first constant whose field StringUtil.equals the argument, or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

public enum ProductConditionInterestDetailTypeEnum implements ProdcoreBaseEnum {

	I("08", "Interest", "\u5229\u7387", "이율", "\u5229\u7387"), 
	
	P("11", "Preferential Interest", "\u5229\u7387", "우대금리", "\u5229\u7387"), 
	
	M("12", "", "", "가산금리", "");

	private ProductConditionInterestDetailTypeEnum(String code, String englishName, String chineseName,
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

	/**
	 * Chinese and English language constants return those labels; any other constant returns the
	 * Korean label, which is the only filled label M has.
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

	public static ProductConditionInterestDetailTypeEnum getByCode(String code) {
		for (ProductConditionInterestDetailTypeEnum v : values()) {
			if (StringUtil.equals(code, v.getCode())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionInterestDetailTypeEnum getByEnglishName(String englishName) {
		for (ProductConditionInterestDetailTypeEnum v : values()) {
			if (StringUtil.equals(englishName, v.getEnglishName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionInterestDetailTypeEnum getByChineseName(String chineseName) {
		for (ProductConditionInterestDetailTypeEnum v : values()) {
			if (StringUtil.equals(chineseName, v.getChineseName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionInterestDetailTypeEnum getBykoreanName(String koreanName) {
		for (ProductConditionInterestDetailTypeEnum v : values()) {
			if (StringUtil.equals(koreanName, v.getKoreanName())) {
				return v;
			}
		}
		return null;
	}

}
