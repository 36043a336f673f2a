package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 상품기본 조회조건관련 Order
 * 
 * @fileName ProductBaseQueryOrder.java
 */
public class ProductBaseQueryOrder extends AbstractOrderBase{

    /** 상품코드 */
    private String code;

    /** 사업구분코드 */
    private String businessDistinctionCode;

    /** 상품타입코드 */
    private String productTypeCode;

    /** 상품템플릿코드 */
    private String productTemplateCode;

    /** 상품사이관계구분코드 */
    private String productBetweenRelationCode;

    /** 패키지상품구분코드 */
    private String packageProductDistinctionCode;
    
    /** 상품상태코드 */
    private String statusCode;
    

    /**
     * Getters return the codes exactly as set, and no setter checks its input, so an unset filter
     * reads as null.
     */
    public String getCode() {
        return code;
    }

    public String getBusinessDistinctionCode() {
        return businessDistinctionCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public String getProductTemplateCode() {
        return productTemplateCode;
    }

    public String getProductBetweenRelationCode() {
        return productBetweenRelationCode;
    }

    public String getPackageProductDistinctionCode() {
        return packageProductDistinctionCode;
    }

    /**
     * Set the 상품코드
     * 
     * @param code
     *        the 상품코드
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Set the 사업구분코드
     * 
     * @param businessDistinctionCode
     *        the 사업구분코드
     */
    public void setBusinessDistinctionCode(String businessDistinctionCode) {
        this.businessDistinctionCode = businessDistinctionCode;
    }

    /**
     * Set the 상품타입코드
     * 
     * @param productTypeCode
     *        the 상품타입코드
     */
    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    /**
     * Set the 상품템플릿코드
     * 
     * @param productTemplateCode
     *        the 상품템플릿코드
     */
    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }

    /**
     * Set the 상품사이관계구분코드
     * 
     * @param productBetweenRelationCode
     *        the 상품사이관계구분코드
     */
    public void setProductBetweenRelationCode(String productBetweenRelationCode) {
        this.productBetweenRelationCode = productBetweenRelationCode;
    }

    /**
     * Set the 패키지상품구분코드
     * 
     * @param packageProductDistinctionCode
     *        the 패키지상품구분코드
     */
    public void setPackageProductDistinctionCode(String packageProductDistinctionCode) {
        this.packageProductDistinctionCode = packageProductDistinctionCode;
    }

	/**
	 * Get the 상품상태코드
	 * @return the 상품상태코드
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * Set the 상품상태코드
	 * @param statusCode the 상품상태코드
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
	 /**
	  * Output is built by reflection, so fields added later show up without editing this method.
	  */
	 @Override
	    public String toString(){
	        // reflectionToString walks this class's fields and those of its superclasses, skipping
	        // static and transient ones. SHORT_PREFIX_STYLE gives output like
	        // ProductBaseQueryOrder[code=...,statusCode=<null>], with unset fields shown as
	        // <null>.
	        return ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
	  }
}
