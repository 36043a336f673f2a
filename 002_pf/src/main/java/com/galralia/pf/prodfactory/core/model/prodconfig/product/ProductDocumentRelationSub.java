/*
 * Relation entry for one product document: a sequence number, an id, a distinction code, a
 * mandatory flag and a text body, added to the inherited relation fields. It also has a
 * reflection-based toString for logging.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductDocumentRelationSub extends AbstractProductRelationInfoVO {
    /**
     * A primitive int, so an entry that was never given a number reports 0, which can't be told
     * apart from an explicit 0.
     */
    private int documentSequenceNumber;
    private String documentId;
    // 상품구비서류구분코드
    private String pdDocumentDistinctionCode;
    /**
     * A wrapper Boolean, so it has three states; null means never set, and unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean isMandatory;   /* 필수서류 여부 */
    // 상품 구비서류 내용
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
     * The output includes inherited fields as well as the five declared here.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
