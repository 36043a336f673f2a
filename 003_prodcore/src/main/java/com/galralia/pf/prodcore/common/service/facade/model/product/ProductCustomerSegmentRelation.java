/*
 * Attaches one customer segment code to the inherited relation fields, stored and returned exactly
 * as set with no validation.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

public class ProductCustomerSegmentRelation extends AbstractProductRelationInfo {
    private String customerSegmentCode;

    public String getCustomerSegmentCode() {
        return customerSegmentCode;
    }

    public void setCustomerSegmentCode(String customerSegmentCode) {
        this.customerSegmentCode = customerSegmentCode;
    }
}
