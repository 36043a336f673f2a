/*
 * Holds a transaction id and a calculation unit id for a service/calculation unit relation query.
 * Both start as null and are stored exactly as set. toString renders them reflectively.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Service / calculation unit relation query order.
 */
public class ServiceCalculationUnitRelationQueryOrder extends AbstractOrderBase {

    /**
     * transaction id
     */
    private String transactionId;

    /**
     * calculation unit id
     */
    private String calculationUnitId;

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
     * Output has the form ClassName[field=value,...]; because it reflects over inherited fields
     * too, base-class fields are listed alongside the two ids.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
