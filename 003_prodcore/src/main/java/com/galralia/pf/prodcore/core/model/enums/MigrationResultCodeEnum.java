/*
 * Outcome codes for a data migration, each with a two-digit code and identical English, Chinese,
 * Korean and description text. It implements no interface and has no lookup by code. Turning a
 * stored code such as "02" back into FAIL means scanning values() and comparing getCode().
 */
package com.galralia.pf.prodcore.core.model.enums;

public enum MigrationResultCodeEnum {
    /**
     * Codes stay strings so the leading zero in "01" to "03" is kept as stored.
     */
    SUCCESS("01", "Data migration success", "Data migration success", "Data migration success", "Data migration success"),
    FAIL("02", "Data migration fail", "Data migration fail", "Data migration fail", "Data migration fail"),
    NOT_YET_MIG("03", "Data migration not yet", "Data migration not yet", "Data migration not yet", "Data migration not yet");
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;
    MigrationResultCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
