/*
 * Lists three terms a reference period can be measured against (contract, elapsed and remaining),
 * coded "01" to "03" with English, Chinese and Korean labels, and maps a stored code back to its
 * constant. The five final fields are set once by the private constructor, in the argument order
 * code, English, Chinese, Korean, description.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 参照期间适用区分
 */
public enum RefTrmAplyDscdEnum implements ProdcoreBaseEnum {

	/** 계약기간 */
	CONTRACT_TERM("01", "Contract Term", "合同期间", "계약기간", "合同期间"),

	/** 경과기간 */
	ELAPSED_TERM("02", "Elapsed Term", "经过期间", "경과기간", "经过期间"),

	/** 잔존기간 */
	REMAINING_TERM("03", "Remaining Term", "剩余期间", "잔존기간", "剩余期间");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private RefTrmAplyDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static RefTrmAplyDscdEnum getByCode(String code) {
		// Walks values() in declaration order and stops at the first code match, so "03" reaches
		// REMAINING_TERM on the third comparison.
		for (RefTrmAplyDscdEnum value : RefTrmAplyDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
