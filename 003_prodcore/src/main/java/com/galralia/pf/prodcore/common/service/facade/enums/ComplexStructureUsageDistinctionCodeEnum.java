package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * <pre>
 * 
 *  복합구조사용구분코드ENUM_예외적으로 명칭과 설명이 동일하게 처리함.
 * 
 * </pre>
 */
public enum ComplexStructureUsageDistinctionCodeEnum implements ProdcoreBaseEnum {

	/**
	 * Constructor order is code, English, Chinese, Korean, description. Here the Chinese slot
	 * repeats the English text, and the description repeats the Korean name.
	 */
	PD_CONDITION               ("01"               , "Pd Condition"                               , "Pd Condition"        , "상품조건"                     , "상품조건")                  ,
	FEE_DISCOUNT               ("02"               , "Fee Discount"                               , "Fee Discount"        , "수수료할인"                   , "수수료할인")                ,
	PD_GROUP                   ("03"               , "Pd Group"                                   , "Pd Group"        , "상품그룹"                   , "상품그룹")                ,
	NTIER_GROUP                ("04"               , "NTier Group"                                 , "NTier Group"     , "N차원그룹"                   , "N차원그룹")                ,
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
	private ComplexStructureUsageDistinctionCodeEnum(String code, String englishName, String chineseName,String koreanName, String description) {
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
	 * Picks the label for a language type: the English and Chinese types return their own fields,
	 * and any other type falls back to the Korean name. If getLanguageType returns null, the
	 * switch throws NullPointerException instead of reaching default.
	 */
	public String getName(String languageType) {
		switch (LanguageTypeEnum.getLanguageType(languageType)) {
		case ENGLIASH_LANGUAGE_TYPE:
			return this.englishName;
		case CHANISE_LANGUAGE_TYPE:
			return this.chineseName;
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
	public static ComplexStructureUsageDistinctionCodeEnum getByCode(String code) {
		// Scans constants in declaration order and returns the first whose code matches, so when
		// two constants carry the same code the earlier one wins and reordering them changes the
		// result. Returns null when nothing matches.
		for (ComplexStructureUsageDistinctionCodeEnum enums : ComplexStructureUsageDistinctionCodeEnum.values()) {
			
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
	public static ComplexStructureUsageDistinctionCodeEnum getByEnglishName(String englishName) {
		// Matches the whole English label as stored. The Chinese slot holds the same text, so
		// getByChineseName accepts the same strings.
		for (ComplexStructureUsageDistinctionCodeEnum enums : ComplexStructureUsageDistinctionCodeEnum.values()) {
			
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
	public static ComplexStructureUsageDistinctionCodeEnum getByChineseName(String chineseName) {
		for (ComplexStructureUsageDistinctionCodeEnum enums : ComplexStructureUsageDistinctionCodeEnum.values()) {
			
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
	public static ComplexStructureUsageDistinctionCodeEnum getBykoreanName(String koreanName) {
		for (ComplexStructureUsageDistinctionCodeEnum enums : ComplexStructureUsageDistinctionCodeEnum.values()) {
			
			if (StringUtil.equals(koreanName, enums.getKoreanName())) {
				return enums;
			}
		}
		return null;
	
	}	
}
