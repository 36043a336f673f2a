/*
 * Defines the two fee detail types, codes 09 and 10, with English, Chinese and Korean labels and a
 * shared description, and maps codes or labels back to constants. getName selects a label from a
 * language type string, and the static lookups return the first constant, in declaration order,
 * whose field StringUtil.equals the argument, or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

public enum ProductConditionFeeDetailTypeEnum implements ProdcoreBaseEnum {

	/**
	 * K and C carry the same description text, so the description alone does not tell them apart;
	 * use the code or a label.
	 */
	K("09", "Product Fee", "产品手续费", "상품수수료", "手续费"), C("10", "Common Fee", "共同手续费", "공통수수료", "手续费");

	private ProductConditionFeeDetailTypeEnum(String code, String englishName, String chineseName, String koreanName,
			String description) {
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
	 * Only the Chinese and English language constants map to their own labels; every other
	 * language value resolved by LanguageTypeEnum yields koreanName.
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
	 * getByCode("09") returns K and getByCode("10") returns C; any other code returns null.
	 */
	public static ProductConditionFeeDetailTypeEnum getByCode(String code) {
		for (ProductConditionFeeDetailTypeEnum v : values()) {
			if (StringUtil.equals(code, v.getCode())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionFeeDetailTypeEnum getByEnglishName(String englishName) {
		for (ProductConditionFeeDetailTypeEnum v : values()) {
			if (StringUtil.equals(englishName, v.getEnglishName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionFeeDetailTypeEnum getByChineseName(String chineseName) {
		for (ProductConditionFeeDetailTypeEnum v : values()) {
			if (StringUtil.equals(chineseName, v.getChineseName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductConditionFeeDetailTypeEnum getBykoreanName(String koreanName) {
		for (ProductConditionFeeDetailTypeEnum v : values()) {
			if (StringUtil.equals(koreanName, v.getKoreanName())) {
				return v;
			}
		}
		return null;
	}

}
