package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * 상품특약정보 VO
 *
 */
public class ProductRelationInformationVO extends AbstractBaseVO
{
	/**
	 * 일련번호
	 */
	private String code;
	/**
	 * 특약유형코드
	 */
	private String relTpCd;
	/**
	 * Each row has its own code and relTpCd. Nothing here keeps them equal to this object's code
	 * and relTpCd.
	 */
	private List<ProductRelationInformationSubVO> voList;
	/**
	 * @param code the code to set
	 */
	public void setCode(String code)
	{
		this.code = code;
	}
	/**
	 * @return the code
	 */
	public String getCode()
	{
		return code;
	}
	/**
	 * @return the relTpCd
	 */
	public String getRelTpCd()
	{
		return relTpCd;
	}
	/**
	 * @param relTpCd the relTpCd to set
	 */
	public void setRelTpCd(String relTpCd)
	{
		this.relTpCd = relTpCd;
	}
	/**
	 * @param voList the voList to set
	 */
	public void setVoList(List<ProductRelationInformationSubVO> voList)
	{
		this.voList = voList;
	}
	/**
	 * @return the voList
	 */
	public List<ProductRelationInformationSubVO> getVoList()
	{
		return voList;
	}
}
