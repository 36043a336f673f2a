/*
 * Defines the fixed set of sales channels. Each constant carries a two-digit code, English,
 * Chinese and Korean labels, and a description. Static lookups map a stored code or a label back
 * to its constant. Each lookup scans values() in declaration order and returns null when nothing
 * matches, so callers must handle a null result.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 渠道枚举
 */
public enum ProductChannelEnum implements IEnum {
	
	/**
	 * Codes run from "01" to "04" and are unique, so getByCode can match at most one constant. In
	 * every constant the description repeats the Chinese label.
	 */
	WEB("01","WEB","网站","웹브라우저","网站"),
	APP("02","APP","应用","어플리케이션","应用"),
	PHONE("03","PHONE","电话","전화기","电话"),
	COUNTER("04","COUNTER","柜面","은행 창구","柜面");

	/**
	 * 定义枚举的属性
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProductChannelEnum(String code,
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
     * Compares the argument with each code through StringUtil.equals. For example, "03" returns
     * PHONE, while "3" or "PHONE" returns null.
     */
    public static ProductChannelEnum getByCode(String code){
        for(ProductChannelEnum value : ProductChannelEnum.values()){
            if(StringUtil.equals(code, value.getCode())){
                return value;
            }
        }

        return null;
    }

    public static ProductChannelEnum getByEnglishName(String englishName){
        for(ProductChannelEnum value : ProductChannelEnum.values()){
            if(StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }

        return null;
    }

    public static ProductChannelEnum getByChineseName(String chineseName){
        for(ProductChannelEnum value : ProductChannelEnum.values()){
            if(StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }

        return null;
    }
    
    /**
     * Matches on the Korean label only, so a channel's English name passed here returns null.
     */
    public static ProductChannelEnum getByKoeranName(String koreanName){
        for(ProductChannelEnum value : ProductChannelEnum.values()){
            if(StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }

        return null;
    }

}
