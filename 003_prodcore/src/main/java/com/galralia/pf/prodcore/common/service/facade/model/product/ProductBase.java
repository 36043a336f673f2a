package com.galralia.pf.prodcore.common.service.facade.model.product;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <pre>
 * PRAC001 -- Product Model 
 * </pre>
 *
 */
public class ProductBase extends AbstractModel {

    /** <pre>대항목카탈로그ID</pre> */
    private String firstCatalogId;
    /**<pre>대항목카탈로그명</pre>*/
    private String firstCatalogName;
    
    /** <pre>중항목카탈로그ID</pre> */
    private String secondCatalogId;
    /**<pre>중항목카탈로그명</pre>*/
    private String secondCatalogName;

    /** <pre>현재카탈로그ID</pre> */
    private String currentCatalogId;

    /** 
     * 
     * 상품코드
     * 
     */
    private String code;

    /**
     * 상품명
     */
    private String name;

    /**
     * 상품템플릿코드
     */
    private String productTemplateCode;
    /**
     * 상품템플릿명
     */
    private String productTemplateName;
    
    /**
     * 상품상태
     */
    private String status;
    
    /**
     * 상품상태명
     */
    private String statusName;

    /**
     * 판매시작
     */
    private Date saleStart;

    /**
     * 판매끝
     */
    private Date saleEnd;


    /**
     * 상품유형분류코드 
     */
    private String productTypeDistinctionCode;
    /**
     * 상품유형명 
     */
    private String productTypeName;
    /**
     * 패키지상품여부 
     */
    private boolean isCompositeProduct;
    
    /**
     * 상품약관 여부 서비스가능조건 체크 필터 구분자이다.
     */
    private String provideConditionExistYn;
    
    /**
     * 
     *  Composite Key
     *  
     */

    /** 
     *  제휴계약번호 
     */
    private String allianceContractNumber;
    
    /** 
     *  급부기초 
     */
    private String benefitBaseDscd;
    
    /** 
     *  캠페인코드
     */
    private String campaignId;
    
    /** 
     *  처리시점
     */
    private String processingPointOfTimeDscd;
    
    /** 
     *  국내해외코드
     */
    private String domesticAndForeignSalesDscd;
    
    /**
     * 조회사용여부
     */
    private boolean useYn;

    
    /**
     * <pre>
     * 쓰기 가능 여부를 반환한다.
     * </pre>
     * 
     * @return the writeYn
     */
    public boolean isWriteYn() {
        // writeYn is declared after its accessors. As a primitive boolean it reads false until
        // set, so an unset model counts as not writable.
        return writeYn;
    }

    /**
     * <pre>
     * 쓰기 가능 여부를 설정한다.
     * </pre>
     * 
     * @param writeYn
     *            the writeYn to set
     */
    public void setWriteYn(boolean writeYn) {
        this.writeYn = writeYn;
    }

    /**
     * 쓰기 가능 여부
     */
    private boolean writeYn;



    
    
    /**
     * <pre>
     * 조회사용여부를 반환한다.
     * </pre>
     * 
     * @return the useYn
     */
    public boolean isUseYn() {
        // useYn likewise reads false when never set.
        return useYn;
    }
    
    /**
     * <pre>
     * 조회사용여부를 설정한다.
     * </pre>
     * 
     * @param useYn
     *            the useYn to set
     */
    public void setUseYn(boolean useYn) {
        this.useYn = useYn;
    }

   
    /**
     * <pre>
     * 대항목카탈로그ID 정보를 반환한다.
     * </pre>
     * 
     * @return the firstCatalogId
     */
    public String getFirstCatalogId() {
        // Each catalog ID has a separate name field, and setting one never fills the other.
        return firstCatalogId;
    }

    
    /**
     * <pre>
     * 대항목카탈로그ID 정보를 설정한다.
     * </pre>
     * 
     * @param firstCatalogId
     *            the firstCatalogId to set
     */
    public void setFirstCatalogId(String firstCatalogId) {
        this.firstCatalogId = firstCatalogId;
    }

    /**
     * <pre>
     * 중항목카탈로그ID 정보를 반환한다.
     * </pre>
     * 
     * @return the secondCatalogId
     */
    public String getSecondCatalogId() {
        return secondCatalogId;
    }

    /**
     * <pre>
     * 중항목카탈로그ID 정보를 설정한다.
     * </pre>
     * 
     * @param secondCatalogId
     *            the secondCatalogId to set
     */
    public void setSecondCatalogId(String secondCatalogId) {
        this.secondCatalogId = secondCatalogId;
    }
    
    
    /**
     * secondCatalogName is independent of secondCatalogId, and neither setter updates the other.
     */
    public String getSecondCatalogName() {
		return secondCatalogName;
	}


