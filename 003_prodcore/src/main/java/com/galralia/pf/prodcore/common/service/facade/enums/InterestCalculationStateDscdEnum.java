/*
 * Marks how far an interest calculation has got: initial, middle or final state, under codes "01",
 * "02" and "03". getByCode resolves a stored code to the matching state constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 利息计算状态区分
 */
public enum InterestCalculationStateDscdEnum implements ProdcoreBaseEnum {

	/** 초기상태 */
	INITIAL_STATE("01", "Initial State", "初始状态", "초기상태", "初始状态"),

	/** 중간상태 */
	MIDDLE_STATE("02", "Middle State", "中间状态", "중간상태", "中间状态"),

	/** 최종상태 */
	FINAL_STATE("03", "Final State", "最终状态", "최종상태", "最终状态");

	/**
	 * Codes are compared as text, not as numbers, so "1" or "3" do not match "01" or "03".
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private InterestCalculationStateDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static InterestCalculationStateDscdEnum getByCode(String code) {
		// Loops over a fresh copy from values() in declaration order and returns at the first
		// match.
		for (InterestCalculationStateDscdEnum value : InterestCalculationStateDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Callers must check for this null before calling a getter on the result.
		return null;
	}
}
