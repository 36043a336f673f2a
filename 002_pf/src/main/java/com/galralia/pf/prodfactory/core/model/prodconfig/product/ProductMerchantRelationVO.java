package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/** 상품가맹점관계 VO */
public class ProductMerchantRelationVO extends AbstractBaseVO
{
	/**
	 * 기준 일련번호
	 */
	private String code;
	
   /** ProductMerchantRelationSub 리스트*/
	private List<ProductMerchantRelationSub> voList;
	/**
	 * @param code
	 *            the code to set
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
	 * @param voList the voList to set
	 */
	public void setVoList(List<ProductMerchantRelationSub> voList)
	{
		// The list is kept by reference. A caller's later changes to it show through getVoList,
		// and null is accepted.
		this.voList =voList;
	}
	/**
	 * @return the voList
	 */
	public List<ProductMerchantRelationSub> getVoList()
	{
		return voList;
	}
	
}
