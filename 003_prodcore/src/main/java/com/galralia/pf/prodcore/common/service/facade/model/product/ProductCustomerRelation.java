/*
 * Adds a customer relation id and a customer relation type, both free-form strings, to the
 * inherited relation fields; setters accept any value, including null, without validation.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

public class ProductCustomerRelation extends AbstractProductRelationInfo{
    private String customerRelationId;
    private String customerRelationType;


    public String getCustomerRelationId() {
        return customerRelationId;
    }

    public void setCustomerRelationId(String customerRelationId) {
        this.customerRelationId = customerRelationId;
    }

    public String getCustomerRelationType() {
        return customerRelationType;
    }

    public void setCustomerRelationType(String customerRelationType) {
        this.customerRelationType = customerRelationType;
    }
}
