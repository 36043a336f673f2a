/*
 * Defines how a common preferential interest list is applied, either by defining it or by linking
 * to it, with trilingual labels and a description. It resolves a constant from a code or a name
 * and returns null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 공통우대금리목록정의방법구분코드
 */
public enum CommonPreferentialInterestListApplyMethodCodeEnum implements ProdcoreBaseEnum
{
	/**
	 * Both constants carry the same chineseName, so that field cannot tell them apart.
	 */
	DEFINE("01","Define","중국어","정의","공통우대금리 정의"), 
	LINK("02","Link","중국어","연결","공통우대금리 연결");
	
	private final String code; 
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	CommonPreferentialInterestListApplyMethodCodeEnum(String code, String englishName, String chineseName, String koreanName, String description)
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
	 * getByCode("01") returns DEFINE, and getByCode("02") returns LINK on the second comparison.
	 */
	public static CommonPreferentialInterestListApplyMethodCodeEnum getByCode(String code)
	{
		for(CommonPreferentialInterestListApplyMethodCodeEnum value : CommonPreferentialInterestListApplyMethodCodeEnum.values())
		{
			if (StringUtil.equals(code, value.getCode()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CommonPreferentialInterestListApplyMethodCodeEnum getByEnglishName(String englishName)
	{
		for(CommonPreferentialInterestListApplyMethodCodeEnum value : CommonPreferentialInterestListApplyMethodCodeEnum.values())
		{
			if (StringUtil.equals(englishName, value.getEnglishName()))
			{
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Since both chineseName values are equal and the loop stops at the first match,
	 * getByChineseName("중국어") always returns DEFINE and can never reach LINK.
	 */
	public static CommonPreferentialInterestListApplyMethodCodeEnum getByChineseName(String chineseName)
	{
		for(CommonPreferentialInterestListApplyMethodCodeEnum value : CommonPreferentialInterestListApplyMethodCodeEnum.values())
		{
			if (StringUtil.equals(chineseName, value.getChineseName()))
			{
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Matches the short koreanName only. The longer description text is not searched, so it does
	 * not resolve here.
	 */
	public static CommonPreferentialInterestListApplyMethodCodeEnum getBykoreanName(String koreanName)
	{
		for(CommonPreferentialInterestListApplyMethodCodeEnum value : CommonPreferentialInterestListApplyMethodCodeEnum.values())
		{
			if (StringUtil.equals(koreanName, value.getKoreanName()))
			{
				return value;
			}
		}
		return null;
	}
}
