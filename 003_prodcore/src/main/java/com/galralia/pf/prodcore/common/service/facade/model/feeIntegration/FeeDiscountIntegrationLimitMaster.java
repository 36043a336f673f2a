/*
 * Describes one fee discount integration limit: its code, name, free-text content, an active flag
 * and a flag marking whether it is related to a fee discount. Values are held in private fields
 * behind plain getters and setters with no checks. Unlike the relation row type, this class
 * defines no toString of its own.
 */
package com.galralia.pf.prodcore.common.service.facade.model.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

public class FeeDiscountIntegrationLimitMaster extends AbstractModel {
    /**
     * 收费阈值代码
     */
    private String feeDiscountIntegrationLimitCd;
    /**
     * 收费阈值名称
     */
    private String feeDiscountIntegrationLimitName;
    /**
     * 描述
     */
    private String feeDiscountIntegrationLimitContent;
    /**
     * 收费优惠相关联标识
     */
    private Boolean related;

    /**是否有效*/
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

    /**
     * Because the flag is a Boolean object, it has three states: true, false, or null when unset,
     * and callers that unbox it must handle null first.
     */
    public Boolean getRelated() {
        return related;
    }

    public void setRelated(Boolean related) {
        this.related = related;
    }
}
