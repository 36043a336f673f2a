package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * ProductChangeHistoryInsertOrder.java
 */
public class ProductChangeHistoryInsertOrder extends AbstractOrderBase {
	
	/** 상품코드 */
	private String productCode;
	
	/** 이력순번 */
	private int historySequenceNumber;
	
	/** 변경순번 */
	private int changeSequenceNumber;
	
	/** 사업구분코드 */
	private String businessDistinctionCode;
	
	/** 상품타입코드 */
	private String productTypeCode;
	
	/** 상품템플릿코드 */
	private String productTemplateCode;
	
	/** 상품명 */
	private String productName;
	
	/** 판매시작일 */
	private Date saleStartDate;
	
	/** 판매종료일 */
	private Date saleEndDate;
	
	/** 상품상태코드 */
	private String productStatusCode;
	
	/** 패키지상품여부 */
	private String packageProductYesorNo;
	
	/** 제휴계약번호 */
	private String allianceContractNumber;

	/** 혜택베이스구분코드 */
	private String benefitBaseDscd;

	/** 캠페인ID */
	private String campaignId;

	/** 처리시점구분코드 */
	private String processingPointOfTimeDscd;

	/** 국내외판매구분코드 */
	private String domesticAndForeignSalesDscd;

	/** 제공조건존재여부 */
	private String provideConditionExistYn;	
	
	/**
	 * Get the 상품코드
	 * @return the 상품코드
	 */
	public String getProductCode() {
		// Every object field in this order starts null and every setter stores its argument
		// unchanged. A field the caller never sets therefore arrives as null.
		return productCode;
	}
	
	/**
	 * Get the 이력순번
	 * @return the 이력순번
	 */
	public int getHistorySequenceNumber() {
		// historySequenceNumber is a primitive int, so it reads 0 when never set. A real 0 cannot
		// be told apart from "not given".
		return historySequenceNumber;
	}

	/**
	 * Get the 변경순번
	 * @return the 변경순번
	 */
	public int getChangeSequenceNumber() {
		// Like the history number, this defaults to 0 when unset, since an int cannot be null.
		return changeSequenceNumber;
	}

	/**
	 * Get the 사업구분코드
	 * @return the 사업구분코드
	 */
	public String getBusinessDistinctionCode() {
		return businessDistinctionCode;
	}

	/**
	 * Get the 상품타입코드
	 * @return the 상품타입코드
	 */
	public String getProductTypeCode() {
		return productTypeCode;
	}

	/**
	 * Get the 상품템플릿코드
	 * @return the 상품템플릿코드
	 */
	public String getProductTemplateCode() {
		return productTemplateCode;
	}

	/**
	 * Get the 상품명
	 * @return the 상품명
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * Get the 판매시작일
	 * @return the 판매시작일
	 */
	public Date getSaleStartDate() {
		// Returns the stored Date object itself; changes made through it alter this order.
		return saleStartDate;
	}

	/**
	 * Get the 판매종료일
	 * @return the 판매종료일
	 */
	public Date getSaleEndDate() {
		// Returns the stored end Date itself, not a copy.
		return saleEndDate;
	}

	/**
	 * Get the 상품상태코드
	 * @return the 상품상태코드
	 */
	public String getProductStatusCode() {
		return productStatusCode;
	}

	/**
	 * Get the 패키지상품여부
	 * @return the 패키지상품여부
	 */
	public String getPackageProductYesorNo() {
		// The package flag is a String rather than a boolean, so it returns whatever text was set,
		// or null.
		return packageProductYesorNo;
	}

	/**
	 * Set the 상품코드
	 * @param productCode the 상품코드
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	
	/**
	 * Set the 사업구분코드
	 * @param businessDistinctionCode the 사업구분코드
	 */
	public void setBusinessDistinctionCode(String businessDistinctionCode) {
		this.businessDistinctionCode = businessDistinctionCode;
	}

