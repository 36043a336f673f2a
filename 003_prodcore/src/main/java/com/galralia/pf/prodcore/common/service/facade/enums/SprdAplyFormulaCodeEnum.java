/*
 * Enumerates four ways a spread is combined with a rate (add, subtract, multiply, divide), keyed
 * by codes "01" to "04". The enum only names the operation and performs no arithmetic itself.
 * Display names and the description come through ProdcoreBaseEnum, and the getBy* methods turn a
 * stored code or name back into a constant, or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * Spread계산 방식
 */
public enum SprdAplyFormulaCodeEnum implements ProdcoreBaseEnum {
	
	/**
	 * For each constant the description string repeats the Chinese name, so the two getters return
	 * equal text.
	 */
	FLOATING_RATE_ADD ("01","Add Spread","利率+spread","금리+스프레드","利率+spread")
	, FLOATING_RATE_SUBTRACT ("02","Subtract Spread","利率-spread","금리-스프레드","利率-spread")
	, FLOATING_RATE_MULTIPLY ("03","Multiply Spread","利率*spread","금리*스프레드","利率*spread")
	, FLOATING_RATE_DIVIDE ("04","Divide Spread","利率/spread","금리/스프레드","利率/spread")
	;

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	private SprdAplyFormulaCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Walks values() in declaration order; getByCode("04") compares against "01", "02" and "03"
     * and returns FLOATING_RATE_DIVIDE on the fourth comparison, while an unknown code falls out
     * of the loop to null.
     */
    public static SprdAplyFormulaCodeEnum getByCode (String code) {
    	for(SprdAplyFormulaCodeEnum type : SprdAplyFormulaCodeEnum.values()){
    		
    		if(StringUtil.equals (code, type.getCode())) {
    			return type;
    		}
    	}
    	return null;
    }

	public static SprdAplyFormulaCodeEnum getByEnglishName (String englishName) {
    	for(SprdAplyFormulaCodeEnum type : SprdAplyFormulaCodeEnum.values()){
    		
    		if(StringUtil.equals (englishName, type.getEnglishName())) {
    			return type;
    		}
    	}
    	return null;
    }
    
    public static SprdAplyFormulaCodeEnum getByChineseName (String chineseName) {
    	for(SprdAplyFormulaCodeEnum type : SprdAplyFormulaCodeEnum.values()){
    		
    		if(StringUtil.equals (chineseName, type.getChineseName())) {
    			return type;
    		}
    	}
    	return null;
    }
	
    public static SprdAplyFormulaCodeEnum getBykoreanName (String koreanName) {
    	for(SprdAplyFormulaCodeEnum type : SprdAplyFormulaCodeEnum.values()){
    		
    		if(StringUtil.equals (koreanName, type.getKoreanName())) {
    			return type;
    		}
    	}
    	return null;
    }
}
