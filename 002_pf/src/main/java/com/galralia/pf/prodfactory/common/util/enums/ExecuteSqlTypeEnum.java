/*
 * Defines four SQL operation kinds, each with a one-letter code, English, Chinese and Korean
 * names, and a description. The static lookups return EaiSendDataProcessTypeCodeEnum rather than
 * this type. Each lookup scans that type's values in declaration order, compares the argument with
 * one of its getters through StringUtil.equals, and returns the first match or null.
 */
package com.galralia.pf.prodfactory.common.util.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.EaiSendDataProcessTypeCodeEnum;

public enum ExecuteSqlTypeEnum {

    /**
     * Codes are the single letters S, I, U and D, and each description repeats its Korean name.
     */
    SELECT("S", "Select", "Select", "조회", "조회"),
    INSERT("I", "Insert", "Insert", "입력", "입력"),
    UPDATE("U", "Update", "Update", "수정", "수정"),
    DELETE("D", "Delete", "Delete", "삭제", "삭제"),
    ;

    /**
     * All fields are final and set only in the constructor, so each constant's values are fixed.
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    ExecuteSqlTypeEnum(final String code, final String englishName, final String chineseName, final String koreanName, final String description) {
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

    public String getChineseName() {
        return this.chineseName;
    }

    public String getKoreanName() {
        return this.koreanName;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * A code with no match among EaiSendDataProcessTypeCodeEnum codes yields null, so callers must
     * check the result before using it.
     */
    public static EaiSendDataProcessTypeCodeEnum getByCode(String code){
        for (EaiSendDataProcessTypeCodeEnum _enum : EaiSendDataProcessTypeCodeEnum.values()) {
            if(StringUtil.equals(code, _enum.getCode())) {
                return _enum;
            }
        }
        return null;
    }

    /**
     * Matches against getEnglishName, so the text must equal that name exactly as
     * StringUtil.equals compares it.
     */
    public static EaiSendDataProcessTypeCodeEnum getByEnglishName(String englishName){
        for (EaiSendDataProcessTypeCodeEnum _enum : EaiSendDataProcessTypeCodeEnum.values()) {
            if(StringUtil.equals(englishName, _enum.getEnglishName())) {
                return _enum;
            }
        }
        return null;
    }

    public static EaiSendDataProcessTypeCodeEnum getByChineseName(String chineseName){
        for (EaiSendDataProcessTypeCodeEnum _enum : EaiSendDataProcessTypeCodeEnum.values()) {
            if(StringUtil.equals(chineseName, _enum.getChineseName())) {
                return _enum;
            }
        }
        return null;
    }

    /**
     * Same scan as the other lookups, keyed on getKoreanName, and it returns null on no match.
     */
    public static EaiSendDataProcessTypeCodeEnum getBykoreanName(String koreanName){
        for (EaiSendDataProcessTypeCodeEnum _enum : EaiSendDataProcessTypeCodeEnum.values()) {
            if(StringUtil.equals(koreanName, _enum.getKoreanName())) {
                return _enum;
            }
        }
        return null;
    }
}
