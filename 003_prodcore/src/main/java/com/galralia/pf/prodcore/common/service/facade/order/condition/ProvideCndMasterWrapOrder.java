/*
 * Pairs a product code with a list of ProvideCndMasterOrder entries for one product, held as plain
 * references.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * Provide condition masters of a product
 */
public class ProvideCndMasterWrapOrder extends AbstractOrderBase {

    private String pdCode;
    private List<ProvideCndMasterOrder> provideCndMasterOrderList;

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public List<ProvideCndMasterOrder> getProvideCndMasterOrderList() {
        return provideCndMasterOrderList;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes the caller makes afterwards, or a
     * null, are visible through the getter.
     */
    public void setProvideCndMasterOrderList(List<ProvideCndMasterOrder> provideCndMasterOrderList) {
        this.provideCndMasterOrderList = provideCndMasterOrderList;
    }
}
