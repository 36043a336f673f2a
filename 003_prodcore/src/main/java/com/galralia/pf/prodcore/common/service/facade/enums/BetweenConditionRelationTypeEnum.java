/*
 * Defines the types of relation between conditions. There is only one type: a complex composing
 * condition with code 01. The constructor stores its code and labels once. Each static lookup
 * compares its argument with the matching field of that single constant. A lookup therefore
 * returns CMPX_CMPS_CND on a match and null otherwise.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 사이조건관계유형 ENUM코드
 */
public enum BetweenConditionRelationTypeEnum implements ProdcoreBaseEnum {

    /**
     * 복합구성조건
     */
    CMPX_CMPS_CND("01", "Complex Composing Condition", "复合构成条件", "복합구성조건", "복합구성조건");

    /**
     * The only value is "01". Any other code, for example "02", makes getByCode return null.
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    BetweenConditionRelationTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    public String getCode() {
        return this.code;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public String getChineseName() {
        return this.chineseName;
    }

    public String getKoreanName() {
        return this.koreanName;
    }

    public String getDescription() { return this.description; }

    /**
     * With one constant the loop runs once. If constants are added, the first match in declaration
     * order wins, so codes must stay unique for this lookup to be unambiguous.
     */
    public static BetweenConditionRelationTypeEnum getByCode(String code) {

        for (BetweenConditionRelationTypeEnum value : BetweenConditionRelationTypeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }

        return null;
    }

    public static BetweenConditionRelationTypeEnum getByEnglishName(String englishName) {

        for (BetweenConditionRelationTypeEnum value : BetweenConditionRelationTypeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }

        return null;
    }

    public static BetweenConditionRelationTypeEnum getByChineseName(String chineseName) {

        for (BetweenConditionRelationTypeEnum value : BetweenConditionRelationTypeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }

        return null;
    }

    /**
     * Compares against the Korean label in full. The description holds the same text but is never
     * compared.
     */
    public static BetweenConditionRelationTypeEnum getBykoreanName(String koreanName) {

        for (BetweenConditionRelationTypeEnum value : BetweenConditionRelationTypeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }

        return null;
    }
}
