/*
 * Two database kinds, MYSQL and ORACLE. Each carries a two-character code and the same text in its
 * English, Chinese and Korean names and description, exposed through ProdcoreBaseEnum. Static
 * lookups scan values() and return the first constant whose selected field matches under
 * StringUtil.equals, or null.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum DbmsDscdEnum implements ProdcoreBaseEnum {


    /**
     * Codes are the strings "01" and "02". getByCode("01") returns MYSQL, while "1" returns null
     * because the leading zero is part of the stored code.
     */
    MYSQL("01", "MYSQL", "MYSQL", "MYSQL", "MYSQL"),
    ORACLE("02", "ORACLE", "ORACLE", "ORACLE", "ORACLE");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    DbmsDscdEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Scans both constants in declaration order; a null result means the argument is neither
     * stored code.
     */
    public static DbmsDscdEnum getByCode(String code) {
        for (DbmsDscdEnum value : DbmsDscdEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Every name field holds the constant name, so this lookup and the Chinese and Korean ones
     * agree: "ORACLE" gives ORACLE from each of the three.
     */
    public static DbmsDscdEnum getByEnglishName(String englishName) {
        for (DbmsDscdEnum value : DbmsDscdEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static DbmsDscdEnum getByChineseName(String chineseName) {
        for (DbmsDscdEnum value : DbmsDscdEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    public static DbmsDscdEnum getBykoreanName(String koreanName) {
        for (DbmsDscdEnum value : DbmsDscdEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
