package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * Defines the states a business process result can be in: new, in progress, success and error,
 * each keyed by a single-letter code. The Chinese name simply repeats the English text, and NEW's
 * description is longer than its Korean label. Static lookups scan the four constants in
 * declaration order and return the matching one or null. An unknown letter such as "X" gives null
 * rather than an exception.
 */
public enum BusinessProcessResultCodeEnum implements ProdcoreBaseEnum {

    /**
     * N.New[신규]
     */
    NEW("N", "New", "New", "신규", "신규데이터"),

    /**
     * I.In-progress[진행중]
     */
    IN_PROGRESS("I", "In-progress", "In-progress", "진행중", "진행중"),

    /**
     * S.Success[성공]
     */
    SUCCESS("S", "Success", "Success", "성공", "성공"),

    /**
     * E.Error[에러]
     */
    ERROR("E", "Error", "Error", "에러", "에러");

    /**
     * One upper-case letter: N, I, S or E. For example, getByCode("S") returns SUCCESS on the
     * third comparison.
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    BusinessProcessResultCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    public String getCode() {
        return this.code;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    /**
     * Identical to the English name for every constant, so getByChineseName and getByEnglishName
     * resolve the same inputs.
     */
    public String getChineseName() {
        return this.chineseName;
    }

    public String getKoreanName() {
        return this.koreanName;
    }

    /**
     * For NEW this is "신규데이터", while the Korean name is "신규". getBykoreanName compares only the
     * Korean name.
     */
    public String getDescription() { return this.description; }

    public static BusinessProcessResultCodeEnum getByCode(String code) {

        for (BusinessProcessResultCodeEnum value : BusinessProcessResultCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }

        return null;
    }

    public static BusinessProcessResultCodeEnum getByEnglishName(String englishName) {

        for (BusinessProcessResultCodeEnum value : BusinessProcessResultCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }

        return null;
    }

    public static BusinessProcessResultCodeEnum getByChineseName(String chineseName) {

        for (BusinessProcessResultCodeEnum value : BusinessProcessResultCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }

        return null;
    }

    /**
     * The Korean labels are all distinct, so at most one constant can match.
     */
    public static BusinessProcessResultCodeEnum getBykoreanName(String koreanName) {

        for (BusinessProcessResultCodeEnum value : BusinessProcessResultCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }

        return null;
    }
}
