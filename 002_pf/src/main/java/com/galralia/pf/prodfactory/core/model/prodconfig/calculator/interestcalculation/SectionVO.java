/*
 * Describes one interest-calculation section: an id and codes for interest kind and type, start
 * and end dates, and how target amount and base term count are worked out. It also holds an active
 * flag and free content. All values are Strings that are stored and returned unchanged.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model Section; SectionConvertor maps between the two.
 */
public class SectionVO extends AbstractBaseVO {

    /**
     * Nothing in this class links the section to any node or other bean.
     */
    private String id;
    /**
     * Each Dscd field is only a code string. This bean neither checks it against a set of allowed
     * codes nor looks up its meaning.
     */
    private String interestKindDscd;
    private String startDateDscd;
    private String endDateDscd;
    private String interestTypeDscd;
    private String activeYn;
    private String targetAmountCalculationWayDscd;
    private String baseTermCountCalculationWayDscd;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterestKindDscd() {
        return interestKindDscd;
    }

    public void setInterestKindDscd(String interestKindDscd) {
        this.interestKindDscd = interestKindDscd;
    }

    public String getStartDateDscd() {
        return startDateDscd;
    }

    public void setStartDateDscd(String startDateDscd) {
        this.startDateDscd = startDateDscd;
    }

    public String getEndDateDscd() {
        return endDateDscd;
    }

    public void setEndDateDscd(String endDateDscd) {
        this.endDateDscd = endDateDscd;
    }

    public String getInterestTypeDscd() {
        return interestTypeDscd;
    }

    public void setInterestTypeDscd(String interestTypeDscd) {
        this.interestTypeDscd = interestTypeDscd;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public String getTargetAmountCalculationWayDscd() {
        return targetAmountCalculationWayDscd;
    }

    public void setTargetAmountCalculationWayDscd(String targetAmountCalculationWayDscd) {
        this.targetAmountCalculationWayDscd = targetAmountCalculationWayDscd;
    }

    public String getBaseTermCountCalculationWayDscd() {
        return baseTermCountCalculationWayDscd;
    }

    public void setBaseTermCountCalculationWayDscd(String baseTermCountCalculationWayDscd) {
        this.baseTermCountCalculationWayDscd = baseTermCountCalculationWayDscd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
