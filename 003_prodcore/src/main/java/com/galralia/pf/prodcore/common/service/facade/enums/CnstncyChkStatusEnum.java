/*
 * Defines the three consistency-check states with trilingual labels and a description, and
 * resolves a state from its code or from one of its names. Each lookup walks values() in
 * declaration order and returns null when nothing matches.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 정합성 검증 상태
 */
public enum CnstncyChkStatusEnum implements ProdcoreBaseEnum
{
	/**
	 * Codes run "01", "02", "03" in declaration order. On every constant the Korean name and the
	 * description are the same text.
	 */
	NOT_RUNNING("01","Not Running","不运行","미실행","미실행"),
	VERIFICATION_ERROR("02","Verification Error","验证错误","검증오류","검증오류"), 
	NORMAL("03","Normal","正常","정상","정상")
	;
	
	private final String code; 
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	CnstncyChkStatusEnum(String code, String englishName, String chineseName, String koreanName, String description)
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
	 * getByCode("02") returns VERIFICATION_ERROR after two comparisons. A code such as "04" falls
	 * through to null.
	 */
	public static CnstncyChkStatusEnum getByCode(String code)
	{
		for(CnstncyChkStatusEnum value : CnstncyChkStatusEnum.values())
		{
			if (StringUtil.equals(code, value.getCode()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CnstncyChkStatusEnum getByEnglishName(String englishName)
	{
		for(CnstncyChkStatusEnum value : CnstncyChkStatusEnum.values())
		{
			if (StringUtil.equals(englishName, value.getEnglishName()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CnstncyChkStatusEnum getByChineseName(String chineseName)
	{
		for(CnstncyChkStatusEnum value : CnstncyChkStatusEnum.values())
		{
			if (StringUtil.equals(chineseName, value.getChineseName()))
			{
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Because koreanName equals description on all three constants, passing description text here
	 * resolves the same state.
	 */
	public static CnstncyChkStatusEnum getBykoreanName(String koreanName)
	{
		for(CnstncyChkStatusEnum value : CnstncyChkStatusEnum.values())
		{
			if (StringUtil.equals(koreanName, value.getKoreanName()))
			{
				return value;
			}
		}
		return null;
	}
}
