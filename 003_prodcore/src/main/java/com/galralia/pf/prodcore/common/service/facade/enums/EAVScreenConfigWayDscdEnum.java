/*
 * Maps each screen config way to a two-digit code with English, Chinese and Korean names and a
 * description, and getByCode turns a stored code back into its constant by scanning values() in
 * declaration order, so if two constants shared a code only the first declared would be found.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * EAV 画面配置方式区分 (screen config way of an EAV object attribute)
 */
public enum EAVScreenConfigWayDscdEnum implements ProdcoreBaseEnum {

	/** 없음 */
	NONE("00", "None", "无", "없음", "无"),

	/** 입력 */
	INPUT("01", "Input", "输入", "입력", "输入"),

	/** 선택 */
	SELECT("02", "Select", "选择", "선택", "选择");

	/**
	 * Key compared by getByCode; for example "02" resolves to SELECT.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private EAVScreenConfigWayDscdEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static EAVScreenConfigWayDscdEnum getByCode(String code) {
		for (EAVScreenConfigWayDscdEnum value : EAVScreenConfigWayDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Unknown codes fall through to null, so callers must check the result before using it.
		return null;
	}
}
