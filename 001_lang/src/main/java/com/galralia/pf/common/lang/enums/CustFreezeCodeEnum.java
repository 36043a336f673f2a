package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 通用客户冻结
 *
 */
public enum CustFreezeCodeEnum implements IEnum {

    /**
     * Each constant name repeats its six-digit code after FREEZE_. getByCode reads only the first
     * argument, so keep the name and that argument in step when adding or changing a code.
     */
    FREEZE_010101("010101", "USER_FRZ_IP_FOR_LOSS", "用户因挂失冻结IP", "用户因挂失冻结IP", "用户因挂失冻结IP"),
    /**
     * The English names are longer identifiers, not copies of the constant names. getByEnglishName
     * needs the full string, such as "BOPS_FRZ_ROLE_FOR_RUSH_REGISTER".
     */
    FREEZE_020202("020202", "BOPS_FRZ_ROLE_FOR_RUSH_REGISTER", "小二审核因他人抢注冻结ROLE", "小二审核因他人抢注冻结ROLE", "小二审核因他人抢注冻结ROLE"),
    FREEZE_020203("020203", "BOPS_FRZ_ROLE_FOR_CLOSE_USER", "小二因销户冻结ROLE", "小二因销户冻结ROLE", "小二因销户冻结ROLE");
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
    CustFreezeCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        // The fields are final and set once, so the getters always return the listed values.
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
     * @return CustFreezeCodeEnum 枚举值
     */
    public static CustFreezeCodeEnum getByCode(String code) {
        // The first match in declaration order wins, and no match returns null. Codes must stay
        // unique for this lookup to be unambiguous.
        for (CustFreezeCodeEnum value : CustFreezeCodeEnum.values()) {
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
     * @return CustFreezeCodeEnum 枚举值
     */
    public static CustFreezeCodeEnum getByEnglishName(String englishName) {
        for (CustFreezeCodeEnum value : CustFreezeCodeEnum.values()) {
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
     * @return CustFreezeCodeEnum 枚举值
     */
    public static CustFreezeCodeEnum getByChineseName(String chineseName) {
        for (CustFreezeCodeEnum value : CustFreezeCodeEnum.values()) {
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
     * @return CustFreezeCodeEnum 枚举值
     */
    public static CustFreezeCodeEnum getByKoeranName(String koeranName) {
        for (CustFreezeCodeEnum value : CustFreezeCodeEnum.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
