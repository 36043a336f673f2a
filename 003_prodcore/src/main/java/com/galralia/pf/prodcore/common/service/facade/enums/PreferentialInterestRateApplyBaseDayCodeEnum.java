/*
 * Enumerates the two base days for applying a preferential interest rate, keyed by codes "01" and
 * "02", each with English, Chinese and Korean labels and a description per ProdcoreBaseEnum. The
 * static finders turn a stored code or label back into a constant by walking values() in
 * declaration order, stopping at the first match and returning null when none matches; each call
 * gets a fresh copy of the values array and scans at most both constants.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * PreferentialInterestRateApplyBaseDayCodeEnum Enum
 * 
 */
public enum PreferentialInterestRateApplyBaseDayCodeEnum implements ProdcoreBaseEnum {
    /**
     * Each constant's description equals its Korean name, so a Korean-label lookup and a
     * description read work on the same text.
     */
    NEW("01", "New", "开户", "신규일", "신규일"),
    EXPIRE("02", "Expire", "到期", "만기일", "만기일");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    private PreferentialInterestRateApplyBaseDayCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * With only two constants, any code other than "01" or "02", for example "03", returns null,
     * so callers reading stored codes need a null check.
     */
    public static PreferentialInterestRateApplyBaseDayCodeEnum getByCode(String code) {
        for (PreferentialInterestRateApplyBaseDayCodeEnum thisRecord : PreferentialInterestRateApplyBaseDayCodeEnum.values()) {
            if (StringUtil.equals(code, thisRecord.getCode())) {
                return thisRecord;
            }
        }
        return null;
    }

    public static PreferentialInterestRateApplyBaseDayCodeEnum getByEnglishName(String englishName) {
        for (PreferentialInterestRateApplyBaseDayCodeEnum thisRecord : PreferentialInterestRateApplyBaseDayCodeEnum.values()) {
            if (StringUtil.equals(englishName, thisRecord.getEnglishName())) {
                return thisRecord;
            }
        }
        return null;
    }

    public static PreferentialInterestRateApplyBaseDayCodeEnum getByChineseName(String chineseName) {
        for (PreferentialInterestRateApplyBaseDayCodeEnum thisRecord : PreferentialInterestRateApplyBaseDayCodeEnum.values()) {
            if (StringUtil.equals(chineseName, thisRecord.getChineseName())) {
                return thisRecord;
            }
        }
        return null;
    }

    /**
     * Named with a lower-case k, unlike getKoreanName; it matches against the Korean label, such
     * as 신규일 for NEW.
     */
    public static PreferentialInterestRateApplyBaseDayCodeEnum getBykoreanName(String koreanName) {
        for (PreferentialInterestRateApplyBaseDayCodeEnum thisRecord : PreferentialInterestRateApplyBaseDayCodeEnum.values()) {
            if (StringUtil.equals(koreanName, thisRecord.getKoreanName())) {
                return thisRecord;
            }
        }
        return null;
    }
}
