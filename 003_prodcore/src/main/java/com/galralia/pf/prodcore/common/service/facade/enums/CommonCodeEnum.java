/*
 * Holds a single common code, "P0162", with trilingual labels and a description, plus lookups that
 * return that one constant or null. Unlike the two-digit codes in the other enums, this code is
 * five characters long.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 공통 코드
 */
public enum CommonCodeEnum implements ProdcoreBaseEnum
{
	/**
	 * With a single constant, every lookup below makes exactly one comparison.
	 */
	PirtApplyCode("P0162","Pirt Apply Code","","우대금리적용코드","우대금리적용코드")
	;
	
	private final String code; 
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	CommonCodeEnum(String code, String englishName, String chineseName, String koreanName, String description)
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
	 * getByCode("P0162") returns PirtApplyCode, and any other argument returns null.
	 */
	public static CommonCodeEnum getByCode(String code)
	{
		for(CommonCodeEnum value : CommonCodeEnum.values())
		{
			if (StringUtil.equals(code, value.getCode()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CommonCodeEnum getByEnglishName(String englishName)
	{
		for(CommonCodeEnum value : CommonCodeEnum.values())
		{
			if (StringUtil.equals(englishName, value.getEnglishName()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CommonCodeEnum getByChineseName(String chineseName)
	{
		for(CommonCodeEnum value : CommonCodeEnum.values())
		{
			if (StringUtil.equals(chineseName, value.getChineseName()))
			{
				return value;
			}
		}
		return null;
	}
	
	/**
	 * koreanName and description hold the same text, so either one resolves PirtApplyCode here.
	 */
	public static CommonCodeEnum getBykoreanName(String koreanName)
	{
		for(CommonCodeEnum value : CommonCodeEnum.values())
		{
			if (StringUtil.equals(koreanName, value.getKoreanName()))
			{
				return value;
			}
		}
		return null;
	}
}
