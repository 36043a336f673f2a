/*
 * Holds one additional-information entry attached to a provide condition. Its field comments name
 * the key as the condition sequence number, the apply start date and the additional-info sequence
 * number, and it also carries a type code, a code, a value and the value's display name. All
 * fields are Strings that are set and read directly without validation, and toString renders them
 * by reflection.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Extends AbstractBaseVO, so the reflection-based toString also prints the inherited fields.
 */
public class ProvideCndAdditionalInfoDetailVO extends AbstractBaseVO {
    /**
     *<b>제공조건순번항목값 (PK)</b>
     */
	private String provideCndSequenceNumber;
    /**
     *<b>적용시작일자 (PK)</b>
     */
    private String applyStartDate;
    /**
     *<b>부가정보순번항목값 (PK)</b>
     */
    private String additionalInfoSequenceNumber;
    /**
     *<b>부가정보구분코드</b>
     */
    private String additionalInfoTypeDscd;
    /**
     *<b>부가정보값</b>
     */
    private String additionalInfoValue;
    /**
     *<b>부가정보값명</b>
     */
    private String additionalInfoValueName;
    /**
     *<b>부가정보코드</b>
     */
    private String additionalInfoCode;

	public String getProvideCndSequenceNumber() {
		return provideCndSequenceNumber;
	}

	public void setProvideCndSequenceNumber(String provideCndSequenceNumber) {
		this.provideCndSequenceNumber = provideCndSequenceNumber;
	}

	public String getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public String getAdditionalInfoSequenceNumber() {
		return additionalInfoSequenceNumber;
	}

	public void setAdditionalInfoSequenceNumber(String additionalInfoSequenceNumber) {
		this.additionalInfoSequenceNumber = additionalInfoSequenceNumber;
	}

	public String getAdditionalInfoTypeDscd() {
		return additionalInfoTypeDscd;
	}

	public void setAdditionalInfoTypeDscd(String additionalInfoTypeDscd) {
		this.additionalInfoTypeDscd = additionalInfoTypeDscd;
	}

	public String getAdditionalInfoValue() {
		return additionalInfoValue;
	}

	public void setAdditionalInfoValue(String additionalInfoValue) {
		this.additionalInfoValue = additionalInfoValue;
	}

    /**
     * The value and its name are stored separately; setting the value neither looks up nor updates
     * the name.
     */
    public String getAdditionalInfoValueName() {
        return additionalInfoValueName;
    }

    public void setAdditionalInfoValueName(String additionalInfoValueName) {
        this.additionalInfoValueName = additionalInfoValueName;
    }

	public String getAdditionalInfoCode() {
		return additionalInfoCode;
	}

	public void setAdditionalInfoCode(String additionalInfoCode) {
		this.additionalInfoCode = additionalInfoCode;
	}

	/**
	 * SHORT_PREFIX_STYLE starts the output with the simple class name followed by the fields in
	 * brackets, and an unset field shows as <null>.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}


}
