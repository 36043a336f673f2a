/*
 * Holds the contact-person relation types, of which only BUSINESS_CONTACT_PERSON with code "1"
 * exists, and resolves it from its code or a name. With one constant, each getBy method returns
 * BUSINESS_CONTACT_PERSON when StringUtil.equals accepts the input against that constant's field,
 * and null otherwise.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 
 * Enum: 联系人关系类型
 *
 */
public enum ContactPersonRelationType implements IEnum {

	/**
	 * A new relation type needs a new constant here with its own code, because lookups return the
	 * first match and a repeated code would hide the later constant.
	 */
	BUSINESS_CONTACT_PERSON("1", "BUSINESS_CONTACT_PERSON", "业务联系人", "业务联系人", "业务联系人");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	private ContactPersonRelationType(String code, String englishName, String chineseName, String koreanName,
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

	public static ContactPersonRelationType getByCode(String code) {
		for (ContactPersonRelationType value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	public static ContactPersonRelationType getByEnglishName(String englishName) {
		for (ContactPersonRelationType value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static ContactPersonRelationType getByChineseName(String chineseName) {
		for (ContactPersonRelationType value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The Korean slot repeats the Chinese label, so this method and getByChineseName accept the
	 * same text.
	 */
	public static ContactPersonRelationType getByKoeranName(String koeranName) {
		for (ContactPersonRelationType value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}

}