	public void setSecondCatalogName(String secondCatalogName) {
		this.secondCatalogName = secondCatalogName;
	}


	/**
     * <pre>
     * 현재카탈로그ID 정보를 반환한다.
     * </pre>
     * 
     * @return the currentCatalogId
     */
    public String getCurrentCatalogId() {
        return currentCatalogId;
    }

    
    /**
     * <pre>
     * 현재카탈로그ID 정보를 설정한다.
     * </pre>
     * 
     * @param currentCatalogId
     *            the currentCatalogId to set
     */
    public void setCurrentCatalogId(String currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

   

    /**
     * <pre>
     * 상품코드를 반환한다.
     * </pre>
     * 
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * <pre>
     * 상품명 정보를 반환한다.
     * </pre>
     * 
     * @return the name
     */
    public String getName() {
        return name;
    }

    
    /**
     * <pre>
     * 상품명 정보를 설정한다.
     * </pre>
     * 
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 상품코드를 설정한다.
     * <pre>
     * </pre>
     *
     * @param code
     *            the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * <pre>
     * 상품템플릿 정보를 반환한다.
     * </pre>
     * 
     * @return the productTemplateCode
     */
    public String getProductTemplateCode() {
        return productTemplateCode;
    }


    
    /**
     * <pre>
     * 상품템플릿 정보를 설정한다.
     * </pre>
     * 
     * @param productTemplateCode
     *            the productTemplateCode to set
     */
    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }
    
    /**
     * productTemplateName is set on its own. Changing productTemplateCode leaves it as it was.
     */
    public String getProductTemplateName() {
		return productTemplateName;
	}

	public void setProductTemplateName(String productTemplateName) {
		this.productTemplateName = productTemplateName;
	}

	/**
     * <pre>
     * 상품상태를 반환한다. 
     * </pre>
     * 
     * @return the status
     */
    public String getStatus() {
        // status and statusName are separate fields. setStatus does not refresh statusName, so the
        // two can disagree.
        return status;
    }

    /**
     * <pre>
     * 상품상태를 설정한다.
     * </pre>
     * 
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * <pre>
     * 판매기간 (시작)를 반환한다. 
     * </pre>
     * 
     * @return the saleStart
     */
    public Date getSaleStart() {
        // saleStart and saleEnd are stored by reference with no ordering check, and either may be
        // null.
        return saleStart;
    }

    /**
     * <pre>
     * 판매기간 (시작)를 설정한다.
     * </pre>
     * 
     * @param saleStart
     *            the saleStart to set
     */
    public void setSaleStart(Date saleStart) {
        this.saleStart = saleStart;
    }

    /**
     * <pre>
     * 판매기간 (끝)를 반환한다. 
     * </pre>
     * 
     * @return the saleEnd
     */
    public Date getSaleEnd() {
        return saleEnd;
    }

    /**
     * <pre>
     * 판매기간 (끝)를 설정한다.
     * </pre>
     * 
     * @param saleEnd
     *            the saleEnd to set
     */
    public void setSaleEnd(Date saleEnd) {
        this.saleEnd = saleEnd;
    }


    /**
     * <pre>
     * 상품유형정보를 반환한다.
     * </pre>
     * 
     * @return the productTypeDistinctionCode
     */
    public String getProductTypeDistinctionCode() {
        return productTypeDistinctionCode;
    }

    /**
     * <pre>
     * 상품유형정보를 설정한다.
     * </pre>
     * 
     * @param productTypeDistinctionCode
     *            the productTypeDistinctionCode to set
     */
    public void setProductTypeDistinctionCode(String productTypeDistinctionCode) {
        this.productTypeDistinctionCode = productTypeDistinctionCode;
    }

    /**
     * <pre>
     * 패키지상품여부
     * </pre>
     * 
     * @return the isCompositeProduct
     */
    public boolean isCompositeProduct() {
        // The field is named isCompositeProduct, but by JavaBeans naming isCompositeProduct() and
        // setCompositeProduct() expose the property compositeProduct.
        return isCompositeProduct;
    }

    /**
     * <pre>
     * 패키지상품여부
     * </pre>
     * 
     * @param isCompositeProduct
     */
    public void setCompositeProduct(boolean isCompositeProduct) {
        this.isCompositeProduct = isCompositeProduct;
    }


