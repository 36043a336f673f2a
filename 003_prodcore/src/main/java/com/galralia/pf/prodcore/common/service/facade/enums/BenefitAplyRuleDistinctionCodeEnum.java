/*
 * Defines the codes that say how benefit rules are combined or compared. They cover aggregations
 * (minimum, maximum, average, sum), priority and multiply, the logical operators, and comparisons
 * such as less or equal. Each constant holds a two-digit code, three language labels, a
 * description and an upper-case symbol token. The static lookups scan constants in declaration
 * order and return the first match or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 우대적용규칙구분코드 ENUM코드
 */
public enum BenefitAplyRuleDistinctionCodeEnum implements ProdcoreBaseEnum {

    /**
     * MIN[최소]
     */
    MIN("01", "Minimum", "最少", "MIN", "最少[MIN]", "MIN"),

    /**
     * MAX[최대]
     */
    MAX("02", "Maximum", "最大", "MAX", "最大[MAX]", "MAX"),

    /**
     * AVG[평균]
     */
    AVG("03", "Average", "平均", "AVG", "平均[AVG]", "AVG"),

    /**
     * 04.SUM(合计[SUM])
     */
    SUM("04", "Sum", "合计", "SUM", "合计[SUM]", "SUM"),

    /**
     * 05.PRIRTY(优先级[PRIORITY])
     */
    PRIRTY("05", "Priority", "优先级", "PRIORITY", "优先级[PRIORITY]", "PRIORITY"),

    /**
     * 06.MULTIPLY(乘[MULTIPLY])
     */
    MULTIPLY("06", "Multiply", "乘", "MULTIPLY", "乘[MULTIPLY]", "MULTIPLY"),

    /**
     * 07.AND(과)
     */
    AND("07", "And", "和", "AND", "和[AND]", "AND"),

    /**
     * 08.OR(또는)
     */
    OR("08", "Or", "或", "OR", "或[OR]", "OR"),

    /**
     * 09.NOT(아닌)
     */
    NOT("09", "Not", "不", "NOT", "不[NOT]", "NOT"),

    /**
     * 10.Match(통합)
     */
    MATCH("10", "Match", "", "Match", "Match", "MATCH"),

    /**
     * 11.Less([미만])
     */
    LESS("11", "Less", "", "Less", "Less", "LESS"),

    /**
     * 12.More(초과)
     */
    MORE("12", "More", "", "More", "More", "MORE"),

    /**
     * 13.Equal(일치)
     */
    EQUAL("13", "Equal", "", "Equal", "Equal", "EQUAL"),

    /**
     * 14.Not Equal(불일치)
     */
    NOT_EQUAL("14", "Not Equal", "", "Not Equal", "Not Equal", "NOT_EQUAL"),

    /**
     * 15.Less Equal(이하)
     */
    LESS_EQUAL("15", "Less Equal", "", "Less Equal", "Less Equal", "LESS_EQUAL"),

    /**
     * 16.More Equal(이상)
     */
    MORE_EQUAL("16", "More Equal", "", "More Equal", "More Equal", "MORE_EQUAL");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;
    /**
     * Upper-case token for each constant. For example, PRIRTY carries "PRIORITY" and NOT_EQUAL
     * carries "NOT_EQUAL". No static lookup in this enum searches by it.
     */
    private final String symbol;

    /**
     * The arguments come in this order: code, English, Chinese, Korean, description, symbol. All
     * six are plain Strings, so swapping two of them compiles without error but changes what the
     * lookups match.
     */
    BenefitAplyRuleDistinctionCodeEnum(String code, String englishName, String chineseName, String koreanName, String description, String symbol) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
        this.symbol = symbol;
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

    public String getSymbol() { return this.symbol; }

    /**
     * Codes 01 through 16 are contiguous and unique, so each one maps to exactly one constant. For
     * example, "10" returns MATCH after ten comparisons, and "17" returns null.
     */
    public static BenefitAplyRuleDistinctionCodeEnum getByCode(String code) {

        for (BenefitAplyRuleDistinctionCodeEnum value : BenefitAplyRuleDistinctionCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }

        return null;
    }

    public static BenefitAplyRuleDistinctionCodeEnum getByEnglishName(String englishName) {

        for (BenefitAplyRuleDistinctionCodeEnum value : BenefitAplyRuleDistinctionCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }

        return null;
    }

    /**
     * MATCH through MORE_EQUAL all have an empty Chinese name. A query equal to that value returns
     * MATCH, the first of them, so the later six cannot be found this way.
     */
    public static BenefitAplyRuleDistinctionCodeEnum getByChineseName(String chineseName) {

        for (BenefitAplyRuleDistinctionCodeEnum value : BenefitAplyRuleDistinctionCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }

        return null;
    }

    /**
     * For codes 01–09 the Korean label is upper-case English text. For 10–16 it is mixed-case
     * English, for example "Not Equal" rather than the symbol NOT_EQUAL.
     */
    public static BenefitAplyRuleDistinctionCodeEnum getBykoreanName(String koreanName) {

        for (BenefitAplyRuleDistinctionCodeEnum value : BenefitAplyRuleDistinctionCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }

        return null;
    }
}
