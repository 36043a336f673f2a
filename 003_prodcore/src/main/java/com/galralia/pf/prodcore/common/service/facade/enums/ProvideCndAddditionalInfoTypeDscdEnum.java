/*
 * Says whether additional information on a service provide condition points at a product, code
 * "01", or a product group, code "02". getByCode converts a stored code back to its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 服务提供条件附加信息类型区分
 */
public enum ProvideCndAddditionalInfoTypeDscdEnum implements ProdcoreBaseEnum {

	/** 상품 */
	PD("01", "Product", "产品", "상품", "产品"),

	/** 상품그룹 */
	PD_GRP("02", "Product Group", "产品组", "상품그룹", "产品组");

	/**
	 * Each constant's description repeats its Chinese name; for example, PD_GRP holds "产品组" in
	 * both.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProvideCndAddditionalInfoTypeDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static ProvideCndAddditionalInfoTypeDscdEnum getByCode(String code) {
		for (ProvideCndAddditionalInfoTypeDscdEnum value : ProvideCndAddditionalInfoTypeDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Returned for any code but "01" or "02"; callers must check it before using a getter.
		return null;
	}
}
