/*
 * Kinds of target a freeze can apply to: a participant or a participant role. Each has a one-digit
 * code and an English name equal to the constant name, and its Chinese label is reused as both
 * Korean name and description. Four static finders scan the two constants in declaration order
 * with StringUtil.equals and return null when nothing matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 冻结对象类型
 */
public enum FreezeTargetTypeEnum implements IEnum {

    /**
     * A constant added here needs a code and names that neither existing constant uses; otherwise
     * lookups would stop at whichever constant is declared earlier.
     */
    INVOLVED_PARTY("1", "INVOLVED_PARTY", "参与者", "参与者", "参与者"), 
    INVOLVED_PARTY_ROLE("2", "INVOLVED_PARTY_ROLE", "参与者角色", "参与者角色", "参与者角色"), 
   ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    /**
     * The first parameter, named status, becomes code. Every field is final.
     */
    private FreezeTargetTypeEnum(String status, String englishName, String chineseName, String koreanName,
                                 String description) {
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
     * For example, getByCode("2") checks INVOLVED_PARTY first, fails, and returns
     * INVOLVED_PARTY_ROLE; "01" matches neither and yields null.
     */
    public static FreezeTargetTypeEnum getByCode(String code) {
        for (FreezeTargetTypeEnum value : FreezeTargetTypeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static FreezeTargetTypeEnum getByEnglishName(String englishName) {
        for (FreezeTargetTypeEnum value : FreezeTargetTypeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static FreezeTargetTypeEnum getByChineseName(String chineseName) {
        for (FreezeTargetTypeEnum value : FreezeTargetTypeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * The Korean and Chinese names coincide for both constants, so this finder and
     * getByChineseName give the same result for any argument.
     */
    public static FreezeTargetTypeEnum getByKoeranName(String koeranName) {
        for (FreezeTargetTypeEnum value : FreezeTargetTypeEnum.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
