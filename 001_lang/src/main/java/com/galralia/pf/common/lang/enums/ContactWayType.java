package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 联系方式类别
 *
 */
public enum ContactWayType implements IEnum {
    /**
     * Codes run from "1" to "5" in declaration order. Lookups return the first matching constant,
     * so a repeated code or name would hide every later constant that shares it.
     */
    MOBILE("1", "MOBILE", "手机", "手机", "手机"),
    PHONE("2", "PHONE", "固定电话", "固定电话", "固定电话"),
    EMAIL("3", "EMAIL", "电子邮箱", "电子邮箱", "电子邮箱"),
    POST_ADD("4", "POST_ADD", "邮寄地址", "邮寄地址", "邮寄地址"),
    POST_CODE("5", "POST_CODE", "邮编", "邮编", "邮编");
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
    ContactWayType(String code, String englishName, String chineseName, String koreanName, String description) {
        // The fields are final and set only here, so each constant keeps the values listed above
        // for its whole lifetime.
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
     * @return ContactWayType 枚举值
     */
    public static ContactWayType getByCode(String code) {
        // This returns null instead of throwing when no constant matches, so the caller must check
        // for an unknown code.
        for (ContactWayType value : ContactWayType.values()) {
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
     * @return ContactWayType 枚举值
     */
    public static ContactWayType getByEnglishName(String englishName) {
        for (ContactWayType value : ContactWayType.values()) {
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
     * @return ContactWayType 枚举值
     */
    public static ContactWayType getByChineseName(String chineseName) {
        for (ContactWayType value : ContactWayType.values()) {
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
     * @return ContactWayType 枚举值
     */
    public static ContactWayType getByKoeranName(String koeranName) {
        // The Korean name, Chinese name and description are the same text for every constant, so
        // getByKoeranName and getByChineseName resolve identical inputs.
        for (ContactWayType value : ContactWayType.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
