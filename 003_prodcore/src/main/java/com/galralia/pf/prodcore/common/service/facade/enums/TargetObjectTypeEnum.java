/*
 * Identifies the kind of object a setting targets: condition template, condition group template,
 * product template or product, plus an ALL constant. Each has a code and display names read
 * through ProdcoreBaseEnum. The getBy* methods scan values() in declaration order and return the
 * first constant whose field StringUtil.equals matches the argument, or null when none does.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * @Description : 대상객체
 */
public enum TargetObjectTypeEnum implements ProdcoreBaseEnum {
	
	/**
	 * ALL is declared first, so a lookup whose argument matches one of its fields returns ALL
	 * before any specific type is examined.
	 */
	ALL("","All", "全部", "전부", "全部")
	, CONTITION_TEMPLATE("01","Condition Template", "条件模板", "조건 템플릿", "条件模板")
	, CONDITION_GROUP_TEMPLATE("02", "Condition Group Template", "条件组模板", "조건 그룹 템플릿", "条件组模板")
	
	, PRODUCT_TEMPLATE("03", "Product Template", "产品模板", "상품 템플릿", "产品模板")
	
	, PRODUCT("04", "Product", "产品", "상품", "产品")
	;
	
	
	/**
	 * The fields are final and set once by the constructor; for every constant the description
	 * repeats the Chinese name.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	private TargetObjectTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * getByCode("03") passes ALL, CONTITION_TEMPLATE and CONDITION_GROUP_TEMPLATE and returns
     * PRODUCT_TEMPLATE; an unmatched code gives null.
     */
    public static TargetObjectTypeEnum getByCode (String code) {
    	for(TargetObjectTypeEnum type : TargetObjectTypeEnum.values()){
    		
    		if(StringUtil.equals (code, type.getCode())) {
    			return type;
    		}
    	}
    	return null;
    }

	public static TargetObjectTypeEnum getByEnglishName (String englishName) {
    	for(TargetObjectTypeEnum type : TargetObjectTypeEnum.values()){
    		
    		if(StringUtil.equals (englishName, type.getEnglishName())) {
    			return type;
    		}
    	}
    	return null;
    }
    
    public static TargetObjectTypeEnum getByChineseName (String chineseName) {
    	for(TargetObjectTypeEnum type : TargetObjectTypeEnum.values()){
    		
    		if(StringUtil.equals (chineseName, type.getChineseName())) {
    			return type;
    		}
    	}
    	return null;
    }
	
    public static TargetObjectTypeEnum getBykoreanName (String koreanName) {
    	for(TargetObjectTypeEnum type : TargetObjectTypeEnum.values()){
    		
    		if(StringUtil.equals (koreanName, type.getKoreanName())) {
    			return type;
    		}
    	}
    	return null;
    }
}
