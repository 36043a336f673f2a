/*
 * Carries an existing product code, a name and a new code for a product copy, all stored
 * unchecked.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Product copy order
 */
public class ProductBaseCopyOrder extends AbstractOrderBase {

    private String code;
    private String name;
    /**
     * No check is made here that newCode differs from code or is non-empty.
     */
    private String newCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewCode() {
        return newCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }
}
