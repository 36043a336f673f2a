/*
 * Lists the labels a classification can produce, each constant with a two-digit string code and
 * four labels. Four linear lookups resolve strings back to constants and return the first match,
 * or null. For three of the four constants the englishName is shorter than the constant name, so
 * that column and name() differ.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 分类结果标签
 * <p>
 */
public enum ClassificationNameEnum implements IEnum {
	/**
	 * 敏感证件姓名
	 */
	SENSITIVE_CERT_NAME("01", "SENSITIVE_CERT_NAME", "敏感证件姓名", "敏感证件姓名", "敏感证件姓名"),
	/**
	 * 证件号在风控黑名单
	 */
	CERT_NO_IN_RISKMNG_BLACKLIST("02", "CERT_NO_BLACKLIST", "证件号在风控黑名单", "证件号在风控黑名单", "证件号在风控黑名单"),
	/**
	 * 姓名在反洗钱名单
	 */
	CERT_NAME_IN_AML("03", "CERT_NAME_AML", "姓名在反洗钱名单", "姓名在反洗钱名单", "姓名在反洗钱名单"),
	/**
	 * 证件号在反洗钱名单
	 */
	CERT_NO_IN_AML("04", "CERT_NO_AML", "证件号在反洗钱名单", "证件号在反洗钱名单", "证件号在反洗钱名单");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ClassificationNameEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	 * Codes keep their leading zero, so getByCode("02") returns CERT_NO_IN_RISKMNG_BLACKLIST while
	 * "2" returns null.
	 */
	public static ClassificationNameEnum getByCode(final String code) {
		for(ClassificationNameEnum value:ClassificationNameEnum.values()) {
			if(StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Matches the stored englishName, not the constant name. getByEnglishName("CERT_NO_AML")
	 * returns CERT_NO_IN_AML, whereas getByEnglishName("CERT_NO_IN_AML") finds nothing and returns
	 * null.
	 */
	public static ClassificationNameEnum getByEnglishName(final String englishName) {
		for(ClassificationNameEnum value:ClassificationNameEnum.values()) {
			if(StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static ClassificationNameEnum getByChineseName(final String chineseName) {
		for(ClassificationNameEnum value:ClassificationNameEnum.values()) {

			if(StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Korean names repeat the Chinese text in every constant, so this gives the same result as
	 * getByChineseName.
	 */
	public static ClassificationNameEnum getByKoeranName(final String koeranName) {
		for(ClassificationNameEnum value:ClassificationNameEnum.values()) {
			if(StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
