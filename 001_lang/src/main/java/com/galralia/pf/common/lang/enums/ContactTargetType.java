package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 联系方式联络目标类型
 *
 */
public enum ContactTargetType implements IEnum {
    /**
     * Codes are single-digit strings starting at "1". Each lookup returns the first constant in
     * this order whose field matches, so codes and names must stay unique across constants.
     */
    INVOLVED_PARTY("1", "INVOLVED_PARTY", "参与者", "参与者", "参与者"),
    INVOLVED_PARTY_ROLE("2", "INVOLVED_PARTY_ROLE", "参与者角色", "参与者角色", "参与者角色"),
    CONTACT_PERSON("3", "CONTACT_PERSON", "联系人", "联系人", "联系人");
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
    ContactTargetType(String code, String englishName, String chineseName, String koreanName, String description) {
        // All five fields are final and set only here, so every getter returns the value given in
        // the constant list above.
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
     * @return ContactTargetType 枚举值
     */
    public static ContactTargetType getByCode(String code) {
        // values() returns a new array on each call, so this scans all three constants every time.
        // When nothing matches, the loop ends and the method returns null.
        for (ContactTargetType value : ContactTargetType.values()) {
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
     * @return ContactTargetType 枚举值
     */
    public static ContactTargetType getByEnglishName(String englishName) {
        for (ContactTargetType value : ContactTargetType.values()) {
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
     * @return ContactTargetType 枚举值
     */
    public static ContactTargetType getByChineseName(String chineseName) {
        for (ContactTargetType value : ContactTargetType.values()) {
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
     * @return ContactTargetType 枚举值
     */
    public static ContactTargetType getByKoeranName(String koeranName) {
        // The Chinese name, Korean name and description are the same text for every constant here,
        // so this lookup and getByChineseName accept the same strings.
        for (ContactTargetType value : ContactTargetType.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
