/*
 * Adds a category type and a category detail value to the shared relation row, forming one row of
 * a ProductClassificationVO list.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

/**
 * Page-side form of the prodcore model ProductClassification; ProductConvertor maps between the
 * two.
 */
public class ProductClassificationSub extends AbstractProductRelationInfoVO {

    /**
     * Both values are free strings, and nothing ties a detail value to its category type.
     */
    private String categoryType;
    private String categoryDetailDistinction;

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryDetailDistinction() {
        return categoryDetailDistinction;
    }

    public void setCategoryDetailDistinction(String categoryDetailDistinction) {
        this.categoryDetailDistinction = categoryDetailDistinction;
    }
}
