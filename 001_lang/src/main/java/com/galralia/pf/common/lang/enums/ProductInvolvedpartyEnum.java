/*
 * Enumerates three parties tied to a product: owner, manager and seller. Each has a code, labels
 * in three languages and a description. A code or a label maps back to its constant by scanning
 * values() in declaration order, and every lookup returns null when no constant matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品当事人枚举
 */
public enum ProductInvolvedpartyEnum implements IEnum {
	
	/**
	 * Codes "01" to "03" and all three kinds of label are distinct across the constants, so each
	 * lookup can match at most one constant. In each constant the description repeats the Chinese
	 * label.
	 */
	OWNER("01","OWNER","所有者","소유자","所有者"),
	MANAGER("02","MANAGER","管理者","관리자","管理者"),
	SELLER("03","SELLER","销售者","판매자","销售者");
	
	/**
	 * 定义枚举的属性
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProductInvolvedpartyEnum(String code,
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
     * Example: "03" returns SELLER and "04" returns null, so callers must check the result before
     * dereferencing it.
     */
    public static ProductInvolvedpartyEnum getByCode(String code){
        for(ProductInvolvedpartyEnum value : ProductInvolvedpartyEnum.values()){
            if(StringUtil.equals(code, value.getCode())){
                return value;
            }
        }

        return null;
    }

    /**
     * Here englishName equals the constant name for every constant. For valid names this returns
     * the same constant as valueOf, but for unknown ones it returns null rather than throwing.
     */
    public static ProductInvolvedpartyEnum getByEnglishName(String englishName){
        for(ProductInvolvedpartyEnum value : ProductInvolvedpartyEnum.values()){
            if(StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }

        return null;
    }

    public static ProductInvolvedpartyEnum getByChineseName(String chineseName){
        for(ProductInvolvedpartyEnum value : ProductInvolvedpartyEnum.values()){
            if(StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }

        return null;
    }

    /**
     * Only koreanName is compared, so an English name such as "OWNER" passed here returns null.
     */
    public static ProductInvolvedpartyEnum getBykoreanName(String koreanName){
        for(ProductInvolvedpartyEnum value : ProductInvolvedpartyEnum.values()){
            if(StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }

        return null;
    }

}
