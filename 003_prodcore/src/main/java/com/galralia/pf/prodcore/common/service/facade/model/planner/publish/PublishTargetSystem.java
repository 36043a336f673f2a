/*
 * Links a publishId to one target system, holding that system's code, name, user number and user
 * name as flat String fields, all stored and returned as given.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Target system of a publish
 */
public class PublishTargetSystem extends AbstractModel {

    private String publishId;
    /**
     * These fields mirror the code, name, userNumber and userName that PublishSystem holds, but
     * nothing here keeps the two in step, so values set here do not follow later changes to a
     * system record.
     */
    private String targetSystemCode;
    private String targetSystemName;
    private String targetSystemUserNumber;
    private String targetSystemUserName;

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getTargetSystemCode() {
        return targetSystemCode;
    }

    public void setTargetSystemCode(String targetSystemCode) {
        this.targetSystemCode = targetSystemCode;
    }

    public String getTargetSystemName() {
        return targetSystemName;
    }

    public void setTargetSystemName(String targetSystemName) {
        this.targetSystemName = targetSystemName;
    }

    public String getTargetSystemUserNumber() {
        return targetSystemUserNumber;
    }

    public void setTargetSystemUserNumber(String targetSystemUserNumber) {
        this.targetSystemUserNumber = targetSystemUserNumber;
    }

    public String getTargetSystemUserName() {
        return targetSystemUserName;
    }

    public void setTargetSystemUserName(String targetSystemUserName) {
        this.targetSystemUserName = targetSystemUserName;
    }
}
