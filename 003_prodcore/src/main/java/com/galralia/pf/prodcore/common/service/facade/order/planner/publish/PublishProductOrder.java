/*
 * Carries the parameters for publishing a product, namely the publish ID, the target system code,
 * the system environment code and a sequence number, as a plain bean built on AbstractOrderBase.
 * Values are stored exactly as given.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 发布产品条件
 *
 */
public class PublishProductOrder extends AbstractOrderBase {

    /**
     * 发布ID
     */
    private String publishId;
    /**
     * 目标系统标识代码
     */
    private String targetSystemCode;
    /**
     * 系统环境代码
     */
    private String systemEvironmentDscd;
    /**
     * 序列号
     */
    private int sequenceNumber;

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    /**
     * Returns 0 when the caller never set a sequence number, because the field is a primitive int.
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getTargetSystemCode() {
        return targetSystemCode;
    }

    public void setTargetSystemCode(String targetSystemCode) {
        this.targetSystemCode = targetSystemCode;
    }

    public String getSystemEvironmentDscd() {
        return systemEvironmentDscd;
    }

    public void setSystemEvironmentDscd(String systemEvironmentDscd) {
        this.systemEvironmentDscd = systemEvironmentDscd;
    }
}
