/*
 * Carries the code of a product to delete, stored as given.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Product delete order
 */
public class ProductDeleteOrder extends AbstractOrderBase {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
