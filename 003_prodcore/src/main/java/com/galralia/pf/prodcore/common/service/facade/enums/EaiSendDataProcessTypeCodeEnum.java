/*
 * Maps the one-letter process codes "I", "U" and "D" to insert, update and delete constants. Each
 * constant carries English, Chinese and Korean labels plus a description, and getByCode turns a
 * stored code back into its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * EAI 接口数据处理类型 (what a row of the user interface table asks for)
 */
public enum EaiSendDataProcessTypeCodeEnum implements ProdcoreBaseEnum {

	/** 입력 */
	INSERT("I", "Insert", "新增", "입력", "新增"),

	/** 수정 */
	UPDATE("U", "Update", "修改", "수정", "修改"),

	/** 삭제 */
	DELETE("D", "Delete", "删除", "삭제", "删除");

	/**
	 * Only the code takes part in lookup. The three codes are distinct, so at most one constant
	 * can match.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private EaiSendDataProcessTypeCodeEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static EaiSendDataProcessTypeCodeEnum getByCode(String code) {
		for (EaiSendDataProcessTypeCodeEnum value : EaiSendDataProcessTypeCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		// Callers must check for this null before calling a getter on the result, or a
		// NullPointerException follows.
		return null;
	}
}
