/*
 * Holds one tier row of an N-tier classification: a tier number, nine condition slots, a
 * ClassificationDetail and a list of ClassificationInformationRelation. Slot n consists of cndCdn,
 * a numeric range minValn to maxValn, and listCdn, and the nine slots are separate fields rather
 * than an array, so code that walks them must call each numbered accessor in turn. The class
 * stores values without checking them and prints every field via reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.classification;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationNTierDetail extends AbstractModel {
	/**
	 * A long, unlike the int tierNumber on ClassificationDetail, so copying this value there needs
	 * a narrowing cast that keeps only the low 32 bits; 2147483648L would become -2147483648.
	 */
	private long tierNbr;       // 티어번호
	/**
	 * Slot 1 of nine identical groups; the code, both bounds and the list code are independent of
	 * each other, and each may be null, since nothing here requires any of them.
	 */
	private String cndCd1;      // 조건CODE1
	/**
	 * BigDecimal is immutable, so holding the passed reference lets no caller change a bound
	 * later; nothing keeps minVal1 at or below maxVal1, and min 10 with max 5 is stored as given.
	 */
	private BigDecimal minVal1; // 최소INT값1
	private BigDecimal maxVal1; // 최대INT값1
	private String listCd1;     // 리스트CODE1
	/**
	 * Slots 2 through 9 repeat slot 1's layout field for field; adding a slot means adding its
	 * four fields and eight accessors by hand.
	 */
	private String cndCd2;      // 조건CODE2
	private BigDecimal minVal2; // 최소INT값2
	private BigDecimal maxVal2; // 최대INT값2
	private String listCd2;     // 리스트CODE2
	private String cndCd3;      // 조건CODE3
	private BigDecimal minVal3; // 최소INT값3
	private BigDecimal maxVal3; // 최대INT값3
	private String listCd3;     // 리스트CODE3
	private String cndCd4;      // 조건CODE4
	private BigDecimal minVal4; // 최소INT값4
	private BigDecimal maxVal4; // 최대INT값4
	private String listCd4;     // 리스트CODE4
	private String cndCd5;      // 조건CODE5
	private BigDecimal minVal5; // 최소INT값5
	private BigDecimal maxVal5; // 최대INT값5
	private String listCd5;     // 리스트CODE5
	private String cndCd6;      // 조건CODE6
	private BigDecimal minVal6; // 최소INT값6
	private BigDecimal maxVal6; // 최대INT값6
	private String listCd6;     // 리스트CODE6
	private String cndCd7;      // 조건CODE7
	private BigDecimal minVal7; // 최소INT값7
	private BigDecimal maxVal7; // 최대INT값7
	private String listCd7;     // 리스트CODE7
	private String cndCd8;      // 조건CODE8
	private BigDecimal minVal8; // 최소INT값8
	private BigDecimal maxVal8; // 최대INT값8
	private String listCd8;     // 리스트CODE8
	private String cndCd9;      // 조건CODE9
	private BigDecimal minVal9; // 최소INT값9
	private BigDecimal maxVal9; // 최대INT값9
	private String listCd9;     // 리스트CODE9
	
	/**
	 * Null until set; it is held by reference, so changes made to it through the getter are
	 * visible through this row too.
	 */
	private ClassificationDetail ClassificationDetail;
	/**
	 * The relation list is kept by reference, so adding to the list returned by the getter adds to
	 * this row; it is null until set.
	 */
	private List<ClassificationInformationRelation> lstClassificationInformationRelation;
	
    public long getTierNbr() {
        return tierNbr;
    }
    public void setTierNbr(long tierNbr) {
        this.tierNbr = tierNbr;
    }
    /**
     * Each numbered getter and setter below reads or writes only its own slot's field; none
     * touches another slot.
     */
    public String getCndCd1() {
        return cndCd1;
    }
    public void setCndCd1(String cndCd1) {
        this.cndCd1 = cndCd1;
    }
    public BigDecimal getMinVal1() {
        return minVal1;
    }
    /**
     * Each bound is set on its own, so moving slot 1 from 10..20 to 30..40 takes two calls, and
     * setting min first leaves 30..20 in between.
     */
    public void setMinVal1(BigDecimal minVal1) {
        this.minVal1 = minVal1;
    }
    public BigDecimal getMaxVal1() {
        return maxVal1;
    }
    public void setMaxVal1(BigDecimal maxVal1) {
        this.maxVal1 = maxVal1;
    }
    public String getListCd1() {
        return listCd1;
    }
    public void setListCd1(String listCd1) {
        this.listCd1 = listCd1;
    }
    public String getCndCd2() {
        return cndCd2;
    }
    public void setCndCd2(String cndCd2) {
        this.cndCd2 = cndCd2;
    }
    public BigDecimal getMinVal2() {
        return minVal2;
    }
    public void setMinVal2(BigDecimal minVal2) {
        this.minVal2 = minVal2;
    }
    public BigDecimal getMaxVal2() {
        return maxVal2;
    }
    public void setMaxVal2(BigDecimal maxVal2) {
        this.maxVal2 = maxVal2;
    }
    public String getListCd2() {
        return listCd2;
    }
    public void setListCd2(String listCd2) {
        this.listCd2 = listCd2;
    }
    public String getCndCd3() {
        return cndCd3;
    }
    public void setCndCd3(String cndCd3) {
        this.cndCd3 = cndCd3;
    }
    public BigDecimal getMinVal3() {
        return minVal3;
    }
    public void setMinVal3(BigDecimal minVal3) {
        this.minVal3 = minVal3;
    }
    public BigDecimal getMaxVal3() {
        return maxVal3;
    }
    public void setMaxVal3(BigDecimal maxVal3) {
        this.maxVal3 = maxVal3;
    }
    public String getListCd3() {
        return listCd3;
    }
    public void setListCd3(String listCd3) {
        this.listCd3 = listCd3;
    }
    public String getCndCd4() {
        return cndCd4;
    }
    public void setCndCd4(String cndCd4) {
        this.cndCd4 = cndCd4;
    }
    public BigDecimal getMinVal4() {
        return minVal4;
    }
    public void setMinVal4(BigDecimal minVal4) {
        this.minVal4 = minVal4;
    }
    public BigDecimal getMaxVal4() {
        return maxVal4;
    }
    public void setMaxVal4(BigDecimal maxVal4) {
        this.maxVal4 = maxVal4;
    }
    public String getListCd4() {
        return listCd4;
    }
    public void setListCd4(String listCd4) {
        this.listCd4 = listCd4;
    }
    public String getCndCd5() {
        return cndCd5;
    }
    public void setCndCd5(String cndCd5) {
        this.cndCd5 = cndCd5;
    }
    public BigDecimal getMinVal5() {
        return minVal5;
    }
    public void setMinVal5(BigDecimal minVal5) {
        this.minVal5 = minVal5;
    }
    public BigDecimal getMaxVal5() {
        return maxVal5;
    }
    public void setMaxVal5(BigDecimal maxVal5) {
        this.maxVal5 = maxVal5;
    }
    public String getListCd5() {
        return listCd5;
    }
    public void setListCd5(String listCd5) {
        this.listCd5 = listCd5;
    }
    public String getCndCd6() {
        return cndCd6;
    }
    public void setCndCd6(String cndCd6) {
        this.cndCd6 = cndCd6;
    }
    public BigDecimal getMinVal6() {
        return minVal6;
    }
    public void setMinVal6(BigDecimal minVal6) {
        this.minVal6 = minVal6;
    }
    public BigDecimal getMaxVal6() {
        return maxVal6;
    }
    public void setMaxVal6(BigDecimal maxVal6) {
        this.maxVal6 = maxVal6;
    }
    public String getListCd6() {
        return listCd6;
    }
    public void setListCd6(String listCd6) {
        this.listCd6 = listCd6;
    }
    public String getCndCd7() {
        return cndCd7;
    }
    public void setCndCd7(String cndCd7) {
        this.cndCd7 = cndCd7;
    }
    public BigDecimal getMinVal7() {
        return minVal7;
    }
    public void setMinVal7(BigDecimal minVal7) {
        this.minVal7 = minVal7;
    }
    public BigDecimal getMaxVal7() {
        return maxVal7;
    }
    public void setMaxVal7(BigDecimal maxVal7) {
        this.maxVal7 = maxVal7;
    }
    public String getListCd7() {
        return listCd7;
    }
    public void setListCd7(String listCd7) {
        this.listCd7 = listCd7;
    }
    public String getCndCd8() {
        return cndCd8;
    }
    public void setCndCd8(String cndCd8) {
        this.cndCd8 = cndCd8;
    }
    public BigDecimal getMinVal8() {
        return minVal8;
    }
    public void setMinVal8(BigDecimal minVal8) {
        this.minVal8 = minVal8;
    }
    public BigDecimal getMaxVal8() {
        return maxVal8;
    }
    public void setMaxVal8(BigDecimal maxVal8) {
        this.maxVal8 = maxVal8;
    }
    public String getListCd8() {
        return listCd8;
    }
    public void setListCd8(String listCd8) {
        this.listCd8 = listCd8;
    }
    public String getCndCd9() {
        return cndCd9;
    }
    public void setCndCd9(String cndCd9) {
        this.cndCd9 = cndCd9;
    }
    public BigDecimal getMinVal9() {
        return minVal9;
    }
    public void setMinVal9(BigDecimal minVal9) {
        this.minVal9 = minVal9;
    }
    public BigDecimal getMaxVal9() {
        return maxVal9;
    }
    public void setMaxVal9(BigDecimal maxVal9) {
        this.maxVal9 = maxVal9;
    }
    public String getListCd9() {
        return listCd9;
    }
    public void setListCd9(String listCd9) {
        this.listCd9 = listCd9;
    }
    public ClassificationDetail getClassificationDetail() {
		return ClassificationDetail;
	}
	public void setClassificationDetail(ClassificationDetail classificationDetail) {
		// The left side names the field, because Java reads a simple name as a variable before a
		// type of the same name; the lowercase parameter supplies the new value.
		ClassificationDetail = classificationDetail;
	}
	public List<ClassificationInformationRelation> getLstClassificationInformationRelation() {
		return lstClassificationInformationRelation;
	}
	public void setLstClassificationInformationRelation(
			List<ClassificationInformationRelation> lstClassificationInformationRelation) {
		this.lstClassificationInformationRelation = lstClassificationInformationRelation;
	}
	
	/**
	 * Reflection prints all 39 fields declared here plus inherited ones; the nested
	 * ClassificationDetail and each relation in the list appear through their own reflective
	 * toString.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
