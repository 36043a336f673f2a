/*
 * Names the two kinds of target a classification can apply to, each constant carrying a code and
 * four labels that the IEnum getters return. Four static lookups scan values() in declaration
 * order, compare one column with StringUtil.equals, and return the first match, or null.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 分类目标类型
 * <p>
 */
public enum ClassificationTargetTypeEnum implements IEnum {
	/**
	 * 参与者
	 */
	INVOLVED_PARTY("1", "INVOLVED_PARTY", "参与者", "参与者", "参与者"),
	/**
	 * 参与者角色
	 */
	INVOLVED_PARTY_ROLE("2", "INVOLVED_PARTY_ROLE", "参与者角色", "参与者角色", "参与者角色");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	/**
	 * Stores the columns unchanged. Both constants pass their own constant name as englishName and
	 * one Chinese text for the last three columns.
	 */
	private ClassificationTargetTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * The codes are "1" and "2", so getByCode("2") returns INVOLVED_PARTY_ROLE and anything else,
	 * such as "3", returns null.
	 */
	public static ClassificationTargetTypeEnum getByCode(final String code) {
		for(ClassificationTargetTypeEnum value:ClassificationTargetTypeEnum.values()) {
			if(StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static ClassificationTargetTypeEnum getByEnglishName(final String englishName) {
		for(ClassificationTargetTypeEnum value:ClassificationTargetTypeEnum.values()) {
			if(StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static ClassificationTargetTypeEnum getByChineseName(final String chineseName) {
		for(ClassificationTargetTypeEnum value:ClassificationTargetTypeEnum.values()) {

			if(StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Returns the same constant as getByChineseName for every input, because each koreanName
	 * equals its chineseName.
	 */
	public static ClassificationTargetTypeEnum getByKoeranName(final String koeranName) {
		for(ClassificationTargetTypeEnum value:ClassificationTargetTypeEnum.values()) {
			if(StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
