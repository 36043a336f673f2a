/*
 * Lists the passbook print text types with codes "01" to "03", each carrying an English name plus
 * three more labels, and resolves a constant back from a code or from any label. getByCode falls
 * back to DUMMY when nothing matches, while the name lookups return null.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum ProductPassbookPrintTextTypeEnum implements ProdcoreBaseEnum {

	LONG_TEXT("01", "Long Text", "장문", "장문", "장문"),
	MIDDLE_TEXT("02", "Middle Text", "중문", "중문", "중문"),
	SHORT_TEXT("03", "Short Text", "단문", "단문", "단문"),
	/**
	 * Fallback returned by getByCode; every field holds the literal DUMMY, so lookups for that
	 * string also match it.
	 */
	DUMMY("DUMMY", "DUMMY", "DUMMY", "DUMMY", "DUMMY");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ProductPassbookPrintTextTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	 * Linear scan in declaration order: "03" returns SHORT_TEXT, while "04" returns DUMMY.
	 */
	public static ProductPassbookPrintTextTypeEnum getByCode(String code) {
		for (ProductPassbookPrintTextTypeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return DUMMY;
	}

	/**
	 * Returns null rather than DUMMY when nothing matches, so callers of the name lookups handle a
	 * different miss value than callers of getByCode.
	 */
	public static ProductPassbookPrintTextTypeEnum getByEnglishName(String englishName) {
		for (ProductPassbookPrintTextTypeEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The Chinese, Korean and description labels are the same text within each constant, so this
	 * lookup and getBykoreanName agree on every input.
	 */
	public static ProductPassbookPrintTextTypeEnum getByChineseName(String chineseName) {
		for (ProductPassbookPrintTextTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static ProductPassbookPrintTextTypeEnum getBykoreanName(String koreanName) {
		for (ProductPassbookPrintTextTypeEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
