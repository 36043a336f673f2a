/*
 * Lists three kinds of constraint target object, each with a code, an English name, and Chinese,
 * Korean and description text. A code, English name or Chinese name resolves back to its constant
 * by a linear scan of values(). Every lookup returns null when no constant matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 限制条件对象类型
 */
public enum ProductCnstTargetObjTypeEnum implements IEnum {
	
	/**
	 * Within each constant the Chinese, Korean and description strings are identical, so passing a
	 * constant's Korean text to getByChineseName also finds that constant.
	 */
	BASIC_FEE_RATE("01","BASIC_FEE_RATE","基本费率型","基本费率型","基本费率型"),
	BASIC_INTEREST_RATE("02","BASIC_INTEREST_RATE","基本利率型","基本利率型","基本利率型"),
	PRODUCT_CONDITION("03","PRODUCT_CONDITION","产品条件型","产品条件型","产品条件型");
	
	/**
	 * 定义枚举的属性
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProductCnstTargetObjTypeEnum(String code,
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
     * Example: "02" yields BASIC_INTEREST_RATE, and a code outside "01" to "03" falls through to
     * null.
     */
    public static ProductCnstTargetObjTypeEnum getByCode(String code){
        for(ProductCnstTargetObjTypeEnum value : ProductCnstTargetObjTypeEnum.values()){
            if(StringUtil.equals(code, value.getCode())){
                return value;
            }
        }

        return null;
    }

    /**
     * Here englishName equals name() for every constant. This lookup therefore accepts the same
     * strings as valueOf, but it returns null instead of throwing IllegalArgumentException when
     * nothing matches.
     */
    public static ProductCnstTargetObjTypeEnum getByEnglishName(String englishName){
        for(ProductCnstTargetObjTypeEnum value : ProductCnstTargetObjTypeEnum.values()){
            if(StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }

        return null;
    }

    public static ProductCnstTargetObjTypeEnum getByChineseName(String chineseName){
        for(ProductCnstTargetObjTypeEnum value : ProductCnstTargetObjTypeEnum.values()){
            if(StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }

        return null;
    }

}
