/*
 * Defines the certification product codes as enum constants, each carrying a code and four labels,
 * and maps strings back to a constant through four static lookups. Only one constant exists:
 * MYBK_MAINLAND_PERSON_V1 with code "1", whose Chinese name, Korean name and description are
 * identical text. Each lookup scans values() with StringUtil.equals and returns the first match,
 * or null.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 认证产品代码
 *
 */
public enum CertifyProductCodeEnum implements IEnum {
	/**
	 * 网商银行大陆个人认证
	 */
	MYBK_MAINLAND_PERSON_V1("1", "MYBK_MAINLAND_PERSON_V1", "第一版网商银行大陆个人认证", "第一版网商银行大陆个人认证", "第一版网商银行大陆个人认证");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	/**
	 * Assigns the five columns once. The enum holds no other state, so the getters below return
	 * these construction-time values.
	 */
	private CertifyProductCodeEnum(final String code,final String englishName,final String chineseName,final String koreanName,final String description) {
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
	 * With a single constant, getByCode("1") returns MYBK_MAINLAND_PERSON_V1 and any other code
	 * returns null.
	 */
	public static CertifyProductCodeEnum getByCode(final String code) {
		for(CertifyProductCodeEnum value : CertifyProductCodeEnum.values()) {
			if(StringUtil.equals(code, value.getCode())) {
                return value;
            }
		}
		return null;
	}

	public static CertifyProductCodeEnum getByEnglishName(final String englishName) {
	    for(CertifyProductCodeEnum value : CertifyProductCodeEnum.values()) {
	        if(StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
	    }
	    return null;
	}

	public static CertifyProductCodeEnum getByChineseName(final String chineseName) {
	    for(CertifyProductCodeEnum value : CertifyProductCodeEnum.values()) {
	        if(StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
	    }
	    return null;
	}

	/**
	 * Returns the same result as getByChineseName, because the only constant's Korean name equals
	 * its Chinese name.
	 */
	public static CertifyProductCodeEnum getByKoeranName(final String koeranName) {
	    for(CertifyProductCodeEnum value : CertifyProductCodeEnum.values()) {
	        if(StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
	    }
	    return null;
	}
}