    @Override
    public String toString() {
        // Reflection reads every non-static, non-transient field, so a field added later shows in
        // the output without editing this method. SHORT_PREFIX_STYLE prefixes the simple class
        // name.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * @return the productTypeName
     */
    public String getProductTypeName() {
        return productTypeName;
    }

    /**
     * @param productTypeName
     *            the productTypeName to set
     */
    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    /**
     * @return the firstCatalogName
     */
    public String getFirstCatalogName() {
        return firstCatalogName;
    }

    /**
     * @param firstCatalogName
     *            the firstCatalogName to set
     */
    public void setFirstCatalogName(String firstCatalogName) {
        this.firstCatalogName = firstCatalogName;
    }

	/**
	 *<pre>
	 * Status Name을 반환한다
	 *</pre>
	 *@return the statusName
	 */
	public String getStatusName() {
		return statusName;
	}

	/**
	 *@param statusName the statusName to set
	 */
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 *<pre>
	 * 패키지상품 여부 문자열을 반환한다. 
	 *</pre>
	 *@return the compositeProductYn
	 */

	public String getCompositeProductYn() {
		// compositeProductYn is a String separate from the boolean isCompositeProduct. Neither
		// setter updates the other, so the two can disagree.
		return compositeProductYn;
	}

	/**
	 *<pre>
	 * 패키지상품 여부 문자열을 설정한다.
	 *</pre>
	 *@param compositeProductYn the compositeProductYn to set
	 */
	public void setCompositeProductYn(String compositeProductYn) {
		this.compositeProductYn = compositeProductYn;
	}
	
	/** 패키지상품 여부 문자열 */
	private String compositeProductYn;

	/**
     *<pre>
     * 제휴계약번호를 반환한다.
    *</pre>
    *@return String
     */
	public String getAllianceContractNumber() {
		// allianceContractNumber, benefitBaseDscd, campaignId, processingPointOfTimeDscd and
		// domesticAndForeignSalesDscd are all plain Strings. None of their setters checks for null
		// or blank values.
		return allianceContractNumber;
	}
	/**
     *<pre>
     * 제휴계약번호를 설정한다.
    *</pre>
     */
	public void setAllianceContractNumber(String allianceContractNumber) {
		this.allianceContractNumber = allianceContractNumber;
	}
	/**
     *<pre>
     * 급부기초를 반환한다.
    *</pre>
    *@return String
     */
	public String getBenefitBaseDscd() {
		return benefitBaseDscd;
	}
	/**
     *<pre>
     * 급부기초를 설정한다.
    *</pre>
     *  @param benefitBaseDscd String
     */
	public void setBenefitBaseDscd(String benefitBaseDscd) {
		this.benefitBaseDscd = benefitBaseDscd;
	}
	/**
     *<pre>
     * 캠페인코드를 반환한다.
    *</pre>
    *@return String
     */
	public String getCampaignId() {
		return campaignId;
	}
	/**
     *<pre>
     * 캠페인코드를 설정한다.
    *</pre>
     *  @param campaignId String
     */
	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}
	/**
     *<pre>
     * 처리시점을 반환한다.
    *</pre>
    *@return String
     */
	public String getProcessingPointOfTimeDscd() {
		return processingPointOfTimeDscd;
	}
	/**
     *<pre>
     * 처리시점를 설정한다.
    *</pre>
     *  @param processingPointOfTimeDscd String
     */
	public void setProcessingPointOfTimeDscd(String processingPointOfTimeDscd) {
		this.processingPointOfTimeDscd = processingPointOfTimeDscd;
	}
	/**
     *<pre>
     * 국내해외구분코드를 반환한다.
    *</pre>
    *@return String
     */
	public String getDomesticAndForeignSalesDscd() {
		return domesticAndForeignSalesDscd;
	}
	/**
     *<pre>
     * 국내해외구분코드를 설정한다.
    *</pre>
     *  @param domesticAndForeignSalesDscd String
     */
	public void setDomesticAndForeignSalesDscd(String domesticAndForeignSalesDscd) {
		this.domesticAndForeignSalesDscd = domesticAndForeignSalesDscd;
	}
	/**
	 * Unlike useYn and writeYn, this flag is a String, so callers must decide how to treat null,
	 * empty or other values.
	 */
	public String getProvideConditionExistYn() {
		return provideConditionExistYn;
	}
	public void setProvideConditionExistYn(String provideConditionExistYn) {
		this.provideConditionExistYn = provideConditionExistYn;
	}

}
