/*
 * Enumerates three condition levels: PRODUCT, ARRAGEMENT and TRANSACTION. Each has a code,
 * English, Chinese and Korean labels, and a description. Four static finders scan values() in
 * declaration order. Each returns the first constant whose chosen field equals the argument under
 * StringUtil.equals, or null if none does.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 条件级别枚举
 */
public enum ProductConditionAgreeLevelEnum implements IEnum {
	
	/**
	 * The strings "01" to "03" are what getByCode expects. Passing the constant name instead of
	 * the code to getByCode returns null.
	 */
	PRODUCT("01","PRODUCT","产品级","상품","产品级"),
	/**
	 * This englishName matches the constant name exactly, spelling included.
	 * getByEnglishName("ARRAGEMENT") finds this constant, and any other spelling returns null.
	 */
	ARRAGEMENT("02","ARRAGEMENT","合约级","계약","合约级"),
	TRANSACTION("03","TRANSACTION","交易级","거래","交易级");
	
	/**
	 * 定义枚举的属性
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProductConditionAgreeLevelEnum(String code,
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
     * Each call walks a fresh copy of the values array, since values() returns a new array. With
     * three constants, that is at most three comparisons before the method returns null.
     */
    public static ProductConditionAgreeLevelEnum getByCode(String code){
        for(ProductConditionAgreeLevelEnum value : ProductConditionAgreeLevelEnum.values()){
            if(StringUtil.equals(code, value.getCode())){
                return value;
            }
        }

        return null;
    }

    public static ProductConditionAgreeLevelEnum getByEnglishName(String englishName){
        for(ProductConditionAgreeLevelEnum value : ProductConditionAgreeLevelEnum.values()){
            if(StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }

        return null;
    }

    public static ProductConditionAgreeLevelEnum getByChineseName(String chineseName){
        for(ProductConditionAgreeLevelEnum value : ProductConditionAgreeLevelEnum.values()){
            if(StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }

        return null;
    }
    
    /**
     * The Korean labels differ across the three constants, so at most one constant can match the
     * argument.
     */
    public static ProductConditionAgreeLevelEnum getByKoeranName(String koreanName){
       for(ProductConditionAgreeLevelEnum value : ProductConditionAgreeLevelEnum.values()){
           if(StringUtil.equals(koreanName, value.getKoreanName())){
               return value;
           }
       }

       return null;
   }

}
