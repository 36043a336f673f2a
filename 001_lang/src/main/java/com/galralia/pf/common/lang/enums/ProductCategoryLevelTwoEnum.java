/*
 * Names the mid-level product categories, each under a four-digit code with three language labels.
 * The two deposit kinds share the prefix "01", and the loan uses "02". getByCode resolves a stored
 * four-digit code to its constant, returning null when none matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品中分类
 */
public enum ProductCategoryLevelTwoEnum implements IEnum {

	/** 요구불예금 */
	DEPOSIT_DEMAND("0101", "Demand Deposit", "活期存款", "요구불예금", "活期存款"),

	/** 정기예금 */
	DEPOSIT_TIME("0102", "Time Deposit", "定期存款", "정기예금", "定期存款"),

	/** 대출 */
	CREDIT_LOAN("0201", "Loan", "贷款", "대출", "贷款");

	/**
	 * Holds the full four-digit code. A two-digit code such as "01" matches no constant here.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProductCategoryLevelTwoEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static ProductCategoryLevelTwoEnum getByCode(String code) {
		for (ProductCategoryLevelTwoEnum value : ProductCategoryLevelTwoEnum.values()) {
			// "0201" returns CREDIT_LOAN. Codes shorter or longer than a listed one do not match,
			// and the method returns null.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
