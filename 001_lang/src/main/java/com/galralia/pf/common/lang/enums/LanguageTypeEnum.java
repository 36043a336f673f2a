package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 语言类型枚举. The code is the language type a request carries (header Accept-Language, then
 * CommonHeader.languageType) and the suffix of the message cache keys ("E001" + "en").
 */
public enum LanguageTypeEnum implements IEnum {

    /** 韩文 */
    KOREAN_LANGUAGE_TYPE("ko", "Korean", "韩文", "한국어", "韩文", "01"),

    /** 英文 */
    ENGLIASH_LANGUAGE_TYPE("en", "English", "英文", "영어", "英文", "02"),

    /** 中文 */
    CHANISE_LANGUAGE_TYPE("cn", "Chinese", "中文", "중국어", "中文", "03"),

    /** 日文 */
    JAPANESE_LANGUAGE_TYPE("ja", "Japanese", "日文", "일본어", "日文", "04");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    /**
     * 语言区分代码 (languageDscd of the multi-language items), the code of the LanguageEnum
     * constant of the same language.
     */
    private final String languageDscd;

    private LanguageTypeEnum(String code, String englishName, String chineseName, String koreanName,
                             String description, String languageDscd) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
        this.languageDscd = languageDscd;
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

    /**
     * 根据语言类型取枚举, case ignored. A header value such as "en-US,en;q=0.9" is read by the
     * primary tag of its first range ("en"); a browser's standard Chinese tag "zh" counts as "cn".
     * A blank or unknown language type gives Korean.
     */
    public static LanguageTypeEnum getLanguageType(String languageType) {
        String primaryTag = languageType == null ? null : languageType.split("[,;-]", 2)[0].trim();
        if (StringUtil.equalsIgnoreCase(primaryTag, "zh")) {
            return CHANISE_LANGUAGE_TYPE;
        }
        for (LanguageTypeEnum value : LanguageTypeEnum.values()) {
            if (StringUtil.equalsIgnoreCase(primaryTag, value.getCode())) {
                return value;
            }
        }
        return KOREAN_LANGUAGE_TYPE;
    }

    /**
     * 根据语言区分代码取语言类型代码: "01" gives "ko". Returns null for an unknown code.
     */
    public static String getLanguageDscdToLanguageTypeCode(String languageDscd) {
        for (LanguageTypeEnum value : LanguageTypeEnum.values()) {
            if (StringUtil.equals(languageDscd, value.languageDscd)) {
                return value.getCode();
            }
        }
        return null;
    }
}
