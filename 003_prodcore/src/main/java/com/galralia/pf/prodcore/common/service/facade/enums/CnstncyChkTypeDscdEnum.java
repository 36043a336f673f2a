/*
 * Defines the three consistency-check type codes with trilingual labels and a description, and
 * maps a code or a name back to its constant. Each lookup takes the first match in declaration
 * order and otherwise returns null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 정합성 검증 유형 구분 코드
 */
public enum CnstncyChkTypeDscdEnum implements ProdcoreBaseEnum
{
	/**
	 * Codes "01" to "03" follow declaration order, which is also the order every lookup scans.
	 */
	PRODUCT_CODE("01","Product Code","产品代码","상품코드","상품코드"),
	SERVICE_CODE("02","Service Code","服务代码","서비스코드","서비스코드"), 
	TABLE("03","Table","表","테이블","테이블")
	;
	
	private final String code; 
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	CnstncyChkTypeDscdEnum(String code, String englishName, String chineseName, String koreanName, String description)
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
	 * getByCode("03") returns TABLE after three comparisons, and "04" returns null.
	 */
	public static CnstncyChkTypeDscdEnum getByCode(String code)
	{
		for(CnstncyChkTypeDscdEnum value : CnstncyChkTypeDscdEnum.values())
		{
			if (StringUtil.equals(code, value.getCode()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CnstncyChkTypeDscdEnum getByEnglishName(String englishName)
	{
		for(CnstncyChkTypeDscdEnum value : CnstncyChkTypeDscdEnum.values())
		{
			if (StringUtil.equals(englishName, value.getEnglishName()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static CnstncyChkTypeDscdEnum getByChineseName(String chineseName)
	{
		for(CnstncyChkTypeDscdEnum value : CnstncyChkTypeDscdEnum.values())
		{
			if (StringUtil.equals(chineseName, value.getChineseName()))
			{
				return value;
			}
		}
		return null;
	}
	
	/**
	 * koreanName equals description on every constant here, so description text resolves through
	 * this method too.
	 */
	public static CnstncyChkTypeDscdEnum getBykoreanName(String koreanName)
	{
		for(CnstncyChkTypeDscdEnum value : CnstncyChkTypeDscdEnum.values())
		{
			if (StringUtil.equals(koreanName, value.getKoreanName()))
			{
				return value;
			}
		}
		return null;
	}
}
