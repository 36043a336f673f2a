/*
 * Enumerates eight ways a value is obtained: by formula, by class call, or by reading product,
 * input, interest-rate-structure, object, extensional-attribute or calculation data. Each way has
 * its own two-digit code. The getters expose the fixed code, names and description, and the static
 * lookups map a code or a name back to a constant by scanning values().
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ValueComputationMethodDistinctionCodeEnum implements ProdcoreBaseEnum{
	// 01(산식), 02 (클래스 호출), 03(상품정보 조회), 04(입력정보 참조), 05(금리체계 참조), 06(객체정보 참조), 07(확장속성정보 참조), 08(계산파라미터 정보 참조)

	
	FORMULA("01", "Formula", "Formula", "산식","산식으로 계산"),
	/**
	 * Codes run from "01" to "08" in declaration order, matching the list in the comment above,
	 * and no two constants share a code.
	 */
	CLASS("02", "Class", "Class", "클래스","클래스 호출"),
	PRODUCT("03","Product", "Product","상품정보","상품정보 조회"),
	INPUT("04", "Input", "Input", "입력정보","입력정보 참조"),
	INTEREST_RATE_STRUCTURE("05","Interest Rate Structure", "Interest Rate Structure","금리체계정보", "금리체계 참조"),
	OBJECT("06", "Object", "Object", "객체정보","객체정보 참조"),
	EXTENSIONAL_ATTRIBUTE("07","Extensional Attribute", "Extensional Attribute", "확장속성정보","확장속성정보 참조"),
	/**
	 * As in every constant of this enum, the English and Chinese names are the same string; here
	 * both are in capitals, unlike the rest.
	 */
	CALCULATION("08", "CALCULATION", "CALCULATION", "계산정보","계산파라미터 정보 참조"),
	
	;

	/**
	 * This is the key that getByCode compares, unique per constant.
	 */
	private final String code;

    private final String englishName;

    private final String chineseName;

    private final String koreanName;

    private final String description;

    
    ValueComputationMethodDistinctionCodeEnum(String code, String englishName, String chineseName, String koreanName,
			String description) {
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
     * Scans values() in declaration order and returns the first constant whose code matches, or
     * null; for example, "05" gives INTEREST_RATE_STRUCTURE and "09" gives null.
     */
    public static ValueComputationMethodDistinctionCodeEnum getByCode(String code) {
        for (ValueComputationMethodDistinctionCodeEnum value : ValueComputationMethodDistinctionCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static ValueComputationMethodDistinctionCodeEnum getByEnglishName(String englishName) {
        for (ValueComputationMethodDistinctionCodeEnum value : ValueComputationMethodDistinctionCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Because every Chinese name copies the English one and the scan order is the same, this
     * returns the same constant as getByEnglishName for any input.
     */
    public static ValueComputationMethodDistinctionCodeEnum getByChineseName(String chineseName) {
        for (ValueComputationMethodDistinctionCodeEnum value : ValueComputationMethodDistinctionCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    public static ValueComputationMethodDistinctionCodeEnum getBykoreanName(String koreanName) {
        for (ValueComputationMethodDistinctionCodeEnum value : ValueComputationMethodDistinctionCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
    
}
