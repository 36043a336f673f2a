/*
 * Names two kinds of product information: the product interest rate structure and the service
 * provide condition. Their codes are the text "PIRT" and "SVC_PRVD_CND", the same as the constant
 * names, and getByCode resolves a code to its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品信息类型区分 (kind of product information compared)
 */
public enum PdInformationTypeDscdEnum implements ProdcoreBaseEnum {

	/** 상품금리체계 */
	PIRT("PIRT", "Product Interest Rate Structure", "产品利率结构", "상품금리체계", "产品利率结构"),

	/** 서비스제공조건 */
	SVC_PRVD_CND("SVC_PRVD_CND", "Service Provide Condition", "服务提供条件", "서비스제공조건", "服务提供条件");

	/**
	 * Because each code equals its constant's name, valueOf(code) also finds these constants. The
	 * difference is that valueOf throws IllegalArgumentException on an unknown name, while
	 * getByCode returns null.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private PdInformationTypeDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static PdInformationTypeDscdEnum getByCode(String code) {
		for (PdInformationTypeDscdEnum value : PdInformationTypeDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
