/*
 * Relation entry that links one product to a related product. It holds the relation code, the
 * related product's code and name, a distinction code, a package-mandatory flag and a BigDecimal
 * conversion rate, alongside six string fields with a 1 suffix. It extends
 * AbstractProductRelationInfoVO and overrides that type's getRelationPdInfoDscd and
 * setRelationPdInfoDscd with a field of its own; ProductRelationVO collects these entries in its
 * voList.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductRelationSub extends AbstractProductRelationInfoVO {
    /**
     * These six strings are stored as given and are used here only in their accessors and in
     * toString.
     */
    private String industryDistinctionCode1;
    private String businessDistinctionCode1;
    private String productTypeCode1;
    private String productTypeName1;
    private String productTemplateCode1;
    private String productTemplateName1;
    
    /** 상품간 관계 코드 */
	private String betweenProductRelation;
	
	/** 관련 상품 코드 */
	private String relatedProductCode;

	/** 상품/가입대상관계 구분코드 */
	private String relationPdInfoDscd;
	
	/** 관련 상품 명 */
	private String relatedProductName;

	/** 패키지 상품 필수여부 */
	private boolean isPackageMandatoryProduct;
	/** 패키지 상품 환산율 */
	private BigDecimal conversionRate;

	public String getBetweenProductRelation() 
	{
		return betweenProductRelation;
	}

	public void setBetweenProductRelation(String betweenProductRelation)
	{
		this.betweenProductRelation = betweenProductRelation;
	}

	public String getRelatedProductCode()
	{
		return relatedProductCode;
	}

	public void setRelatedProductCode(String relatedProductCode)
	{
		this.relatedProductCode = relatedProductCode;
	}
	
	public String getRelatedProductName() 
	{
		return relatedProductName;
	}

	public void setRelatedProductName(String relatedProductName)
	{
		this.relatedProductName = relatedProductName;
	}

	/**
	 * A primitive boolean, so an entry that was never set reads false. Under JavaBeans naming,
	 * this getter and setIsPackageMandatoryProduct form a property named
	 * isPackageMandatoryProduct.
	 */
	public boolean getIsPackageMandatoryProduct() {
		return isPackageMandatoryProduct;
	}

	public void setIsPackageMandatoryProduct(boolean isPackageMandatoryProduct) {
		this.isPackageMandatoryProduct = isPackageMandatoryProduct;
	}
	/**
	 * 상품/가입대상관계 구분코드
	 */
	@Override
	public String getRelationPdInfoDscd() {
		// Because these accessors are overridden, calls made through an
		// AbstractProductRelationInfoVO reference read and write this class's field, not any state
		// the supertype keeps.
		return relationPdInfoDscd;
	}
	/**
	 * 상품/가입대상관계 구분코드
	 */
	@Override
	public void setRelationPdInfoDscd(String relationPdInfoDscd) {
		this.relationPdInfoDscd = relationPdInfoDscd;
	}
	/**
	 * Reflection covers the fields of this class and of its superclasses, so inherited relation
	 * fields appear next to the ones declared here; a null field prints as <null>.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

    public String getIndustryDistinctionCode1() {
        return industryDistinctionCode1;
    }

    public void setIndustryDistinctionCode1(String industryDistinctionCode1) {
        this.industryDistinctionCode1 = industryDistinctionCode1;
    }

    public String getBusinessDistinctionCode1() {
        return businessDistinctionCode1;
    }

    public void setBusinessDistinctionCode1(String businessDistinctionCode1) {
        this.businessDistinctionCode1 = businessDistinctionCode1;
    }

    public String getProductTypeCode1() {
        return productTypeCode1;
    }

    public void setProductTypeCode1(String productTypeCode1) {
        this.productTypeCode1 = productTypeCode1;
    }

    public String getProductTypeName1() {
        return productTypeName1;
    }

    public void setProductTypeName1(String productTypeName1) {
        this.productTypeName1 = productTypeName1;
    }

    public String getProductTemplateCode1() {
        return productTemplateCode1;
    }

    public void setProductTemplateCode1(String productTemplateCode1) {
        this.productTemplateCode1 = productTemplateCode1;
    }

    public String getProductTemplateName1() {
        return productTemplateName1;
    }

    public void setProductTemplateName1(String productTemplateName1) {
        this.productTemplateName1 = productTemplateName1;
    }
    
	/**
	 * @param isPackageMandatoryProduct the isPackageMandatoryProduct to set
	 */
	public void setPackageMandatoryProduct(boolean isPackageMandatoryProduct)
	{
		// Writes the same field as setIsPackageMandatoryProduct. Under JavaBeans naming it forms a
		// separate write-only property named packageMandatoryProduct, so either setter name sets
		// the one flag.
		this.isPackageMandatoryProduct = isPackageMandatoryProduct;
	}
	/**
	 * @return the conversionRate
	 */
	public BigDecimal getConversionRate()
	{
		// Null until set; the scale and rounding of the value are whatever the caller supplied,
		// since nothing here normalizes it.
		return conversionRate;
	}
	/**
	 * @param conversionRate the conversionRate to set
	 */
	public void setConversionRate(BigDecimal conversionRate)
	{
		this.conversionRate = conversionRate;
	}


    
    

}
