/*
 * Kinds of multi-language text entries: server and screen messages, screen labels, table names and
 * column names. Each has a two-digit code from "01" to "05" and the same English text in every
 * name field and the description. It provides getters only, with no interface and no lookup by
 * code.
 */
package com.galralia.pf.prodcore.core.model.enums;

public enum MultiLanguageTypeDscdEnum {
    SERVER_MSG("01", "Server Message", "Server Message", "Server Message", "Server Message"),
    SCREEN_MSG("02", "Screen Message", "Screen Message", "Screen Message", "Screen Message"),
    SCREEN_LABEL("03", "Screen Label", "Screen Label", "Screen Label", "Screen Label"),
    TABLE_NAME("04", "Table Name", "Table Name", "Table Name", "Table Name"),
    COLUMN_NAME("05", "Column Name", "Column Name", "Column Name", "Column Name");
    /**
     * Fields are final and set only by the constructor, so each constant keeps the values it was
     * declared with.
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    MultiLanguageTypeDscdEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getKoreanName() {
        return koreanName;
    }

    public String getDescription() {
        return description;
    }
}
