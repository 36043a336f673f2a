/*
 * Adds a branch code, a branch name and a branch relation type to the shared relation row, forming
 * one row of a ProductBranchRelationVO list.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

/**
 * Page-side form of the prodcore model ProductBranchRelation; ProductConvertor maps between the
 * two.
 */
public class ProductBranchRelationSub extends AbstractProductRelationInfoVO {

    private String branchCode;
    private String branchName;
    /**
     * This type is separate from the inherited relationType; both are plain strings and nothing
     * here keeps them in step.
     */
    private String branchRelationType;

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

    public String getBranchRelationType() {
        return branchRelationType;
    }

    public void setBranchRelationType(String branchRelationType) {
        this.branchRelationType = branchRelationType;
    }
}
