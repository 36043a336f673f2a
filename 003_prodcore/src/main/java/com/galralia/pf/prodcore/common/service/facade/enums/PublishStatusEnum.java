/*
 * Enumerates thirteen publish states, coded "01" through "13" in declaration order, each with
 * English, Chinese and Korean labels, and resolves a stored code back to its constant with
 * getByCode. The deployment states come in runs of three (in progress, success, fail) for test,
 * pre-production and production, and FILE follows them. In every constant the description repeats
 * the Chinese name.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 发布状态 (status of a publish base info)
 */
public enum PublishStatusEnum implements ProdcoreBaseEnum {

	/** 수정가능 */
	MODIFIABLE("01", "Modifiable", "可修改", "수정가능", "可修改"),

	/** 승인요청 */
	REQUEST_APPROVAL("02", "Request Approval", "审批请求", "승인요청", "审批请求"),

	/** 승인완료 */
	APPROVED("03", "Approved", "审批完成", "승인완료", "审批完成"),

	/** 테스트배포중 */
	DISTRIBUTING_TEST("04", "Distributing To Test", "测试部署中", "테스트배포중", "测试部署中"),

	/** 테스트배포성공 */
	SUCCESS_TEST("05", "Test Success", "测试部署成功", "테스트배포성공", "测试部署成功"),

	/** 테스트배포실패 */
	FAIL_TEST("06", "Test Fail", "测试部署失败", "테스트배포실패", "测试部署失败"),

	/** 준운영배포중 */
	DISTRIBUTING_P_PRODUCT("07", "Distributing To Pre-Production", "准生产部署中", "준운영배포중", "准生产部署中"),

	/** 준운영배포성공 */
	SUCCESS_P_PRODUCT("08", "Pre-Production Success", "准生产部署成功", "준운영배포성공", "准生产部署成功"),

	/** 준운영배포실패 */
	FAIL_P_PRODUCT("09", "Pre-Production Fail", "准生产部署失败", "준운영배포실패", "准生产部署失败"),

	/** 운영배포중 */
	DISTRIBUTING_PRODUCT("10", "Distributing To Production", "生产部署中", "운영배포중", "生产部署中"),

	/** 운영배포성공 */
	SUCCESS_PRODUCT("11", "Production Success", "生产部署成功", "운영배포성공", "生产部署成功"),

	/** 운영배포실패 */
	FAIL_PRODUCT("12", "Production Fail", "生产部署失败", "운영배포실패", "生产部署失败"),

	/** 파일배포 */
	FILE("13", "File", "文件部署", "파일배포", "文件部署");

	/**
	 * Codes must stay unique across constants, because getByCode returns the first match and a
	 * duplicate code would hide every later constant that shares it.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private PublishStatusEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static PublishStatusEnum getByCode(String code) {
		// A linear scan in declaration order; getByCode("11") compares ten codes without a match
		// and returns SUCCESS_PRODUCT on the eleventh.
		for (PublishStatusEnum value : PublishStatusEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
