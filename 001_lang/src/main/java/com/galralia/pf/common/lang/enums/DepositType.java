/*
 * Lists the deposit product types, keyed by the single-digit codes "0" to "9". Each has English,
 * Chinese and Korean labels and a description, returned through the IEnum getters. Three static
 * lookups find a constant by code, by Java identifier or by Korean label, and each returns null
 * when nothing matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

public enum DepositType implements IEnum {
	DEMAND_DEPOSIT("0", "demand deposit", "活期存款", "活期存款", "活期存款"),
	TERM_DEPOSIT("1", "term deposit", "整存整取", "整存整取", "整存整取"),
	NOTICE_DEPOSIT("2", "notice deposit", "通知存款", "通知存款", "通知存款"),
	INSTALLMENT_DEPOSIT("3", "installment_deposit", "零存整取", "零存整取", "零存整取"),
	ONE_INSTALLMENT_INT("4", "one installment interest", "存本取息", "存本取息", "存本取息"),
	TIME_DEMAND_DEPOSIT("5", "time demand deposit", "定活两便", "定活两便", "定活两便"),
	AGREEMENT_DEPOSIT("6", "agreement deposit", "协定存款", "协定存款", "协定存款"),
	TRANSITION_ACCOUNT("7", "transition account", "过渡户", "过渡户", "过渡户"),
	EDUCATION_SAVING("8", "education saving", "教育储蓄", "教育储蓄", "教育储蓄"),
	COMBINATION_ACCOUNT("9", "combination account", "组合账户", "组合账户", "组合账户");

	private String code;
	private String englishName;
	private String chineseName;
	private final String koreanName;
	private String description;

	DepositType(String code, String englishName, String chineseName, String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getEnglishName() {
		return this.englishName;
	}

	@Override
	public String getChineseName() {
		return this.chineseName;
	}

	@Override
	public String getKoreanName() {
		return this.koreanName;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	/**
	 * Calls String.equals on the constant's own code, so a null argument matches nothing and
	 * yields null. For example, getByCode("1") returns TERM_DEPOSIT.
	 */
	public static DepositType getByCode(String code) {
		for (DepositType type : DepositType.values()) {
			if (type.getCode().equals(code)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Matches Enum.name(), the Java identifier, not the English label. getByName("TERM_DEPOSIT")
	 * returns TERM_DEPOSIT, while getByName("term deposit") returns null.
	 */
	public static DepositType getByName(String name) {
		for (DepositType type : DepositType.values()) {
			if (type.name().equals(name)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * The Korean labels here hold the same text as the Chinese labels, so the key is that text.
	 * The first constant in declaration order whose label matches wins.
	 */
	public static DepositType getByKoeranName(String koeranName) {
		for (DepositType value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
