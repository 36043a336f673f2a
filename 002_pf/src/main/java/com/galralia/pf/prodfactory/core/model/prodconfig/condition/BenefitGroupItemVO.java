/*
 * Pairs an apply level number with one BenefitGroupBaseVO and one ProductFeeDiscountVO, each held
 * by reference.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model BenefitGroupItem; ProductConditionConvertor maps between
 * the two.
 */
public class BenefitGroupItemVO extends AbstractBaseVO {

    private long aplyLvlNbr;
    /**
     * Both nested objects may be null and are set separately. The item's aplyLvlNbr is neither
     * copied from benefitGroupBase nor copied into it.
     */
    private BenefitGroupBaseVO benefitGroupBase;
    private ProductFeeDiscountVO productFeeDiscount;

    public long getAplyLvlNbr() {
        return aplyLvlNbr;
    }

    public void setAplyLvlNbr(long aplyLvlNbr) {
        this.aplyLvlNbr = aplyLvlNbr;
    }

    public BenefitGroupBaseVO getBenefitGroupBase() {
        return benefitGroupBase;
    }

    public void setBenefitGroupBase(BenefitGroupBaseVO benefitGroupBase) {
        this.benefitGroupBase = benefitGroupBase;
    }

    public ProductFeeDiscountVO getProductFeeDiscount() {
        return productFeeDiscount;
    }

    public void setProductFeeDiscount(ProductFeeDiscountVO productFeeDiscount) {
        this.productFeeDiscount = productFeeDiscount;
    }
}
