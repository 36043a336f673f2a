/*
 * Request header for the cache clear call; CbpServiceCall fills every field, with only the tenant
 * and service code varying per call.
 */
package com.galralia.pf.prodfactory.common.util.urlcall;

public class BxmHeader {
	
	/**
	 * Holds the tenant instance id passed into callService.
	 */
	private String instCd;
	
	private String srvcCd;
	
	private String lngCd; 
	
	private String chnlDscd;
	
	private String deptId;

	
	/** Getter and Setter */
	public String getSrvcCd() {
		return srvcCd;
	}

	public void setSrvcCd(String srvcCd) {
		this.srvcCd = srvcCd;
	}

	public String getInstCd() {
		return instCd;
	}

	public void setInstCd(String instCd) {
		this.instCd = instCd;
	}

	public String getLngCd() {
		return lngCd;
	}

	public void setLngCd(String lngCd) {
		this.lngCd = lngCd;
	}

	public String getChnlDscd() {
		return chnlDscd;
	}

	public void setChnlDscd(String chnlDscd) {
		this.chnlDscd = chnlDscd;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	
}
