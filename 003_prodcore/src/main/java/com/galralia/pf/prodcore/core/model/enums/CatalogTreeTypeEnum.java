/*
 * Fixed set of catalog tree node types. Each constant pairs a short code with English, Chinese and
 * Korean names and a description, all returned through the ProdcoreBaseEnum getters. Four static
 * lookups turn a stored string back into a constant. Each scans values() in declaration order and
 * returns the first constant whose chosen field matches under StringUtil.equals, or null when none
 * does.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;

public enum CatalogTreeTypeEnum implements ProdcoreBaseEnum {

	/**
	 * Codes are the short keys that getByCode reads. Constant names and English names can differ:
	 * valueOf("COM_CONDITION_GROUP_TEMPLATE") finds COM_CONDITION_GROUP_TEMPLATE, but
	 * getByEnglishName with that text returns null, because the stored English name is
	 * "COMMON_CONDITION_GROUP_TEMPLATE".
	 */
	CONDITION_TEMPLATE("CT", "CONDITION_TEMPLATE", "条件模板", "条件模板", "条件模板"),
	CONDITION_GROUP_TEMPLATE("CG", "CONDITION_GROUP_TEMPLATE", "条件组模板", "条件组模板", "条件组模板"),
	COM_CONDITION_GROUP_TEMPLATE("COM_CG", "COMMON_CONDITION_GROUP_TEMPLATE", "공통조건그룹템플릿", "공통조건그룹템플릿", "공통조건그룹템플릿"),
	COM_CONDITION("COM_CT", "COMMON_CONDITION_TEMPLATE", "공통조건", "공통조건", "공통조건"),
	PRODUCT_TEMPLATE("PT", "PRODUCT_TEMPLATE", "产品模板", "产品模板", "产品模板"),
	SERVICE_TEMPLATE("ST", "SERVICE_TEMPLATE", "서비스템플릿", "서비스템플릿", "서비스템플릿"),
	POINT_TEMPLATE("OT", "POINT_TEMPLATE", "포인트템플릿", "포인트템플릿", "포인트템플릿"),
	PRODUCT("PD", "PRODUCT", "产品", "상품", "상품"),
	/**
	 * English names are stored as written here, so SERVICE and POINT hold "Service" and "Point" in
	 * mixed case, unlike "PRODUCT". getByEnglishName compares its argument against these exact
	 * strings through StringUtil.equals.
	 */
	SERVICE("SV", "Service", "서비스", "서비스", "서비스"),
	POINT("PO", "Point", "포인트", "포인트", "포인트");

    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    CatalogTreeTypeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
    public String getDescription() { return description; }

    /**
     * Returns null instead of throwing when no code matches, so callers check the result before
     * use. For example, "PD" yields PRODUCT and "XX" yields null.
     */
    public static CatalogTreeTypeEnum getByCode(String code) {
        for (CatalogTreeTypeEnum value : CatalogTreeTypeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    public static CatalogTreeTypeEnum getByEnglishName(String englishName) {
        for (CatalogTreeTypeEnum value : CatalogTreeTypeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    public static CatalogTreeTypeEnum getByChineseName(String chineseName) {
        for (CatalogTreeTypeEnum value : CatalogTreeTypeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Scans koreanName the same way as the other lookups, so passing the Korean name stored on
     * PRODUCT returns PRODUCT.
     */
    public static CatalogTreeTypeEnum getBykoreanName(String koreanName) {
        for (CatalogTreeTypeEnum value : CatalogTreeTypeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
