/*
 * Holds one value of each of five types (String, boolean, int, BigDecimal, Date) behind plain
 * getters and setters, and prints them all through reflection in toString.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.autogenerationsample;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AutoGenerationSample extends AbstractModel{
    private String		stringSample;
    /**
     * The two primitive fields start as false and 0, so a sample that was never set looks the same
     * as one set to those values; the reference fields start as null.
     */
    private boolean		booleanSample;
    private int			intSample;
    private BigDecimal	bigDecimalSample;
    private Date		dateSample;

    public String getStringSample() {
		return stringSample;
	}


	public void setStringSample(String stringSample) {
		this.stringSample = stringSample;
	}


	public boolean isBooleanSample() {
		return booleanSample;
	}


	public void setBooleanSample(boolean booleanSample) {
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


	public Date getDateSample() {
		return dateSample;
	}


	public void setDateSample(Date dateSample) {
		this.dateSample = dateSample;
	}


	/**
	 * Reflection lists every non-static, non-transient field, inherited ones included, as
	 * ClassName[field=value,...], so a field added later shows up here with no change to this
	 * method.
	 */
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }	
}
