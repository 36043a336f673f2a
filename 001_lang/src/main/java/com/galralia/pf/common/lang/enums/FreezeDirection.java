/*
 * Freeze directions (debt only, credit only, or both), coded "001" to "003", with English phrases,
 * Chinese and Korean labels, and a description. code, englishName, chineseName and description
 * have public setters. Each constant is a single shared instance, so a setter call changes what
 * every holder of that constant and every later lookup sees. Lookups scan values() with
 * StringUtil.equals and return null on no match.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 冻结方向
 */
public enum FreezeDirection implements IEnum {

    /**
     * English names are lowercase phrases with spaces, so getByEnglishName needs exactly "debt
     * freeze", not "DEBT_FREEZE".
     */
    DEBT_FREEZE("001", "debt freeze", "借记冻结", "借记冻结", "借记冻结"), 
    CREDIT_FREEZE("002", "credit freeze", "贷记冻结", "贷记冻结", "贷记冻结"), 
    DEBT_CREDIT_FREEZE("003", "debt and credit freeze", "借贷冻结", "借贷冻结", "借贷冻结") 
   ;

    private String code;
    private String englishName;
    private String chineseName;
    private final String koreanName;
    private String description;

    /**
     * koreanName is final and has no setter, so it is the only field guaranteed to keep its
     * constructor value for the life of the class.
     */
    private FreezeDirection(String code, String englishName, String chineseName, String koreanName, String description) {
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

    /**
     * A new code takes effect in getByCode at once. For example, after DEBT_FREEZE.setCode("009"),
     * getByCode("001") returns null and getByCode("009") returns DEBT_FREEZE.
     */
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    @Override
    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    @Override
    public String getKoreanName() {
        return koreanName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The scan stops at the first match, so if setters ever gave two constants the same code, the
     * one declared earlier wins.
     */
    public static FreezeDirection getByCode(String code) {
        for (FreezeDirection value : FreezeDirection.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static FreezeDirection getByEnglishName(String englishName) {
        for (FreezeDirection value : FreezeDirection.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static FreezeDirection getByChineseName(String chineseName) {
        for (FreezeDirection value : FreezeDirection.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    public static FreezeDirection getByKoeranName(String koeranName) {
        for (FreezeDirection value : FreezeDirection.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
