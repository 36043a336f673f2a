package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * <pre>
 * 
 *  조건군템플릿타입ENUM
 * 
 * </pre>
 */
public enum ConditionGroupTemplateTypeEnum implements ProdcoreBaseEnum {
	
	/**
	 * Constructor order is code, English, Chinese, Korean, description. SERVICE and POINT have no
	 * Chinese text, and each description repeats the Korean name.
	 */
	CONDITION_GROUP_TEMPLATE_TYPE_PRODUCT("01", "Product", "产品", "상품","상품"),
	CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT("02", "Preferential Interest", "优惠利率", "우대금리","우대금리"),
	CONDITION_GROUP_TEMPLATE_TYPE_COMMON_FEE("03", "Common Fee", "共同手续费", "공통수수료","공통수수료"),
	CONDITION_GROUP_TEMPLATE_TYPE_COMMON_CONDITION("04", "Common Condition", "共通條件", "공통조건","공통조건"),
	CONDITION_GROUP_TEMPLATE_TYPE_COMPOSING_CONDITION("05", "Composing Condition", "构成条件", "구성조건","구성조건"),
	CONDITION_GROUP_TEMPLATE_TYPE_SERVICE("06", "Service", "", "서비스","서비스"),
	CONDITION_GROUP_TEMPLATE_TYPE_POINT("07", "Point", "", "포인트","포인트"),
	CONDITION_GROUP_TEMPLATE_TYPE_PERFORMANCE_CONDITION("08", "Performance Condition", "业绩条件", "실적조건","실적조건");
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
	private ConditionGroupTemplateTypeEnum(String code, String englishName, String chineseName,String koreanName, String description) {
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
	
	/**
	 * The English and Chinese types return their own fields, and every other type falls back to
	 * the Korean name. For SERVICE and POINT the Chinese case returns their blank Chinese field,
	 * not a fallback. A null from getLanguageType makes the switch throw NullPointerException.
	 */
	public String getName(String languageType) {
		switch (LanguageTypeEnum.getLanguageType(languageType)) {
		case CHANISE_LANGUAGE_TYPE:
			return this.chineseName;
		case ENGLIASH_LANGUAGE_TYPE:
			return this.englishName;
		default:
			return this.koreanName;
		}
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
	public static ConditionGroupTemplateTypeEnum getByCode(String code) {
		// Scans in declaration order and returns the first matching code, or null when none
		// matches.
		for (ConditionGroupTemplateTypeEnum enums : ConditionGroupTemplateTypeEnum.values()) {
			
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
	public static ConditionGroupTemplateTypeEnum getByEnglishName(String englishName) {
		for (ConditionGroupTemplateTypeEnum enums : ConditionGroupTemplateTypeEnum.values()) {
			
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
	public static ConditionGroupTemplateTypeEnum getByChineseName(String chineseName) {
		// SERVICE and POINT can never be found through a Chinese label, because they carry none.
		for (ConditionGroupTemplateTypeEnum enums : ConditionGroupTemplateTypeEnum.values()) {
			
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
	public static ConditionGroupTemplateTypeEnum getBykoreanName(String koreanName) {
		for (ConditionGroupTemplateTypeEnum enums : ConditionGroupTemplateTypeEnum.values()) {
			
			if (StringUtil.equals(koreanName, enums.getKoreanName())) {
				return enums;
			}
		}
		return null;
	
	}	
}
