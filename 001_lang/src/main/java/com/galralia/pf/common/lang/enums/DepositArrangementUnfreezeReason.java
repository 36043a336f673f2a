/*
 * Holds the reasons a frozen deposit arrangement can be released, mirroring
 * DepositArrangementFreezeReason in its constants, codes and lookup methods. Each static lookup
 * walks values() in declaration order and returns the first constant whose field equals the
 * argument, or null when nothing matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 存款协议解冻原因.<br>
 * 每项包含代码、英文名称、中文名称、韩文名称和描述信息.
 */
public enum DepositArrangementUnfreezeReason implements IEnum {
	/**
	 * Codes pair with the arrangement freeze reasons of the same name ("002", "007", "008") and
	 * are not contiguous, so codes such as "001" or "003" return null from getByCode.
	 */
	JUSTICE("002", "JUSTICE", "司法解冻", "司法解冻", "司法解冻"),
	BAD_DEBT("007", "BAD_DEBT", "错帐解冻", "错帐解冻", "错帐解冻"),
	OTHER("008", "OTHER", "其他", "其他", "其他");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private DepositArrangementUnfreezeReason(String code, String englishName, String chineseName,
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

	/**
	 * A linear scan over three constants; callers must treat null as an unknown code.
	 */
	public static DepositArrangementUnfreezeReason getByCode(String code) {
		for (DepositArrangementUnfreezeReason value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static DepositArrangementUnfreezeReason getByEnglishName(String englishName) {
		for (DepositArrangementUnfreezeReason value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositArrangementUnfreezeReason getByChineseName(String chineseName) {
		for (DepositArrangementUnfreezeReason value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * koreanName holds the same text as chineseName for each constant, so this matches exactly
	 * where getByChineseName does.
	 */
	public static DepositArrangementUnfreezeReason getByKoeranName(String koeranName) {
		for (DepositArrangementUnfreezeReason value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
