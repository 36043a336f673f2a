/*
 * Holds one value each of String, String, int, BigDecimal and Date behind getters and setters that
 * store and return values unchanged, plus a toString that prints every field by reflection; no
 * method validates or converts its input.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdAutoGenSampleDO {
    private String       stringSample;
    /**
     * Held as a String, so any text is accepted, not only "true" or "false", and nothing here
     * parses it into a boolean.
     */
    private String       booleanSample;
    /**
     * A primitive int starts at 0, so an object whose setter was never called reads the same as
     * one set to 0.
     */
    private int          intSample;
    private BigDecimal   bigDecimalSample;
    private java.util.Date dateSample;

    public String getStringSample() {
        return stringSample;
    }

    public void setStringSample(String stringSample) {
        this.stringSample = stringSample;
    }

    public String getBooleanSample() {
        return booleanSample;
    }

    public void setBooleanSample(String booleanSample) {
        this.booleanSample = booleanSample;
    }

    public int getIntSample() {
        return intSample;
    }

    public void setIntSample(int intSample) {
        this.intSample = intSample;
    }

    public BigDecimal getBigDecimalSample() {
        return bigDecimalSample;
    }

    public void setBigDecimalSample(BigDecimal bigDecimalSample) {
        this.bigDecimalSample = bigDecimalSample;
    }

    public java.util.Date getDateSample() {
        return dateSample;
    }

    public void setDateSample(java.util.Date dateSample) {
        this.dateSample = dateSample;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
