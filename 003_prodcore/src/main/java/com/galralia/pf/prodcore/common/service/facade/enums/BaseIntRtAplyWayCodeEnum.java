/*
 * Enumerates how a base interest rate is applied, fixed or floating, each with a one-character
 * code, English, Chinese and Korean labels and a description. Static lookups scan values() in
 * declaration order with StringUtil.equals and return the first matching constant, or null when
 * none matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum BaseIntRtAplyWayCodeEnum implements ProdcoreBaseEnum {

    /**
     * Codes here are single digits, unlike the two-digit codes of the sibling enums in this
     * package.
     */
    FIX("1", "Fix","固定","고정","고정"),
    /**
     * The English name is "Variable", so getByEnglishName("Variable") returns FLOATING while
     * "Floating" returns null.
     */
    FLOATING("2", "Variable","变动","변동","변동");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    BaseIntRtAplyWayCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Matches the whole code string: "1" returns FIX, but "01" returns null.
     */
    public static BaseIntRtAplyWayCodeEnum getByCode(String code) {
        for (BaseIntRtAplyWayCodeEnum value : BaseIntRtAplyWayCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())){
                return value;
            }
        }
        return null;
    }

    public static BaseIntRtAplyWayCodeEnum getByEnglishName(String englishName) {
        for (BaseIntRtAplyWayCodeEnum value : BaseIntRtAplyWayCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }
        return null;
    }
    public static BaseIntRtAplyWayCodeEnum getByChineseName(String chineseName) {
        for (BaseIntRtAplyWayCodeEnum value : BaseIntRtAplyWayCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }
        return null;
    }
    /**
     * The Korean name equals the description for both constants, so description text also resolves
     * here.
     */
    public static BaseIntRtAplyWayCodeEnum getBykoreanName(String koreanName) {
        for (BaseIntRtAplyWayCodeEnum value : BaseIntRtAplyWayCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }
        return null;
    }
}