	/**
	 * Set the 상품타입코드
	 * @param productTypeCode the 상품타입코드
	 */
	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}

	/**
	 * Set the 상품템플릿코드
	 * @param productTemplateCode the 상품템플릿코드
	 */
	public void setProductTemplateCode(String productTemplateCode) {
		this.productTemplateCode = productTemplateCode;
	}

	/**
	 * Set the 상품명
	 * @param productName the 상품명
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Set the 판매시작일
	 * @param saleStartDate the 판매시작일
	 */
	public void setSaleStartDate(Date saleStartDate) {
		// Keeps the caller's Date instance, so modifying it later changes the start date held
		// here.
		this.saleStartDate = saleStartDate;
	}

	/**
	 * Set the 판매종료일
	 * @param saleEndDate the 판매종료일
	 */
	public void setSaleEndDate(Date saleEndDate) {
		// Start and end dates are stored independently and their order is not compared here. An
		// end before the start is kept as given.
		this.saleEndDate = saleEndDate;
	}

	/**
	 * Set the 상품상태코드
	 * @param productStatusCode the 상품상태코드
	 */
	public void setProductStatusCode(String productStatusCode) {
		this.productStatusCode = productStatusCode;
	}

	/**
	 * Set the 패키지상품여부
	 * @param packageProductYesorNo the 패키지상품여부
	 */
	public void setPackageProductYesorNo(String packageProductYesorNo) {
		this.packageProductYesorNo = packageProductYesorNo;
	}

	/**
	 * Set the 이력순번
	 * @param historySequenceNumber the 이력순번
	 */
	public void setHistorySequenceNumber(int historySequenceNumber) {
		// Any int is accepted, including 0 and negative values; no range is enforced.
		this.historySequenceNumber = historySequenceNumber;
	}

	/**
	 * Set the 변경순번
	 * @param changeSequenceNumber the 변경순번
	 */
	public void setChangeSequenceNumber(int changeSequenceNumber) {
		// Stored as given with no bounds check, the same as the history number.
		this.changeSequenceNumber = changeSequenceNumber;
	}

	/**
	 * Get the 제휴계약번호
	 * @return the 제휴계약번호
	 */
	public String getAllianceContractNumber() {
		return allianceContractNumber;
	}

	/**
	 * Set the 제휴계약번호
	 * @param allianceContractNumber the 제휴계약번호
	 */
	public void setAllianceContractNumber(String allianceContractNumber) {
		this.allianceContractNumber = allianceContractNumber;
	}
	
	/**
	 * Get the 혜택베이스구분코드
	 * @return the 혜택베이스구분코드
	 */
	public String getBenefitBaseDscd() {
		return benefitBaseDscd;
	}

	/**
	 * Set the 혜택베이스구분코드
	 * @param benefitBaseDscd the 혜택베이스구분코드
	 */
	public void setBenefitBaseDscd(String benefitBaseDscd) {
		this.benefitBaseDscd = benefitBaseDscd;
	}

	/**
	 * Get the 캠페인ID
	 * @return the 캠페인ID
	 */
	public String getCampaignId() {
		return campaignId;
	}

	/**
	 * Set the 캠페인ID
	 * @param campaignId the 캠페인ID
	 */
	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	/**
	 * Get the 처리시점구분코드
	 * @return the 처리시점구분코드
	 */
	public String getProcessingPointOfTimeDscd() {
		return processingPointOfTimeDscd;
	}

	/**
	 * Set the 처리시점구분코드
	 * @param processingPointOfTimeDscd the 처리시점구분코드
	 */
	public void setProcessingPointOfTimeDscd(String processingPointOfTimeDscd) {
		this.processingPointOfTimeDscd = processingPointOfTimeDscd;
	}

	/**
	 * Get the 국내외판매구분코드
	 * @return the 국내외판매구분코드
	 */
	public String getDomesticAndForeignSalesDscd() {
		return domesticAndForeignSalesDscd;
	}

	/**
	 * Set the 국내외판매구분코드
	 * @param domesticAndForeignSalesDscd the 국내외판매구분코드
	 */
	public void setDomesticAndForeignSalesDscd(String domesticAndForeignSalesDscd) {
		this.domesticAndForeignSalesDscd = domesticAndForeignSalesDscd;
	}

	/**
	 * Get the 제공조건존재여부
	 * @return the 제공조건존재여부
	 */
	public String getProvideConditionExistYn() {
		// Held as a String rather than a boolean, so any value the caller supplies is returned
		// unchanged.
		return provideConditionExistYn;
	}

	/**
	 * Set the 제공조건존재여부
	 * @param provideConditionExistYn the 제공조건존재여부
	 */
	public void setProvideConditionExistYn(String provideConditionExistYn) {
		// Stores the text as is; null and empty strings are both kept.
		this.provideConditionExistYn = provideConditionExistYn;
	}	
}
