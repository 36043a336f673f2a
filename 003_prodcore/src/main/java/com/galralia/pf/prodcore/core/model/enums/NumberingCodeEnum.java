/*
 * Defines a fixed catalogue of numbering kinds, each carrying a short code, three name slots, a
 * description and an integer key length, and maps a code or a name back to its constant. Each
 * static lookup scans values() in declaration order and compares the given string with one field
 * through StringUtil.equals. It returns the first constant that matches, or null when none does,
 * so callers must handle null. All fields are final and are set once by the constructor, so the
 * constants hold no mutable state.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;
import lombok.Getter;

/**
 * 编号种类：代码、名称、描述及生成键的长度
 */
public enum NumberingCodeEnum implements ProdcoreBaseEnum {
    /**
     * Every constant passes code, englishName, chineseName, koreanName, description and keyLength
     * in that order; for example, PROD_BASE carries code "PD" and key length 11.
     */
    PROD_TMPLT_SECOND_CATEGORY("ML", "PROD_TMPLT_SECOND_CATEGORY", "产品类型", "产品类型", "Product second category", 2),
    PROD_TMPLT_DETAIL_CATEGORY("DL", "PROD_TMPLT_DETAIL_CATEGORY", "产品细类型", "产品细类型", "Product Detail category", 2),
    PROD_TEMPLATE("PT", "PROD_TEMPLATE", "产品模板", "产品模板", "Product Template", 3),
    PROD_BASE("PD", "PROD_BASE", "产品", "产品", "Product", 11),
    COND_GROUP_TEMPLATE("CT", "COND_GROUP_TEMPLATE", "条件组模板", "条件组模板", "Condition Group Template", 3),
    COND_GROUP_BASE("CG", "COND_GROUP_BASE", "条件组", "条件组", "Condition Group", 3),
    COND_BASE("CD", "COND_BASE", "条件基本", "条件基本", "Condition Base ", 4),
    DVLP_TASK("DT", "DVLP_TASK", "项目", "项目", "Development Task", 5),
    CMPX_COND_STRUCTURE("CX", "CMPX_COND_STRUCTURE", "组合条件", "组合条件", "Complex condition Structure ID", 10),
    PROD_PUBLISH("PB", "PROD_PUBLISH", "发布", "发布", "Product Publish", 10),
    PROD_CHANGE_HISTORY("CHHIST", "PROD_CHANGE_HISTORY", "異曆", "異曆", "Change History", 10),
    BENEFIT_GROUP("BT", "BENEFIT_GROUP", "优惠打折", "优惠打折", "Benefit Group", 19),
    /**
     * In this and several later entries the third argument, stored as chineseName, holds English
     * text, so getByChineseName("Rule") returns RULE.
     */
    DVLP_TASK_TP("DTT","Development Task Type","Development Task Type","개발과제유형코드","개발과제유형코드", 3),
    RULE("RL","Rule","Rule","규칙","규칙ID", 20),
	ROLE_ID("RLD","Role","Role","역할","역할ID", 3),
    CMN_DOMAIN_CD("DCD","Domain Code","Domain Code","도메인코드","도메인코드", 4),
    PUBLISH_SYS("PS","Publish System","Publish System","배포시스템","배포시스템", 4),
    PRVD_CONDITION("PC","Provided Condition","Provided Condition","제공조건","제공조건", 20),
    ACTIVITY_ID("AID","Activity ID","Activity ID","액티비티","액티비티ID", 3),
    CLASSIFICATION_DETAIL("CLD", "Classification Detail Code", "Classification Detail Code", "분류체계 상세", "분류체계 상세 코드", 10),
    CLASSIFICATION_MASTER("CLM", "Classification Master Code", "Classification Master Code", "분류체계 기본", "분류체계 기본 코드", 10),
    IDEA_MASTER("IDEAM", "Idea Master", "Idea Master", "아이디어", "아이디어", 5),
    MERCHANTGROUP_MASTER("MGM", "Merchant Group Master", "Merchant Group Master", "가맹점그룹", "가맹점그룹", 10),
    FEE_DISCOUNT_INTEGRATION_LIMIT_MASTER("FDIL", "Fee Discount Integration Limit Master", "Fee Discount Integration Limit Master", "수수료할인통합한도", "수수료할인통합한도", 3),
    APPROVAL("AP", "APPROVAL", "APPROVAL", "승인", "승인", 10),

    INT_RT_STRUCTURE("IRS", "Interest Rate Structure", "Interest Rate Structure", "금리체계", "금리체계", 5),
    DYNAMIC_CALL_CLASS("DCC", "Dynamic Call Class", "Dynamic Call Class", "동적호출클래스", "동적호출클래스", 5),

    CNSTNCY_CHECK("CC","Consistency Check","Consistency Check","정합성체크","정합성체크", 10),

