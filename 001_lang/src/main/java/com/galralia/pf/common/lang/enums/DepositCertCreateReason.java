/*
 * Lists the reasons a deposit certificate may be requested, each with a code and language labels
 * read through IEnum. The four static lookups scan values() in declaration order and return the
 * first constant whose chosen field equals the argument, or null if none matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 创建DepositCert 原因..
 * <p>
 * 每项包含代码、英文名称、中文名称、韩文名称和描述信息.
 * </p>
 */
public enum DepositCertCreateReason implements IEnum {
	TRAVEL_ABROAD("001", "TRAVEL_ABROAD", "出国旅游", "出国旅游", "出国旅游"),
	EDUCATION_ABROAD("002", "EDUCATION_ABROAD", "海外教育", "海外教育", "海外教育"),
	WORK_ABROAD("003", "WORK_ABROAD", "出境工作", "出境工作", "出境工作"),
	/**
	 * OTHER uses "004" here but "008" in the freeze and unfreeze enums, so codes are unique only
	 * within one enum and a code must be looked up in the right type.
	 */
	OTHER("004", "OTHER", "其他", "其他", "其他");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private DepositCertCreateReason(String code, String englishName, String chineseName,
			String koreanName, String description) {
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
	 * Accepts only "001" through "004"; any other code returns null.
	 */
	public static DepositCertCreateReason getByCode(String code) {
		for (DepositCertCreateReason value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static DepositCertCreateReason getByEnglishName(String englishName) {
		for (DepositCertCreateReason value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositCertCreateReason getByChineseName(String chineseName) {
		for (DepositCertCreateReason value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The koreanName and chineseName fields hold the same text for every constant, so this agrees
	 * with getByChineseName.
	 */
	public static DepositCertCreateReason getByKoeranName(String koeranName) {
		for (DepositCertCreateReason value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
