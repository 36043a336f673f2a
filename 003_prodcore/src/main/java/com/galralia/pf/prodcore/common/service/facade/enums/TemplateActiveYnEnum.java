/*
 * Maps a template's active flag between its one-letter stored code and display names in English,
 * Chinese and Korean. Each constant holds five fixed strings that the constructor sets once and
 * the ProdcoreBaseEnum getters read. The static getBy methods work the other way, turning a code
 * or a name back into a constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * <h1>Template Active Enum</h1>
 * <p>
 * <b>About This Class:</b>
 *
 * <pre>
 * 템플릿유효여부표시 Emun
 * </pre>
 *
 */
public enum TemplateActiveYnEnum implements ProdcoreBaseEnum {
	
	/**
	 * In both constants the Chinese name and the description are the same string, so
	 * getDescription adds no text beyond getChineseName.
	 */
	TEMPLATE_ACTIVE_YES("Y", "Active", "已生效", "활동", "已生效"), 
	TEMPLATE_ACTIVE_NO("N", "Inactive", "待生效", "비활동", "待生效"),;

    /**
     * This is the key that getByCode compares; "Y" and "N" differ, so a code matches at most one
     * constant.
     */
    private final String code;

    private final String englishName;

    private final String chineseName;

    private final String koreanName;

    private final String description;

    
    TemplateActiveYnEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Scans values() in declaration order and returns the first constant whose code matches under
     * StringUtil.equals, or null when none does, so callers must check the result. For example,
     * "N" gives TEMPLATE_ACTIVE_NO and "X" gives null.
     */
    public static TemplateActiveYnEnum getByCode(String code) {
        for (TemplateActiveYnEnum value : TemplateActiveYnEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static TemplateActiveYnEnum getByEnglishName(String englishName) {
        for (TemplateActiveYnEnum value : TemplateActiveYnEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static TemplateActiveYnEnum getByChineseName(String chineseName) {
        for (TemplateActiveYnEnum value : TemplateActiveYnEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    public static TemplateActiveYnEnum getBykoreanName(String koreanName) {
        for (TemplateActiveYnEnum value : TemplateActiveYnEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
