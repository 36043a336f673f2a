package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <pre>
 * 
 *  데이터타입ENUM
 * 
 * </pre>
 */
public enum DataTypeEnum implements ProdcoreBaseEnum {
	
	/**
	 * Constructor order is code, English, Chinese, Korean, description. The Chinese slot repeats
	 * the English text, and BLOB uses "Blob" in every slot, so any name lookup with "Blob" returns
	 * BLOB.
	 */
	DATE("01", "Date", "Date", "일자"     , "일자")  ,
	TEXT("02", "Text", "Text", "문자"     , "문자")  ,
	NUMBER("03", "Number", "Number", "숫자"     , "숫자")  ,
	DECIMAL("04", "Decimal", "Decimal", "소숫점"     , "소숫점")  ,
	BLOB("05", "Blob", "Blob", "Blob"     , "Blob") ;
		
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
	private DataTypeEnum(String code, String englishName, String chineseName,String koreanName, String description) {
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
	public static DataTypeEnum getByCode(String code) {
		// Scans in declaration order and returns the first constant whose code matches; null when
		// no code matches.
		for (DataTypeEnum enums : DataTypeEnum.values()) {
			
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
	public static DataTypeEnum getByEnglishName(String englishName) {
		for (DataTypeEnum enums : DataTypeEnum.values()) {
			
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
	public static DataTypeEnum getByChineseName(String chineseName) {
		for (DataTypeEnum enums : DataTypeEnum.values()) {
			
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
	public static DataTypeEnum getBykoreanName(String koreanName) {
		// Matches the Korean name exactly as stored, e.g. "소숫점" returns DECIMAL.
		for (DataTypeEnum enums : DataTypeEnum.values()) {
			
			if (StringUtil.equals(koreanName, enums.getKoreanName())) {
				return enums;
			}
		}
		return null;
	
	}	
}
