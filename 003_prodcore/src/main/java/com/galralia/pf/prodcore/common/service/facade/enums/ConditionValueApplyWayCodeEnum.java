package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <pre>
 * 
 *  조건값적용방식코드ENUM
 * 
 * </pre>
 */
public enum ConditionValueApplyWayCodeEnum implements ProdcoreBaseEnum {

	/**
	 * Here both the Chinese slot and the description hold the English label; only the Korean name
	 * differs. getByEnglishName and getByChineseName therefore accept the same strings.
	 */
	PD_CND_VAL                 ("01"           , "Use Prduct Condition Value", "Use Prduct Condition Value"      , "상품조건값사용"   , "Use Prduct Condition Value")   ,
	INTERNAL_LOGIC             ("02"           , "Use Internal Logic Instead", "Use Internal Logic Instead"      , "내부로직산출"     , "Use Internal Logic Instead")     ,
	;
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

	
	/**
	 * 생성자
	 * 
	 * @param code		코드
	 * @param englishName		영어명칭
	 * @param chineseName		중국명칭
	 * @param koreanName		한국명칭
	 * @param description		설명
	 */
	private ConditionValueApplyWayCodeEnum(String code, String englishName, String chineseName,String koreanName, String description) {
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
	public static ConditionValueApplyWayCodeEnum getByCode(String code) {
		// Scans in declaration order and returns the first constant whose code matches; null when
		// the code is not one of the listed ones.
		for (ConditionValueApplyWayCodeEnum enums : ConditionValueApplyWayCodeEnum.values()) {
			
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
	public static ConditionValueApplyWayCodeEnum getByEnglishName(String englishName) {
		// Compares against the label exactly as stored, spelling included, so a caller must pass
		// the same text the constant holds.
		for (ConditionValueApplyWayCodeEnum enums : ConditionValueApplyWayCodeEnum.values()) {
			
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
	public static ConditionValueApplyWayCodeEnum getByChineseName(String chineseName) {
		for (ConditionValueApplyWayCodeEnum enums : ConditionValueApplyWayCodeEnum.values()) {
			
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
	public static ConditionValueApplyWayCodeEnum getBykoreanName(String koreanName) {
		for (ConditionValueApplyWayCodeEnum enums : ConditionValueApplyWayCodeEnum.values()) {
			
			if (StringUtil.equals(koreanName, enums.getKoreanName())) {
				return enums;
			}
		}
		return null;
	
	}	
}
