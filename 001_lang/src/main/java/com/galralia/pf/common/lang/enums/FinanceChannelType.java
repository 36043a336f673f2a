/*
 * Catalogue of financial channels, each with a four-digit numeric code, a short lowercase key held
 * as englishName, Chinese and Korean labels, and a longer Chinese description. The codes fall into
 * groups 9000-9006, 9010, 9100 and 9200, with gaps left between the groups. Lookups by code or
 * English name call String.equals on the constant's own field, while the Chinese and Korean
 * lookups go through StringUtil.equals. All four return null when nothing matches.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 金融渠道
 */
public enum FinanceChannelType implements IEnum {

    FC_FLUXNET("9000", "fcfluxnet", "金融网络", "金融网络", "金融云金融网络"),
    CNAPS_HVPS("9001", "pncnhvps", "人行大额", "人行大额", "人行二代大额支付通道"),
    CNAPS_BEPS("9002", "pncnbeps", "人行小额", "人行小额", "人行二代小额支付通道"),
    CNAPS_IBPS("9003", "pncnibps", "人行网银", "人行网银", "人行网银支付通道"),
    CNAPS_SAPS("9004", "pncnsaps", "人行清算", "人行清算", "人行二代清算通道"),
    CNAPS_CCMS("9005", "pncnccms", "人行支付公共控制", "人行支付公共控制", "人行支付公共控制"),
    CNAPS_NETS("9006", "pncnnets", "人行轧差", "人行轧差", "人行二代轧差通道"),

    PICP("9010", "picp", "人行联网核查公民身份信息系统", "人行联网核查公民身份信息系统", "人行联网核查公民身份信息系统"),

    ALIPAY("9100", "pnalipay", "支付宝", "支付宝", "支付宝第三方支付通道"),
    CUPS("9200", "pncups", "银联", "银联", "银联支付通道"),

    /**
     * The lone semicolon ends the constant list, so a new channel can be added above it with a
     * trailing comma without editing any other line.
     */
    ;

    private String code;
    private String englishName;
    private String chineseName;
    private final String koreanName;
    private String description;

    /**
     * koreanName is the only final field; the others are plain private fields, but no method in
     * this enum writes to them after construction.
     */
    private FinanceChannelType(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Because equals is called on the constant's code, a null argument fails every comparison and
     * yields null. For example, getByCode("9003") returns CNAPS_IBPS on the fourth step.
     */
    public static FinanceChannelType getByCode(String code) {
        for (FinanceChannelType type : FinanceChannelType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive against keys such as "pncnhvps", not against constant
     * names, so getByEnglishName("CNAPS_HVPS") returns null.
     */
    public static FinanceChannelType getByEnglishName(String englishName) {
        for (FinanceChannelType type : FinanceChannelType.values()) {
            if (type.getEnglishName().equals(englishName)) {
                return type;
            }
        }
        return null;
    }
    
    public static FinanceChannelType getByChineseName(String chineseName) {
        for (FinanceChannelType value : FinanceChannelType.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Every constant's Korean name equals its Chinese name, so this returns the same result as
     * getByChineseName for any input.
     */
    public static FinanceChannelType getByKoeranName(String koeranName) {
        for (FinanceChannelType value : FinanceChannelType.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
