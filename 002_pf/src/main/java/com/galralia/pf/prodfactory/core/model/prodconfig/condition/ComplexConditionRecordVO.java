/*
 * Holds one record of a complex condition: a structure id, a tier number, a fee-discount detail,
 * four typed holders for list, range, interest and fee values, and the x and y properties. Each
 * member is a reference or primitive set separately. Nothing here requires a single value holder
 * to be chosen or clears the others.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ComplexConditionRecord; ProductConditionConvertor maps
 * between the two.
 */
public class ComplexConditionRecordVO extends AbstractBaseVO {

    private String complexStructureId;
    /**
     * Bean property names come from getX and getY as x and y. Both setters keep the references
     * they are given.
     */
    private List<SimpleConditionVO> x;
    private ConditionValueVO y;
    /**
     * Primitive long that reads 0 until set, so tier 0 and an unset tier look the same.
     */
    private long tierNumber;
    private PdFeeDiscountDetailVO pdFeeDiscountDetail;
    /**
     * Any number of these four holders may be non-null at once, and callers decide which one a
     * record uses.
     */
    private ListConditionValueVO listConditionValue;
    private RangeConditionValueVO rangeConditionValue;
    private InterestConditionValueVO interestConditionValue;
    private FeeConditionValueVO feeConditionValue;

    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    public List<SimpleConditionVO> getX() {
        return x;
    }

    public void setX(List<SimpleConditionVO> x) {
        this.x = x;
    }

    public ConditionValueVO getY() {
        return y;
    }

    public void setY(ConditionValueVO y) {
        this.y = y;
    }

    public long getTierNumber() {
        return tierNumber;
    }

    public void setTierNumber(long tierNumber) {
        this.tierNumber = tierNumber;
    }

    public PdFeeDiscountDetailVO getPdFeeDiscountDetail() {
        return pdFeeDiscountDetail;
    }

    public void setPdFeeDiscountDetail(PdFeeDiscountDetailVO pdFeeDiscountDetail) {
        this.pdFeeDiscountDetail = pdFeeDiscountDetail;
    }

    public ListConditionValueVO getListConditionValue() {
        return listConditionValue;
    }

    public void setListConditionValue(ListConditionValueVO listConditionValue) {
        this.listConditionValue = listConditionValue;
    }

    public RangeConditionValueVO getRangeConditionValue() {
        return rangeConditionValue;
    }

    public void setRangeConditionValue(RangeConditionValueVO rangeConditionValue) {
        this.rangeConditionValue = rangeConditionValue;
    }

    public InterestConditionValueVO getInterestConditionValue() {
        return interestConditionValue;
    }

    public void setInterestConditionValue(InterestConditionValueVO interestConditionValue) {
        this.interestConditionValue = interestConditionValue;
    }

    /**
     * Returns the stored reference itself. Like the other three holders, it stays null unless
     * setFeeConditionValue was called.
     */
    public FeeConditionValueVO getFeeConditionValue() {
        return feeConditionValue;
    }

    public void setFeeConditionValue(FeeConditionValueVO feeConditionValue) {
        this.feeConditionValue = feeConditionValue;
    }
}
