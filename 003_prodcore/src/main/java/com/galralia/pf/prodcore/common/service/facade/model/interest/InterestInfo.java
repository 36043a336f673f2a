/*
 * Adds to the shared interest and fee result base one reference to the interest item configuration
 * produced by a rule; it is a plain getter and setter pair, null until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.interest;

import com.galralia.pf.prodcore.common.service.facade.model.common.AbstractInterestFeeInfo;

/**
 * 利率最后的完整结果
 */
public class InterestInfo extends AbstractInterestFeeInfo {
    /**
     * 该规则计算出的利息配置
     */
    private InterestItemConfig interestItemConfig;

    public InterestItemConfig getInterestItemConfig() {
        return interestItemConfig;
    }

    public void setInterestItemConfig(InterestItemConfig interestItemConfig) {
        this.interestItemConfig = interestItemConfig;
    }
}
