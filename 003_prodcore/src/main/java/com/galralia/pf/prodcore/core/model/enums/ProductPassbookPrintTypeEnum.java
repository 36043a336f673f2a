/*
 * Maps the passbook print type codes "01" to "03" to constants carrying English, Chinese, Korean
 * and description labels, and finds a constant again from any one of those values. Each lookup
 * scans values() in declaration order and returns the first match. When nothing matches, getByCode
 * falls back to the DUMMY constant, while the three name lookups return null.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum ProductPassbookPrintTypeEnum implements ProdcoreBaseEnum {

    /**
     * For each of the three real types, the Chinese, Korean and description fields hold the same
     * text, so a Chinese name lookup and a Korean name lookup with that text find the same
     * constant.
     */
    PASSBOOK("01", "Passbook", "통장", "통장", "통장"),
    BILL("02", "Bill", "지로", "지로", "지로"),
    EMAIL("03", "Email", "이메일", "이메일", "이메일"),

    //매칭되는 코드가 없을 경우 getByCode에서 반환하는 기본값
    DUMMY("DUMMY", "DUMMY", "DUMMY", "DUMMY", "DUMMY");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    ProductPassbookPrintTypeEnum(String code,
                                 String englishName,
                                 String chineseName,
                                 String koreanName,
                                 String description){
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
     * DUMMY's own code is "DUMMY", so passing that string returns the same constant as an
     * unmatched code, and callers cannot tell the two cases apart from the result alone.
     */
    public static ProductPassbookPrintTypeEnum getByCode(String code) {
        for (ProductPassbookPrintTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(code, prodcoreEnum.getCode())) {
                return prodcoreEnum;
            }
        }

        //NULL 대신 DUMMY를 반환
        return DUMMY;
    }

    /**
     * Unlike getByCode, this returns null when no constant matches. Because DUMMY's English name
     * equals its code, getByEnglishName("DUMMY") also resolves to DUMMY.
     */
    public static ProductPassbookPrintTypeEnum getByEnglishName(String englishName) {
        for (ProductPassbookPrintTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(englishName, prodcoreEnum.getEnglishName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ProductPassbookPrintTypeEnum getByChineseName(String chineseName) {
        for (ProductPassbookPrintTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(chineseName, prodcoreEnum.getChineseName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ProductPassbookPrintTypeEnum getBykoreanName(String koreanName) {
        for (ProductPassbookPrintTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(koreanName, prodcoreEnum.getKoreanName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }
}
