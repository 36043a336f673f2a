/*
 * Fixed set of parties a fee can be charged to, each carrying a two-digit code, names in English,
 * Chinese and Korean, and a description. Four static lookups each scan values() in declaration
 * order and return the first constant whose chosen field matches under StringUtil.equals, or null
 * when none does, so callers must handle a null result.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

public enum FeeChargeObjectEnum implements IEnum {

    /**
     * Codes run "01" to "04" in declaration order. Each English name repeats the constant's own
     * name, and each description repeats its Chinese name, so getByEnglishName("CR") and
     * valueOf("CR") yield the same constant.
     */
    BUSSINESS_SPONSORS("01", "BUSSINESS_SPONSORS", "业务发起方", "업무 스폰서", "业务发起方"),
    CR("02", "CR", "收款方", "돈을 받는 사람", "收款方"), 
    DR("03", "DR", "付款方", "돈을 내는 사람", "付款方"), 
    PLATFORM("04", "PLATFORM", "平台商", "플렛폼", "平台商");
    
	private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    /**
     * The first argument, named status, is stored as code. All five fields are final, so a
     * constant's values cannot change after the class is initialised.
     */
    private FeeChargeObjectEnum(String status, String englishName, String chineseName, String koreanName,
                                 String description) {
        this.code = status;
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
     * Matching is on exact text. For example, "03" fails against "01" and "02" and returns DR on
     * the third step, while "3" matches nothing and gives null.
     */
    public static FeeChargeObjectEnum getByCode(String code) {
        for (FeeChargeObjectEnum value : FeeChargeObjectEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static FeeChargeObjectEnum getByEnglishName(String englishName) {
        for (FeeChargeObjectEnum value : FeeChargeObjectEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static FeeChargeObjectEnum getByChineseName(String chineseName) {
        for (FeeChargeObjectEnum value : FeeChargeObjectEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    public static FeeChargeObjectEnum getByKoeranName(String koeranName) {
        for (FeeChargeObjectEnum value : FeeChargeObjectEnum.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
