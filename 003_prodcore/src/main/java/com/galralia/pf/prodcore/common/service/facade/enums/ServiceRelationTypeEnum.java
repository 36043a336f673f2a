/*
 * Three relation-type constants with two-digit codes and display names, read through
 * ProdcoreBaseEnum; the getBy* methods each map one stored string back to a constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ServiceRelationTypeEnum implements ProdcoreBaseEnum {
	/**
	 * For each constant the English and Chinese names are the same string and the Korean name
	 * equals the description, so getByEnglishName and getByChineseName return the same constant
	 * for the same argument.
	 */
	ONE ("01","One","One","일","일")
	, TWO    ("02","Two","Two","이","이")
	, THREE   ("03","Three","Three","삼","삼")
	;

	/**
	 * The fields are final and set only by the constructor, so each constant's values are fixed
	 * once the enum loads.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	private ServiceRelationTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Scans the constants in declaration order and returns the first whose code StringUtil.equals
     * matches. "02" yields TWO, and an unmatched code yields null, which callers must handle.
     */
    public static ServiceRelationTypeEnum getByCode (String code) {
    	for(ServiceRelationTypeEnum type : ServiceRelationTypeEnum.values()){
    		
    		if(StringUtil.equals (code, type.getCode())) {
    			return type;
    		}
    	}
    	return null;
    }

	public static ServiceRelationTypeEnum getByEnglishName (String englishName) {
    	for(ServiceRelationTypeEnum type : ServiceRelationTypeEnum.values()){
    		
    		if(StringUtil.equals (englishName, type.getEnglishName())) {
    			return type;
    		}
    	}
    	return null;
    }
    
    public static ServiceRelationTypeEnum getByChineseName (String chineseName) {
    	for(ServiceRelationTypeEnum type : ServiceRelationTypeEnum.values()){
    		
    		if(StringUtil.equals (chineseName, type.getChineseName())) {
    			return type;
    		}
    	}
    	return null;
    }
	
    public static ServiceRelationTypeEnum getBykoreanName (String koreanName) {
    	for(ServiceRelationTypeEnum type : ServiceRelationTypeEnum.values()){
    		
    		if(StringUtil.equals (koreanName, type.getKoreanName())) {
    			return type;
    		}
    	}
    	return null;
    }
}
