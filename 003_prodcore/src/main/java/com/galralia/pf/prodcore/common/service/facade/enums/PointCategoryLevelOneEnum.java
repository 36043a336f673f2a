/*
 * Holds the top-level point category, which has one value: POINT with code "41". getByCode
 * resolves a stored code to it.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 积分大分类
 */
public enum PointCategoryLevelOneEnum implements ProdcoreBaseEnum {

	/** 포인트 */
	POINT("41", "Point", "积分", "포인트", "积分");

	/**
	 * The code is "41", not "01", so a lookup with "01" or "1" finds nothing.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private PointCategoryLevelOneEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static PointCategoryLevelOneEnum getByCode(String code) {
		for (PointCategoryLevelOneEnum value : PointCategoryLevelOneEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Every code but "41" ends here with null, which callers must check before reading a
		// label.
		return null;
	}
}
