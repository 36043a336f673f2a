/*
 * Defines the kinds of benefit group rule set: benefit interest, fee discount, service, provide
 * condition and benefit group apply rules. Each kind has a code, three language labels and a
 * description. Lookups by code or label walk the constants in declaration order. They return the
 * first match, or null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 우대그룹유형구분코드 ENUM코드
 */
public enum BenefitGroupTypeDistinctionCodeEnum implements ProdcoreBaseEnum {

    /**
     * 우대금리 적용규칙
     */
    BNFT_INT_APLY_RULE("01", "Benefit Interest Apply Rule", "Benefit Interest Apply Rule", "우대금리 적용규칙", "우대금리 적용규칙"),

    /**
     * 수수료할인 적용규칙
     */
    FEE_DC_APLY_RULE("02", "Fee Discount Apply Rule", "Fee Discount Apply Rule", "수수료할인 적용규칙", "수수료할인 적용규칙"),

    /**
     * 서비스 적용규칙
     */
    SERVICE_APLY_RULE("03", "Service Apply Rule", "Service Apply Rule", "서비스 적용규칙", "서비스 제공조건"),

    /**
     * 04.Provide Condition[제공조건]
     */
    FEE_DC_PRVD_CND("04", "Provide Condition", "Provide Condition", "제공조건", "제공조건"),

    /**
     * 08.Benefit Group Apply Rule[서비스그룹 적용규칙]
     */
    BNFT_GRP_APLY_RULE("08", "Benefit Group Apply Rule", "", "서비스그룹 적용규칙", "서비스그룹 적용규칙");

    /**
     * The codes are 01–04 and 08. Codes 05–07 are not assigned, so getByCode returns null for
     * them.
     */
    private final String code;
    /**
     * For the first four constants the Chinese name repeats the English text. So
     * getByChineseName("Fee Discount Apply Rule") resolves to FEE_DC_APLY_RULE, just as the
     * English lookup does.
     */
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    /**
     * Differs from the Korean name only for SERVICE_APLY_RULE. No lookup searches the description.
     */
    private final String description;

    BenefitGroupTypeDistinctionCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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

    public static BenefitGroupTypeDistinctionCodeEnum getByCode(String code) {

        for (BenefitGroupTypeDistinctionCodeEnum value : BenefitGroupTypeDistinctionCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }

        return null;
    }

    public static BenefitGroupTypeDistinctionCodeEnum getByEnglishName(String englishName) {

        for (BenefitGroupTypeDistinctionCodeEnum value : BenefitGroupTypeDistinctionCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }

        return null;
    }

    /**
     * BNFT_GRP_APLY_RULE is the only constant with an empty Chinese name, so a query equal to that
     * empty value can only return it.
     */
    public static BenefitGroupTypeDistinctionCodeEnum getByChineseName(String chineseName) {

        for (BenefitGroupTypeDistinctionCodeEnum value : BenefitGroupTypeDistinctionCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }

        return null;
    }

    public static BenefitGroupTypeDistinctionCodeEnum getBykoreanName(String koreanName) {

        for (BenefitGroupTypeDistinctionCodeEnum value : BenefitGroupTypeDistinctionCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }

        return null;
    }
}
