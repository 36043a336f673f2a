/*
 * Enumerates the kinds of object an authority can be granted on, each with a two-digit code,
 * English, Chinese and Korean labels and a description. The static lookups map one of those values
 * back to a constant by scanning values() in declaration order with StringUtil.equals. They return
 * the first match or null, so callers must handle null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum AuthorityTypeDistinctionCodeEnum implements ProdcoreBaseEnum {
    /**
     * Codes run "01" to "07" in declaration order with no gaps; any other code, such as "08",
     * makes getByCode return null.
     */
    SCREEN("01", "Screen","","화면","화면"),
    CATEGORY("02", "Product Category","","상품분류","상품분류"),
    CONDITION_GROUP("03", "Condition Group","","조건군","조건군"),
    CONDITION("04", "Condition","","조건","조건"),
    CONDITION_ATTRIBUTE("05", "Condition Attribute","","조건속성","조건속성"),
    PRODUCT_BASE_RELATION("06", "Product Base/Relation","","상품기본/관계","상품기본/관계"),
    DEVLOPMENT_TASK("07", "Development Task","","개발과제","개발과제"),
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    /**
     * Parameter order matches the values listed in each constant: code, English, Chinese, Korean,
     * description.
     */
    AuthorityTypeDistinctionCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Example: getByCode("03") returns CONDITION_GROUP.
     */
    public static AuthorityTypeDistinctionCodeEnum getByCode(String code) {
        for (AuthorityTypeDistinctionCodeEnum value : AuthorityTypeDistinctionCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())){
                return value;
            }
        }
        return null;
    }

    /**
     * Compares against the full English label, so "Product Category" returns CATEGORY, while
     * "Category" matches no constant and returns null.
     */
    public static AuthorityTypeDistinctionCodeEnum getByEnglishName(String englishName) {
        for (AuthorityTypeDistinctionCodeEnum value : AuthorityTypeDistinctionCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())){
                return value;
            }
        }
        return null;
    }
    /**
     * If several constants share one Chinese name, the earliest declared wins.
     */
    public static AuthorityTypeDistinctionCodeEnum getByChineseName(String chineseName) {
        for (AuthorityTypeDistinctionCodeEnum value : AuthorityTypeDistinctionCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())){
                return value;
            }
        }
        return null;
    }
    /**
     * The Korean name equals the description for every constant here, so this lookup also resolves
     * description text.
     */
    public static AuthorityTypeDistinctionCodeEnum getBykoreanName(String koreanName) {
        for (AuthorityTypeDistinctionCodeEnum value : AuthorityTypeDistinctionCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())){
                return value;
            }
        }
        return null;
    }
}
