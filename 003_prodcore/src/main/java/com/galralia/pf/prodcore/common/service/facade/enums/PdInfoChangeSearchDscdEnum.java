/*
 * Lists the 28 kinds of product information a change search can be limited to, under codes "01" to
 * "28". They run from condition, product, service and point templates through bases, relations,
 * conditions and groups, to classification, interest, fee limit and calculation items. Each
 * constant carries English, Chinese and Korean labels plus a description equal to its Chinese
 * name. getByCode turns a stored search code back into its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品信息变更检索区分 (searchDscd of the project change list)
 */
public enum PdInfoChangeSearchDscdEnum implements ProdcoreBaseEnum {

	/** 조건템플릿 */
	CONDITION_TEMPLATE("01", "Condition Template", "条件模板", "조건템플릿", "条件模板"),

	/** 조건그룹템플릿 */
	CONDITION_GROUP_TEMPLATE("02", "Condition Group Template", "条件组模板", "조건그룹템플릿", "条件组模板"),

	/** 상품템플릿 */
	PRODUCT_TEMPLATE("03", "Product Template", "产品模板", "상품템플릿", "产品模板"),

	/** 서비스템플릿 */
	SERVICE_TEMPLATE("04", "Service Template", "服务模板", "서비스템플릿", "服务模板"),

	/** 포인트템플릿 */
	POINT_TEMPLATE("05", "Point Template", "积分模板", "포인트템플릿", "积分模板"),

	/** 상품기본 */
	PRODUCT_BASE("06", "Product Base", "产品基本", "상품기본", "产品基本"),

	/** 서비스기본 */
	SERVICE_BASE("07", "Service Base", "服务基本", "서비스기본", "服务基本"),

	/** 포인트기본 */
	POINT_BASE("08", "Point Base", "积分基本", "포인트기본", "积分基本"),

	/** 상품관계 */
	PRODUCT_RELATION("09", "Product Relation", "产品关系", "상품관계", "产品关系"),

	/** 서비스관계 */
	SERVICE_RELATION("10", "Service Relation", "服务关系", "서비스관계", "服务关系"),

	/** 포인트관계 */
	POINT_RELATION("11", "Point Relation", "积分关系", "포인트관계", "积分关系"),

	/** 상품조건 */
	PRODUCT_CONDITION("12", "Product Condition", "产品条件", "상품조건", "产品条件"),

	/** 서비스조건 */
	SERVICE_CONDITION("13", "Service Condition", "服务条件", "서비스조건", "服务条件"),

	/** 포인트조건 */
	POINT_CONDITION("14", "Point Condition", "积分条件", "포인트조건", "积分条件"),

	/** 상품그룹 */
	PRODUCT_GROUP("15", "Product Group", "产品组", "상품그룹", "产品组"),

	/** 서비스그룹 */
	SERVICE_GROUP("16", "Service Group", "服务组", "서비스그룹", "服务组"),

	/** 포인트그룹 */
	POINT_GROUP("17", "Point Group", "积分组", "포인트그룹", "积分组"),

	/** 서비스제공조건 */
	SERVICE_PROVIDE_CONDITION("18", "Service Provide Condition", "服务提供条件", "서비스제공조건", "服务提供条件"),

	/** 공통조건 */
	COMMON_CONDITION("19", "Common Condition", "公共条件", "공통조건", "公共条件"),

	/** 분류 */
	CLASSIFICATION("20", "Classification", "分类", "분류", "分类"),

	/** 기준금리 */
	BASE_INTEREST("21", "Base Interest", "基准利率", "기준금리", "基准利率"),

	/** 금리체계 */
	INTEREST_STRUCTURE("22", "Interest Structure", "利率结构", "금리체계", "利率结构"),

	/** 수수료할인한도관리 */
	FEE_DISCOUNT_LIMIT_MANAGEMENT("23", "Fee Discount Limit Management", "手续费优惠限额管理", "수수료할인한도관리", "手续费优惠限额管理"),

	/** 계산단위템플릿 */
	CALCULATION_UNIT_TEMPLATE("24", "Calculation Unit Template", "计算单元模板", "계산단위템플릿", "计算单元模板"),

	/** 계산구성요소템플릿 */
	CALCULATION_COMPOSE_ELEMENT_TEMPLATE("25", "Calculation Compose Element Template", "计算构成要素模板", "계산구성요소템플릿", "计算构成要素模板"),

	/** 계산단위 */
	CALCULATION_UNIT("26", "Calculation Unit", "计算单元", "계산단위", "计算单元"),

	/** 계산규칙 */
	CALCULATION_RULE("27", "Calculation Rule", "计算规则", "계산규칙", "计算规则"),

	/** 계산식 */
	CALCULATION_FORMULA("28", "Calculation Formula", "计算公式", "계산식", "计算公式");

	/**
	 * Codes are two-digit text numbered in declaration order, so a constant's position gives its
	 * code. CLASSIFICATION is the twentieth constant and has "20"; CALCULATION_FORMULA is the
	 * twenty-eighth and has "28".
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	/**
	 * The private constructor runs once per constant while the enum is initialised and stores its
	 * five arguments unchanged in final fields.
	 */
	private PdInfoChangeSearchDscdEnum(String code, String englishName, String chineseName, String koreanName,
			String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getEnglishName() {
		return englishName;
	}

	public String getChineseName() {
		return chineseName;
	}

	public String getKoreanName() {
		return koreanName;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * 根据code获取枚举值. Returns null when no constant has the code.
	 */
	public static PdInfoChangeSearchDscdEnum getByCode(String code) {
		// With 28 constants, each call checks up to 28 codes. An unmatched code walks the whole
		// list before null is returned.
		for (PdInfoChangeSearchDscdEnum value : PdInfoChangeSearchDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Callers must check for this null before calling a getter, or a NullPointerException
		// follows.
		return null;
	}
}
