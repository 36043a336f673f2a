/*
 * One row of relation information held as flat string fields, including its own applyStart and
 * applyEnd. It extends AbstractBaseVO directly, not AbstractProductRelationInfoVO as the other
 * entry classes here do.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class ProductRelationInformationSubVO extends AbstractBaseVO {
	/** 일련번호*/
	private String code;
	/** 특약유형코드*/
	private String relTpCd;
	private String pdTgtRelCd;
	private String tgtCd;
	/**
	 * Both apply bounds are strings that are never parsed here, and nothing checks that applyStart
	 * comes before applyEnd or that either one is set.
	 */
	private String applyStart;
	private String applyEnd;
	private String relCntnt;
	/**
	 * The status is a free string; no set of allowed values is enforced here.
	 */
	private String relationInformationStatus;


	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setRelTpCd(String relTpCd)
	{
		this.relTpCd = relTpCd;
	}
	public String getRelTpCd()
	{
		return relTpCd;
	}

	public void setPdTgtRelCd(String pdTgtRelCd)
	{
		this.pdTgtRelCd = pdTgtRelCd;
	}
	public String getPdTgtRelCd()
	{
		return pdTgtRelCd;
	}
	public void setTgtCd(String tgtCd)
	{
		this.tgtCd = tgtCd;
	}
	public String getTgtCd()
	{
		return tgtCd;
	}

	public String getApplyStart()
	{
		return applyStart;
	}

	public void setApplyStart(String applyStart)
	{
		this.applyStart = applyStart;
	}

	public String getApplyEnd()
	{
		return applyEnd;
	}

	public void setApplyEnd(String applyEnd)
	{
		this.applyEnd = applyEnd;
	}

	public void setRelCntnt(String relCntnt)
	{
		this.relCntnt = relCntnt;
	}
	public String getRelCntnt()
	{
		return relCntnt;
	}

	public String getRelationInformationStatus()
	{
		return relationInformationStatus;
	}

	public void setRelationInformationStatus(String relationInformationStatus)
	{
		this.relationInformationStatus = relationInformationStatus;
	}


}
