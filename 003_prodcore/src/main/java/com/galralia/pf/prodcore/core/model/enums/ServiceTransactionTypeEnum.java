/*
 * Tells apart the two kinds of service transaction serial number, external ("01") and internal
 * ("02"), each with English, Chinese, Korean and description labels. Each static getBy method
 * walks values() in declaration order, compares one field with StringUtil.equals and returns the
 * first matching constant. It returns null when neither constant matches.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum ServiceTransactionTypeEnum implements ProdcoreBaseEnum {

    /**
     * The Chinese and Korean fields hold the same text for both constants, while the description
     * adds a prefix to it. Description text passed to a name lookup therefore does not match
     * either constant.
     */
    EXTERNAL("01", "External", "外部流水号", "外部流水号", "产品中心外部流水号"),
    INTERNAL("02", "Internal", "内部流水号", "内部流水号", "产品中心内部流水号"),
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    ServiceTransactionTypeEnum(String code, String englishName, String chineseName, String koreanName, String description){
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
     * With only two constants the scan makes at most two comparisons, and any code other than "01"
     * or "02" yields null.
     */
    public static ServiceTransactionTypeEnum getByCode(String code) {
        for (ServiceTransactionTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(code, prodcoreEnum.getCode())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ServiceTransactionTypeEnum getByEnglishName(String englishName) {
        for (ServiceTransactionTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(englishName, prodcoreEnum.getEnglishName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ServiceTransactionTypeEnum getByChineseName(String chineseName) {
        for (ServiceTransactionTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(chineseName, prodcoreEnum.getChineseName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    /**
     * The lowercase k in getBykoreanName is part of the name callers must use, the same as in the
     * other enums here.
     */
    public static ServiceTransactionTypeEnum getBykoreanName(String koreanName) {
        for (ServiceTransactionTypeEnum prodcoreEnum : values()) {
            if (StringUtil.equals(koreanName, prodcoreEnum.getKoreanName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

}
