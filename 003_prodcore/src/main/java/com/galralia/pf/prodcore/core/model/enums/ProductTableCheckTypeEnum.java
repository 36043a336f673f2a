/*
 * Names the kinds of product table check, each with a code equal to its constant name plus
 * English, Chinese, Korean and description labels. The static getBy methods scan values() in
 * declaration order and return the first constant whose chosen field matches, or null when none
 * does.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum ProductTableCheckTypeEnum implements ProdcoreBaseEnum {

    /**
     * PRODCUT and RELATION carry the same Chinese and Korean name. getByChineseName and
     * getBykoreanName with that text therefore always return PRODCUT, the earlier constant, so
     * RELATION can be reached only by its code or English name.
     */
    PRODCUT("PRODCUT", "Prodcut", "产品", "产品", "产品"),
    RELATION("RELATION", "Relation", "产品", "产品", "产品产品"),
    CONDITION("CONDITION", "Condition", "条件", "条件", "条件"),
    TEMPLATE("TEMPLATE", "Template", "模板", "模板", "模板"),
    /**
     * COMMON reuses its English name "Common Area" for every label, and CALCULATION does the same
     * for its Chinese name. For these two constants, lookups by those fields accept English text.
     */
    COMMON("COMMON", "Common Area", "Common Area", "Common Area", "Common Area"),
    CALCULATION("CALCULATION", "Calculation", "Calculation", "계산", "계산");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    ProductTableCheckTypeEnum(String code,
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

    /**
     * Matching uses the code string exactly as declared, so a caller must pass "PRODCUT" spelled
     * as in the constant to get that entry; any other spelling returns null.
     */
    public static ProductTableCheckTypeEnum getByCode(String code) {
        for (ProductTableCheckTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(code, prodcoreEnum.getCode())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ProductTableCheckTypeEnum getByEnglishName(String englishName) {
        for (ProductTableCheckTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(englishName, prodcoreEnum.getEnglishName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ProductTableCheckTypeEnum getByChineseName(String chineseName) {
        for (ProductTableCheckTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(chineseName, prodcoreEnum.getChineseName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ProductTableCheckTypeEnum getBykoreanName(String koreanName) {
        for (ProductTableCheckTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(koreanName, prodcoreEnum.getKoreanName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }
}
