package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 存款账户解冻原因
 *
 */
public enum DepositAccountUnfreezeReason implements IEnum {

    /**
     * The codes and English names match DepositAccountFreezeReason exactly. Converting between the
     * two enums by code or English name maps each reason to its counterpart. The leading zeros
     * belong to the code string.
     */
    JUSTICE("002", "JUSTICE", "司法解冻", "司法解冻", "司法解冻"),
    BAD_DEBT("007", "BAD_DEBT", "错帐解冻", "错帐解冻", "错帐解冻"),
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
    DepositAccountUnfreezeReason(String code, String englishName, String chineseName, String koreanName, String description) {
        // The fields are final and set only here, so each constant keeps its listed values.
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
     * @return DepositAccountUnfreezeReason 枚举值
     */
    public static DepositAccountUnfreezeReason getByCode(String code) {
        // The codes are not contiguous, so a value such as "003" returns null, and callers must
        // handle a null result.
        for (DepositAccountUnfreezeReason value : DepositAccountUnfreezeReason.values()) {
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
     * @return DepositAccountUnfreezeReason 枚举值
     */
    public static DepositAccountUnfreezeReason getByEnglishName(String englishName) {
        for (DepositAccountUnfreezeReason value : DepositAccountUnfreezeReason.values()) {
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
     * @return DepositAccountUnfreezeReason 枚举值
     */
    public static DepositAccountUnfreezeReason getByChineseName(String chineseName) {
        // The Chinese names end in 解冻 where the freeze reasons end in 冻结. The exception is OTHER,
        // whose name 其他 is identical in both enums, so the Chinese name alone does not show which
        // enum it came from.
        for (DepositAccountUnfreezeReason value : DepositAccountUnfreezeReason.values()) {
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
     * @return DepositAccountUnfreezeReason 枚举值
     */
    public static DepositAccountUnfreezeReason getByKoeranName(String koeranName) {
        for (DepositAccountUnfreezeReason value : DepositAccountUnfreezeReason.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
