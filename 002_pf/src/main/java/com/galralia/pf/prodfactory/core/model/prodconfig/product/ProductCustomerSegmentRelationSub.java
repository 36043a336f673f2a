/*
 * Relation entry that carries one customer segment code string on top of the fields it inherits
 * from AbstractProductRelationInfoVO.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

public class ProductCustomerSegmentRelationSub extends AbstractProductRelationInfoVO {
    private String customerSegmentCode;

    public String getCustomerSegmentCode() {
        return customerSegmentCode;
    }

    public void setCustomerSegmentCode(String customerSegmentCode) {
        this.customerSegmentCode = customerSegmentCode;
    }
}
