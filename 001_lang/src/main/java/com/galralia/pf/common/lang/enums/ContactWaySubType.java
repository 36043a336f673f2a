package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 联系子方式类别
 *
 */
public enum ContactWaySubType implements IEnum {
    /**
     * This is the only constant. Its code "11" has two digits, while ContactWayType uses
     * single-digit codes, so the two code sets do not overlap.
     */
    SECURE_MOBILE("11", "SECURE_MOBILE", "安全绑定手机", "安全绑定手机", "安全绑定手机");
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
    ContactWaySubType(String code, String englishName, String chineseName, String koreanName, String description) {
        // The fields are final and assigned once, so the getters always return the values from the
        // constant above.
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
     * @return ContactWaySubType 枚举值
     */
    public static ContactWaySubType getByCode(String code) {
        // With one constant, any code other than "11" ends the loop and returns null. Callers must
        // handle that null.
        for (ContactWaySubType value : ContactWaySubType.values()) {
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
     * @return ContactWaySubType 枚举值
     */
    public static ContactWaySubType getByEnglishName(String englishName) {
        for (ContactWaySubType value : ContactWaySubType.values()) {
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
     * @return ContactWaySubType 枚举值
     */
    public static ContactWaySubType getByChineseName(String chineseName) {
        for (ContactWaySubType value : ContactWaySubType.values()) {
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
     * @return ContactWaySubType 枚举值
     */
    public static ContactWaySubType getByKoeranName(String koeranName) {
        // The Korean name equals the Chinese name here, so this lookup matches the same Chinese
        // text that getByChineseName matches.
        for (ContactWaySubType value : ContactWaySubType.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
