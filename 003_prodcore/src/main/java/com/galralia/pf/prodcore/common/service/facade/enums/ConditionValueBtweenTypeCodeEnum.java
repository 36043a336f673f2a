package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <pre>
 * 
 *  조건값간관계구분코드ENUM
 * 
 * </pre>
 */
public enum ConditionValueBtweenTypeCodeEnum implements ProdcoreBaseEnum {

	/**
	 * The description holds the Chinese text, not the Korean, so getDescription returns the same
	 * string as getChineseName. LESS_THAN_EQUAL to GREATER_THAN relate 조건1 to 조건2 in that order,
	 * so swapping the operands turns one relation into its converse.
	 */
	REQUIRED_VALUE                  ("01"   , "Required Value"                              , "有效值必须存在"           , "유효값필수존재"  , "有效值必须存在")     ,
	REQUIRED_LIST_CODE              ("02"   , "Required List Code"                          , "有效目录代码必须存在"     , "유효목록코드필수존재"  , "有效目录代码必须存在"),
	MUTUAL_EXCLUSIVE                ("03"   , "Mutual Exclusive"                            , "相互排斥关系"             , "상호배타관계"      , "相互排斥关系")         ,
	LESS_THAN_EQUAL                 ("04"   , "Less than or equal to"                       , "条件1<=条件2"             , "조건1<=조건2"      , "条件1<=条件2")         ,
	LESS_THAN                       ("05"   , "Less than"                                   , "条件1<条件2"              , "조건1<조건2"       , "条件1<条件2")          ,
	GREATER_THAN_EQUAL              ("06"   , "Greater than or equal to"                    , "条件1〉=条件2"            , "조건1>=조건2"      , "条件1〉=条件2")        ,
	GREATER_THAN                    ("07"   , "Greater than"                                , "条件1〉条件2"             , "조건1>조건2"       , "条件1〉条件2")         ,
	MULTIPLE                        ("08"   , "Multiple"                                    , "倍数"                     , "배수"              , "倍数")                 ,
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
	private ConditionValueBtweenTypeCodeEnum(String code, String englishName, String chineseName,String koreanName, String description) {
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
	public static ConditionValueBtweenTypeCodeEnum getByCode(String code) {
		// Scans in declaration order and returns the first constant whose code matches, or null
		// when none does.
		for (ConditionValueBtweenTypeCodeEnum enums : ConditionValueBtweenTypeCodeEnum.values()) {
			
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
	public static ConditionValueBtweenTypeCodeEnum getByEnglishName(String englishName) {
		for (ConditionValueBtweenTypeCodeEnum enums : ConditionValueBtweenTypeCodeEnum.values()) {
			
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
	public static ConditionValueBtweenTypeCodeEnum getByChineseName(String chineseName) {
		// The Chinese labels for GREATER_THAN_EQUAL and GREATER_THAN use the full-width 〉, so a
		// lookup with an ASCII > finds neither of them.
		for (ConditionValueBtweenTypeCodeEnum enums : ConditionValueBtweenTypeCodeEnum.values()) {
			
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
	public static ConditionValueBtweenTypeCodeEnum getBykoreanName(String koreanName) {
		// The Korean labels use the ASCII <, <=, > and >=, so a string in this form must be looked
		// up here rather than through getByChineseName.
		for (ConditionValueBtweenTypeCodeEnum enums : ConditionValueBtweenTypeCodeEnum.values()) {
			
			if (StringUtil.equals(koreanName, enums.getKoreanName())) {
				return enums;
			}
		}
		return null;
	
	}	
}
