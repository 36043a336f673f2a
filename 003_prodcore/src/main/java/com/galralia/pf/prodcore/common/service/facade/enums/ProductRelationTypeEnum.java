/*
 * Enumerates ten product relation types coded "01" to "10", plus a DUMMY placeholder, each with
 * English, Chinese and Korean names. getByCode returns DUMMY when no code matches, while the name
 * lookups return null. Every lookup takes the first match in declaration order.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <pre>
 * 关联类型：CHANGE(01:改变), COMBINE(02:组合), ALTERNATIVE(03:递补)
 * </pre>
 *
 */
public enum ProductRelationTypeEnum implements ProdcoreBaseEnum {
	CHANGE("01", "Changeable Product", "可更改", "변경가능상품", "Changeable Product"),
	COMBINE("02", "Package Composing Product", "组合", "복합구성상품", "Composing Product of Package Product"),
	ALTERNATIVE("03", "Alternative Repayment Product", "贷还", "대환가능상품", "Alternatively repayment Product"),
	STANDARD("04", "Standard", "基準产品", "기준상품", "기준상품"),
	AUTO_CONTRACT("05", "Auto Contract", "自動契約生成", "자동계약생성", "자동계약생성"),
	PARENT_CHILD("06", "Parent-Child", "母子产品", "모자상품", "모자상품"),
	/**
	 * This constant and the three after it share the same Chinese name, so getByChineseName with
	 * that value always returns PAYMENTABLE, the first one declared. The other three can be found
	 * only by code, English name or Korean name.
	 */
	PAYMENTABLE("07", "Paymentable", "중국어", "결제가능상품", "결제가능상품"),
	PRE_REQUIRED("08", "Pre-required", "중국어", "한도사용기준상품", "한도사용기준상품"),
	SELLABLE_LOAN("09", "Sellable Loan", "중국어", "취급가능여신상품", "취급가능여신상품"),
	SHARE_LIMIT("10", "Sharing Credit Line", "중국어", "한도공유상품", "한도공유상품"),
	/**
	 * Every field of DUMMY is the literal "DUMMY", so getByCode("DUMMY") returns it, and so does
	 * each name lookup given "DUMMY".
	 */
	DUMMY("DUMMY", "DUMMY", "DUMMY", "DUMMY", "DUMMY");
	
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ProductRelationTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the englishName
	 */
	public String getEnglishName() {
		return englishName;
	}

	/**
	 * @return the chineseName
	 */
	public String getChineseName() {
		return chineseName;
	}

	public String getKoreanName() {
		return koreanName;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 조회함수
	 * @param code
	 * @return
	 */
	public static ProductRelationTypeEnum getByCode(String code) {
		// Codes are matched as whole two-digit strings: "10" gives SHARE_LIMIT, while "1" or "11"
		// matches nothing and falls through the loop.
		for (ProductRelationTypeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// An unknown code yields DUMMY rather than null, so a miss shows up as DUMMY and never as
		// null.
		return DUMMY;
	}

	/**
	 * 조회함수
	 * @param englishName
	 * @return
	 */
	public static ProductRelationTypeEnum getByEnglishName(String englishName) {
		for (ProductRelationTypeEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 조회함수
	 * @param chineseName
	 * @return
	 */
	public static ProductRelationTypeEnum getByChineseName(String chineseName) {
		for (ProductRelationTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Searches koreanName, not description. For CHANGE, COMBINE and ALTERNATIVE the description is
	 * in English, so only this field finds them by a Korean term; for example, "복합구성상품" gives
	 * COMBINE.
	 */
	public static ProductRelationTypeEnum getBykoreanName(String koreanName) {
		for (ProductRelationTypeEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}

}
