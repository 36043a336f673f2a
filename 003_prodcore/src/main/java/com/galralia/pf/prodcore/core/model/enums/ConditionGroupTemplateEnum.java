/*
 * Condition group template kinds. Each has a code, English, Chinese and Korean names and a
 * description, exposed through ProdcoreBaseEnum. Static lookups scan values() in declaration order
 * and return the first constant whose chosen field equals the argument under StringUtil.equals, or
 * null when nothing matches.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum ConditionGroupTemplateEnum implements ProdcoreBaseEnum {

	/**
	 * The code "000" is a zero-padded string, so getByCode finds this constant only when given all
	 * three characters; "0" or "00" return null.
	 */
	CONDITION_GROUP_TEMPLATE_DEFAULT_CODE("000", "CONDITION GROUP TEMPLATE DEFAULT CODE", "基本", "基本", "基本"),
	/**
	 * PIRT uses its constant name as its code, so getByCode("PIRT") and valueOf("PIRT") both
	 * return it.
	 */
	PIRT("PIRT", "Preferential Interest", "중국어", "우대금리", "우대금리");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ConditionGroupTemplateEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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

	public static ConditionGroupTemplateEnum getByCode(String code) {
		for (ConditionGroupTemplateEnum value : ConditionGroupTemplateEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Matches the stored English name exactly as declared, for example "Preferential Interest"
	 * returns PIRT.
	 */
	public static ConditionGroupTemplateEnum getByEnglishName(String englishName) {
		for (ConditionGroupTemplateEnum value : ConditionGroupTemplateEnum.values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static ConditionGroupTemplateEnum getByChineseName(String chineseName) {
		for (ConditionGroupTemplateEnum value : ConditionGroupTemplateEnum.values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static ConditionGroupTemplateEnum getBykoreanName(String koreanName) {
		for (ConditionGroupTemplateEnum value : ConditionGroupTemplateEnum.values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
