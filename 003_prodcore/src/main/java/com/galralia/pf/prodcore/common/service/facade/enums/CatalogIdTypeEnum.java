/*
 * Holds the fixed catalog and condition kind codes, each with English, Chinese and Korean labels
 * and a description, and resolves a constant back from its code or from one of its three names.
 * Every lookup scans values() in declaration order and returns the first constant whose field
 * matches the argument by StringUtil.equals. When nothing matches, the lookup returns null, so
 * callers must check for null before use.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 목록 종류 코드
 */
public enum CatalogIdTypeEnum implements ProdcoreBaseEnum
{
	CONDITION_TYPE("01","Condition Type","条件类型","조건 유형","条件类型"), 
	CONDITION_DETAIL_TYPE("02","Condition Detail Type","条件详细类型","조건 상세 유형","条件详细类型"), 
	CONDITION_GROUP_TYPE("03","Condition Group Type","条件组类型","조건 그룹 유형","条件组类型"),
	PRODUCT_FIRST_CATALOG("04","Product First Catalog","产品一级目录","상품대분류","상품 대분류"),
	PRODUCT_SECOND_CATALOG("05","Product Second Catalog","产品二级目录","상품중분류","상품 중분류"),
	PRODUCT_DETAIL_TYPE("06","Product Detail Type","产品详细类型","상품세부유형","상품 상세 유형"),
	PRODUCT_SECOND_CATALOG_NEW("5N","Product Second Catalog New","新产品二级目录","상품중분류신규","상품 중분류 신규"),
	PRODUCT_SECOND_CATALOG_INSERT("5I","Product Second Catalog Insert","插入产品二级目录","상품중분류삽입","중분류 삽입"),
	PRODUCT_DETAIL_TYPE_NEW("6N","Product Detail Type New","新产品详细类型","상품세부유형신규","상품 세부 유형 신규"),
	PRODUCT_DETAIL_TYPE_INSERT("6I","Product Detail Type Insert","插入产品详细类型","상품세부유형삽입","상품 세부 유형 삽입")
	;
	
	/**
	 * Codes are strings, not numbers: the product rows mix two-digit codes "04" to "06" with
	 * digit-plus-letter codes such as "5N" and "5I". All ten codes are distinct.
	 */
	private final String code; 
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	CatalogIdTypeEnum(String code, String englishName, String chineseName, String koreanName, String description)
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
	
	public String getEnglishName()
	{
		return englishName;
	}
	
	public String getChineseName()
	{
		return chineseName;
	}
	
	public String getKoreanName()
	{
		return koreanName;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	/**
	 * Matches the whole code string, so getByCode("5I") passes the first seven constants and
	 * returns PRODUCT_SECOND_CATALOG_INSERT, the eighth in declaration order.
	 */
	public static CatalogIdTypeEnum getByCode(String code)
	{
		for(CatalogIdTypeEnum value : CatalogIdTypeEnum.values())
		{
			if (StringUtil.equals(code, value.getCode()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CatalogIdTypeEnum getByEnglishName(String englishName)
	{
		for(CatalogIdTypeEnum value : CatalogIdTypeEnum.values())
		{
			if (StringUtil.equals(englishName, value.getEnglishName()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CatalogIdTypeEnum getByChineseName(String chineseName)
	{
		for(CatalogIdTypeEnum value : CatalogIdTypeEnum.values())
		{
			if (StringUtil.equals(chineseName, value.getChineseName()))
			{
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Compares against koreanName only. No lookup here searches description, which differs from
	 * koreanName on most product rows.
	 */
	public static CatalogIdTypeEnum getBykoreanName(String koreanName)
	{
		for(CatalogIdTypeEnum value : CatalogIdTypeEnum.values())
		{
			if (StringUtil.equals(koreanName, value.getKoreanName()))
			{
				return value;
			}
		}
		return null;
	}
}
