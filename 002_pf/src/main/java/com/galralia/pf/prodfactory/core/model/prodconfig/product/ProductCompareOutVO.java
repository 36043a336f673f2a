/*
 * Result holder for a product comparison: one list of ProductAllInfoVO entries, stored and handed
 * back as the same object, with a reflection-based toString.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductCompareOutVO {
    private List<ProductAllInfoVO> subVoList;

    public List<ProductAllInfoVO> getSubVoList() {
        return subVoList;
    }

    public void setSubVoList(List<ProductAllInfoVO> subVoList) {
        this.subVoList = subVoList;
    }

    /**
     * Prints the list field through its own toString, so the output grows with the number of
     * entries held.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
