/*
 * Classifies product conditions as SIMPLE or COMPLEX. Each constant has a code, labels in three
 * languages and a description. Lookups by code, English, Chinese or Korean name scan values() in
 * order. Each returns the matching constant, or null when none matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 条件分类枚举
 */
public enum ProductConditionClassifyEnum implements IEnum {
	
	/**
	 * For both constants the description repeats the Chinese label, so getDescription and
	 * getChineseName return the same text.
	 */
	SIMPLE("01","SIMPLE","普通条件","일반 조건","普通条件"),
	COMPLEX("02","COMPLEX","复杂条件","복합 조건","复杂条件");
	
	/**
	 * 定义枚举的属性
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProductConditionClassifyEnum(String code,
			String englishName,
			String chineseName,
			String koreanName,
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

    /**
     * Example: "01" returns SIMPLE and "02" returns COMPLEX. Any other string returns null, so
     * code that converts stored codes must check the result before using it.
     */
    public static ProductConditionClassifyEnum getByCode(String code){
        for(ProductConditionClassifyEnum value : ProductConditionClassifyEnum.values()){
            if(StringUtil.equals(code, value.getCode())){
                return value;
            }
        }

        return null;
    }

    public static ProductConditionClassifyEnum getByEnglishName(String englishName){
        for(ProductConditionClassifyEnum value : ProductConditionClassifyEnum.values()){
            if(StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }

        return null;
    }

    public static ProductConditionClassifyEnum getByChineseName(String chineseName){
        for(ProductConditionClassifyEnum value : ProductConditionClassifyEnum.values()){
            if(StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }

        return null;
    }

    /**
     * Both Korean labels contain an inner space, and the argument must match it exactly. This
     * method does not trim or normalise the argument before comparing.
     */
    public static ProductConditionClassifyEnum getBykoreanName(String koreanName){
        for(ProductConditionClassifyEnum value : ProductConditionClassifyEnum.values()){
            if(StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }

        return null;
    }

}
