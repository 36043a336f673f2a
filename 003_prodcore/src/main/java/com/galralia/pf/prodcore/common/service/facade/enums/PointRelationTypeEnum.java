/*
 * Defines three relation types, each carrying a two-digit code plus English, Chinese and Korean
 * names and a description, exposed through ProdcoreBaseEnum. Static finders resolve a constant
 * from any one of those strings by scanning values() in declaration order and returning the first
 * match, or null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * PointRelationTypeEnum Enum
 * 
 */
public enum PointRelationTypeEnum implements ProdcoreBaseEnum {
    /**
     * Here the Chinese name repeats the English name and the description repeats the Korean name,
     * so getByEnglishName("One") and getByChineseName("One") both resolve to ONE.
     */
    ONE("01", "One", "One", "일", "일"),
    TWO("02", "Two", "Two", "이", "이"),
    THREE("03", "Three", "Three", "삼", "삼");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    private PointRelationTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getEnglishName() {
        return englishName;
    }

    @Override
    public String getChineseName() {
        return chineseName;
    }

    @Override
    public String getKoreanName() {
        return koreanName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Callers must handle null: getByCode("04") matches no constant and falls through to the final
     * return.
     */
    public static PointRelationTypeEnum getByCode(String code) {
        for (PointRelationTypeEnum thisRecord : PointRelationTypeEnum.values()) {
            if (StringUtil.equals(code, thisRecord.getCode())) {
                return thisRecord;
            }
        }
        return null;
    }

    public static PointRelationTypeEnum getByEnglishName(String englishName) {
        for (PointRelationTypeEnum thisRecord : PointRelationTypeEnum.values()) {
            if (StringUtil.equals(englishName, thisRecord.getEnglishName())) {
                return thisRecord;
            }
        }
        return null;
    }

    public static PointRelationTypeEnum getByChineseName(String chineseName) {
        for (PointRelationTypeEnum thisRecord : PointRelationTypeEnum.values()) {
            if (StringUtil.equals(chineseName, thisRecord.getChineseName())) {
                return thisRecord;
            }
        }
        return null;
    }

    /**
     * The lower-case k in this name differs from the getter getKoreanName, so callers must spell
     * it exactly as declared.
     */
    public static PointRelationTypeEnum getBykoreanName(String koreanName) {
        for (PointRelationTypeEnum thisRecord : PointRelationTypeEnum.values()) {
            if (StringUtil.equals(koreanName, thisRecord.getKoreanName())) {
                return thisRecord;
            }
        }
        return null;
    }
}