	CALCULATION_UNIT("CAL", "Calculation Unit", "Calculation Unit", "계산단위", "계산단위", 14),
	CALCULATION_RULE("RULE", "Calculation Rule", "Calculation Rule", "계산규칙", "계산규칙", 15),
	CALCULATION_RULE_CMPS("RULECMPS", "Calculation Rule Compose", "Calculation Rule Compose", "계산규칙구성요소", "계산규칙구성요소", 18),
	CALCULATION_APPLY_RULE("CAR", "Calculation Apply Rule", "Calculation Apply Rule", "계산적용규칙", "계산적용규칙", 14),
	CALCULATION_APPLY_RULE_GROUP("CARG", "Calculation Apply Rule Group", "Calculation Apply Rule Group", "계산적용규칙그룹", "계산적용규칙그룹", 15),
	CALCULATION_DETERMINE_CONDITION("CDC", "Calculation Determine Condition", "Calculation Determine Condition", "계산적용판단조건", "계산적용판단조건", 11),
	CALCULATION_FORMULA("CF", "Calculation Formula", "Calculation Formula", "계산산식", "계산산식", 11),
	CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE("CCETV", "Calculation Compose Element Template Value", "Calculation Compose Element Template Value", "계산구성요소템플릿값", "계산구성요소템플릿값", 11),

	MIGRATION ("MIG", "Migration", "Migration", "이행", "이행", 10),
	MIGRATION_STEP ("MS", "Migration Step", "Migration Step", "이행단계", "이행단계", 3),
	SCREEN ("SCRN", "Screen", "Screen", "화면", "화면", 3),
	MENU ("MENU", "Menu", "Menu", "메뉴", "메뉴", 2),
    SERVICE_BASE ("SVC", "Service", "Service", "Service品", "Service", 11),
    POINT_BASE("PNT", "Point", "Point", "Point", "Point", 11),
    
	INTEREST_CALCULATION_STATE ("ICS", "Interest Calculation State", "Interest Calculation State", "이자계산 상태", "이자계산 상태", 5),
	INTEREST_CALCULATION_FINAL_STATE ("ICFS", "Interest Calculation Final State", "Interest Calculation Final State", "이자계산 최종 상태", "이자계산 최종 상태", 5),
	INTEREST_CALCULATION_CONDITION ("ICC", "Interest Calculation Condition", "Interest Calculation Condition", "이자계산 조건", "이자계산 조건", 5),
	INTEREST_CALCULATION_TYPE ("ICT", "Interest Calculation Type", "Interest Calculation Type", "이자계산 유형", "이자계산 유형", 5),
	INTEREST_CALCULATION_NODE ("ICND", "Interest Calculation Node", "", "이자계산 노드", "이자계산 노드", 10),
	INTEREST_CALCULATION_SECTION ("ICSN", "Interest Calculation Section", "", "이자계산 구간", "이자계산 구간", 10),
	INTEREST_CALCULATION_DETERMINE_CONDITION ("ICDC", "Interest Calculation Determine Condition", "", "이자계산 판단조건", "이자계산 판단조건", 10);

    /**
     * Lombok generates each getter; code is the field getByCode matches on, and every code in the
     * list above is distinct, ranging from two characters ("ML") to eight ("RULECMPS").
     */
    @Getter
    private final String code;
    @Getter
    private final String englishName;
    @Getter
    private final String chineseName;
    @Getter
    private final String koreanName;
    @Getter
    private final String description;

    /**
     * Lombok names the accessor getKeyLenght after this field, while the constructor parameter is
     * keyLength; the declared values run from 2 (for example MENU) to 20 (RULE and
     * PRVD_CONDITION).
     */
    @Getter
    private final int keyLenght;

    /**
     * Enum constructors are implicitly private, so only the constant list creates instances;
     * arguments are copied into the fields without any checks.
     */
    NumberingCodeEnum(String code, String englishName, String chineseName, String koreanName, String description,
                      int keyLength) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
        this.keyLenght = keyLength;
    }

    /**
     * Compares against the whole code, so "RULE" yields CALCULATION_RULE and not RULE, whose code
     * is "RL", while an unknown code such as "XX" falls through to null.
     */
    public static NumberingCodeEnum getByCode(String code) {
        for (NumberingCodeEnum value : values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Matches the englishName slot, which in the first twelve constants holds the constant's own
     * name, so "PROD_BASE" finds PROD_BASE, whereas later constants hold spaced titles such as
     * "Calculation Unit".
     */
    public static NumberingCodeEnum getByEnglishName(String englishName) {
        for (NumberingCodeEnum value : values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }

        }
        return null;
    }

    /**
     * When several constants carry the same chineseName, the one declared first is returned
     * because the loop stops at the first match.
     */
    public static NumberingCodeEnum getByChineseName(String chineseName) {
        for (NumberingCodeEnum value : values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }

        }
        return null;
    }

    /**
     * Matches the koreanName slot, which in the first twelve constants holds Chinese text, so "产品"
     * returns PROD_BASE; as with the other lookups, the first declared match wins.
     */
    public static NumberingCodeEnum getBykoreanName(String koreanName) {
        for (NumberingCodeEnum value : values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }

        }
        return null;
    }
}
