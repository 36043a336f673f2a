/*
 * Gender values with single-digit codes "1", "2", "0" and "9" and English names equal to the
 * constant names, with the Chinese text reused as Korean name and description. Four static finders
 * scan values() with StringUtil.equals and return the first match or null.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 性别
 */
public enum GenderEnum implements IEnum {

    MALE("1", "MALE", "男", "男", "男"), 
    FEMALE("2", "FEMALE", "女", "女", "女"), 
    /**
     * UNKNOWN is declared after MALE and FEMALE, so its ordinal is 2 while its code is "0". Code
     * order and ordinal order differ here, so an ordinal cannot stand in for a code.
     */
    UNKNOWN("0", "UNKNOWN", "未知的性别", "未知的性别", "未知的性别"), 
    UNSPECIFIED("9", "UNSPECIFIED", "未说明性别", "未说明性别", "未说明性别"), 
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    /**
     * The first parameter, named status, becomes code. All fields are final.
     */
    private GenderEnum(String status, String englishName, String chineseName, String koreanName, String description) {
        this.code = status;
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
     * For example, getByCode("9") fails against MALE, FEMALE and UNKNOWN before returning
     * UNSPECIFIED on the fourth step, while "09" matches nothing and gives null.
     */
    public static GenderEnum getByCode(String code) {
        for (GenderEnum value : GenderEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static GenderEnum getByEnglishName(String englishName) {
        for (GenderEnum value : GenderEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static GenderEnum getByChineseName(String chineseName) {
        for (GenderEnum value : GenderEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Every Korean name repeats the Chinese name, so this finder returns the same result as
     * getByChineseName for any argument.
     */
    public static GenderEnum getByKoeranName(String koeranName) {
        for (GenderEnum value : GenderEnum.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
