/*
 * Product migration tables. Each constant maps to a code formed by adding the suffix "_M" to the
 * constant name, with the same English text in every name field and the description. Getters come
 * from ProdcoreBaseEnum. Static lookups scan values() in declaration order and return the first
 * match under StringUtil.equals, or null.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum MigrationTableEnum implements ProdcoreBaseEnum {

	/**
	 * getByCode matches the code, not the constant name: getByCode("PD_MIG_CND_M") returns
	 * PD_MIG_CND, while getByCode("PD_MIG_CND") returns null. valueOf works the other way round.
	 */
	PD_MIG_CND("PD_MIG_CND_M", "Product Migration Condition", "Product Migration Condition", "Product Migration Condition", "Product Migration Condition"),
	PD_MIG_FEE_DC("PD_MIG_FEE_DC_M", "Product Migration Fee Discount", "Product Migration Fee Discount", "Product Migration Fee Discount", "Product Migration Fee Discount"),
	PD_MIG_BNFT_PRVD_CND("PD_MIG_BNFT_PRVD_CND_M", "Product Migration Benefit Provide Condition", "Product Migration Benefit Provide Condition", "Product Migration Benefit Provide Condition", "Product Migration Benefit Provide Condition"),
	PD_MIG_BNFT_RULE("PD_MIG_BNFT_RULE_M", "Product Migration Benefit Rule", "Product Migration Benefit Rule", "Product Migration Benefit Rule", "Product Migration Benefit Rule"),
	PD_MIG_PRVD_CND("PD_MIG_PRVD_CND_M", "Product Migration Provide Condition", "Product Migration Provide Condition", "Product Migration Provide Condition", "Product Migration Provide Condition"),
	PD_MIG_CL("PD_MIG_CL_M", "Product Migration Classification", "Product Migration Classification", "Product Migration Classification", "Product Migration Classification");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	MigrationTableEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	 * Returns null for any string that is not one of the six codes, so callers branch on that
	 * before using the result.
	 */
	public static MigrationTableEnum getByCode(String code) {
		for (MigrationTableEnum value : MigrationTableEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * All four name fields hold the same text, so getByEnglishName, getByChineseName and
	 * getBykoreanName give the same result. For example, "Product Migration Classification"
	 * returns PD_MIG_CL from each.
	 */
	public static MigrationTableEnum getByEnglishName(String englishName) {
		for (MigrationTableEnum value : MigrationTableEnum.values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static MigrationTableEnum getByChineseName(String chineseName) {
		for (MigrationTableEnum value : MigrationTableEnum.values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static MigrationTableEnum getBykoreanName(String koreanName) {
		for (MigrationTableEnum value : MigrationTableEnum.values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
