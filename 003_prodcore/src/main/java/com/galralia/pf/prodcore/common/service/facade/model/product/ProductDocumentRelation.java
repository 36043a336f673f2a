/*
 * Describes a document linked to a product: sequence number, id, distinction code and its name, a
 * mandatory flag and the content text, plus a reflective toString.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductDocumentRelation extends AbstractProductRelationInfo {

    /**
     * Primitive int, so an unset sequence number reads as 0 rather than null and cannot be told
     * apart from an explicit 0.
     */
    private int documentSequenceNumber;
    private String documentId;
    private String pdDocumentDistinctionCode;
    private String pdDocumentDscdName;
    /**
     * Boxed Boolean with three states; it stays null until set, and unboxing getIsMandatory() into
     * a boolean then throws NullPointerException.
     */
    private Boolean isMandatory;
    private String documentContent;


    public int getDocumentSequenceNumber() {
        return documentSequenceNumber;
    }

    public void setDocumentSequenceNumber(int documentSequenceNumber) {
        this.documentSequenceNumber = documentSequenceNumber;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getPdDocumentDistinctionCode() {
        return pdDocumentDistinctionCode;
    }

    public void setPdDocumentDistinctionCode(String pdDocumentDistinctionCode) {
        this.pdDocumentDistinctionCode = pdDocumentDistinctionCode;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public String getDocumentContent() {
        return documentContent;
    }

    public void setDocumentContent(String documentContent) {
        this.documentContent = documentContent;
    }

    /**
     * The output includes documentContent in full plus the inherited fields, so a large content
     * string makes the log line equally large.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getPdDocumentDscdName() {
        return pdDocumentDscdName;
    }

    public void setPdDocumentDscdName(String pdDocumentDscdName) {
        this.pdDocumentDscdName = pdDocumentDscdName;
    }
}
