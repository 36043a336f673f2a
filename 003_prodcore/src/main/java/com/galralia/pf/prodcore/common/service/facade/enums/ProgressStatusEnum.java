package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 项目进行状态 (progress status of a project / development task)
 */
public enum ProgressStatusEnum implements ProdcoreBaseEnum {

	/** 수정가능 */
	MODIFIABLE("01", "Modifiable", "可修改", "수정가능", "可修改"),

	/** 등록완료 */
	REG_COMPLETE("02", "Registration Complete", "登记完成", "등록완료", "登记完成"),

	/** 테스트배포중 */
	DISTRIBUTING_TEST("03", "Distributing To Test", "测试部署中", "테스트배포중", "测试部署中"),

	/** 테스트배포완료 */
	DISTRIBUTED_TEST("04", "Distributed To Test", "测试部署完成", "테스트배포완료", "测试部署完成"),

	/** 준운영배포중 */
	DISTRIBUTING_P_PRODUCT("05", "Distributing To Pre-Production", "准生产部署中", "준운영배포중", "准生产部署中"),

	/** 준운영배포완료 */
	DISTRIBUTED_P_PRODUCT("06", "Distributed To Pre-Production", "准生产部署完成", "준운영배포완료", "准生产部署完成"),

	/** 운영배포중 */
	DISTRIBUTING_PRODUCT("07", "Distributing To Production", "生产部署中", "운영배포중", "生产部署中"),

	/** 운영배포완료 */
	DISTRIBUTED_PRODUCT("08", "Distributed To Production", "生产部署完成", "운영배포완료", "生产部署完成"),

	/** 상품정보수정 */
	UPDATE_INFO("09", "Product Information Update", "产品信息修改", "상품정보수정", "产品信息修改"),

	/** 종료 */
	TERMINATE("10", "Terminate", "终止", "종료", "终止");

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	private ProgressStatusEnum(String code, String englishName, String chineseName, String koreanName,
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
	public static ProgressStatusEnum getByCode(String code) {
		for (ProgressStatusEnum value : ProgressStatusEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * 상품정보수정 여부: true only for the code of UPDATE_INFO, the status in which product
	 * information already in effect may be changed.
	 */
	public static boolean isUpdateable(String code) {
		return StringUtil.equals(code, UPDATE_INFO.getCode());
	}
}
