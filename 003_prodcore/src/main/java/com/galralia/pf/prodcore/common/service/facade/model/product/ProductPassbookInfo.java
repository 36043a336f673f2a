/*
 * Stores passbook information for a product relation as three strings, an information type, a text
 * type and the content, with a reflective toString.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductPassbookInfo extends AbstractProductRelationInfo {

    private String passbookInformationType;
    private String passbookInformationTextType;
    /**
     * Content is held as one unrestricted string; no length or format check happens here.
     */
    private String passbookInformationContent;


    public String getPassbookInformationType() {
        return passbookInformationType;
    }

    public void setPassbookInformationType(String passbookInformationType) {
        this.passbookInformationType = passbookInformationType;
    }

    public String getPassbookInformationContent() {
        return passbookInformationContent;
    }

    public void setPassbookInformationContent(String passbookInformationContent) {
        this.passbookInformationContent = passbookInformationContent;
    }

    public String getPassbookInformationTextType() {
        return passbookInformationTextType;
    }

    public void setPassbookInformationTextType(String passbookInformationTextType) {
        this.passbookInformationTextType = passbookInformationTextType;
    }

    /**
     * Prints the short class name and every field, inherited ones included, with unset values
     * shown as <null>.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
