/*
 * Catalogues product-core event types, from template, condition and product changes to catalog,
 * project, publish, idea, classification, base interest and benefit-rule actions, each with an
 * eight-digit code, three language names and a description. Like the other ProdcoreBaseEnum
 * implementations, it offers static finders that scan values() in declaration order, return the
 * first constant whose chosen field matches, and return null otherwise. Because every lookup is a
 * linear scan, each call may compare against every declared constant, and a newly declared
 * constant is found by all four finders without further changes.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * event_code enums
 * Definition Format : eventName("code","eventNameEN","eventNameCN","eventNameKR","description")
 */
public enum ProdEventCodeEnum implements ProdcoreBaseEnum {

    PF_TRANSACTION("00000000", "Pf Transaction", "PF_TRANSACTION", "PF_TRANSACTION", "PF_TRANSACTION"),

    /**
     * Codes are eight-digit strings numbered in declaration order from 12010001; keep new codes
     * unique, since getByCode returns only the first constant with a given code.
     */
    PROD_TMPL_CREATE("12010001", "Product Template Creat", "产品模版创建", "상품 템플릿 신규", "产品模版创建"),
    PROD_TMPL_MODIFY("12010002", "Product Template Modify", "产品模版更新", "상품 템플릿 수정", "产品模版更新"),
    PROD_TMPL_DELETE("12010003", "Product Template Delete", "产品模版删除", "상품 템플릿 삭제", "产品模版删除"),
    PROD_TMPL_COPY("12010004", "Product Template Copy", "产品模版拷贝", "상품 템플릿 복사", "产品模版拷贝"),
    PROD_TMPL_SAVE("12010005", "Product Template Save", "产品模版保存", "상품 템플릿 저장", "产品模版保存"),

    /**
     * The Chinese name and description here end in a space, and the finders compare against the
     * stored string as written.
     */
    CONDITION_TMPL_CREATE("12010006", "Condition Template Create", "条件模版创建 ", "조건 템플릿 신규", "条件模版创建 "),
    CONDITION_TMPL_MODIFY("12010007", "Condition Template Modify", "条件模版更新", "조건 템플릿 수정", "条件模版更新"),
    CONDITION_TMPL_DELETE("12010008", "Condition Template Delete", "条件模版删除", "조건 템플릿 삭제", "条件模版删除"),
    CONDITION_TMPL_COPY("12010009", "Condition Template Copy", "条件模版拷贝", "조건 템플릿 복사", "条件模版拷贝"),
    CONDITION_TMPL_SAVE("12010010", "Condition Template Save", "条件模版保存", "조건 템플릿 저장", "条件模版保存"),

    COND_GP_TMPL_CREATE("12010011", "Condition Group Template Create", "条件组模版创建", "조건 그룹 템플릿 신규", "条件组模版创建"),
    COND_GP_TMPL_MODIFY("12010012", "Condition Group Template Modify", "条件组模版更新", "조건 그룹 템플릿 수정", "条件组模版更新"),
    COND_GP_TMPL_DELETE("12010013", "Condition Group Template Delete", "条件组模版删除", "조건 그룹 템플릿 삭제", "条件组模版删除"),
    COND_GP_TMPL_COPY("12010014", "Condition Group Template Copy", "条件组模版拷贝", "조건 그룹 템플릿 복사", "条件组模版拷贝"),
    COND_GP_TMPL_SVAE("12010015", "Condition Group Template Save", "条件组模版保存", "조건 그룹 템플릿 저장", "条件组模版保存"),

    PROD_CREATE("12010016", "Product Create", "产品创建", "상품 신규", "产品创建"),
    PROD_MODIFY("12010017", "Product Modify", "产品修改", "상품 수정", "产品修改"),
    PROD_DELETE("12010018", "Product Delete", "产品删除", "상품 삭제", "产品删除"),
    PROD_COPY("12010019", "Product Copy", "产品拷贝", "상품 복사", "产品拷贝"),

    CATALOG_CREATE("12010020", "Catalog Create", "产品目录创建", "상품 목록 신규", "产品目录创建"),
    CATALOG_MODIFY("12010021", "Catalog Modify", "产品目录更新", "상품 목록 수정", "产品目录更新"),
    CATALOG_DELETE("12010022", "Catalog Delete", "产品目录删除", "상품 목록 삭제", "产品目录删除"),

