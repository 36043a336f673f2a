/*
 * Holds the code, name, content text, active flag and a related marker of one fee-discount
 * integration limit, with one getter and setter per field and no logic between them.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class FeeDiscountIntegrationLimitMasterVO extends AbstractBaseVO {
    /**
     * Same field name as in the relation VO and its wrapper; nothing in this class links them.
     */
    private String feeDiscountIntegrationLimitCd;
    private String feeDiscountIntegrationLimitName;
    private String feeDiscountIntegrationLimitContent;
    /**
     * A Boolean object rather than a primitive, so it has three states: null when never set, TRUE
     * or FALSE; unboxing getRelated() into a boolean while it is null throws a
     * NullPointerException.
     */
    private Boolean related;
    private String activeYn;

    public String getFeeDiscountIntegrationLimitCd() {
        return feeDiscountIntegrationLimitCd;
    }

    public void setFeeDiscountIntegrationLimitCd(String feeDiscountIntegrationLimitCd) {
        this.feeDiscountIntegrationLimitCd = feeDiscountIntegrationLimitCd;
    }

    public String getFeeDiscountIntegrationLimitContent() {
        return feeDiscountIntegrationLimitContent;
    }

    public void setFeeDiscountIntegrationLimitContent(String feeDiscountIntegrationLimitContent) {
        this.feeDiscountIntegrationLimitContent = feeDiscountIntegrationLimitContent;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public String getFeeDiscountIntegrationLimitName() {
        return feeDiscountIntegrationLimitName;
    }

    public void setFeeDiscountIntegrationLimitName(String feeDiscountIntegrationLimitName) {
        this.feeDiscountIntegrationLimitName = feeDiscountIntegrationLimitName;
    }

    public Boolean getRelated() {
        return related;
    }

    public void setRelated(Boolean related) {
        this.related = related;
    }
}
