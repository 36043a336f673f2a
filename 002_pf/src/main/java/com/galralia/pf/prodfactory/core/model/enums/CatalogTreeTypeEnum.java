/*
 * Catalog tree node kinds, each with a two-letter code, an English name, Chinese and Korean labels
 * and a description, served through ProdcoreBaseEnum. Lookups walk values() in declaration order,
 * compare one field with StringUtil.equals, and return null instead of throwing when nothing
 * matches.
 */
package com.galralia.pf.prodfactory.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum CatalogTreeTypeEnum implements ProdcoreBaseEnum
{

    /**
     * English names equal the constant names, so getByEnglishName("PRODUCT_TEMPLATE") finds the
     * same constant as valueOf. For unknown text it yields null rather than an exception.
     */
    CONDITION_TEMPLATE("CT","CONDITION_TEMPLATE","条件模板","条件模板","条件模板"),
    CONDITION_GROUP_TEMPLATE("CG","CONDITION_GROUP_TEMPLATE","条件组模板","条件组模板","条件组模板"),
    /**
     * Codes are distinct two-letter strings, so getByCode("PT") matches only PRODUCT_TEMPLATE, the
     * third constant checked.
     */
    PRODUCT_TEMPLATE("PT","PRODUCT_TEMPLATE","产品模板","产品模板","产品模板"),
    PRODUCT("PD","PRODUCT","产品","产品","产品")
    ;

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    CatalogTreeTypeEnum(final String code, final String englishName, final String chineseName, final String koreanName, final String description)
    {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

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

    public String getDescription()
    {
        return description;
    }

    public static CatalogTreeTypeEnum getByCode(String code)
    {
        for (CatalogTreeTypeEnum value : CatalogTreeTypeEnum.values())
        {
            if (StringUtil.equals(code, value.getCode()))
            {
                return value;
            }
        }

        return null;
    }

    public static CatalogTreeTypeEnum getByEnglishName(String englishName)
    {
        for (CatalogTreeTypeEnum value : CatalogTreeTypeEnum.values())
        {
            if (StringUtil.equals(englishName, value.getEnglishName()))
            {
                return value;
            }
        }

        return null;
    }

    /**
     * Within one constant the Chinese, Korean and description labels are the same text, and they
     * differ across constants, so each label lookup finds at most one match.
     */
    public static CatalogTreeTypeEnum getByChineseName(String chineseName)
    {
        for (CatalogTreeTypeEnum value : CatalogTreeTypeEnum.values())
        {
            if (StringUtil.equals(chineseName, value.getChineseName()))
            {
                return value;
            }
        }

        return null;
    }

    public static CatalogTreeTypeEnum getBykoreanName(String koreanName)
    {
        for (CatalogTreeTypeEnum value : CatalogTreeTypeEnum.values())
        {
            if (StringUtil.equals(koreanName, value.getKoreanName()))
            {
                return value;
            }
        }

        return null;
    }
}
