/*
 * Describes one base-rate setup for interest: how tiered and term-based calculation are chosen,
 * how rate segments are typed and measured, the reference-day and segment-day types, and a start
 * and end time. It also carries a list of rate ranges and a list of constraints that refine the
 * rate. Each value is held in a private field behind plain accessors, with no validation, ordering
 * or cross-field checks. Instances are gathered into lists by the interest item configuration.
 */
package com.galralia.pf.prodcore.common.service.facade.model.interest;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

import java.util.Date;
import java.util.List;

/**
 * 利率基本利率 Model
 */
public class InterestBaseRate extends AbstractBase {
    /**
     * 分层计息类型
     */
    private String layerCalcType;
    /**
     * 分层计息基准类型
     */
    private String layerCalcBasisType;
    /**
     * 期限计息类型
     */
    private String termCalcType;
    /**
     * 利率参考日标识
     */
    private String rateRefDayType;
    /**
     * 利率段类型
     */
    private String rateSegmentType;
    /**
     * 利率段周期
     */
    private long rateSegmentCircle;
    /**
     * 利率固定期限
     */
    private long rateFixedTerm;
    /**
     * 利率段日标识
     */
    private String rateSegmentDayType;

    /**
     * 利率起始时间
     */
    private Date gmtStart;


    /**
     * 利率结束时间
     */
    private Date gmtEnd;
    /**
     * 利率范围
     */
    private List<InterestRateRange> interestRateRanges;
    /**
     * 约束条件
     */
    private List<InterestConstraint> interestConstraints;

    public String getLayerCalcType() {
        return layerCalcType;
    }

    public void setLayerCalcType(String layerCalcType) {
        this.layerCalcType = layerCalcType;
    }

    public String getLayerCalcBasisType() {
        return layerCalcBasisType;
    }

    public void setLayerCalcBasisType(String layerCalcBasisType) {
        this.layerCalcBasisType = layerCalcBasisType;
    }

    public String getTermCalcType() {
        return termCalcType;
    }

    public void setTermCalcType(String termCalcType) {
        this.termCalcType = termCalcType;
    }

    public String getRateRefDayType() {
        return rateRefDayType;
    }

    public void setRateRefDayType(String rateRefDayType) {
        this.rateRefDayType = rateRefDayType;
    }

    public String getRateSegmentType() {
        return rateSegmentType;
    }

    public void setRateSegmentType(String rateSegmentType) {
        this.rateSegmentType = rateSegmentType;
    }

    /**
     * The segment cycle is a primitive long, so an unset value reads as 0 rather than null.
     */
    public long getRateSegmentCircle() {
        return rateSegmentCircle;
    }

    public void setRateSegmentCircle(long rateSegmentCircle) {
        this.rateSegmentCircle = rateSegmentCircle;
    }

    /**
     * The fixed term is a primitive long and defaults to 0 when never set.
     */
    public long getRateFixedTerm() {
        return rateFixedTerm;
    }

    public void setRateFixedTerm(long rateFixedTerm) {
        this.rateFixedTerm = rateFixedTerm;
    }

    public String getRateSegmentDayType() {
        return rateSegmentDayType;
    }

    public void setRateSegmentDayType(String rateSegmentDayType) {
        this.rateSegmentDayType = rateSegmentDayType;
    }


    /**
     * Start and end times are stored as given; nothing here checks that the start comes before the
     * end or that either is non-null.
     */
    public Date getGmtStart() {
        return gmtStart;
    }

    public void setGmtStart(Date gmtStart) {
        this.gmtStart = gmtStart;
    }

    public Date getGmtEnd() {
        return gmtEnd;
    }

    public void setGmtEnd(Date gmtEnd) {
        this.gmtEnd = gmtEnd;
    }

    /**
     * Returns the list reference itself, so a caller that modifies it modifies this object; the
     * result is null until a list is set.
     */
    public List<InterestRateRange> getInterestRateRanges() {
        return interestRateRanges;
    }

    public void setInterestRateRanges(List<InterestRateRange> interestRateRanges) {
        this.interestRateRanges = interestRateRanges;
    }

    /**
     * Returns the stored constraint list directly; it is null if no constraints were set.
     */
    public List<InterestConstraint> getInterestConstraints() {
        return interestConstraints;
    }

    public void setInterestConstraints(List<InterestConstraint> interestConstraints) {
        this.interestConstraints = interestConstraints;
    }
}
