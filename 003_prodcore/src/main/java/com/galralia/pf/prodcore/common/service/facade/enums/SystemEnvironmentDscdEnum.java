/*
 * Names three deployment environments, each with a two-digit code, display names, a description
 * and a one-letter customCode, and lets callers resolve a constant from any of these strings.
 * getName picks a display name from a language-type string via LanguageTypeEnum.getLanguageType.
 * Each getBy* method scans values() in declaration order and returns the first match under
 * StringUtil.equals, or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * 시스템환경 DSCD
 */
public enum SystemEnvironmentDscdEnum implements ProdcoreBaseEnum {
	TEST					("01","Test"			,"개발","개발","개발시스템","D")
	, P_PRODUCT			("02","Pre-Production"  ,"검증","검증","검증시스템","T")
	, PRODUCT			("03","Production"		,	"운영","운영","운영운영시스템","P")
		;

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	/**
	 * A second key kept beside code: "D", "T" and "P" pair with "01", "02" and "03". A value in
	 * either scheme converts to the other through getByCustomCode then getCode, or getByCode then
	 * getCustomCode.
	 */
	private final String customCode;
	private SystemEnvironmentDscdEnum(String code, String englishName, String chineseName, String koreanName, String description, String customCode) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
		this.customCode = customCode;
	}
	
	/**
	 * English and Chinese language types get their own names; any other value returned by
	 * getLanguageType falls to the default branch and yields the Korean name.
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

	public static SystemEnvironmentDscdEnum getByCode (String code) {
    	for(SystemEnvironmentDscdEnum type : SystemEnvironmentDscdEnum.values()){
    		
    		if(StringUtil.equals (code, type.getCode())) {
    			return type;
    		}
    	}
    	return null;
    }

	public static SystemEnvironmentDscdEnum getByEnglishName (String englishName) {
    	for(SystemEnvironmentDscdEnum type : SystemEnvironmentDscdEnum.values()){
    		
    		if(StringUtil.equals (englishName, type.getEnglishName())) {
    			return type;
    		}
    	}
    	return null;
    }
    
    public static SystemEnvironmentDscdEnum getByChineseName (String chineseName) {
    	for(SystemEnvironmentDscdEnum type : SystemEnvironmentDscdEnum.values()){
    		
    		if(StringUtil.equals (chineseName, type.getChineseName())) {
    			return type;
    		}
    	}
    	return null;
    }
	
    public static SystemEnvironmentDscdEnum getByKoeranName (String koreanName) {
    	for(SystemEnvironmentDscdEnum type : SystemEnvironmentDscdEnum.values()){
    		
    		if(StringUtil.equals (koreanName, type.getKoreanName())) {
    			return type;
    		}
    	}
    	return null;
    }

	/**
	 * For example getByCustomCode("P") skips TEST and P_PRODUCT and returns PRODUCT; a letter
	 * other than D, T or P returns null.
	 */
	public static SystemEnvironmentDscdEnum getByCustomCode (String customCode) {
    	for(SystemEnvironmentDscdEnum type : SystemEnvironmentDscdEnum.values()){
    		
    		if(StringUtil.equals (customCode, type.getCustomCode())) {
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

	public String getCustomCode() {
		return customCode;
	}
}
