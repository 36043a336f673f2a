package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 存款账户冻结原因
 *
 */
public enum DepositAccountFreezeReason implements IEnum {

    /**
     * DepositAccountUnfreezeReason uses the same codes "002", "007" and "008" and the same English
     * names. A code alone therefore does not say whether it is a freeze or an unfreeze; the enum
     * type carries that. The leading zeros are part of each code string.
     */
    JUSTICE("002", "JUSTICE", "司法冻结", "司法冻结", "司法冻结"),
    BAD_DEBT("007", "BAD_DEBT", "错帐冻结", "错帐冻结", "错帐冻结"),
    OTHER("008", "OTHER", "其他", "其他", "其他");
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
    DepositAccountFreezeReason(String code, String englishName, String chineseName, String koreanName, String description) {
        // The fields are final and assigned once, so the getters return the listed values.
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
     * @return DepositAccountFreezeReason 枚举值
     */
    public static DepositAccountFreezeReason getByCode(String code) {
        // This scans in declaration order and returns null when no code matches. The codes are not
        // contiguous, so a value between them, such as "003", also returns null.
        for (DepositAccountFreezeReason value : DepositAccountFreezeReason.values()) {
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
     * @return DepositAccountFreezeReason 枚举值
     */
    public static DepositAccountFreezeReason getByEnglishName(String englishName) {
        for (DepositAccountFreezeReason value : DepositAccountFreezeReason.values()) {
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
     * @return DepositAccountFreezeReason 枚举值
     */
    public static DepositAccountFreezeReason getByChineseName(String chineseName) {
        // Only the Chinese names differ from the unfreeze reasons, and OTHER uses the same name
        // "其他" as DepositAccountUnfreezeReason.OTHER.
        for (DepositAccountFreezeReason value : DepositAccountFreezeReason.values()) {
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
     * @return DepositAccountFreezeReason 枚举值
     */
    public static DepositAccountFreezeReason getByKoeranName(String koeranName) {
        for (DepositAccountFreezeReason value : DepositAccountFreezeReason.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
