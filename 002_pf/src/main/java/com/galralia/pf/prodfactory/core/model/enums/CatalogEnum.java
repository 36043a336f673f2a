/*
 * Fixed catalog entries, each pairing a lookup code with English, Chinese and Korean labels and a
 * description, exposed through ProdfactoryIEnum. The four static finders scan values() in
 * declaration order and compare one field through StringUtil.equals. Each returns the first match,
 * or null when nothing matches, so callers must handle null.
 */
package com.galralia.pf.prodfactory.core.model.enums;

import com.galralia.common.lang.StringUtil;

public enum CatalogEnum implements ProdfactoryIEnum
{

    /**
     * For the first three constants every field holds the same text, so getByCode("Folder") and
     * getByEnglishName("Folder") both resolve to FOLDER.
     */
    CC20010("CC20010","CC20010","CC20010","CC20010","CC20010"),
    PT20010("PT20010","PT20010","PT20010","PT20010","PT20010"),
    FOLDER("Folder","Folder","Folder","Folder","Folder"),
    /**
     * The condition constants use two-digit codes: getByCode("02") checks four constants and
     * matches the fifth, CONDITION_DETAIL_TYPE. Their English names contain spaces, so
     * getByEnglishName matches "CONDITION TYPE" but not the constant name CONDITION_TYPE, which
     * needs valueOf instead.
     */
    CONDITION_TYPE("01","CONDITION TYPE","条件类型","条件类型","条件类型"),
    CONDITION_DETAIL_TYPE("02","CONDITION DETAIL TYPE","条件详细类型","条件详细类型","条件详细类型"),
    CONDITION_GROUP_TYPE("03","CONDITION GROUP TYPE","条件组类型","条件组类型","条件组类型")
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    CatalogEnum(final String code, final String englishName, final String chineseName, final String koreanName, final String description)
    {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    @Override
    public String getCode()
    {
        return code;
    }

    @Override
    public String getEnglishName()
    {
        return englishName;
    }

    @Override
    public String getChineseName()
    {
        return chineseName;
    }

    @Override
    public String getKoreanName()
    {
        return koreanName;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    public static CatalogEnum getByCode(String code)
    {
        for (CatalogEnum value : CatalogEnum.values())
        {
            if (StringUtil.equals(code, value.getCode()))
            {
                return value;
            }
        }

        return null;
    }

    public static CatalogEnum getByEnglishName(String englishName)
    {
        for (CatalogEnum value : CatalogEnum.values())
        {
            if (StringUtil.equals(englishName, value.getEnglishName()))
            {
                return value;
            }
        }

        return null;
    }

    public static CatalogEnum getByChineseName(String chineseName)
    {
        for (CatalogEnum value : CatalogEnum.values())
        {
            if (StringUtil.equals(chineseName, value.getChineseName()))
            {
                return value;
            }
        }

        return null;
    }

    /**
     * For every constant the Korean label holds the same text as the Chinese one, so this returns
     * whatever getByChineseName returns for the same string.
     */
    public static CatalogEnum getBykoreanName(String koreanName)
    {
        for (CatalogEnum value : CatalogEnum.values())
        {
            if (StringUtil.equals(koreanName, value.getKoreanName()))
            {
                return value;
            }
        }

        return null;
    }
}
