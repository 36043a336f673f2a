/*
 * Holds four string values for deleting a service/calculation unit relation. Each setter stores
 * its argument as given, null included, with no trimming, parsing or validation. toString renders
 * the fields reflectively for logging.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Service / calculation unit relation delete order.
 */
public class ServiceCalculationUnitRelationDeleteOrder extends AbstractOrderBase {

    /**
     * transaction id
     */
    private String transactionId;

    /**
     * calculation unit id
     */
    private String calculationUnitId;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * calculation unit status code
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

    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * The date is kept as text, and this class enforces no format, so any parsing or range check
     * falls to whoever reads the order.
     */
    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getCalculationUnitStatusCode() {
        return calculationUnitStatusCode;
    }

    /**
     * Any string is accepted as the status code; no set of allowed values is enforced here.
     */
    public void setCalculationUnitStatusCode(String calculationUnitStatusCode) {
        this.calculationUnitStatusCode = calculationUnitStatusCode;
    }

    /**
     * SHORT_PREFIX_STYLE prints the simple class name, then name=value pairs in brackets, with
     * unset fields shown as <null>.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
