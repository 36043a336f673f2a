/*
 * Enumerates seven value types for a condition detail: amount, date, frequency, number, ratio,
 * yes/no and list. Each has a code, labels in three languages and a description. getName picks one
 * label for a language-type string resolved through LanguageTypeEnum. Static finders scan values()
 * to turn a code or a label back into a constant, returning null on no match.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 条件取值类型枚举
 */
public enum ProductConditionDetailTypeEnum implements IEnum {
    /**
     * Constant names are single letters, while englishName holds the full word. As a result,
     * valueOf("AMOUNT") throws, getByEnglishName("AMOUNT") returns A, and getByEnglishName("A")
     * returns null.
     */
    A("01","AMOUNT","金额","금액","金额"),
    D("02","DATE","日期","날자","日期"),
    F("03","FREQUENCY","周期","주기","周期"),
    N("04","NUMBER","数字","숫자","数字"),
    R("05","RATIO","率","율","率"),
    /**
     * This English name is "Y/N" with a slash, and callers must pass exactly that string to
     * getByEnglishName.
     */
    Y("06","Y/N","是否","여부","是否"),
    L("07","LIST","目录条件","목록","目录条件");
    
    /**
     * 定义枚举的属性
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;
    
    private ProductConditionDetailTypeEnum(String code,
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
     * Resolves the string with LanguageTypeEnum.getLanguageType. The Chinese and English language
     * types return those labels. KOREAN_LANGUAGE_TYPE, and any other constant the resolver
     * produces, falls to the default and returns koreanName.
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
     * Codes run from "01" to "07" with no gaps. For example, "05" returns R and "08" returns null.
     */
    public static ProductConditionDetailTypeEnum getByCode(String code){
        for(ProductConditionDetailTypeEnum value : ProductConditionDetailTypeEnum.values()){
            if(StringUtil.equals(code, value.getCode())){
                return value;
            }
        }
        
        return null;
    }
    
    public static ProductConditionDetailTypeEnum getByEnglishName(String englishName){
        for(ProductConditionDetailTypeEnum value : ProductConditionDetailTypeEnum.values()){
            if(StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }
        
        return null;
    }
    
    public static ProductConditionDetailTypeEnum getByChineseName(String chineseName){
        for(ProductConditionDetailTypeEnum value : ProductConditionDetailTypeEnum.values()){
            if(StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }
        
        return null;
    }
    
    public static ProductConditionDetailTypeEnum getBykoreanName(String koreanName){
        for(ProductConditionDetailTypeEnum value : ProductConditionDetailTypeEnum.values()){
            if(StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }
        
        return null;
    }
    
}
