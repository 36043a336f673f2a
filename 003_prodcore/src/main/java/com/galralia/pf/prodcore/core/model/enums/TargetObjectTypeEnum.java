/*
 * Holds the codes for the object types that conditions and related settings attach to: templates,
 * products, classification structures, merchant groups, and calculation and interest calculation
 * objects. Each constant carries a code string plus English, Chinese, Korean and description
 * labels. The static getBy methods scan values() in declaration order and return the first
 * constant whose chosen field matches, or null.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

/**
 *
 * 각 조건 대상 객체 타입의 코드와 이름을 저장한 Enum
 *
 */
public enum TargetObjectTypeEnum implements ProdcoreBaseEnum {

    /**
     * Codes run from "01" to "21", but declaration order differs from code order: "18" is declared
     * right after "09". Lookups compare strings only, so declaration order matters only when
     * labels repeat.
     */
    CONTITION_TEMPLATE("01", "Condition Template", "条件模板", "条件模板", "条件模板"),
    CONDITION_GROUP_TEMPLATE("02", "Condition Group Template", "条件组模板", "条件组模板", "条件组模板"),
    PRODUCT_TEMPLATE("03", "Product Template", "产品模板", "产品模板", "产品模板"),
    PRODUCT("04", "Product", "产品", "产品", "产品"),
    CONDITION("05", "Condition", "条件", "条件", "条件"),
    /**
     * PRODUCT_TYPE and PRODUCT_DTL_TYPE reuse CONDITION's Chinese and Korean name.
     * getByChineseName or getBykoreanName with that text returns CONDITION, the first declared of
     * the three.
     */
    PRODUCT_TYPE("06", "Product Type", "条件", "条件", "条件"),
    PRODUCT_DTL_TYPE("07", "Product Detail Type", "条件", "条件", "条件"),
    BENEFIT_GROUP("08", "Benefit Group", "优惠打折", "优惠打折", "优惠打折"),
    
    CLASSIFICATION_STRUCTURE_MASTER("09", "classification structure master", "分类系统", "分类系统", "分类系统"),
    /**
     * Shares its Chinese and Korean name with CLASSIFICATION_STRUCTURE_MASTER, so a lookup by
     * those names returns the master constant. The two differ only in code and English name.
     */
    CLASSIFICATION_STRUCTURE_DETAIL("18", "classification structure detail", "分类系统", "分类系统", "分类系统"),
    MERCHANT_GROUP("10", "Merchant Group", "招商局集团", "招商局集团", "招商局集团"),
    /**
     * This constant and each later one share a single Chinese name value, so a getByChineseName
     * match among them always returns BIZ_CATEGORY. Use the code, English name or Korean name to
     * reach the others.
     */
    BIZ_CATEGORY("11", "Proudct Business Category Relation", "", "상품업종관계", "상품업종관계"),
    COMMON_CND("12", "Common Condition", "", "공통조건", "공통조건"),
    INT_RT_STRUCTURE("13", "Interest Rate Structure", "", "금리체계", "금리체계"),
    CALCULATION_UNIT_TEMPLATE("14", "Calculation Unit Template", "", "계산단위템플릿", "계산단위템플릿"),
    CALCULATION_FORMULA("15", "Calculation Formula", "", "계산산식", "계산산식"),
    CALCULATION_COMPOSE_ELEMENT_TEMPLATE("16", "Calculation Compose Element Template", "", "계산구성요소템플릿", "계산구성요소템플릿"),
    CALCULATION_UNIT("17", "Calculation Unit", "", "계산단위", "계산단위"),
    INTEREST_CALCULATION_NODE("19", "Interest Calculation Node", "", "이자계산 노드", "이자계산 노드"),
    INTEREST_CALCULATION_SECTION("20", "Interest Calculation Section", "", "이자계산 구간", "이자계산 구간"),
    INTEREST_CALCULATION_DETERMINE_CONDITION("21", "Interest Calculation Determine Condition", "", "이자계산 판단조건", "이자계산 판단조건")
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    TargetObjectTypeEnum(String code,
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
     * Codes are compared as whole strings, so callers should pass the two-digit form as declared,
     * such as "09" for CLASSIFICATION_STRUCTURE_MASTER.
     */
    public static TargetObjectTypeEnum getByCode(String code) {
        for (TargetObjectTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(code, prodcoreEnum.getCode())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static TargetObjectTypeEnum getByEnglishName(String englishName) {
        for (TargetObjectTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(englishName, prodcoreEnum.getEnglishName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static TargetObjectTypeEnum getByChineseName(String chineseName) {
        for (TargetObjectTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(chineseName, prodcoreEnum.getChineseName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static TargetObjectTypeEnum getBykoreanName(String koreanName) {
        for (TargetObjectTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(koreanName, prodcoreEnum.getKoreanName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

}
