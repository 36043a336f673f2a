/*
 * Lists the three processing states of a service transaction record, with codes "01" to "03", each
 * carrying English, Chinese, Korean and description text. The four static lookups scan values() in
 * declaration order and return the first constant whose code or chosen name matches. Each returns
 * null when nothing matches, so callers must handle null for unknown codes.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum ServiceTransactionStatusEnum implements ProdcoreBaseEnum {

    /**
     * Each constant's Chinese and Korean name fields hold identical text, so getByChineseName and
     * getBykoreanName accept the same input and return the same constant.
     */
    HANDLING("01", "Handling", "进行中", "进行中", "产品业务流水正在进行中"),
    HANDLE_FAILED("02", "Handle Failed", "失败", "失败", "产品业务流水处理失败"),
    HANDLE_SUCCESS("03", "Handle Success", "成功", "成功", "产品业务流水处理成功"),
    /**
     * The lone semicolon after the trailing comma ends the constant list, so a new state can be
     * added above it without editing the previous line.
     */
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    ServiceTransactionStatusEnum(String code, String englishName, String chineseName, String koreanName, String description){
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
     * Returns null rather than a default for any code other than "01", "02" or "03". A caller that
     * uses the result without checking it will throw a NullPointerException.
     */
    public static ServiceTransactionStatusEnum getByCode(String code) {
        for (ServiceTransactionStatusEnum prodcoreEnum : values()) {
            if (StringUtil.equals(code, prodcoreEnum.getCode())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ServiceTransactionStatusEnum getByEnglishName(String englishName) {
        for (ServiceTransactionStatusEnum prodcoreEnum : values()) {
            if (StringUtil.equals(englishName, prodcoreEnum.getEnglishName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ServiceTransactionStatusEnum getByChineseName(String chineseName) {
        for (ServiceTransactionStatusEnum prodcoreEnum : values()) {
            if (StringUtil.equals(chineseName, prodcoreEnum.getChineseName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

    public static ServiceTransactionStatusEnum getBykoreanName(String koreanName) {
        for (ServiceTransactionStatusEnum prodcoreEnum : values()) {
            if (StringUtil.equals(koreanName, prodcoreEnum.getKoreanName())) {
                return prodcoreEnum;
            }
        }
        return null;
    }

}
