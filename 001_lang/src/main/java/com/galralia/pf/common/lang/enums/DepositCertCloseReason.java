/*
 * Names the reasons for closing a deposit certificate, each with a code and language labels read
 * through IEnum. The static lookups scan values() and return the matching constant or null, and
 * with one constant every lookup either returns CUSTOMER_CALLS or null.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 关闭DepositCert Reason..
 * <p>
 * 每项包含代码、英文名称、中文名称、韩文名称和描述信息.
 * </p>
 */
public enum DepositCertCloseReason implements IEnum {

	/**
	 * The only constant, so getByCode returns null for anything but "001". A new constant needs an
	 * unused code, because lookups stop at the first match in declaration order.
	 */
	CUSTOMER_CALLS("001", "CUSTOMER_CALLS", "客户来电", "客户来电", "客户来电");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private DepositCertCloseReason(String code, String englishName, String chineseName,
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
	 * Matches the stored string "001" and falls back to null.
	 */
	public static DepositCertCloseReason getByCode(String code) {
		for (DepositCertCloseReason value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static DepositCertCloseReason getByEnglishName(String englishName) {
		for (DepositCertCloseReason value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositCertCloseReason getByChineseName(String chineseName) {
		for (DepositCertCloseReason value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The Korean label equals the Chinese one, so "客户来电" matches through either name lookup.
	 */
	public static DepositCertCloseReason getByKoeranName(String koeranName) {
		for (DepositCertCloseReason value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
