package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <pre>
 * 
 *  조건군템플릿저장타입ENUM
 * 
 * </pre>
 */
public enum ConditionGroupTemplateSaveTypeEnum implements ProdcoreBaseEnum {
	
	/**
	 * Constructor order is code, English, Chinese, Korean, description. The description column is
	 * set separately from the Korean name, so getDescription and getKoreanName can return
	 * different text for the same constant.
	 */
	CONDITION_GROUP_TEMPLATE_SAVE_BASE("01", "Condition Group Template Base", "条件集模板基本", "조건군템플릿기본","상품"),
	CONDITION_GROUP_TEMPLATE_SAVE_REL("02", "Condition Group Template Relation", "条件间关系", "조건간관계","우대금리"),
	CONDITION_GROUP_TEMPLATE_SAVE_DEFAULT("03", "Condition Group Template Default", "条件模板基本值", "조건템플릿기본값","공통수수료"),
	CONDITION_GROUP_TEMPLATE_SAVE_BETWEEN("04", "Condition Group Template Between", "条件值间关系", "조건값간관계","공통수수료");
	;
	
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	
	/**
	 *  생성자
	 * @param code  코드
	 * @param englishName  영어명칭
	 * @param chineseName  중국명칭
	 * @param koreanName  한국명칭
	 * @param description  설명
	 */
	private ConditionGroupTemplateSaveTypeEnum(String code, String englishName, String chineseName,String koreanName, String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	@Override
	public String getCode() {
		return this.code;
	}
	@Override
	public String getEnglishName() {
		return this.englishName;
	}
	@Override
	public String getChineseName() {
		return this.chineseName;
	}
	@Override
	public String getKoreanName() {
		return this.koreanName;
	}
	
	@Override
	public String getDescription() {
		return this.description;
	}


	/**
	 * 지정된 코드로 값을 찾아 반환함. 없으면 null을 반환함.
	 * 
	 * @param code	코드
	 * @return 코드에 해당하는 enum 값
	 */
	public static ConditionGroupTemplateSaveTypeEnum getByCode(String code) {
		// Scans in declaration order and returns the first constant whose code matches, or null
		// when none does.
		for (ConditionGroupTemplateSaveTypeEnum enums : ConditionGroupTemplateSaveTypeEnum.values()) {
			
			if (StringUtil.equals(code, enums.getCode())) {
				return enums;
			}
		}
		return null;
	}
	
	/**
	 * 지정된 영문명칭로 값을 찾아 반환함. 없으면 null을 반환함.
	 * 
	 * @param englishName	영문이름
	 * @return 영문 이름에 해당하는 enum 값
	 */
	public static ConditionGroupTemplateSaveTypeEnum getByEnglishName(String englishName) {
		// Every English name starts with "Condition Group Template", so only the full label
		// matches, e.g. "Condition Group Template Base" for CONDITION_GROUP_TEMPLATE_SAVE_BASE.
		for (ConditionGroupTemplateSaveTypeEnum enums : ConditionGroupTemplateSaveTypeEnum.values()) {
			
			if (StringUtil.equals(englishName, enums.getEnglishName())) {
				return enums;
			}
		}
		return null;
	}	

	/**
	 * 지정된 중국이름로 값을 찾아 반환함. 없으면 null을 반환함.
	 * 
	 * @param chineseName	중국이름
	 * @return 중국이름에 해당하는 enum 값
	 */
	public static ConditionGroupTemplateSaveTypeEnum getByChineseName(String chineseName) {
		for (ConditionGroupTemplateSaveTypeEnum enums : ConditionGroupTemplateSaveTypeEnum.values()) {
			
			if (StringUtil.equals(chineseName, enums.getChineseName())) {
				return enums;
			}
		}
		return null;
	
	}
	
	/**
	 * 지정된 한국이름로 값을 찾아 반환함. 없으면 null을 반환함.
	 * 
	 * @param koreanName	한국이름
	 * @return 한국이름에 해당하는 enum 값
	 */
	public static ConditionGroupTemplateSaveTypeEnum getBykoreanName(String koreanName) {
		// Matches the Korean name only, not the description, e.g. "조건간관계" returns
		// CONDITION_GROUP_TEMPLATE_SAVE_REL.
		for (ConditionGroupTemplateSaveTypeEnum enums : ConditionGroupTemplateSaveTypeEnum.values()) {
			
			if (StringUtil.equals(koreanName, enums.getKoreanName())) {
				return enums;
			}
		}
		return null;
	
	}	
}
