/*
 * Adds a classification structure code and a classification code to the shared relation row,
 * forming one row of a ProductClassificationRelationVO list.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

/**
 * Page-side form of the prodcore model ProductClassificationRelation; ProductConvertor maps
 * between the two.
 */
public class ProductClassificationRelationSub extends AbstractProductRelationInfoVO {

    /**
     * The structure code and classification code are stored separately with no check that the code
     * belongs to that structure.
     */
    private String pdClassificationStructureDistinctionCode;
    private String pdClassificationCode;

    public String getPdClassificationStructureDistinctionCode() {
        return pdClassificationStructureDistinctionCode;
    }

    public void setPdClassificationStructureDistinctionCode(String pdClassificationStructureDistinctionCode) {
        this.pdClassificationStructureDistinctionCode = pdClassificationStructureDistinctionCode;
    }

    public String getPdClassificationCode() {
        return pdClassificationCode;
    }

    public void setPdClassificationCode(String pdClassificationCode) {
        this.pdClassificationCode = pdClassificationCode;
    }
}
