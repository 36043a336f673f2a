/*
 * Fixed set of fee settlement timings (real-time, taken in advance, collected afterwards), each
 * with a two-digit code, names in three languages and a description. Each of the four static
 * finders walks values() from the first constant and returns the first one whose field matches
 * under StringUtil.equals, falling back to null.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

public enum FeeSettleTypeEnum implements IEnum {

    /**
     * Declaration order fixes both the ordinal and the order in which lookups scan. The codes "01"
     * to "03" follow that order, so for every constant here the ordinal plus one equals the
     * numeric code.
     */
    REALTIME_SETTLEMENT("01", "REALTIME_SETTLEMENT", "实时", "실시간", "实时"), 
    INADVANCE_SETTLEMENT("02", "INADVANCE_SETTLEMENT", "先取", "선취", "先取"), 
    DELAYED_SETTLEMENT("03", "DELAYED_SETTLEMENT", "后收", "후취", "后收");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    /**
     * The first parameter, named status, becomes code. All fields are final, so a constant's
     * values stay as constructed.
     */
    private FeeSettleTypeEnum(String status, String englishName, String chineseName, String koreanName, String description) {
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
     * Matching is on exact text, so "02" returns INADVANCE_SETTLEMENT but "2" returns null;
     * callers must pass the zero-padded form.
     */
    public static FeeSettleTypeEnum getByCode(String code) {
        for (FeeSettleTypeEnum value : FeeSettleTypeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static FeeSettleTypeEnum getByEnglishName(String englishName) {
        for (FeeSettleTypeEnum value : FeeSettleTypeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static FeeSettleTypeEnum getByChineseName(String chineseName) {
        for (FeeSettleTypeEnum value : FeeSettleTypeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * No two constants share a Korean name, so the scan can only ever stop on the one constant
     * carrying the given name.
     */
    public static FeeSettleTypeEnum getByKoeranName(String koeranName) {
        for (FeeSettleTypeEnum value : FeeSettleTypeEnum.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
