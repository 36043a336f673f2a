/*
 * Groups a fee-discount integration limit code with a list of
 * FeeDiscountIntegrationLimitFeeDiscountRelationVO entries so both travel as one object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO extends AbstractBaseVO {
    private String feeDiscountIntegrationLimitCd;
    /**
     * Package-private, so classes in this package can reach it without the accessors; the setter
     * stores the caller's list reference and the getter returns that same reference, so changes
     * made on either side are shared, and it stays null until set.
     */
    List<FeeDiscountIntegrationLimitFeeDiscountRelationVO> feeDiscountIntegrationLimitFeeDiscountRelationVOList;

    public String getFeeDiscountIntegrationLimitCd() {
        return feeDiscountIntegrationLimitCd;
    }

    public void setFeeDiscountIntegrationLimitCd(String feeDiscountIntegrationLimitCd) {
        this.feeDiscountIntegrationLimitCd = feeDiscountIntegrationLimitCd;
    }

    public List<FeeDiscountIntegrationLimitFeeDiscountRelationVO> getFeeDiscountIntegrationLimitFeeDiscountRelationVOList() {
        return feeDiscountIntegrationLimitFeeDiscountRelationVOList;
    }

    public void setFeeDiscountIntegrationLimitFeeDiscountRelationVOList(List<FeeDiscountIntegrationLimitFeeDiscountRelationVO> feeDiscountIntegrationLimitFeeDiscountRelationVOList) {
        this.feeDiscountIntegrationLimitFeeDiscountRelationVOList = feeDiscountIntegrationLimitFeeDiscountRelationVOList;
    }
}
