/*
 * Holds the smaller set of reasons a whole deposit arrangement can be frozen, in the same code,
 * label and lookup layout as the amount-level reasons. Each static lookup scans values() in order
 * and returns the first constant whose field equals the argument, or null when none does.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 存款协议冻结原因.<br>
 * 每项包含代码、英文名称、中文名称、韩文名称和描述信息.
 */
public enum DepositArrangementFreezeReason implements IEnum {
	/**
	 * Only three reasons exist here, and they keep the codes of the same-named amount-level
	 * reasons. This leaves gaps, so getByCode("003") returns null here though it matches BOND at
	 * the amount level.
	 */
	JUSTICE("002", "JUSTICE", "司法冻结", "司法冻结", "司法冻结"),
	BAD_DEBT("007", "BAD_DEBT", "错帐冻结", "错帐冻结", "错帐冻结"),
	OTHER("008", "OTHER", "其他", "其他", "其他");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private DepositArrangementFreezeReason(String code, String englishName, String chineseName,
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
	 * Returns null for any code other than "002", "007" or "008".
	 */
	public static DepositArrangementFreezeReason getByCode(String code) {
		for (DepositArrangementFreezeReason value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static DepositArrangementFreezeReason getByEnglishName(String englishName) {
		for (DepositArrangementFreezeReason value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositArrangementFreezeReason getByChineseName(String chineseName) {
		for (DepositArrangementFreezeReason value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * koreanName equals chineseName for all three constants, so this gives the same result as
	 * getByChineseName.
	 */
	public static DepositArrangementFreezeReason getByKoeranName(String koeranName) {
		for (DepositArrangementFreezeReason value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
