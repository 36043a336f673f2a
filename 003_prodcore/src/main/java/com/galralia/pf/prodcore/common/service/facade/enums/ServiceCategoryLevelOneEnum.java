/*
 * Defines the single top-level service category, code "31", with three display names and a
 * description, and turns a caller's language type into the matching display name. getName hands
 * the language string to LanguageTypeEnum.getLanguageType and switches on the result. The getBy*
 * methods scan values() and return the first constant whose field StringUtil.equals matches, or
 * null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

public enum ServiceCategoryLevelOneEnum implements ProdcoreBaseEnum {

	SERVICE ("31","Service","서비스","서비스","서비스")
	;

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	private ServiceCategoryLevelOneEnum(String code, String englishName, String chineseName, String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}
	
	/**
	 * Only the two listed language types select the Chinese or English name. Every other result of
	 * getLanguageType falls through to the default branch and yields the Korean name, so
	 * supporting another language needs a new case here.
	 */
	public String getName(String languageType) {
		
		switch (LanguageTypeEnum.getLanguageType(languageType)) {
		case CHANISE_LANGUAGE_TYPE:
			return chineseName;
		case ENGLIASH_LANGUAGE_TYPE:
			return englishName;
		default:
			return koreanName;
		}
	}

	/**
	 * With one constant the scan makes at most one comparison: "31" returns SERVICE, and any other
	 * code returns null.
	 */
	public static ServiceCategoryLevelOneEnum getByCode (String code) {
    	for(ServiceCategoryLevelOneEnum type : ServiceCategoryLevelOneEnum.values()){
    		
    		if(StringUtil.equals (code, type.getCode())) {
    			return type;
    		}
    	}
    	return null;
    }

	public static ServiceCategoryLevelOneEnum getByEnglishName (String englishName) {
    	for(ServiceCategoryLevelOneEnum type : ServiceCategoryLevelOneEnum.values()){
    		
    		if(StringUtil.equals (englishName, type.getEnglishName())) {
    			return type;
    		}
    	}
    	return null;
    }
    
    public static ServiceCategoryLevelOneEnum getByChineseName (String chineseName) {
    	for(ServiceCategoryLevelOneEnum type : ServiceCategoryLevelOneEnum.values()){
    		
    		if(StringUtil.equals (chineseName, type.getChineseName())) {
    			return type;
    		}
    	}
    	return null;
    }
	
    public static ServiceCategoryLevelOneEnum getByKoeranName (String koreanName) {
    	for(ServiceCategoryLevelOneEnum type : ServiceCategoryLevelOneEnum.values()){
    		
    		if(StringUtil.equals (koreanName, type.getKoreanName())) {
    			return type;
    		}
    	}
    	return null;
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
}
