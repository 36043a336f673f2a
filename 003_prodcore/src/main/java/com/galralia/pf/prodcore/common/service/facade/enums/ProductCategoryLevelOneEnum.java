/*
 * Table of the ten top-level product categories, keyed by two-digit codes, each with English,
 * Chinese and Korean labels and a description. getName picks a label for a language type and falls
 * back to Korean. The static lookups map a code or label back to a constant, scanning values() in
 * declaration order and returning null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * A级分类枚举
 */
public enum ProductCategoryLevelOneEnum implements ProdcoreBaseEnum {

	/**
	 * 存款类
	 */
	DEPOSIT("01", "Deposit", "存款类", "수신", "存款类"),

	/**
	 * 信贷类
	 */
	CREDIT("02", "Loan", "Loan", "여신", "여신"),

	/**
	 * 外汇类
	 */
	FOREX("03", "Foreign Exchange", "Foreign Exchange", "외환", "外換"),

	/**
	 * 卡
	 */
	CARD("04", "Card", "卡", "카드", "卡"),

	/**
	 * 服务
	 */
	SERVICE("05", "Service", "服务", "서비스", "服务"),

	/**
	 * 投资
	 */
	INVEST("06", "Investment", "", "투자", "투자상품"),

	/**
	 * 资产
	 */
	ASSETS("07", "Assets", "", "자산", "자산"),

	/**
	 * 内部产品
	 */
	INNER_PRODUCT("09", "Inner Product", "Inner Product", "내부관리", "내부관리"),

	/**
	 * 租赁金融
	 */
	LEASE_FINANCE("11", "Lease Finance", "Lease Finance", "리스금융", "리스금융"),

	/**
	 * 分期金融
	 */
	INSTALLMENT_FINANCE("10", "Installment Finance", "Installment Finance", "할부금융", "할부금융"),;

	/**
	 * 枚举信息的编码
	 */
	private final String code;

	/**
	 * 该枚举的英文名称
	 */
	private final String englishName;

	/**
	 * 该枚举的中文名称
	 */
	private final String chineseName;

	/**
	 * 该枚举的韩文名称
	 */
	private final String koreanName;

	/**
	 * 描述
	 */
	private final String description;

	/**
	 * Labels are stored exactly as given. Several constants hold English text in their Chinese
	 * field (CREDIT has "Loan"), so the Chinese label is not always Chinese text.
	 */
	private ProductCategoryLevelOneEnum(String code, String englishName, String chineseName, String koreanName,
			String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	/**
	 * Works like the other enums in this package: the Chinese and English cases return those
	 * fields, and any other language type returns the Korean name. For CREDIT, both the Chinese
	 * and English cases yield "Loan", and every other type yields "여신".
	 */
	public String getName(String languageType) {
		switch (LanguageTypeEnum.getLanguageType(languageType)) {
		case CHANISE_LANGUAGE_TYPE:
			return chineseName;
		case ENGLIASH_LANGUAGE_TYPE:
			return englishName;
		default:
			return koreanName;
		}
	}

	/**
	 * Codes are "01" to "07", "09", "10" and "11", with no "08", so "08" returns null.
	 * INSTALLMENT_FINANCE ("10") is declared after LEASE_FINANCE ("11"), which affects only
	 * values() order.
	 */
	public static ProductCategoryLevelOneEnum getByCode(String code) {
		for (ProductCategoryLevelOneEnum value : ProductCategoryLevelOneEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static ProductCategoryLevelOneEnum getByEnglishName(String englishName) {
		for (ProductCategoryLevelOneEnum value : ProductCategoryLevelOneEnum.values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Returns the first constant in declaration order whose Chinese field matches. For example,
	 * "服务" gives SERVICE and "Loan" gives CREDIT.
	 */
	public static ProductCategoryLevelOneEnum getByChineseName(String chineseName) {
		for (ProductCategoryLevelOneEnum value : ProductCategoryLevelOneEnum.values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Scans the Korean labels, e.g. "리스금융" gives LEASE_FINANCE; an unmatched label gives null.
	 */
	public static ProductCategoryLevelOneEnum getByKoeranName(String koreanName) {
		for (ProductCategoryLevelOneEnum value : ProductCategoryLevelOneEnum.values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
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

	/**
	 * The description can differ from every label; for example, INVEST's description is "투자상품"
	 * while its Korean name is "투자".
	 */
	public String getDescription() {
		return description;
	}
}
