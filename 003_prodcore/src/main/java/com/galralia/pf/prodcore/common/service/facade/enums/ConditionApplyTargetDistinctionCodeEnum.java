package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <pre>
 * 
 *  조건적용대상구분코드ENUM
 * 
 * </pre>
 */
public enum ConditionApplyTargetDistinctionCodeEnum implements ProdcoreBaseEnum {

	/**
	 * Constructor order is code, English, Chinese, Korean, description. No constant here has
	 * Chinese text, and each description repeats the Korean name.
	 */
	BENEFIT_INT                  ("01"        , "Benefit Interest", ""    , "우대금리"           , "우대금리")             ,
	FEE_DC                       ("02"        , "Fee Discount", ""    , "수수료할인"         , "수수료할인")           ,
	SERVICE                      ("03"        , "Service", ""    , "서비스"             , "서비스")               ,
	FEE_DC_INTEGRATION           ("04"        , "Fee Discount integration", ""    , "수수료통합한도"     , "수수료통합한도")       ,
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
	private ConditionApplyTargetDistinctionCodeEnum(String code, String englishName, String chineseName,String koreanName, String description) {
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
	public static ConditionApplyTargetDistinctionCodeEnum getByCode(String code) {
		// Linear scan in declaration order; the first constant whose code matches is returned.
		// Null means no match, so callers must handle it before using the result.
		for (ConditionApplyTargetDistinctionCodeEnum enums : ConditionApplyTargetDistinctionCodeEnum.values()) {
			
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
	public static ConditionApplyTargetDistinctionCodeEnum getByEnglishName(String englishName) {
		// Compares against the full English label, so "Fee Discount" returns FEE_DC and "Fee
		// Discount integration" returns FEE_DC_INTEGRATION; a prefix alone does not match the
		// longer one.
		for (ConditionApplyTargetDistinctionCodeEnum enums : ConditionApplyTargetDistinctionCodeEnum.values()) {
			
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
	public static ConditionApplyTargetDistinctionCodeEnum getByChineseName(String chineseName) {
		for (ConditionApplyTargetDistinctionCodeEnum enums : ConditionApplyTargetDistinctionCodeEnum.values()) {
			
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
	public static ConditionApplyTargetDistinctionCodeEnum getBykoreanName(String koreanName) {
		// Korean names are distinct across constants, so a stored label resolves to exactly one
		// value.
		for (ConditionApplyTargetDistinctionCodeEnum enums : ConditionApplyTargetDistinctionCodeEnum.values()) {
			
			if (StringUtil.equals(koreanName, enums.getKoreanName())) {
				return enums;
			}
		}
		return null;
	
	}	
}
