/*
 * Carries the parameters for deleting consistency-check records as a plain mutable bean built on
 * AbstractOrderBase. Callers fill it through the setters and a service reads it back through the
 * getters. No method validates, copies or relates one field to another, so every field a caller
 * does not set stays at its Java default.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * @ClassName: CnstncyChkDeleteOrder
 * @Description: 一致性检查删除Order
 */
public class CnstncyChkDeleteOrder extends AbstractOrderBase {

    /**
     * 一致性检查ID
     */
    private String cnstncyChkId;
    /**
     * 执行序号
     */
    private int execSeqNbr;
    /**
     * 一致性检查开始时间
     */
    private Date           cnstncyChkExecStartTimestamp;
    /**
     * 一致性检查结束时间
     */
    private Date           cnstncyChkExecEndTimestamp;
    /**
     * 一致性检查类型
     */
    private String              cnstncyChkTpDscd;
    /**
     * 一致性检查状态
     */
    private String              cnstncyChkStsCd;

    public String getCnstncyChkId() {
        return cnstncyChkId;
    }

    /**
     * Returns 0 when the caller never set a sequence number, because an int field cannot be null.
     * A reader therefore cannot tell "unset" apart from an explicit 0.
     */
    public int getExecSeqNbr() {
        return execSeqNbr;
    }

    public Date getCnstncyChkExecStartTimestamp() {
        return cnstncyChkExecStartTimestamp;
    }

    public Date getCnstncyChkExecEndTimestamp() {
        return cnstncyChkExecEndTimestamp;
    }

    public String getCnstncyChkTpDscd() {
        return cnstncyChkTpDscd;
    }

    public String getCnstncyChkStsCd() {
        return cnstncyChkStsCd;
    }

    public void setCnstncyChkId(String cnstncyChkId) {
        this.cnstncyChkId = cnstncyChkId;
    }

    public void setExecSeqNbr(int execSeqNbr) {
        this.execSeqNbr = execSeqNbr;
    }

    /**
     * Stores the caller's mutable Date reference without copying it, so changing that Date object
     * after the call also changes this order's start time.
     */
    public void setCnstncyChkExecStartTimestamp(
            Date cnstncyChkExecStartTimestamp) {
        this.cnstncyChkExecStartTimestamp = cnstncyChkExecStartTimestamp;
    }

    public void setCnstncyChkExecEndTimestamp(Date cnstncyChkExecEndTimestamp) {
        this.cnstncyChkExecEndTimestamp = cnstncyChkExecEndTimestamp;
    }

    public void setCnstncyChkTpDscd(String cnstncyChkTpDscd) {
        this.cnstncyChkTpDscd = cnstncyChkTpDscd;
    }

    public void setCnstncyChkStsCd(String cnstncyChkStsCd) {
        this.cnstncyChkStsCd = cnstncyChkStsCd;
    }

}
