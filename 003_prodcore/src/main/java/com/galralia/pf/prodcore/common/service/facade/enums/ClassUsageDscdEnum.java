/*
 * Defines two class usage codes with trilingual labels and a description, and looks a constant up
 * by its code or by one of its names. Each lookup returns the first match in declaration order, or
 * null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ClassUsageDscdEnum implements ProdcoreBaseEnum {

	DISTRIBUTION_VALIDATION("01","Distribution Validation","","배포검증","배포검증"),
	DATA_MIGRATION_CLASS_MAPPING("02","Data Migration Table Class Mapping","数据迁移表类映射","데이터이행클래스매핑","데이터이행클래스매핑")
				;
	
	/**
	 * All five fields are final and set once by the constructor, so each constant's labels are
	 * fixed once the enum is loaded.
	 */
	private final String code; 
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
	
	ClassUsageDscdEnum(String code, String englishName, String chineseName, String koreanName, String description)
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
	 * With only two constants this makes at most two comparisons: "02" yields
	 * DATA_MIGRATION_CLASS_MAPPING and any code other than "01" or "02" yields null.
	 */
	public static ClassUsageDscdEnum getByCode(String code)
	{
		for(ClassUsageDscdEnum value : ClassUsageDscdEnum.values())
		{
			if (StringUtil.equals(code, value.getCode()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static ClassUsageDscdEnum getByEnglishName(String englishName)
	{
		for(ClassUsageDscdEnum value : ClassUsageDscdEnum.values())
		{
			if (StringUtil.equals(englishName, value.getEnglishName()))
			{
				return value;
			}
		}
		return null;
	}
	
	/**
	 * DISTRIBUTION_VALIDATION is checked before DATA_MIGRATION_CLASS_MAPPING, so if both ever held
	 * the same value the earlier constant would be returned.
	 */
	public static ClassUsageDscdEnum getByChineseName(String chineseName)
	{
		for(ClassUsageDscdEnum value : ClassUsageDscdEnum.values())
		{
			if (StringUtil.equals(chineseName, value.getChineseName()))
			{
				return value;
			}
		}
		return null;
	}
	
	public static ClassUsageDscdEnum getBykoreanName(String koreanName)
	{
		for(ClassUsageDscdEnum value : ClassUsageDscdEnum.values())
		{
			if (StringUtil.equals(koreanName, value.getKoreanName()))
			{
				return value;
			}
		}
		return null;
	}
}
