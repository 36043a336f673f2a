/*
 * Maps a tier calculation method code, "01" to "03", to English, Chinese and Korean names and a
 * description, and back again. The getBy lookups scan the constants for a matching field and
 * return null when nothing matches. getName instead picks one of the three names from a
 * language-type string that it first resolves through LanguageTypeEnum.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * <!-- 티어적용계산방법코드 --> 
 */
public enum TierAplyCalcnWayCodeEnum implements ProdcoreBaseEnum {

    FULL_CALCULATION("01", "Specific Tier Apply", "特定阶层使用", "특정계층사용", "Use Specific Tier Value"),
    /**
     * The Chinese name of this constant ends with a space, and that space is part of the value
     * getByChineseName compares against.
     */
    DIFFERENCE_CALCULATION("02", "Multi Tier Apply", "多层使用 ", "다계층사용", "Use Multiple Tier Value"),
    /**
     * Unlike the two constants above, this one repeats its Korean name as its description.
     */
    MULTI_TIER_DESCENDING("03", "Multi Tier Descending", "多层降序使用", "다계층내림차순사용","다계층내림차순사용"), 
    ;

    /**
     * This two-digit string is the key for getByCode, and the three codes are distinct.
     */
    private final String code;

    private final String englishName;

    private final String chineseName;

    private final String koreanName;

    private final String description;

    
    TierAplyCalcnWayCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getEnglishName() {
        return this.englishName;
    }

    @Override
    public String getChineseName() {
        return this.chineseName;
    }

    @Override
    public String getKoreanName() {
        return this.koreanName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * A linear scan in declaration order returns the first constant whose code matches, or null
     * otherwise; for example, "03" gives MULTI_TIER_DESCENDING while "04" gives null.
     */
    public static TierAplyCalcnWayCodeEnum getByCode(String code) {
        for (TierAplyCalcnWayCodeEnum value : TierAplyCalcnWayCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static TierAplyCalcnWayCodeEnum getByEnglishName(String englishName) {
        for (TierAplyCalcnWayCodeEnum value : TierAplyCalcnWayCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static TierAplyCalcnWayCodeEnum getByChineseName(String chineseName) {
        for (TierAplyCalcnWayCodeEnum value : TierAplyCalcnWayCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    public static TierAplyCalcnWayCodeEnum getBykoreanName(String koreanName) {
        for (TierAplyCalcnWayCodeEnum value : TierAplyCalcnWayCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
    

    /**
     * Returns the name in the given language; Korean when the language is neither Chinese nor English.
     * 
     * @param languageType
     * @return 
     */
    public String getName(String languageType) {
        // The language string is first turned into a LanguageTypeEnum constant, and only its
        // Chinese and English cases get their own branch. The description is never returned from
        // this method.
        switch (LanguageTypeEnum.getLanguageType(languageType)) {
            case CHANISE_LANGUAGE_TYPE:
                return chineseName;
            case ENGLIASH_LANGUAGE_TYPE:
                return englishName;
            default:
                return koreanName;
        }
    }
}
