/*
 * Fixed list of three branches keyed by two-digit codes, each with English, Chinese and Korean
 * names and a description. Static lookups turn a code or a name back into a constant by scanning
 * values(), and return null when nothing matches. No language-based getName is offered here, so
 * callers choose the label getter themselves.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductBranchEnum implements ProdcoreBaseEnum {
	/**
	 * 北京分行
	 */
	BRANCH_01("01", "Beijing Branch", "北京分行", "북경지점", "Beijing Branch"),
	/**
	 * 上海分行
	 */
	BRANCH_02("02", "Shanghai Branch", "上海分行", "상하이지점", "Shanghai Branch"),
	/**
	 * 广州分行
	 */
	BRANCH_03("03", "Guangzhou Branch", "广州分行", "광저우지점", "Guangzhou Branch"),;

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
	 * For each branch, the description passed here is the same text as its English name.
	 */
	private ProductBranchEnum(String code, String englishName, String chineseName, String koreanName,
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
	 * Codes run from "01" to "03": "02" returns BRANCH_02, and "04" or any other code returns
	 * null.
	 */
	public static ProductBranchEnum getByCode(String code) {
		for (ProductBranchEnum value : ProductBranchEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static ProductBranchEnum getByEnglishName(String englishName) {
		for (ProductBranchEnum value : ProductBranchEnum.values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static ProductBranchEnum getByChineseName(String chineseName) {
		for (ProductBranchEnum value : ProductBranchEnum.values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Scans the Korean names, e.g. "북경지점" returns BRANCH_01, and returns null if no branch
	 * matches.
	 */
	public static ProductBranchEnum getBykoreanName(String koreanName) {
		for (ProductBranchEnum value : ProductBranchEnum.values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
