/*
 * Holds one target system entry for a publish record as five plain string properties, each with a
 * getter that returns the stored value and a setter that replaces it with no check, so every field
 * is null until a caller sets it.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model PublishTargetSystem; PublishConvertor maps between the
 * two.
 */
public class PublishTargetSystemVO extends AbstractBaseVO {

    private String publishId;
    /**
     * Code and name are stored independently, so a caller that sets one must set the other itself
     * to keep the pair matching; the same goes for the user number and user name below.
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
