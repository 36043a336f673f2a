/*
 * Bundles one fee discount integration limit code with a list of relation rows, so a caller can
 * pass them together as a single object built on the order base type. The code and the list are
 * independent fields with plain accessors, and no method checks that the code matches the codes
 * carried inside the rows.
 */
package com.galralia.pf.prodcore.common.service.facade.model.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class FeeDiscountIntegrationLimitFeeDiscountRelationWrap extends AbstractOrderBase {

    private String feeDiscountIntegrationLimitCd;

    /**
     * The field name starts with a capital letter, so the reflective toString prints it under that
     * capitalized name. The list may be null until set.
     */
    List<FeeDiscountIntegrationLimitFeeDiscountRelation> FeeDiscountIntegrationLimitFeeDiscountRelationList;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE );
    }

    public FeeDiscountIntegrationLimitFeeDiscountRelationWrap() {
    }

    public String getFeeDiscountIntegrationLimitCd() {
        return feeDiscountIntegrationLimitCd;
    }

    public void setFeeDiscountIntegrationLimitCd(String feeDiscountIntegrationLimitCd) {
        this.feeDiscountIntegrationLimitCd = feeDiscountIntegrationLimitCd;
    }

    public List<FeeDiscountIntegrationLimitFeeDiscountRelation> getFeeDiscountIntegrationLimitFeeDiscountRelationList() {
        return FeeDiscountIntegrationLimitFeeDiscountRelationList;
    }

    /**
     * Keeps the caller's list reference without copying, so adding to or removing from that list
     * later changes what this wrapper holds.
     */
    public void setFeeDiscountIntegrationLimitFeeDiscountRelationList(List<FeeDiscountIntegrationLimitFeeDiscountRelation> feeDiscountIntegrationLimitFeeDiscountRelationList) {
        this.FeeDiscountIntegrationLimitFeeDiscountRelationList = feeDiscountIntegrationLimitFeeDiscountRelationList;
    }
}
