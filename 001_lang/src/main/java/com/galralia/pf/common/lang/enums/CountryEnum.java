package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 国家
 *
 */
public enum CountryEnum implements IEnum {
    /**
     * This is the only constant in these enums whose Korean name differs from its Chinese name.
     * getByKoeranName needs the Korean text, and the Chinese text matches only through
     * getByChineseName.
     */
    CHINA("CHN", "CHINA", "中国", "중국", "中国");

    /**
     * 代码
     */
    private final String code;
    /**
     * 英文名称
     */
    private final String englishName;
    /**
     * 中文名称
     */
    private final String chineseName;
    /**
     * 韩语名称
     */
    private final String koreanName;
    /**
     * 备注描述
     */
    private final String description;

    /**
     * 枚举
     *
     * @param code        代码
     * @param englishName 英文名称
     * @param chineseName 中文名称
     * @param koreanName  韩语名称
     * @param description 描述说明
     */
    CountryEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        // The fields are final and assigned once, so the getters return the values listed for the
        // constant.
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    /**
     * 获取代码
     *
     * @return String 代码
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * 获取英文名称
     *
     * @return String 英文名称
     */
    @Override
    public String getEnglishName() {
        return englishName;
    }

    /**
     * 获取中文名称
     *
     * @return String 中文名称
     */
    @Override
    public String getChineseName() {
        return chineseName;
    }

    /**
     * 获取韩语名称
     *
     * @return String 韩语名称
     */
    @Override
    public String getKoreanName() {
        return koreanName;
    }

    /**
     * 获取描述
     *
     * @return String 描述
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * 根据代码获取枚举
     *
     * @param code String 代码
     * @return CountryEnum 枚举值
     */
    public static CountryEnum getByCode(String code) {
        // The code is the three-letter string "CHN". Any other code is checked against the single
        // constant and returns null.
        for (CountryEnum value : CountryEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据英文名称获取枚举
     *
     * @param englishName String 英文名称
     * @return CountryEnum 枚举值
     */
    public static CountryEnum getByEnglishName(String englishName) {
        // Matching uses "CHINA" exactly as written. With one constant, every other input yields
        // null.
        for (CountryEnum value : CountryEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据中文名称获取枚举
     *
     * @param chineseName String 中文名称
     * @return CountryEnum 枚举值
     */
    public static CountryEnum getByChineseName(String chineseName) {
        for (CountryEnum value : CountryEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据韩语名称获取枚举
     *
     * @param koeranName String 韩语名称
     * @return CountryEnum 枚举值
     */
    public static CountryEnum getByKoeranName(String koeranName) {
        for (CountryEnum value : CountryEnum.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
