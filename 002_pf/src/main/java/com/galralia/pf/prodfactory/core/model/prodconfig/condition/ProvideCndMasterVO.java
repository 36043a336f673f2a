/*
 * Describes one provide condition of a manufactured product: its codes, validity window, a numeric
 * minimum and maximum with a measurement unit code, and a list of target-product list entries.
 * ProvideCndMasterWrapVO groups these objects by product code. Each item in provideListCndList is
 * a ProvideListCndDetailVO that repeats pdCode and applyStart, but nothing here copies those
 * values into the items, so whoever builds the tree has to keep them consistent.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @desc 제공조건마스터(ProvideCndMasterVO Model 클래스)
 */
public class ProvideCndMasterVO extends AbstractBaseVO {
    /** <p>제조상품코드(PK)</p>*/
    private String pdCode;
    /** <p>적용시작일자(PK)</p>*/
    private String applyStart;
    /** <p>적용종료일자</p>*/
    private String applyEnd;
    /** <p>제공조건코드</p>*/
    private String provideCndCode;
    /** <p>제공조건종류구분코드</p>*/
    private String provideCndTypeCode;
    /** <p>제공조건상태구분코드</p>*/
    private String provideCndStatusCode;
    /** <p>최소값</p>*/
    private BigDecimal minimumValue;
    /** <p>최대값</p>*/
    private BigDecimal maximumValue;
    /** <p>측정단위구분코드</p>*/
    private String measurementUnitCode;
    /** <p>제공조건대상상품 리스트</p>*/
    private List<ProvideListCndDetailVO> provideListCndList;

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getProvideCndCode() {
        return provideCndCode;
    }

    public void setProvideCndCode(String provideCndCode) {
        this.provideCndCode = provideCndCode;
    }

    public String getProvideCndTypeCode() {
        return provideCndTypeCode;
    }

    public void setProvideCndTypeCode(String provideCndTypeCode) {
        this.provideCndTypeCode = provideCndTypeCode;
    }

    public String getProvideCndStatusCode() {
        return provideCndStatusCode;
    }

    public void setProvideCndStatusCode(String provideCndStatusCode) {
        this.provideCndStatusCode = provideCndStatusCode;
    }

    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }

    /**
     * The bounds are BigDecimal, so compare them with compareTo: 1.0 and 1.00 compare as equal,
     * but equals returns false because their scales differ. No check keeps the minimum at or below
     * the maximum.
     */
    public BigDecimal getMinimumValue() {
        return minimumValue;
    }

    public void setMinimumValue(BigDecimal minimumValue) {
        this.minimumValue = minimumValue;
    }

    public BigDecimal getMaximumValue() {
        return maximumValue;
    }

    public void setMaximumValue(BigDecimal maximumValue) {
        this.maximumValue = maximumValue;
    }

    /**
     * Returns the held list itself, not a copy; it is null until set, so check for null before
     * iterating.
     */
    public List<ProvideListCndDetailVO> getProvideListCndList() {
        return provideListCndList;
    }

    public void setProvideListCndList(List<ProvideListCndDetailVO> provideListCndList) {
        this.provideListCndList = provideListCndList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
