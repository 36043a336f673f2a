/*
 * Lists the usage codes of a classification structure with trilingual labels and a description.
 * getName picks one of the labels for a language code, and the static lookups map a code or a name
 * back to its constant. The static lookups return the first match in declaration order, or null
 * when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * Enumeration constants for Classification Structure
 * 
 */
public enum ClassificationStructureUsageDistinctionCodeEnum implements ProdcoreBaseEnum {
		/**
		 * USAGE1 to USAGE3 take codes "01" to "03", while the last constant jumps to "31". Lookups
		 * compare whole strings, so this gap has no effect on them.
		 */
		USAGE1 ("01", "Usage1", "Usage1", "용도1", "임시코드1"),
		USAGE2 ("02", "Usage2", "Usage2", "용도2", "임시코드2"),
		USAGE3 ("03", "Usage3", "Usage3", "용도3", "임시코드3"),
		NTIER_MARKECTING_PRIORITY("31", "Markecting Priority", "Markecting Priority", "마케팅우선순위", "마케팅우선순위");
		
	private final String code; 
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	ClassificationStructureUsageDistinctionCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	
	/**
	 * Resolves languageType through LanguageTypeEnum.getLanguageType and switches on the result.
	 * For USAGE1, the Chinese case returns "Usage1", the English case also returns "Usage1", and
	 * any other case returns "용도1".
	 */
	public String getName(String languageType) {
		switch (LanguageTypeEnum.getLanguageType(languageType)) {
		
		case CHANISE_LANGUAGE_TYPE:
			return chineseName;
			
		case ENGLIASH_LANGUAGE_TYPE:
			return englishName;
			
		// Every resolved language other than the two named cases falls back to the Korean label.
		default:
			return koreanName;
		}
	}
	
	public String getDescription() {
		return description;
	}
	
	public static ClassificationStructureUsageDistinctionCodeEnum getByCode(String code) {
		for(ClassificationStructureUsageDistinctionCodeEnum value : ClassificationStructureUsageDistinctionCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
	
	public static ClassificationStructureUsageDistinctionCodeEnum getByEnglishName(String englishName) {
		for(ClassificationStructureUsageDistinctionCodeEnum value : ClassificationStructureUsageDistinctionCodeEnum.values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * englishName and chineseName are identical on every constant here, so this method and
	 * getByEnglishName return the same constant for the same text. For example, "Markecting
	 * Priority" yields NTIER_MARKECTING_PRIORITY from both.
	 */
	public static ClassificationStructureUsageDistinctionCodeEnum getByChineseName(String chineseName) {
		for(ClassificationStructureUsageDistinctionCodeEnum value : ClassificationStructureUsageDistinctionCodeEnum.values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}
	
	public static ClassificationStructureUsageDistinctionCodeEnum getBykoreanName(String koreanName) {
		for(ClassificationStructureUsageDistinctionCodeEnum value : ClassificationStructureUsageDistinctionCodeEnum.values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
