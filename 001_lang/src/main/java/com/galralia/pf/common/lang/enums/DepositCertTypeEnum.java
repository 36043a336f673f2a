/*
 * Defines the two kinds of deposit certificate, each with a code, English, Chinese and Korean
 * labels and a description, all exposed through the IEnum getters. The static lookups scan
 * values() in declaration order. Each returns the first constant whose chosen field matches the
 * given string, or null when none does.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

public enum DepositCertTypeEnum implements IEnum {
	/**
	 * Code and English name are the same string for each constant, so getByCode and
	 * getByEnglishName accept the same inputs. TIME_POINT covers deposits up to the current
	 * moment, and PHASE covers a span from now into the future.
	 */
	TIME_POINT("TIME_POINT", "TIME_POINT", "时点证明", "时点证明", "到当前时间点为止的存款证明"),
	PHASE("PHASE", "PHASE", "阶段证明", "阶段证明", "当前时间开始到将来一段时间的存款证明");
	
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	DepositCertTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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

	public static DepositCertTypeEnum getByCode(String code) {
		for (DepositCertTypeEnum value : values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// An unknown input such as "PHASE_X" returns null rather than throwing, so callers must
		// check the result before using it.
		return null;
	}

	public static DepositCertTypeEnum getByEnglishName(String englishName) {
		for (DepositCertTypeEnum value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositCertTypeEnum getByChineseName(String chineseName) {
		for (DepositCertTypeEnum value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	public static DepositCertTypeEnum getByKoeranName(String koeranName) {
		for (DepositCertTypeEnum value : values()) {
			if (StringUtil.equals(koeranName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
