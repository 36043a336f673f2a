/*
 * Lists 13 kinds of relation that can be attached to a product, under codes "01" to "13". These
 * cover customer segment, customer, document, product, service, point, branch and staff relations,
 * plus name, additional information, classification, passbook print and interest rate structure.
 * getByCode maps a stored code back to its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 产品关系类型区分 (relDscd of product relations)
 */
public enum PdRelationTypeDscdEnum implements ProdcoreBaseEnum {

	/** 고객세그먼트관계 */
	CUST_SEGMENT_REL("01", "Customer Segment Relation", "客户细分关系", "고객세그먼트관계", "客户细分关系"),

	/** 고객관계 */
	CUST_REL("02", "Customer Relation", "客户关系", "고객관계", "客户关系"),

	/** 문서관계 */
	DOC_REL("03", "Document Relation", "文档关系", "문서관계", "文档关系"),

	/** 상품관계 */
	PD_REL("04", "Product Relation", "产品关系", "상품관계", "产品关系"),

	/** 서비스관계 */
	SVC_REL("05", "Service Relation", "服务关系", "서비스관계", "服务关系"),

	/** 포인트관계 */
	POINT_REL("06", "Point Relation", "积分关系", "포인트관계", "积分关系"),

	/** 부점관계 */
	BRANCH_REL("07", "Branch Relation", "机构关系", "부점관계", "机构关系"),

	/** 상품명 */
	PD_NAME("08", "Product Name", "产品名称", "상품명", "产品名称"),

	/** 부가정보 */
	ADTNL_INFO("09", "Additional Information", "附加信息", "부가정보", "附加信息"),

	/** 상품분류 */
	PD_CL("10", "Product Classification", "产品分类", "상품분류", "产品分类"),

	/** 직원관계 */
	STAFF_REL("11", "Staff Relation", "员工关系", "직원관계", "员工关系"),

	/** 통장인자 */
	PASS_PRNT("12", "Passbook Print", "存折打印", "통장인자", "存折打印"),

	/** 금리체계 */
	INT_RT_STRUCTURE("13", "Interest Rate Structure", "利率结构", "금리체계", "利率结构");

	/**
	 * Codes follow declaration order, so INT_RT_STRUCTURE, the thirteenth constant, has "13".
	 * Codes must stay distinct, because getByCode returns only the first constant whose code
	 * matches.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private PdRelationTypeDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static PdRelationTypeDscdEnum getByCode(String code) {
		// Scans in declaration order, making up to 13 comparisons per call.
		for (PdRelationTypeDscdEnum value : PdRelationTypeDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Callers must check for this null before reading a label from the result.
		return null;
	}
}
