/*
 * Holds the month coefficient used with daily interest rates. The single constant THIRTY, with
 * code "01", carries the integer 30 alongside the same code, English key and label fields as the
 * other enums in this package. Lookups by code or name scan values() and return the match or null;
 * getValue then supplies the number. Unlike the label fields, value is not final, and setValue
 * overwrites it on the one shared enum instance, so every later caller sees the change.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 日利率月系数的枚举类
 * 
 */
public enum IntDailyRateMonthCoefficientEnum implements IEnum {

    /**
     * 30天
     */
    THIRTY("01", "THIRTY", "30天", "30일", "30天", 30);

    /**
     * 业务值
     */
    private final String code;

    /**
     * 英文名
     */
    private final String englishName;

    /**
     * 中文名
     */
    private final String chineseName;

    /**
     * 韩文名
     */
    private final String koreanName;

    /**
     * 描述
     */
    private final String description;

    /**
     * 系数值
     */
    private int value;

    /**
     * 构造函数
     * 
     * @param code 业务值
     * @param englishName 英文名
     * @param chineseName 中文名
     * @param koreanName 韩文名
     * @param description 描述
     * @param value 系数值
     */
    private IntDailyRateMonthCoefficientEnum(final String code, final String englishName, final String chineseName, final String koreanName, final String description,
                                             int value) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
        // value is the only field assigned here that is not final, so this sets just its starting
        // value.
        this.value = value;
    }

    /**
     * 获取业务值
     * 
     * @return 业务值
     */
    public String getCode() {
        return code;
    }

    /**
     * 英文名
     * 
     * @return 英文名
     */
    public String getEnglishName() {
        return englishName;
    }

    /**
     * 中文名
     * 
     * @return chineseName 中文名
     */
    public String getChineseName() {
        return chineseName;
    }

    /**
     * Returns "30일" for THIRTY, the one constant here whose Korean text differs from its Chinese
     * text.
     */
    public String getKoreanName() {
        return koreanName;
    }

    /**
     * 描述
     * 
     * @return description 描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gives 30 for THIRTY unless setValue has run; after that it returns the last value set.
     */
    public int getValue() {
        return value;
    }

    /**
     * There is no range check, so zero or a negative number is stored as given. Because enum
     * constants are singletons, setValue(31) makes getByCode("01").getValue() return 31 for all
     * later callers.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * 根据code获取枚举值
     * 
     * @param code 业务值
     * @return 枚举值
     */
    public static IntDailyRateMonthCoefficientEnum getByCode(final String code) {
        // With one constant the loop makes at most one comparison: "01" returns THIRTY, and any
        // other code returns null.
        for (IntDailyRateMonthCoefficientEnum value : IntDailyRateMonthCoefficientEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据英文名获取枚举值
     * 
     * @param englishName 英文名
     * @return 枚举值
     */
    public static IntDailyRateMonthCoefficientEnum getByEnglishName(final String englishName) {
        for (IntDailyRateMonthCoefficientEnum value : IntDailyRateMonthCoefficientEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据中文名获取枚举值
     * 
     * @param chineseName 中文名
     * @return 枚举值
     */
    public static IntDailyRateMonthCoefficientEnum getByChineseName(final String chineseName) {
        for (IntDailyRateMonthCoefficientEnum value : IntDailyRateMonthCoefficientEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据韩文名获取枚举值
     * 
     * @param koreanName 韩文名
     * @return 枚举值
     */
    public static IntDailyRateMonthCoefficientEnum getByKoeranName(final String koreanName) {
        // Compares against "30일", so getByKoeranName("30天") returns null even though
        // getByChineseName("30天") returns THIRTY.
        for (IntDailyRateMonthCoefficientEnum value : IntDailyRateMonthCoefficientEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
