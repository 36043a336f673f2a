/*
 * Represents one link between a transaction ID and a calculation unit ID, with an apply period and
 * a status code, as a mutable bean of five strings behind plain accessors. Nothing is validated or
 * derived here, and toString dumps all fields by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 거래계산단위관계
 *
 */
public class ServiceCalculationUnitRelation extends AbstractModel {

    /**
     * 거래 ID
     */
    private String transactionId;

    /**
     * 계산단위 ID
     */
    private String calculationUnitId;

    /**
     * 적용시작일자
     */
    private String applyStartDate;

    /**
     * 적용종료일자
     */
    private String applyEndDate;

    /**
     * 계산단위 상태코드
     */
    private String calculationUnitStatusCode;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    /**
     * The apply dates are held as plain strings; this class does not parse them or check that the
     * start comes before the end, so any such rule belongs to the code that fills or reads them.
     */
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

    public String getCalculationUnitStatusCode() {
        return calculationUnitStatusCode;
    }

    public void setCalculationUnitStatusCode(String calculationUnitStatusCode) {
        this.calculationUnitStatusCode = calculationUnitStatusCode;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
