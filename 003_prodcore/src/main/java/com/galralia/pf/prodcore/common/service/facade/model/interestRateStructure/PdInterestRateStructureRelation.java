/*
 * Holds one relation between a product and an interest rate structure: each side's code with a
 * matching name field, plus the period the relation applies. The fields come in code/name pairs
 * such as bizDscd and bizDscdName or productTypeCode and productTypeName. The setters keep each
 * half independent, so a name is never looked up from, or checked against, its code here. All
 * accessors assign or return the field directly.
 */
package com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * 상품 금리체계 관계
 */
public class PdInterestRateStructureRelation extends AbstractModel {

	/**
	 * The fields follow alphabetical order, which is why applyEndDate is declared before
	 * applyStartDate; no code relates the two dates or checks their order.
	 */
	private Date applyEndDate;

	private Date applyStartDate;

	private String bizDscd;

	private String bizDscdName;

	private String intRtStructureCode;

	/**
	 * intRtStructureContent is a free String kept alongside the code and name and stored exactly
	 * as given.
	 */
	private String intRtStructureContent;

	private String intRtStructureName;

	private String productCode;

	private String productName;

	private String productTemplateCode;

	private String productTemplateName;

	private String productTypeCode;

	private String productTypeName;

	/**
	 * 关系信息状态 (ProductStatusEnum code)
	 */
	private String relationInformationStatus;

	public Date getApplyEndDate() {
		return applyEndDate;
	}

	/**
	 * The Date is kept by reference, so a caller that mutates it later changes this relation's end
	 * date.
	 */
	public void setApplyEndDate(Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	public Date getApplyStartDate() {
		return applyStartDate;
	}

	/**
	 * Like the end date, the start date is stored by reference without any range check.
	 */
	public void setApplyStartDate(Date applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public String getBizDscd() {
		return bizDscd;
	}

	public void setBizDscd(String bizDscd) {
		this.bizDscd = bizDscd;
	}

	public String getBizDscdName() {
		return bizDscdName;
	}

	public void setBizDscdName(String bizDscdName) {
		this.bizDscdName = bizDscdName;
	}

	public String getIntRtStructureCode() {
		return intRtStructureCode;
	}

	public void setIntRtStructureCode(String intRtStructureCode) {
		this.intRtStructureCode = intRtStructureCode;
	}

	public String getIntRtStructureContent() {
		return intRtStructureContent;
	}

	public void setIntRtStructureContent(String intRtStructureContent) {
		this.intRtStructureContent = intRtStructureContent;
	}

	public String getIntRtStructureName() {
		return intRtStructureName;
	}

	public void setIntRtStructureName(String intRtStructureName) {
		this.intRtStructureName = intRtStructureName;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductTemplateCode() {
		return productTemplateCode;
	}

	public void setProductTemplateCode(String productTemplateCode) {
		this.productTemplateCode = productTemplateCode;
	}

	public String getProductTemplateName() {
		return productTemplateName;
	}

	public void setProductTemplateName(String productTemplateName) {
		this.productTemplateName = productTemplateName;
	}

	public String getProductTypeCode() {
		return productTypeCode;
	}

	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}

	public String getProductTypeName() {
		return productTypeName;
	}

	public void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}

	public String getRelationInformationStatus() {
		return relationInformationStatus;
	}

	/**
	 * Any String is accepted here; the setter does not validate it as a status code.
	 */
	public void setRelationInformationStatus(String relationInformationStatus) {
		this.relationInformationStatus = relationInformationStatus;
	}
}
