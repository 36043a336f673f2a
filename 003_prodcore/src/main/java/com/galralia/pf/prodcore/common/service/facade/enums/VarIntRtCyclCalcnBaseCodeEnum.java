/*
 * Names the day a variable interest-rate cycle is calculated from: the corresponding, first or
 * last day, under codes "01" to "03", each with English, Chinese and Korean names and a
 * description. The constructor fills five final fields, and the getters read them. The getBy
 * methods scan values() in declaration order and return the first match, or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <b> 가변금리주기계산기준코드</b> 
 * 
 */
public enum VarIntRtCyclCalcnBaseCodeEnum implements ProdcoreBaseEnum {

    /**
     * The Chinese name and the description of this constant both end with a space, which is part
     * of what getByChineseName compares.
     */
    CORRESP_DAY("01", "Corresponding Day", "應當日 ", "응당일", "應當日 "),
    /**
     * In this constant and the next, the description repeats the Chinese name exactly.
     */
    FIRST_DAY("02", "First Day", "初日", "초일","初日"),
    LAST_DAY("03", "Last Day", "末日","말일","末日"),
    
    ;
    /**
     * This two-digit key is compared by getByCode, and each constant has a different one.
     */
    private final String code;

    private final String englishName;

    private final String chineseName;

    private final String koreanName;

    private final String description;

    
    VarIntRtCyclCalcnBaseCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Returns the first constant whose code matches, or null; for example, "03" gives LAST_DAY.
     */
    public static VarIntRtCyclCalcnBaseCodeEnum getByCode(String code) {
        for (VarIntRtCyclCalcnBaseCodeEnum value : VarIntRtCyclCalcnBaseCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static VarIntRtCyclCalcnBaseCodeEnum getByEnglishName(String englishName) {
        for (VarIntRtCyclCalcnBaseCodeEnum value : VarIntRtCyclCalcnBaseCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static VarIntRtCyclCalcnBaseCodeEnum getByChineseName(String chineseName) {
        for (VarIntRtCyclCalcnBaseCodeEnum value : VarIntRtCyclCalcnBaseCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Matches only the Korean name; for example, passing the Korean text of FIRST_DAY returns
     * FIRST_DAY, while an English name passed here returns null.
     */
    public static VarIntRtCyclCalcnBaseCodeEnum getBykoreanName(String koreanName) {
        for (VarIntRtCyclCalcnBaseCodeEnum value : VarIntRtCyclCalcnBaseCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
    

}
