/*
 * Gives the two search kinds for condition group templates, codes "01" and "02", with no labels.
 * Unlike its neighbours it does not implement ProdcoreBaseEnum, and getByCode returns null for any
 * other code.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum CndGroupTemplateSearchDscdEnum {	
	CND_GRP("01"),
	CND("02");
	
	private final String code;
	
	CndGroupTemplateSearchDscdEnum(String code) {
		this.code = code;		
	}
	
	public String getCode()	{
		return code;
	}
	
	public static CndGroupTemplateSearchDscdEnum getByCode(String code){
		for(CndGroupTemplateSearchDscdEnum value : CndGroupTemplateSearchDscdEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}
}
