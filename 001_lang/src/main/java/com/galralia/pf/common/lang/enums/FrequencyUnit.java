/*
 * Time units for frequencies (day, week, month, quarter, year), each coded by one capital letter
 * that also equals the constant's name. Lookups exist by code, by constant name and by Korean
 * name; there is no finder by English or Chinese name.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 频率
 */
public enum FrequencyUnit implements IEnum {
    /**
     * Constants are declared from the shortest period to the longest, so ordinal order also sorts
     * them by length of period.
     */
    D("D", "day", "天", "일", "天"), 
    W("W", "week", "周", "주", "周"), 
    M("M", "month", "月", "월", "月"), 
    Q("Q", "quarter", "季", "분기", "季"), 
    Y("Y", "year", "年", "년", "年"), 
    ;

    private String code;
    private String englishName;
    private String chineseName;
    private final String koreanName;
    private String description;

    private FrequencyUnit(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * equals is called on the constant's own code, so null input or lowercase input such as "m"
     * returns null, while "Q" returns Q.
     */
    public static FrequencyUnit getByCode(String code) {
        for (FrequencyUnit type : FrequencyUnit.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }
    
    /**
     * Compares against name() rather than code, but since each name equals its code, this and
     * getByCode return the same result for every input. Unlike valueOf, it returns null instead of
     * throwing for an unknown name.
     */
    public static FrequencyUnit getByName(String name) {
        for (FrequencyUnit type : FrequencyUnit.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    public static FrequencyUnit getByKoeranName(String koeranName) {
        for (FrequencyUnit value : FrequencyUnit.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
