/*
 * Lists three relation types of a composed element, each with a two-digit code, three names and a
 * Korean description, and resolves a code or a name back to its constant. The lookups walk
 * values() in declaration order and return null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum UpComposeElementRelationTypeDistinctionCode implements ProdcoreBaseEnum{
	
	/**
	 * In every constant here the English and Chinese names are the same string, so
	 * getByEnglishName and getByChineseName accept the same inputs and return the same constant.
	 */
	FORMULA("01", "Formula", "Formula", "산식", "산식구성요소"),
	CLASS("02", "Class", "Class", "클래스","클래스구성요소"),
	COMPLEX("03","Complex", "Complex","복합조건", "복합조건구성요소"),
	
	;

	/**
	 * Holds "01", "02" or "03", the key that getByCode compares.
	 */
	private final String code;

    private final String englishName;

    private final String chineseName;

    private final String koreanName;

    private final String description;

    
    UpComposeElementRelationTypeDistinctionCode(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Returns the first constant whose code equals the argument under StringUtil.equals, or null;
     * for example, "02" yields CLASS.
     */
    public static UpComposeElementRelationTypeDistinctionCode getByCode(String code) {
        for (UpComposeElementRelationTypeDistinctionCode value : UpComposeElementRelationTypeDistinctionCode.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static UpComposeElementRelationTypeDistinctionCode getByEnglishName(String englishName) {
        for (UpComposeElementRelationTypeDistinctionCode value : UpComposeElementRelationTypeDistinctionCode.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static UpComposeElementRelationTypeDistinctionCode getByChineseName(String chineseName) {
        for (UpComposeElementRelationTypeDistinctionCode value : UpComposeElementRelationTypeDistinctionCode.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Matches against the Korean name, not the longer Korean description, so passing a description
     * string returns null.
     */
    public static UpComposeElementRelationTypeDistinctionCode getBykoreanName(String koreanName) {
        for (UpComposeElementRelationTypeDistinctionCode value : UpComposeElementRelationTypeDistinctionCode.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
