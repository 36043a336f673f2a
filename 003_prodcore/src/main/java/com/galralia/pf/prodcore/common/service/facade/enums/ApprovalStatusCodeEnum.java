/*
 * Enumerates approval states, each holding a two-digit code, English, Chinese and Korean labels
 * and a description, with static lookups from one of those values back to its constant. Every
 * lookup scans values() in declaration order, compares with StringUtil.equals and returns the
 * first match, or null when nothing matches, so callers must check for null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ApprovalStatusCodeEnum implements ProdcoreBaseEnum {

    WAITING("01", "Waiting approval","","승인대기","승인대기"),
    ACCEPT("02", "Accept approval","","승인완료","승인완료"),
    REJECT("03", "Reject approval","","승인거절","승인거절"),
    ;
    /**
     * Two-digit code that identifies the state; getByCode("02") returns ACCEPT.
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;


    /**
     * Arguments come in the order code, English, Chinese, Korean, description, matching how each
     * constant above lists its values.
     */
    ApprovalStatusCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * An unknown code such as "04" yields null rather than an exception.
     */
    public static ApprovalStatusCodeEnum getByCode(String code) {
        for (ApprovalStatusCodeEnum value : ApprovalStatusCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())){
                return value;
            }
        }
        return null;
    }

    public static ApprovalStatusCodeEnum getByEnglishName(String englishName) {
        for (ApprovalStatusCodeEnum value : ApprovalStatusCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }
        return null;
    }
    /**
     * When several constants share one Chinese name, the earliest declared is returned and the
     * others cannot be reached through this lookup.
     */
    public static ApprovalStatusCodeEnum getByChineseName(String chineseName) {
        for (ApprovalStatusCodeEnum value : ApprovalStatusCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }
        return null;
    }
    public static ApprovalStatusCodeEnum getBykoreanName(String koreanName) {
        for (ApprovalStatusCodeEnum value : ApprovalStatusCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }
        return null;
    }

}
