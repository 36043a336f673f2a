/*
 * Abstract base that supplies the fields shared by product relation models: a code, a
 * relationType, a relationInformationStatus and an apply period. Subclasses such as
 * ProductBranchRelation add only their own fields. The class cannot be instantiated itself, and
 * all accessors are plain assignments and returns.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * Common part of a product relation information
 */
public abstract class AbstractProductRelationInfo extends AbstractModel {

    private String code;
    private String relationType;
    private String relationInformationStatus;
    /**
     * applyStart and applyEnd are held by reference, and their order is not checked.
     */
    private Date applyStart;
    private Date applyEnd;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getRelationInformationStatus() {
        return relationInformationStatus;
    }

    public void setRelationInformationStatus(String relationInformationStatus) {
        this.relationInformationStatus = relationInformationStatus;
    }

    public Date getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }

    public Date getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(Date applyEnd) {
        this.applyEnd = applyEnd;
    }
}
