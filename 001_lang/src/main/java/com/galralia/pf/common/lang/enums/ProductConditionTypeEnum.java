/*
 * Enumerates four condition types: DISCRETE, RANGE, INTEREST and FEE. Each has a code, English,
 * Chinese and Korean labels, and a description. getName chooses a label for a language-type string
 * via LanguageTypeEnum. Static finders map a code or any one label back to a constant, returning
 * null when none matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 条件类型枚举
 */
public enum ProductConditionTypeEnum implements IEnum {
    /**
     * The constant is named DISCRETE, but its englishName is "LIST". So getByEnglishName("LIST")
     * returns it, getByEnglishName("DISCRETE") returns null, and valueOf("LIST") throws
     * IllegalArgumentException.
     */
    DISCRETE("01","LIST","目录","목록","目录"),
    /**
     * For RANGE and INTEREST the description extends the Chinese label, so getDescription and
     * getChineseName differ. For DISCRETE and FEE the two are identical.
     */
    RANGE("02","RANGE","区间","범위","区间值"),
    INTEREST("03","INTEREST","利率","금리","利率值"),
    FEE("04","FEE","费率","수수료","费率");
    
    /**
     * 定义枚举的属性
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;
    
    private ProductConditionTypeEnum(String code,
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
    
    /**
     * Chinese and English language types return those labels. KOREAN_LANGUAGE_TYPE and the default
     * branch share the Korean label, so an unlisted resolved type still yields koreanName.
     */
    public String getName(String languageType){
        switch (LanguageTypeEnum.getLanguageType(languageType)){
        case CHANISE_LANGUAGE_TYPE:
            return  this.chineseName;
        case ENGLIASH_LANGUAGE_TYPE:
            return  this.englishName;
        case KOREAN_LANGUAGE_TYPE:
        default:
            return  this.koreanName;
        }
    }
    
    public String getDescription() {
        return description;
    }
    
    /**
     * Compares only the code field. For example, "04" returns FEE, while "05" or an English name
     * such as "FEE" returns null.
     */
    public static ProductConditionTypeEnum getByCode(String code){
        for(ProductConditionTypeEnum value : ProductConditionTypeEnum.values()){
            if(StringUtil.equals(code, value.getCode())){
                return value;
            }
        }
        
        return null;
    }
    
    public static ProductConditionTypeEnum getByEnglishName(String englishName){
        for(ProductConditionTypeEnum value : ProductConditionTypeEnum.values()){
            if(StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }
        
        return null;
    }
    
    public static ProductConditionTypeEnum getByChineseName(String chineseName){
        for(ProductConditionTypeEnum value : ProductConditionTypeEnum.values()){
            if(StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }
        
        return null;
    }
    
    /**
     * Matches the Korean label exactly. The Chinese label or description passed here returns null.
     */
    public static ProductConditionTypeEnum getBykoreanName(String koreanName){
        for(ProductConditionTypeEnum value : ProductConditionTypeEnum.values()){
            if(StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }
        
        return null;
    }
    
}
