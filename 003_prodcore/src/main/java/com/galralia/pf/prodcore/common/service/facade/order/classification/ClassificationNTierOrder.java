/*
 * Carries the parameters of a request over a classification structure: a structure id, a type
 * code, a usage code, a search base date held as text, and nine numbered minVal/listCd slots.
 * Every value is a String and is stored without checks, so any slot left unset stays null. The
 * class only holds values for a caller to fill and a consumer to read. toString dumps every field
 * by reflection for logging.
 */
package com.galralia.pf.prodcore.common.service.facade.order.classification;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationNTierOrder extends AbstractOrderBase {

	private String complexStructureId ;
	private String classificationStructureTypeCode ;
	private String classificationStructureUsageDistinctionCode;
	/**
	 * searchBaseDate is a plain String, and no date format is enforced here, so the caller and the
	 * consumer must agree on the format between them.
	 */
	private String searchBaseDate ; 
	/**
	 * The numeric suffix is the only link between minValN and listCdN. Nothing here requires the
	 * slots to be filled in order, so minVal5 may be set while minVal2 is still null.
	 */
	private String minVal1 ;
	private String minVal2 ;
	private String minVal3 ;
	private String minVal4 ;
	private String minVal5 ;
	private String minVal6 ;
	private String minVal7 ;
	private String minVal8 ;
	private String minVal9 ;
	private String listCd1 ;
	private String listCd2 ;
	private String listCd3 ;
	private String listCd4 ;
	private String listCd5 ;
	private String listCd6 ;
	private String listCd7 ;
	private String listCd8 ;
	private String listCd9 ;


	public String getComplexStructureId() {
		return complexStructureId;
	}
	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}
	public String getClassificationStructureUsageDistinctionCode() {
		return classificationStructureUsageDistinctionCode;
	}
	public void setClassificationStructureUsageDistinctionCode(String classificationStructureUsageDistinctionCode) {
		this.classificationStructureUsageDistinctionCode = classificationStructureUsageDistinctionCode;
	}
	public String getClassificationStructureTypeCode() {
		return classificationStructureTypeCode;
	}
	public void setClassificationStructureTypeCode(String classificationStructureTypeCode) {
		this.classificationStructureTypeCode = classificationStructureTypeCode;
	}
	public String getSearchBaseDate() {
		return searchBaseDate;
	}
	public void setSearchBaseDate(String searchBaseDate) {
		this.searchBaseDate = searchBaseDate;
	}
	/**
	 * The accessors are not in numeric order: the pairs for slots 8 and 9 follow listCd7. Their
	 * position has no effect on callers, so a new slot's pair can go anywhere in the class.
	 */
	public String getMinVal1() {
		return minVal1;
	}
	public void setMinVal1(String minVal1) {
		this.minVal1 = minVal1;
	}
	public String getMinVal2() {
		return minVal2;
	}
	public void setMinVal2(String minVal2) {
		this.minVal2 = minVal2;
	}
	public String getMinVal3() {
		return minVal3;
	}
	public void setMinVal3(String minVal3) {
		this.minVal3 = minVal3;
	}
	public String getMinVal4() {
		return minVal4;
	}
	public void setMinVal4(String minVal4) {
		this.minVal4 = minVal4;
	}
	public String getMinVal5() {
		return minVal5;
	}
	public void setMinVal5(String minVal5) {
		this.minVal5 = minVal5;
	}
	public String getMinVal6() {
		return minVal6;
	}
	public void setMinVal6(String minVal6) {
		this.minVal6 = minVal6;
	}
	public String getMinVal7() {
		return minVal7;
	}
	public void setMinVal7(String minVal7) {
		this.minVal7 = minVal7;
	}
	public String getListCd1() {
		return listCd1;
	}
	public void setListCd1(String listCd1) {
		this.listCd1 = listCd1;
	}
	public String getListCd2() {
		return listCd2;
	}
	public void setListCd2(String listCd2) {
		this.listCd2 = listCd2;
	}
	public String getListCd3() {
		return listCd3;
	}
	public void setListCd3(String listCd3) {
		this.listCd3 = listCd3;
	}
	public String getListCd4() {
		return listCd4;
	}
	public void setListCd4(String listCd4) {
		this.listCd4 = listCd4;
	}
	public String getListCd5() {
		return listCd5;
	}
	public void setListCd5(String listCd5) {
		this.listCd5 = listCd5;
	}
	public String getListCd6() {
		return listCd6;
	}
	public void setListCd6(String listCd6) {
		this.listCd6 = listCd6;
	}
	public String getListCd7() {
		return listCd7;
	}
	public void setListCd7(String listCd7) {
		this.listCd7 = listCd7;
	}
	public String getMinVal8() {
		return minVal8;
	}
	public void setMinVal8(String minVal8) {
		this.minVal8 = minVal8;
	}
	public String getMinVal9() {
		return minVal9;
	}
	public void setMinVal9(String minVal9) {
		this.minVal9 = minVal9;
	}
	public String getListCd8() {
		return listCd8;
	}
	public void setListCd8(String listCd8) {
		this.listCd8 = listCd8;
	}
	public String getListCd9() {
		return listCd9;
	}
	public void setListCd9(String listCd9) {
		this.listCd9 = listCd9;
	}
	
	@Override
	public String toString() {
		// reflectionToString walks every non-static, non-transient field, including those declared
		// in superclasses. A new slot therefore shows up in the output without editing this
		// method, and unset slots print as null.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
