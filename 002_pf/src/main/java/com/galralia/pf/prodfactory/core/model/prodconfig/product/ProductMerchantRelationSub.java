/*
 * Relation entry for one merchant link, holding a relation code, a type code, a number and a name,
 * all as strings, added to the inherited relation fields; ProductMerchantRelationVO collects these
 * entries in its voList.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

public class ProductMerchantRelationSub extends AbstractProductRelationInfoVO
{
	/** 상품가맹점관계코드*/
	private String pdMerchantRelCode;
	/** 가맹점유형코드*/
	private String merchantTypeCode;
	/** 가맹점번호*/
	private String merchantNumber;
    /** 가맹점이름*/
	private String merchantName;
	
	
	public void setPdMerchantRelCode(String pdMerchantRelCode)
	{
		this.pdMerchantRelCode = pdMerchantRelCode;
	}
	public String getPdMerchantRelCode()
	{
		return pdMerchantRelCode;
	}
	public void setMerchantTypeCode(String merchantTypeCode)
	{
		this.merchantTypeCode = merchantTypeCode;
	}
	public String getMerchantTypeCode()
	{
		return merchantTypeCode;
	}
	/**
	 * The merchant number is a String, so leading zeros and non-digit characters are kept exactly
	 * as given.
	 */
	public void setMerchantNumber(String merchantNumber)
	{
		this.merchantNumber = merchantNumber;
	}
	public String getMerchantNumber()
	{
		return merchantNumber;
	}
    /** 
	 * @return the merchantName
	 */
	public String getMerchantName()
	{
		return merchantName;
	}
	/** 
	 * @param merchantName the merchantName to set
	 */
	public void setMerchantName(String merchantName)
	{
		this.merchantName = merchantName;
	}
    

}
