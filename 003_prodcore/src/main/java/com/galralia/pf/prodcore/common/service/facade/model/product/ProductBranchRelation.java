/*
 * Extends the shared relation fields with a branch code and name, plus a branchRelationType and
 * its branchRelationName.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

/**
 * Branch relation of a product
 */
public class ProductBranchRelation extends AbstractProductRelationInfo {

    /**
     * branchRelationType is separate from the inherited relationType, so setting one never changes
     * the other.
     */
    private String branchRelationType;
    private String branchCode;
    private String branchName;
    /**
     * branchRelationName is set independently of branchRelationType, and nothing derives one from
     * the other.
     */
    private String branchRelationName;

    public String getBranchRelationType() {
        return branchRelationType;
    }

    public void setBranchRelationType(String branchRelationType) {
        this.branchRelationType = branchRelationType;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchRelationName() {
        return branchRelationName;
    }

    public void setBranchRelationName(String branchRelationName) {
        this.branchRelationName = branchRelationName;
    }
}
