/*
 * Wraps a single listCode string, stored unchecked; lists of it fill listConditionValueList in the
 * condition orders of this package.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * One list value of a product search condition
 */
public class ProductSearchListConditionOrder extends AbstractOrderBase {

    private String listCode;

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }
}
