/*
 * Maps product condition types to two-digit codes and to English, Chinese and Korean names, and
 * sorts a condition code into a type by its first letter. Each constant holds five strings set
 * once in the constructor. The static getBy… methods scan values() in declaration order and return
 * the first constant whose field equals the argument, or null. getCndType and the is…Cnd checks
 * take condition codes such as "Y…" or "I…", while the is…Type checks take the two-digit type
 * codes, so the two families expect different inputs and cannot be swapped.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

import org.apache.commons.lang.StringUtils;

/**
 * 条件类型：DISCRETE(01:列表), RANGE(02:范围), INTEREST(03:利率), FEE(04:收费)
 * 
 * 
 */
public enum ProductConditionTypeEnum implements ProdcoreBaseEnum {
	/**
	 * Codes are compared as whole strings, so "01" finds DISCRETE but "1" finds nothing.
	 */
	DISCRETE("01", "List","List","목록","목록"),
	RANGE("02", "Range","Range","범위","범위"),
	INTEREST("03", "Interest","Interest","금리","금리"),
	FEE("04", "Fee","Fee","수수료","수수료");
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	ProductConditionTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	 * Picks the name for the language that LanguageTypeEnum resolves. The Chinese and English
	 * cases return their own field, and every other resolved language falls through to the Korean
	 * name.
	 */
	public String getName(String languageType) {
		switch(LanguageTypeEnum.getLanguageType(languageType)) {
			case CHANISE_LANGUAGE_TYPE:
				return this.chineseName;
			case ENGLIASH_LANGUAGE_TYPE:
				return this.englishName;
			default:
				return this.koreanName;
		}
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
	public static ProductConditionTypeEnum getByCode(String code) {
		// Walks the four constants and returns the first whose code equals the argument, or null
		// when none does, so callers must check for null.
		for (ProductConditionTypeEnum value : values()) {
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
	public static ProductConditionTypeEnum getByEnglishName(String englishName) {
		for (ProductConditionTypeEnum value : values()) {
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
	public static ProductConditionTypeEnum getByChineseName(String chineseName) {
		for (ProductConditionTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static ProductConditionTypeEnum getBykoreanName(String koreanName) {
		for (ProductConditionTypeEnum value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 只根据条件代码路由得到条件类型
	 * @param cndCd 条件代码
	 * @return
	 */
	public static ProductConditionTypeEnum getCndType(String cndCd) {
		// Only the first character decides the type, and case is ignored: "i100" and "I100" both
		// give INTEREST, and "Y01" gives DISCRETE. The prefix sets are disjoint, so the order of
		// the branches does not change the result. A null or empty code, or one starting with any
		// other letter such as "B", gives null, because startsWithIgnoreCase returns false for
		// those inputs.
		if (StringUtils.startsWithIgnoreCase(cndCd, "Y") || StringUtils.startsWithIgnoreCase(cndCd, "L")) {
			return DISCRETE;
		} else if (StringUtils.startsWithIgnoreCase(cndCd, "A") || StringUtils.startsWithIgnoreCase(cndCd, "D")
				|| StringUtils.startsWithIgnoreCase(cndCd, "F") || StringUtils.startsWithIgnoreCase(cndCd, "N")
				|| StringUtils.startsWithIgnoreCase(cndCd, "R") || StringUtils.startsWithIgnoreCase(cndCd, "V")) {
			return RANGE;
		} else if (StringUtils.startsWithIgnoreCase(cndCd, "I") || StringUtils.startsWithIgnoreCase(cndCd, "P")) {
			return INTEREST;
		} else if (StringUtils.startsWithIgnoreCase(cndCd, "K") || StringUtils.startsWithIgnoreCase(cndCd, "C")) {
			return FEE;
		} else {
			return null;
		}
	}

	/**
	 * 是否列表类型的条件代码
	 * 
	 * @param cndCd
	 * @return
	 */
	public static boolean isListCnd(String cndCd) {
		// Uses the same prefixes as the DISCRETE branch of getCndType. If one of them changes, the
		// other must change too, or the two will classify the same code differently.
		if (StringUtils.startsWithIgnoreCase(cndCd, "Y") || StringUtils.startsWithIgnoreCase(cndCd, "L")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 是否列表类型
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isListType(String type) {
		// Takes a type code, not a condition code: isListType("01") is true and isListType("Y01")
		// is false. A null argument gives false, because equals is called on the constant's code.
		return DISCRETE.getCode().equals(type);
	}

	/**
	 * 是否范围类型的条件代码
	 * 
	 * @param cndCd
	 * @return
	 */
	public static boolean isRangeCnd(String cndCd) {
		// Checks the same six prefixes as the RANGE branch of getCndType, ignoring case, so "d20"
		// counts as a range condition code.
		if (StringUtils.startsWithIgnoreCase(cndCd, "A") || StringUtils.startsWithIgnoreCase(cndCd, "D")
				|| StringUtils.startsWithIgnoreCase(cndCd, "F") || StringUtils.startsWithIgnoreCase(cndCd, "N")
				|| StringUtils.startsWithIgnoreCase(cndCd, "R") || StringUtils.startsWithIgnoreCase(cndCd, "V")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 是否范围类型
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isRangeType(String type) {
		return RANGE.getCode().equals(type);
	}

	/**
	 * 是否利率类型的条件代码
	 * 
	 * @param cndCd
	 * @return
	 */
	public static boolean isInterestCnd(String cndCd) {
		if (StringUtils.startsWithIgnoreCase(cndCd, "I") || StringUtils.startsWithIgnoreCase(cndCd, "P")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 是否利率类型
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isInterestType(String type) {
		return INTEREST.getCode().equals(type);
	}

	/**
	 * 是否收费类型的条件代码
	 * 
	 * @param cndCd
	 * @return
	 */
	public static boolean isFeeCnd(String cndCd) {
		// Mirrors the FEE branch of getCndType: codes starting with K or C, in either case. A null
		// code gives false.
		if (StringUtils.startsWithIgnoreCase(cndCd, "K") || StringUtils.startsWithIgnoreCase(cndCd, "C")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 是否收费类型
	 * 
	 * @param type
	 * @return
	 */
	public static boolean isFeeType(String type) {
		return FEE.getCode().equals(type);
	}
}
