/*
 * Detail codes for migration results. Each has a two-digit code, an English and Chinese name equal
 * to the constant name, and Korean text in the Korean name and description. It provides getters
 * only, with no interface and no static lookup.
 */
package com.galralia.pf.prodcore.core.model.enums;

public enum MigrationResultDetailCodeEnum {
    /**
     * Codes are kept as strings so NORMAL's "00" keeps both digits; parsed as a number it would
     * become 0 and no longer compare equal to the stored text.
     */
    NORMAL("00", "NORMAL", "NORMAL", "정상", "정상"),
    PD_CD_MAP_ERR("51", "PD_CD_MAP_ERR", "PD_CD_MAP_ERR", "상품코드매핑오류", "상품코드매핑오류"),
    PD_NOT_EXIST("52", "PD_NOT_EXIST", "PD_NOT_EXIST", "상품기본없음", "상품기본없음"),
    PD_CLCD_NOT_EXIST("61", "PD_CLCD_NOT_EXIST", "PD_CLCD_NOT_EXIST", "상품분류코드없음", "상품분류코드없음"),
    KEY_DUP("90", "KEY_DUP", "KEY_DUP", "키중복", "키중복"),
    SYS_ERR("99", "SYS_ERR", "SYS_ERR", "시스템에러", "시스템에러");


    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    MigrationResultDetailCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
