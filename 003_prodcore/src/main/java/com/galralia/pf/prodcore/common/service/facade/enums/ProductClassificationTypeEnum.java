/*
 * Names the three classification types by the one-digit codes 1 to 3, each with English, Chinese
 * and Korean labels and a description, and maps a code or label back to its constant. Every lookup
 * walks values() in declaration order, returns the first constant whose field StringUtil.equals
 * the argument, and returns null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductClassificationTypeEnum implements ProdcoreBaseEnum {

	/**
	 * NTIER uses "N-Tier" as both its English and Chinese label, so getByEnglishName("N-Tier") and
	 * getByChineseName("N-Tier") both return NTIER, and getByCode("3") does too.
	 */
	CLASSIFICATION("1", "Classification", "分类", "분류", "Classification"), GROUP("2", "Group", "组", "그룹",
			"Group"), NTIER("3", "N-Tier", "N-Tier", "N차원", "N-Tier");

	private ProductClassificationTypeEnum(String code, String englishName, String chineseName, String koreanName,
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

	@Override
	public String getDescription() {
		return description;
	}

	public static ProductClassificationTypeEnum getByCode(String code) {
		for (ProductClassificationTypeEnum v : values()) {
			if (StringUtil.equals(code, v.getCode())) {
				return v;
			}
		}
		return null;
	}

	public static ProductClassificationTypeEnum getByEnglishName(String englishName) {
		for (ProductClassificationTypeEnum v : values()) {
			if (StringUtil.equals(englishName, v.getEnglishName())) {
				return v;
			}
		}
		return null;
	}

	public static ProductClassificationTypeEnum getByChineseName(String chineseName) {
		for (ProductClassificationTypeEnum v : values()) {
			if (StringUtil.equals(chineseName, v.getChineseName())) {
				return v;
			}
		}
		return null;
	}

	/**
	 * Korean-label counterpart of the lookups above; a label that belongs to another language,
	 * such as "N-Tier", is not NTIER's Korean label and returns null here.
	 */
	public static ProductClassificationTypeEnum getBykoreanName(String koreanName) {
		for (ProductClassificationTypeEnum v : values()) {
			if (StringUtil.equals(koreanName, v.getKoreanName())) {
				return v;
			}
		}
		return null;
	}

}
