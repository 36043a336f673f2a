/*
 * Names the ways a deposit certificate can be delivered, by email or by express, each with a code,
 * short labels and a longer description read through IEnum. The static lookups scan values() in
 * order and return the first constant whose field equals the argument, or null when none does.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * Deposit Cert send method..
 * <p>
 * 每项包含代码、英文名称、中文名称、韩文名称和描述信息.
 * </p>
 */
public enum DepositCertSendMethodEnum implements IEnum {
	/**
	 * Codes here are four digits, "1001" and "1005", not three like the reason enums, so
	 * getByCode("001") returns null.
	 */
	BY_EMAIL("1001", "BY_EMAIL", "电邮", "电邮", "通过电子 邮件的方式寄送存款证明"),
	/**
	 * Unlike the reason enums, the description differs from the Chinese name, so getByChineseName
	 * matches the short label "快递" and not the longer description text.
	 */
	BY_EXPRESS("1005", "BY_EXPRESS", "快递", "快递", "通过线下邮件的方式寄送存款证明");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private String description;

	private DepositCertSendMethodEnum(String code, String englishName, String chineseName,
			String koreanName, String description) {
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

	public static DepositCertSendMethodEnum getByCode(String code) {
		for (DepositCertSendMethodEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static DepositCertSendMethodEnum getByEnglishName(String englishName) {
		for (DepositCertSendMethodEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Compares only against chineseName; passing a description string returns null.
	 */
	public static DepositCertSendMethodEnum getByChineseName(String chineseName) {
		for (DepositCertSendMethodEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositCertSendMethodEnum getByKoeranName(String koeranName) {
		for (DepositCertSendMethodEnum value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
