/*
 * Defines the fixed set of reasons a deposit amount can be frozen, each with a string code and
 * English, Chinese, Korean and description labels exposed through IEnum. The four static lookups
 * each scan values() in declaration order and return the first constant whose chosen field equals
 * the argument, or null when none matches, so callers must handle null.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 存款冻结原因在这里添加.<br>
 * 每项包含代码、英文名称、中文名称、韩文名称和描述信息.
 */
public enum DepositAmountFreezeReason implements IEnum {
	/**
	 * Codes run "001" to "008" in declaration order, and DepositAmountUnfreezeReason reuses the
	 * same code for each same-named constant.
	 */
	DEPOSIT_CERT("001", "DEPOSIT_CERT", "存款证明开立", "存款证明开立", "存款证明开立"),
	JUSTICE("002", "JUSTICE", "司法冻结", "司法冻结", "司法冻结"),
	BOND("003", "BOND", "业务冻结(保证金)", "业务冻结(保证金)", "业务冻结(保证金)"),
	CHECK("004", "CHECK", "业务冻结(支票)", "业务冻结(支票)", "业务冻结(支票)"),
	INVESTMENT("005", "INVESTMENT", "业务冻结(投资理财)", "业务冻结(投资理财)", "业务冻结(投资理财)"),
	PLEDGE("006", "PLEDGE", "质押", "质押", "质押"),
	BAD_DEBT("007", "BAD_DEBT", "错帐冻结", "错帐冻结", "错帐冻结"),
	OTHER("008", "OTHER", "其他", "其他", "其他");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private DepositAmountFreezeReason(String code, String englishName, String chineseName,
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
	 * Compares against the stored code string, so JUSTICE is found with "002", and any code
	 * outside the eight listed returns null.
	 */
	public static DepositAmountFreezeReason getByCode(String code) {
		for (DepositAmountFreezeReason value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static DepositAmountFreezeReason getByEnglishName(String englishName) {
		for (DepositAmountFreezeReason value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositAmountFreezeReason getByChineseName(String chineseName) {
		for (DepositAmountFreezeReason value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Every constant stores identical Chinese and Korean text, so this returns the same constant
	 * as getByChineseName for any argument.
	 */
	public static DepositAmountFreezeReason getByKoeranName(String koeranName) {
		for (DepositAmountFreezeReason value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
