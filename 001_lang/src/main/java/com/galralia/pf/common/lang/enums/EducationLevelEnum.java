/*
 * Maps two-digit education level codes to constants that carry English, Chinese and Korean labels
 * and a description, served through the IEnum getters. Four static lookups each scan values() in
 * declaration order. Each returns the first constant whose code, English name, Chinese name or
 * Korean name matches, or null otherwise. No lookup normalises its input, so callers must pass the
 * exact stored text.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

public enum EducationLevelEnum implements IEnum {
	/**
	 * Constants run in ascending code order, grouped by tens digit, from 12 up to the lone 90. The
	 * codes are sparse, so getByCode("15") returns null. Every English name is the constant's own
	 * identifier.
	 */
	EDUCATION_12("12", "EDUCATION_12", "博士研究生", "博士研究生", "博士研究生"),
	EDUCATION_13("13", "EDUCATION_13", "硕士研究生", "硕士研究生", "硕士研究生"),
	EDUCATION_14("14", "EDUCATION_14", "研究生毕业", "研究生毕业", "研究生毕业"),
	EDUCATION_19("19", "EDUCATION_19", "研究生结业", "研究生结业", "研究生结业"),
	EDUCATION_21("21", "EDUCATION_21", "大学", "大学", "大学"),
	EDUCATION_22("22", "EDUCATION_22", "六年制大学毕业", "六年制大学毕业", "六年制大学毕业"),
	EDUCATION_23("23", "EDUCATION_23", "六年制大学结业", "六年制大学结业", "六年制大学结业"),
	EDUCATION_24("24", "EDUCATION_24", "双学历本科", "双学历本科", "双学历本科"),
	EDUCATION_28("28", "EDUCATION_28", "相当大学", "相当大学", "相当大学"),
	EDUCATION_29("29", "EDUCATION_29", "大学肄业", "大学肄业", "大学肄业"),
	EDUCATION_31("31", "EDUCATION_31", "大专", "大专", "大专"),
	EDUCATION_38("38", "EDUCATION_38", "相当大专", "相当大专", "相当大专"),
	EDUCATION_39("39", "EDUCATION_39", "大专肄业", "大专肄业", "大专肄业"),
	EDUCATION_41("41", "EDUCATION_41", "中专", "中专", "中专"),
	EDUCATION_42("42", "EDUCATION_42", "中技", "中技", "中技"),
	EDUCATION_43("43", "EDUCATION_43", "高中专", "高中专", "高中专"),
	EDUCATION_44("44", "EDUCATION_44", "初中专", "初中专", "初中专"),
	EDUCATION_45("45", "EDUCATION_45", "四年制初中专", "四年制初中专", "四年制初中专"),
	EDUCATION_48("48", "EDUCATION_48", "相当中专", "相当中专", "相当中专"),
	EDUCATION_49("49", "EDUCATION_49", "中专肄业", "中专肄业", "中专肄业"),
	EDUCATION_51("51", "EDUCATION_51", "技工学校毕业", "技工学校毕业", "技工学校毕业"),
	EDUCATION_59("59", "EDUCATION_59", "技工学校肄业", "技工学校肄业", "技工学校肄业"),
	EDUCATION_61("61", "EDUCATION_61", "高中", "高中", "高中"),
	EDUCATION_62("62", "EDUCATION_62", "职高", "职高", "职高"),
	EDUCATION_63("63", "EDUCATION_63", "农高", "农高", "农高"),
	EDUCATION_68("68", "EDUCATION_68", "相当高中", "相当高中", "相当高中"),
	EDUCATION_69("69", "EDUCATION_69", "高中肄业", "高中肄业", "高中肄业"),
	EDUCATION_71("71", "EDUCATION_71", "初中", "初中", "初中"),
	EDUCATION_72("72", "EDUCATION_72", "职业初中毕业", "职业初中毕业", "职业初中毕业"),
	EDUCATION_73("73", "EDUCATION_73", "农业初中毕业", "农业初中毕业", "农业初中毕业"),
	EDUCATION_78("78", "EDUCATION_78", "相当初中", "相当初中", "相当初中"),
	EDUCATION_79("79", "EDUCATION_79", "初中肄业", "初中肄业", "初中肄业"),
	EDUCATION_81("81", "EDUCATION_81", "小学", "小学", "小学"),
	EDUCATION_88("88", "EDUCATION_88", "相当小学毕业", "相当小学毕业", "相当小学毕业"),
	EDUCATION_89("89", "EDUCATION_89", "小学肄业", "小学肄业", "小学肄业"),
	EDUCATION_90("90", "EDUCATION_90", "文盲或半文盲", "文盲或半文盲", "文盲或半文盲");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	/**
	 * All five fields are final and set once here. For every constant, the Chinese name, Korean
	 * name and description hold the same text.
	 */
	EducationLevelEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	 * Each code appears on exactly one constant, so at most one can match. For example,
	 * getByCode("12") returns EDUCATION_12.
	 */
	public static EducationLevelEnum getByCode(String code) {
		for (EducationLevelEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * English names equal the constant identifiers, so getByEnglishName("EDUCATION_90") returns
	 * EDUCATION_90. When no constant matches, the loop ends and null is returned.
	 */
	public static EducationLevelEnum getByEnglishName(String englishName) {
		for (EducationLevelEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static EducationLevelEnum getByChineseName(String chineseName) {
		for (EducationLevelEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Korean and Chinese labels are identical for every constant, so this method and
	 * getByChineseName return the same constant for the same argument.
	 */
	public static EducationLevelEnum getByKoeranName(String koeranName) {
		for (EducationLevelEnum value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
