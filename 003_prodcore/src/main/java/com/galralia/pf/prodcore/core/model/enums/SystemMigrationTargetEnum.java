/*
 * Lists what a system migration run can target: ALL, the base information variants, the condition,
 * condition group and product templates, product data and its parts, and NONE. Each constant has a
 * two-digit code and English, Chinese, Korean and description labels. Instance predicates group
 * related constants so callers can branch on a family instead of on each value. The static getBy
 * methods find a constant from a code or label by scanning values() in declaration order, and
 * return null when nothing matches.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

/**
 *
 * 시스템 적용  대상 타입 Enum 
 *
 */
public enum SystemMigrationTargetEnum implements ProdcoreBaseEnum {

    /**
     * Every constant's Chinese name repeats its English name, so getByChineseName accepts the same
     * text as getByEnglishName.
     */
    ALL("00", "All", "All", "전체", "전체"),
    /**
     * Constants in the same family share a tens digit. Codes 10, 11 and 12 are the base
     * information variants and 50 to 53 are the product variants; these are the groups that
     * isBaseInfomation and isProduct test for.
     */
    BASE_INFORMATION("10", "Base Information (No Institution)", "Base Information (No Institution)", "기본정보 (기관 없음)", "기본정보 (기관 없음)"),
    BASE_INFORMATION_PF_ONLY("11", "Base Information (PF Only)", "Base Information (PF Only)", "기본정보 (PF Only)", "기본정보 (PF Only)"),
    BASE_INFORMATION_INST("12", "Base Information", "Base Information", "기본정보", "기본정보"),
    CONDITION_TEMPLATE("20", "Condition Template", "Condition Template", "조건템플릿", "조건템플릿"),
    CONDITION_GROUP_TEMPLATE("30", "Condition Group Template", "Condition Group Template", "조건군템플릿", "조건군템플릿"),
    PRODUCT_TEMPLATE("40", "Product Template", "Product Template", "상품템플릿", "상품템플릿"),
    PRODUCT("50", "Product (Configurator)", "Product (Configurator)", "상품 (Configurator 기본 데이터)", "상품 (Configurator 기본 데이터)"),
    PRODUCT_BASE_REL("51", "Product Base/Relation", "Product Base/Relation", "상품기본/관계", "상품기본/관계"),
    PRODUCT_CONDITION("52", "Product Condition", "Product Condition", "상품조건", "상품조건"),
    PRODUCT_COMPLEX_CONDITION("53", "Product Condition (Complex)", "Product Condition (Complex)", "상품조건 (복합)", "상품조건 (복합)"),
    /**
     * ALL and NONE belong to no family, so every is-predicate returns false for them and callers
     * must test for them separately.
     */
    NONE("99", "None", "None", "대상외", "대상외"),
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    SystemMigrationTargetEnum(String code,
                              String englishName,
                              String chineseName,
                              String koreanName,
                              String description){
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    /**
     * True only for the three base information constants, with codes "10", "11" and "12"; for
     * example, BASE_INFORMATION_PF_ONLY.isBaseInfomation() is true. The result is a boxed Boolean
     * built from equals checks, so it is never null.
     */
    public Boolean isBaseInfomation() {
        return BASE_INFORMATION.equals(this) || BASE_INFORMATION_PF_ONLY.equals(this) || BASE_INFORMATION_INST.equals(this);
    }

    public Boolean isConditionTemplate() {
        return CONDITION_TEMPLATE.equals(this);
    }

    public Boolean isConditionGroupTemplate() {
        return CONDITION_GROUP_TEMPLATE.equals(this);
    }

    public Boolean isProductTemplate() {
        return PRODUCT_TEMPLATE.equals(this);
    }

    /**
     * True for PRODUCT and its three narrower parts, codes "50" to "53". PRODUCT_TEMPLATE, with
     * code "40", gives false here and is covered by isProductTemplate instead.
     */
    public Boolean isProduct() {
        return PRODUCT.equals(this) || PRODUCT_BASE_REL.equals(this) || PRODUCT_CONDITION.equals(this) || PRODUCT_COMPLEX_CONDITION.equals(this);
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getEnglishName() {
        return this.englishName;
    }

    @Override
    public String getChineseName() {
        return this.chineseName;
    }

    @Override
    public String getKoreanName() {
        return this.koreanName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public static SystemMigrationTargetEnum getByCode(String code) {
        for (SystemMigrationTargetEnum prodcoreEnum : values()) {
            if (StringUtil.equals(code, prodcoreEnum.getCode())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static SystemMigrationTargetEnum getByEnglishName(String englishName) {
        for (SystemMigrationTargetEnum prodcoreEnum : values()) {
            if (StringUtil.equals(englishName, prodcoreEnum.getEnglishName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static SystemMigrationTargetEnum getByChineseName(String chineseName) {
        for (SystemMigrationTargetEnum prodcoreEnum : values()) {
            if (StringUtil.equals(chineseName, prodcoreEnum.getChineseName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static SystemMigrationTargetEnum getBykoreanName(String koreanName) {
        for (SystemMigrationTargetEnum prodcoreEnum : values()) {
            if (StringUtil.equals(koreanName, prodcoreEnum.getKoreanName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

}
