/*
 * Adds an information type and its content to the shared relation row fields, giving one row of a
 * ProductAdditionInfoVO list.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

/**
 * Page-side form of the prodcore model ProductAdditionInfo; ProductConvertor maps between the
 * two.
 */
public class ProductAdditionInfoSub extends AbstractProductRelationInfoVO {

    /**
     * Type and content are free strings, and nothing here ties a content format to a given type.
     */
    private String additionalInformationType;
    private String additionalInformationContent;

    public String getAdditionalInformationType() {
        return additionalInformationType;
    }

    public void setAdditionalInformationType(String additionalInformationType) {
        this.additionalInformationType = additionalInformationType;
    }

    public String getAdditionalInformationContent() {
        return additionalInformationContent;
    }

    public void setAdditionalInformationContent(String additionalInformationContent) {
        this.additionalInformationContent = additionalInformationContent;
    }
}
