/*
 * Carries a classification type and a detail distinction as strings alongside the inherited
 * AbstractProductRelationInfo fields; the accessors store and return values unchanged, so null or
 * empty strings pass through exactly as given.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

public class ProductClassification extends AbstractProductRelationInfo{
    private String classificationType;
    private String classificationDetailDistinction;

    public String getClassificationType() {
        return classificationType;
    }

    public void setClassificationType(String classificationType) {
        this.classificationType = classificationType;
    }

    public String getClassificationDetailDistinction() {
        return classificationDetailDistinction;
    }

    public void setClassificationDetailDistinction(String classificationDetailDistinction) {
        this.classificationDetailDistinction = classificationDetailDistinction;
    }
}
