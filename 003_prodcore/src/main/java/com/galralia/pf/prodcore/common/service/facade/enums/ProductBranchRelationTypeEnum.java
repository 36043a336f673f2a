/*
 * Three branch relation roles (selling, managing and developing), each keyed by a two-digit code
 * with English, Chinese and Korean labels. Callers map stored codes or labels back to constants
 * through the static lookups, which scan values() in order and return null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 分行关系类型
 */
public enum ProductBranchRelationTypeEnum implements ProdcoreBaseEnum {

	/**
	 * 销售行
	 */
	SELLING_BANK("01", "Selling Branch", "出售行", "판매 지점", "出售行"),

	/**
	 * 管理行
	 */
	MANAGING_BANK("02", "Managing Branch", "管理行", "관리 지점", "管理行"),

	/**
	 * 开发行
	 */
	DEVELOP_BANK("03", "Develop Branch", "开发行", "개발 지점", "开发行"),;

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
	 * Each constant's description repeats its Chinese name.
	 */
	private ProductBranchRelationTypeEnum(String code, String englishName, String chineseName, String koreanName,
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

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * "01" gives SELLING_BANK and "03" gives DEVELOP_BANK; any code outside "01" to "03" gives
	 * null.
	 */
	public static ProductBranchRelationTypeEnum getByCode(String code) {
		for (ProductBranchRelationTypeEnum value : ProductBranchRelationTypeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Matches the English labels such as "Managing Branch"; unlike the branch enum, these do not
	 * share text with the description.
	 */
	public static ProductBranchRelationTypeEnum getByEnglishName(String englishName) {
		for (ProductBranchRelationTypeEnum value : ProductBranchRelationTypeEnum.values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static ProductBranchRelationTypeEnum getByChineseName(String chineseName) {
		for (ProductBranchRelationTypeEnum value : ProductBranchRelationTypeEnum.values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The Korean labels contain a space between the two words, e.g. "판매 지점" for SELLING_BANK, so a
	 * match needs that exact text including the space.
	 */
	public static ProductBranchRelationTypeEnum getBykoreanName(String koreanName) {
		for (ProductBranchRelationTypeEnum value : ProductBranchRelationTypeEnum.values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
