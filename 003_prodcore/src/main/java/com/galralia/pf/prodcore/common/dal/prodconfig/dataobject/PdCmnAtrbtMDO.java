package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * Unlike the other data objects, it has no toString override, so printing shows only the class
 * name and hash code. It also has no equals override.
 */
public class PdCmnAtrbtMDO{
	
	/* Tabellenspalten */

	private String atrbtId;
    private String atrbtNm;
	private String atrbtDesc;
	private String atrbtTpDscd;
	private String dataTpDscd;
	private String refCmnCd;
	private String lastModifier;
	/**
	 * Stored by reference, and the getter hands out the same Date instance, so a caller that
	 * mutates it changes this object.
	 */
	private Date  gmtModified;



	public void setAtrbtId
	(
		String atrbtId
	)
	{
		this.atrbtId = atrbtId;
	} // Ende von setAtrbtId      
    
	public String getAtrbtId
	()
	{
		return atrbtId;
	} //Ende von getAtrbtId
    
	/**
	 * @return Returns the atrbtNm.
	 */
	public String getAtrbtNm() {
		return atrbtNm;
	}
	/**
	 * @param atrbtNm The atrbtNm to set.
	 */
	public void setAtrbtNm(String atrbtNm) {
		this.atrbtNm = atrbtNm;
	}
	public void setAtrbtDesc
	(
		String atrbtDesc
	)
	{
		this.atrbtDesc = atrbtDesc;
	} // Ende von setAtrbtDesc

	public String getAtrbtDesc
	()
	{
		return atrbtDesc;
	} // Ende von getAtrbtDesc

	public void setAtrbtTpDscd
	(
		String atrbtTpDscd
	)
	{
		this.atrbtTpDscd = atrbtTpDscd;
	} // Ende von setAtrbtTpDscd

	public String getAtrbtTpDscd
	()
	{
		return atrbtTpDscd;
	} // Ende von getAtrbtTpDscd

	public void setDataTpDscd
	(
		String dataTpDscd
	)
	{
		this.dataTpDscd = dataTpDscd;
	} // Ende von setDataTpDscd

	public String getDataTpDscd
	()
	{
		return dataTpDscd;
	} // Ende von getDataTpDscd

	public void setRefCmnCd
	(
		String refCmnCd
	)
	{
		this.refCmnCd = refCmnCd;
	} // Ende von setRefCmnCd

	public String getRefCmnCd
	()
	{
		return refCmnCd;
	} // Ende von getRefCmnCd

	public void setLastModifier
	(
		String lastModifier
	)
	{
		this.lastModifier = lastModifier;
	} // Ende von setLastModifier

	public String getLastModifier
	()
	{
		return lastModifier;
	} // Ende von getLastModifier

	public void setGmtModified
	(
		Date  gmtModified
	)
	{
		this.gmtModified = gmtModified;
	} // Ende von setGmtModified

	public Date  getGmtModified
	()
	{
		return gmtModified;
	} // Ende von getGmtModified
}
