package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/*
 * 상품간 관계정보 VO
 */
public class ProductRelationVO extends AbstractBaseVO {
	/**
	 * 기준 일련번호 PK
	 */
	private String code;
	/**
	 * The package code sits at this level, while each row's mandatory flag and conversion rate sit
	 * in ProductRelationSub. Nothing here keeps them consistent.
	 */
	private String packageProductDistinctionCode;
	private List<ProductRelationSub> voList;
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
	 * @return the packageProductDistinctionCode
	 */
	public String getPackageProductDistinctionCode()
	{
		return packageProductDistinctionCode;
	}
	/**
	 * @param packageProductDistinctionCode the packageProductDistinctionCode to set
	 */
	public void setPackageProductDistinctionCode(String packageProductDistinctionCode)
	{
		this.packageProductDistinctionCode =packageProductDistinctionCode;
	}

	/**
	 * @param voList the voList to set
	 */
	public void setVoList(List<ProductRelationSub> voList)
	{
		// Kept by reference, so the caller and this object share the list.
		this.voList =voList;
	}
	/**
	 * @return the voList
	 */
	public List<ProductRelationSub> getVoList()
	{
		return voList;
	}
}