    PROJECT_CREATE("12010023", "Project Create", "产品开发课题 创建", "상품 개발과제 신규", "产品开发课题 创建"),
    PROJECT_MODIFY("12010024", "Project Modify", "产品开发课题 更新", "상품 개발과제 수정", "产品开发课题 更新"),
    PROJECT_DELETE("12010025", "Project Delete", "产品开发课题 删除 ", "상품 개발과제 삭제", "产品开发课题 删除 "),

    PUBLISH_CREATE("12010026", "Publish Create", "产品发布创建", "상품 배포 신규", "产品发布创建"),
    PUBLISH_MODIFY("12010027", "Publish Modify", "产品发布更新", "상품 배포 수정", "产品发布更新"),
    PUBLISH_DELETE("12010028", "Publish Delete", "产品发布删除", "상품 배포 삭제", "产品发布删除"),

    /**
     * Its Korean name and description repeat the Chinese text, so getBykoreanName("产品发布") and
     * getByChineseName("产品发布") both return PROD_PUBLISH.
     */
    PROD_PUBLISH("12010029", "Product Publish", "产品发布", "产品发布", "产品发布"),

    /**
     * From here on the Chinese slot holds the English text, so getByChineseName("Idea Create")
     * resolves to IDEA_CREATE.
     */
    IDEA_CREATE("12010030", "Idea Create", "Idea Create", "아이디어 신규", "아이디어 신규"),
    IDEA_MODIFY("12010031", "Idea Modify", "Idea Modify", "아이디어 수정", "아이디어 수정"),
    IDEA_DELETE("12010032", "Idea Delete", "Idea Delete", "아이디어 삭제", "아이디어 삭제"),

    CLASSIFICATION_CREATE("12010033", "Classification Create", "Classification Create", "분류 신규", "분류 신규"),
    CLASSIFICATION_MODIFY("12010034", "Classification Modify", "Classification Modify", "분류 수정", "분류 수정"),
    CLASSIFICATION_DELETE("12010035", "Classification Delete", "Classification Delete", "분류 삭제", "분류 삭제"),

    BASE_INTEREST_SAVE("12010036", "Base Interest Save", "Base Interest Save", "기준금리 저장", "기준금리 저장"),
    /**
     * No constant carries code 12010037, so getByCode("12010037") scans all constants and returns
     * null.
     */
    BASE_INTEREST_DELETE("12010038", "Base Interest Delete", "Base Interest Delete", "기준금리 삭제", "기준금리 삭제"),

    BENEFIT_RULE_SAVE("12010039", "Benefit Rule Save", "Benefit Rule Save", "우대할인적용규칙 저장", "우대할인적용규칙 저장"),
    BENEFIT_RULE_DELETE("12010040", "Benefit Rule Delete", "Benefit Rule Delete", "우대할인적용규칙 삭제", "우대할인적용규칙 삭제");

    /**
     * Fields are final and set once by the constructor, so each constant's code and labels stay
     * fixed for the life of the JVM.
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    private ProdEventCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    /**
     * Implements ProdcoreBaseEnum; this code, not the constant name or ordinal, is the value
     * getByCode accepts.
     */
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
     * Lookup by stored code: for example "12010016" walks past the template, condition and
     * condition-group entries and returns PROD_CREATE; unknown codes return null, so callers need
     * a null check.
     */
    public static ProdEventCodeEnum getByCode(String code) {
        for (ProdEventCodeEnum thisRecord : ProdEventCodeEnum.values()) {
            if (StringUtil.equals(code, thisRecord.getCode())) {
                return thisRecord;
            }
        }
        return null;
    }

    public static ProdEventCodeEnum getByEnglishName(String englishName) {
        for (ProdEventCodeEnum thisRecord : ProdEventCodeEnum.values()) {
            if (StringUtil.equals(englishName, thisRecord.getEnglishName())) {
                return thisRecord;
            }
        }
        return null;
    }

    public static ProdEventCodeEnum getByChineseName(String chineseName) {
        for (ProdEventCodeEnum thisRecord : ProdEventCodeEnum.values()) {
            if (StringUtil.equals(chineseName, thisRecord.getChineseName())) {
                return thisRecord;
            }
        }
        return null;
    }

    /**
     * Lower-case k in the name, unlike getKoreanName; matching is on the Korean slot, which for
     * PROD_PUBLISH holds Chinese text.
     */
    public static ProdEventCodeEnum getBykoreanName(String koreanName) {
        for (ProdEventCodeEnum thisRecord : ProdEventCodeEnum.values()) {
            if (StringUtil.equals(koreanName, thisRecord.getKoreanName())) {
                return thisRecord;
            }
        }
        return null;
    }
}
