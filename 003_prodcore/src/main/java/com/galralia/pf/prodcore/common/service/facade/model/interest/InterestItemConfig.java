/*
 * Holds the calculated configuration of one interest item: its type, calculation method, two
 * day-rate coefficients, a list of base rates and a resource object. The base rates each carry
 * their own ranges and constraints, so this class is the top of a small tree of interest settings.
 * It does no calculation itself; every field is set and read through plain accessors with no
 * checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.interest;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

import java.util.List;

/**
 * 利率总体最终计算结果 Model
 */
public class InterestItemConfig extends AbstractBase {

    /**
     * 计息类型
     */
    private String type;
    /**
     * 计息模式
     */
    private String calcInterestMethod;
    /**
     * 大小月年份系数
     */
    private String dayRateYearlyCoefficient;
    /**
     * 大小月月份系数
     */
    private String dayRateMonthlyCoefficient;
    /**
     * 基本利率
     */
    private List<InterestBaseRate> interestBaseRates;
    /**
     * 利率salience resource
     */
    private InterestResource interestResource;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it affect this
     * configuration; it is null until set.
     */
    public List<InterestBaseRate> getInterestBaseRates() {
        return interestBaseRates;
    }

    public void setInterestBaseRates(List<InterestBaseRate> interestBaseRates) {
        this.interestBaseRates = interestBaseRates;
    }

    /**
     * The resource is a separate object reference and may be null when no resource was attached.
     */
    public InterestResource getInterestResource() {
        return interestResource;
    }

    public void setInterestResource(InterestResource interestResource) {
        this.interestResource = interestResource;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCalcInterestMethod() {
        return calcInterestMethod;
    }

    public void setCalcInterestMethod(String calcInterestMethod) {
        this.calcInterestMethod = calcInterestMethod;
    }

    public String getDayRateYearlyCoefficient() {
        return dayRateYearlyCoefficient;
    }

    public void setDayRateYearlyCoefficient(String dayRateYearlyCoefficient) {
        this.dayRateYearlyCoefficient = dayRateYearlyCoefficient;
    }

    public String getDayRateMonthlyCoefficient() {
        return dayRateMonthlyCoefficient;
    }

    public void setDayRateMonthlyCoefficient(String dayRateMonthlyCoefficient) {
        this.dayRateMonthlyCoefficient = dayRateMonthlyCoefficient;
    }
}
