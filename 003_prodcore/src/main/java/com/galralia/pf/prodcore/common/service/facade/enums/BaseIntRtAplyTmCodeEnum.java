/*
 * Enumerates the points in time at which a base interest rate is applied, each with a two-digit
 * code, English, Chinese and Korean labels and a combined description. Static lookups convert one
 * of those values back to a constant by walking values() in declaration order, comparing with
 * StringUtil.equals and returning the first hit. When nothing matches they return null, and no
 * lookup accepts the description text.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum BaseIntRtAplyTmCodeEnum implements ProdcoreBaseEnum {

    /**
     * Codes are not contiguous: "03" and "05" are absent, so getByCode("03") returns null even
     * though it falls between defined codes.
     */
    DEAL_OF_TIME("01", "Deal Of Time","交易时间（目前）","거래시점","交易时间(目前)[거래시점]"),
    OPENING_TIME("02", "Opening Time","开户时间","신규시점","开户时间[신규시점]"),
    EXPIRATION_TIME("04", "Expiration Time","到期时间","만기시점","到期时间[만기시점]"),
    UNIT_START_TIME("06", "Unit Start Time","单位间隔起点","단위구간시작시점","单位间隔起点[단위구간시작시점]"),
    UNIT_END_TIME("07", "Unit End Time","单位间隔结束","단위구간종료시점","单位间隔结束[단위구간종료시점]"),
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    /**
     * Parameters follow the order in which each constant lists its values: code, English, Chinese,
     * Korean, description.
     */
    BaseIntRtAplyTmCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Example: getByCode("06") returns UNIT_START_TIME; getByCode("6") returns null because the
     * code is matched as a whole string.
     */
    public static BaseIntRtAplyTmCodeEnum getByCode(String code) {
        for (BaseIntRtAplyTmCodeEnum value : BaseIntRtAplyTmCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())){
                return value;
            }
        }
        return null;
    }

    /**
     * Requires the full English label, so "Opening Time" returns OPENING_TIME and "Opening"
     * returns null.
     */
    public static BaseIntRtAplyTmCodeEnum getByEnglishName(String englishName) {
        for (BaseIntRtAplyTmCodeEnum value : BaseIntRtAplyTmCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }
        return null;
    }
    /**
     * The Chinese names all differ, so each one maps to exactly one constant.
     */
    public static BaseIntRtAplyTmCodeEnum getByChineseName(String chineseName) {
        for (BaseIntRtAplyTmCodeEnum value : BaseIntRtAplyTmCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }
        return null;
    }
    public static BaseIntRtAplyTmCodeEnum getBykoreanName(String koreanName) {
        for (BaseIntRtAplyTmCodeEnum value : BaseIntRtAplyTmCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }
        return null;
    }

}
