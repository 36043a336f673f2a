/*
 * Lists relation types by three-digit code, "201" through "208", with no display names. getByCode
 * scans values() and returns the first constant whose code StringUtil.equals matches, else null;
 * for example "205" gives ADTNL_INFO.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ServiceRelationTypeDscdEnum {


	
	MRCHNT_REL("201"), 
	BIZ_CTGRY_REL("202"), 
	SVC_REL("203"), 
	SVC_CL("204"), 
	ADTNL_INFO("205"), 
	BRANCH_REL("206"), 
	PD_REL("207"), 
	CUST_REL("208"); 

	private final String code;
	
	private ServiceRelationTypeDscdEnum(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	

    public static ServiceRelationTypeDscdEnum getByCode (String code) {
    	for(ServiceRelationTypeDscdEnum type : ServiceRelationTypeDscdEnum.values()){
    		
    		if(StringUtil.equals (code, type.getCode())) {
    			return type;
    		}
    	}
    	return null;
    }
}
