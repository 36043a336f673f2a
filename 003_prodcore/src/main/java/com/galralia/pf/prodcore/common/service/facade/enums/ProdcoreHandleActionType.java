/*
 * Lists the handling actions copy, create, delete, save, update and complete, keyed by lower-case
 * word codes and labelled in English, Chinese and Korean per ProdcoreBaseEnum. Static finders map
 * a code or label back to a constant by scanning values() in declaration order and returning the
 * first match, or null if none matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProdcoreHandleActionType implements ProdcoreBaseEnum {
    COPY("copy", "Copy", "拷贝", "복사","拷贝"),
    CREATE("create", "Create", "创建", "신규","创建"),
    DELETE("delete", "Delete", "删除", "삭제","删除"),
    SAVE("save", "Save", "保存", "저장","保存"),
    /**
     * UPDATE and COMPLETE share the Chinese name and description, and UPDATE is declared first, so
     * getByChineseName on that shared text always returns UPDATE; COMPLETE can be found by code,
     * English name or Korean name only.
     */
    UPDATE("update", "Update", "更新", "수정","更新"),
    COMPLETE("complete", "Complete", "更新", "완료","更新");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    private ProdcoreHandleActionType(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Codes are lower-case words, so getByCode("copy") returns COPY; a code that matches no
     * constant, such as "approve", yields null.
     */
    public static ProdcoreHandleActionType getByCode(String code) {
        for (ProdcoreHandleActionType thisRecord : ProdcoreHandleActionType.values()) {
            if (StringUtil.equals(code, thisRecord.getCode())) {
                return thisRecord;
            }
        }
        return null;
    }

    public static ProdcoreHandleActionType getByEnglishName(String englishName) {
        for (ProdcoreHandleActionType thisRecord : ProdcoreHandleActionType.values()) {
            if (StringUtil.equals(englishName, thisRecord.getEnglishName())) {
                return thisRecord;
            }
        }
        return null;
    }

    /**
     * Declaration order decides ties here: reordering the constants would change which one the
     * shared Chinese label resolves to.
     */
    public static ProdcoreHandleActionType getByChineseName(String chineseName) {
        for (ProdcoreHandleActionType thisRecord : ProdcoreHandleActionType.values()) {
            if (StringUtil.equals(chineseName, thisRecord.getChineseName())) {
                return thisRecord;
            }
        }
        return null;
    }

    public static ProdcoreHandleActionType getBykoreanName(String koreanName) {
        for (ProdcoreHandleActionType thisRecord : ProdcoreHandleActionType.values()) {
            if (StringUtil.equals(koreanName, thisRecord.getKoreanName())) {
                return thisRecord;
            }
        }
        return null;
    }
}
