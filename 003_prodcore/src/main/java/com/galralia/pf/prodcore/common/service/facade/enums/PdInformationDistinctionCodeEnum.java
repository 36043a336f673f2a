/*
 * Separates product information into product, service and point, under the one-character codes
 * "1", "2" and "3". getByCode maps a stored code back to the constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品信息区分代码 (pdInfoDscd)
 */
public enum PdInformationDistinctionCodeEnum implements ProdcoreBaseEnum {

	/** 상품 */
	PD("1", "Product", "产品", "상품", "产品"),

	/** 서비스 */
	SERVICE("2", "Service", "服务", "서비스", "服务"),

	/** 포인트 */
	POINT("3", "Point", "积分", "포인트", "积分");

	/**
	 * Unlike the two-digit codes of the neighbouring enums, these codes have no leading zero, so
	 * "01" does not match PD; only "1" does.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private PdInformationDistinctionCodeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static PdInformationDistinctionCodeEnum getByCode(String code) {
		for (PdInformationDistinctionCodeEnum value : PdInformationDistinctionCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Null for any code other than "1", "2" or "3".
		return null;
	}
}
