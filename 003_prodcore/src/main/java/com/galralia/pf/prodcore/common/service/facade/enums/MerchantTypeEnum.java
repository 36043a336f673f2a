/*
 * Tells whether a record refers to a single merchant, code "01", or a merchant group, code "02",
 * each with labels in three languages. getByCode resolves a stored code to the constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 商户类型
 */
public enum MerchantTypeEnum implements ProdcoreBaseEnum {

	/** 가맹점 */
	MERCHANT("01", "Merchant", "商户", "가맹점", "商户"),

	/** 가맹점그룹 */
	MERCHANT_GROUP("02", "Merchant Group", "商户组", "가맹점그룹", "商户组");

	/**
	 * All five fields are final and set once by the private constructor, so the constants never
	 * change after initialisation.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private MerchantTypeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static MerchantTypeEnum getByCode(String code) {
		for (MerchantTypeEnum value : MerchantTypeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Returned for any code but "01" or "02"; a getter called on it throws
		// NullPointerException.
		return null;
	}
}
