/*
 * Defines six product status codes, "01" to "06", each with English, Chinese and Korean names, and
 * finds a status by its code or by one of its names. All lookups scan values() in order and return
 * null when no field equals the argument. isEffective reports whether a code is the one for
 * EFFECT.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <pre>
 * 상품상태: NOT_IN_EFFECT(01), PENDING_APPROVAL(02), PRE_ONLINE(03),
 *         EFFECT(04), INVALIDATION(05), CONCELLATION(06)
 * </pre>
 *
 */
public enum ProductStatusEnum implements ProdcoreBaseEnum {
	NOT_IN_EFFECT("01", "Modifiable", "待生效", "수정가능", "待生效"),
	PENDING_APPROVAL("02", "Pending Approval", "待审核", "승인대기", "待审核"),
	/**
	 * The English and Chinese names of this constant end in a space, and the lookups compare whole
	 * strings. So getByEnglishName("Distributed") returns null, while "Distributed " returns
	 * PRE_ONLINE.
	 */
	PRE_ONLINE("03", "Distributed ", "预发 ", "배포", "预发 "),
	EFFECT("04", "Sellable", "已生效", "판매중", "已生效"),
	INVALIDATION("05", "Terminated", "已作废", "폐기", "已作废"),
	CONCELLATION("06", "concellation", "解除", "해제", "解除");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ProductStatusEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	public static ProductStatusEnum getByCode(String code) {
		// Returns the constant whose code equals the argument, for example "05" gives
		// INVALIDATION. Anything outside "01" to "06" gives null.
		for (ProductStatusEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 조회함수
	 * @param englishName
	 * @return
	 */
	public static ProductStatusEnum getByEnglishName(String englishName) {
		for (ProductStatusEnum value : values()) {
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
	public static ProductStatusEnum getByChineseName(String chineseName) {
		for (ProductStatusEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Compares against koreanName, so "판매중" returns EFFECT.
	 */
	public static ProductStatusEnum getBykoreanName(String koreanName) {
		for (ProductStatusEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 是否生效状态的产品
	 * @param code
	 * @return
	 */
	public static boolean isEffective(String code) {
		// Compares only with EFFECT's code "04". Any other status, including PRE_ONLINE with "03",
		// counts as not effective.
		return StringUtil.equals(EFFECT.getCode(), code);
	}

}
