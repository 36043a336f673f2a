/*
 * Declares the shared row state as an abstract base so each relation row subclass inherits these
 * getters and setters instead of redefining them; being abstract, it can only be created through a
 * subclass.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Fields every product relation row carries: code, relation type and status, the product/target
 * relation code and the apply period as text. The concrete rows add their own fields.
 */
public abstract class AbstractProductRelationInfoVO extends AbstractBaseVO {

    /**
     * Row code, separate from the code field that each list holder keeps for its whole group of
     * rows.
     */
    private String code;
    private String relationType;
    private String relationInformationStatus;
    private String relationPdInfoDscd;
    /**
     * Start and end are held as separate strings with no check that either parses or that start
     * precedes end, so any ordering or format rule is left to the code that reads them.
     */
    private String applyStart;
    private String applyEnd;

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

    public String getRelationPdInfoDscd() {
        return relationPdInfoDscd;
    }

    public void setRelationPdInfoDscd(String relationPdInfoDscd) {
        this.relationPdInfoDscd = relationPdInfoDscd;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }
}
