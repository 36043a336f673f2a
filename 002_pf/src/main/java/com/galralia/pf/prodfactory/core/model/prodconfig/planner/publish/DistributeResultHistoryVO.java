/*
 * Records one distribution run to a target system: the distribute id, the system's code and name,
 * an environment code, a sequence number, a status code, start and end timestamps, and an error
 * message code. Every field is a string except the int sequence number. Each field has a plain
 * getter and setter, and toString reflects over all of them for logging.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 配信実行履歴
 */
public class DistributeResultHistoryVO extends AbstractBaseVO {

    private String distributeId;
    private String targetSystemCode;
    private String targetSystemName;
    private String systemEvironmentDscd;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int sequenceNumber;
    private String distributeStatusDscd;
    /**
     * The start and end timestamps are independent strings. Nothing here parses them or checks
     * that the end comes after the start, and the end may stay null.
     */
    private String distributeExecuteTimestamp;
    private String distributeExecuteEndTimestamp;
    /**
     * Set separately from the status code; nothing here links a given status to whether an error
     * code is present.
     */
    private String errorMessageCode;

    public String getDistributeId() {
        return distributeId;
    }

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public String getTargetSystemCode() {
        return targetSystemCode;
    }

    public void setTargetSystemCode(String targetSystemCode) {
        this.targetSystemCode = targetSystemCode;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getDistributeStatusDscd() {
        return distributeStatusDscd;
    }

    public void setDistributeStatusDscd(String distributeStatusDscd) {
        this.distributeStatusDscd = distributeStatusDscd;
    }

    public String getDistributeExecuteTimestamp() {
        return distributeExecuteTimestamp;
    }

    public void setDistributeExecuteTimestamp(String distributeExecuteTimestamp) {
        this.distributeExecuteTimestamp = distributeExecuteTimestamp;
    }

    public String getDistributeExecuteEndTimestamp() {
        return distributeExecuteEndTimestamp;
    }

    public void setDistributeExecuteEndTimestamp(String distributeExecuteEndTimestamp) {
        this.distributeExecuteEndTimestamp = distributeExecuteEndTimestamp;
    }

    public String getErrorMessageCode() {
        return errorMessageCode;
    }

    public void setErrorMessageCode(String errorMessageCode) {
        this.errorMessageCode = errorMessageCode;
    }

    @Override
    public String toString() {
        // reflectionToString walks the fields of this class and of its superclasses, skipping
        // static and transient ones. Fields added anywhere in the hierarchy therefore appear in
        // the output without any change to this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getSystemEvironmentDscd() {
        return systemEvironmentDscd;
    }

    public void setSystemEvironmentDscd(String systemEvironmentDscd) {
        this.systemEvironmentDscd = systemEvironmentDscd;
    }

    public String getTargetSystemName() {
        return targetSystemName;
    }

    public void setTargetSystemName(String targetSystemName) {
        this.targetSystemName = targetSystemName;
    }
}
