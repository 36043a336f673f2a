/*
 * Records one priority entry for a product, within a combination of business, channel and
 * customer-type codes, over an apply date range, with the product's display name alongside. All
 * values are separate properties. The date bounds are Strings that are neither parsed nor compared
 * here.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.marketingpriority;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model PdMarketingPriority; PdMarketingPriorityFactoryConverter
 * maps between the two.
 */
public class PdMarketingPriorityVO extends AbstractBaseVO {

    private String businessDistinctionCode;
    private String productCode;
    private String channelDistinctionCode;
    private String customTypeDistinctionCode;
    /**
     * Primitive long, so an unset priority reads as 0. This class enforces no ordering or
     * uniqueness of priorities across entries.
     */
    private long prioritySequence;
    /**
     * Kept as whatever text the caller supplies. Nothing checks its format or that it falls before
     * applyEndDate.
     */
    private String applyStartDate;
    private String applyEndDate;
    /**
     * Held alongside productCode but not derived from it, so each must be set separately and the
     * two can disagree.
     */
    private String productName;

    public String getBusinessDistinctionCode() {
        return businessDistinctionCode;
    }

    public void setBusinessDistinctionCode(String businessDistinctionCode) {
        this.businessDistinctionCode = businessDistinctionCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getChannelDistinctionCode() {
        return channelDistinctionCode;
    }

    public void setChannelDistinctionCode(String channelDistinctionCode) {
        this.channelDistinctionCode = channelDistinctionCode;
    }

    public String getCustomTypeDistinctionCode() {
        return customTypeDistinctionCode;
    }

    public void setCustomTypeDistinctionCode(String customTypeDistinctionCode) {
        this.customTypeDistinctionCode = customTypeDistinctionCode;
    }

    public long getPrioritySequence() {
        return prioritySequence;
    }

    public void setPrioritySequence(long prioritySequence) {
        this.prioritySequence = prioritySequence;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
