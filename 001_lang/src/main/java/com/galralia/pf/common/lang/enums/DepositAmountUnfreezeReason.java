/*
 * Lists the reasons for releasing a frozen deposit amount, using the same code, label and lookup
 * layout as the freeze reasons. Each static lookup walks values() in declaration order and returns
 * the first constant whose selected field equals the argument, or null if none does, so callers
 * must check the result before using it.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 存款解冻原因在这里添加.<br>
 * 每项包含代码、英文名称、中文名称、韩文名称和描述信息.
 */
public enum DepositAmountUnfreezeReason implements IEnum {
	/**
	 * Codes match DepositAmountFreezeReason constant for constant; JUSTICE is "002" in both. A
	 * stored freeze code therefore selects the unfreeze reason with the same name.
	 */
	DEPOSIT_CERT("001", "DEPOSIT_CERT", "存款证明失效,到期", "存款证明失效,到期", "存款证明失效,到期"),
	JUSTICE("002", "JUSTICE", "司法解冻", "司法解冻", "司法解冻"),
	BOND("003", "BOND", "业务解冻(保证金)", "业务解冻(保证金)", "业务解冻(保证金)"),
	CHECK("004", "CHECK", "业务解冻(支票)", "业务解冻(支票)", "业务解冻(支票)"),
	INVESTMENT("005", "INVESTMENT", "业务解冻(投资理财)", "业务解冻(投资理财)", "业务解冻(投资理财)"),
	PLEDGE("006", "PLEDGE", "解质押", "解质押", "解质押"),
	BAD_DEBT("007", "BAD_DEBT", "错帐解冻", "错帐解冻", "错帐解冻"),
	/**
	 * OTHER carries the same "其他" label as in the freeze enum, so getByChineseName("其他") gives a
	 * constant from whichever enum it is called on.
	 */
	OTHER("008", "OTHER", "其他", "其他", "其他");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private DepositAmountUnfreezeReason(String code, String englishName, String chineseName,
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
	 * A linear scan over the eight constants; an unknown code gives null rather than an exception.
	 */
	public static DepositAmountUnfreezeReason getByCode(String code) {
		for (DepositAmountUnfreezeReason value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static DepositAmountUnfreezeReason getByEnglishName(String englishName) {
		for (DepositAmountUnfreezeReason value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositAmountUnfreezeReason getByChineseName(String chineseName) {
		for (DepositAmountUnfreezeReason value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Compares against koreanName, which holds the same text as chineseName for every constant
	 * here, so both name lookups agree.
	 */
	public static DepositAmountUnfreezeReason getByKoeranName(String koeranName) {
		for (DepositAmountUnfreezeReason value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
