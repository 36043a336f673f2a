/*
 * Groups four lists into one input object: ProductBase entries in pdList and string values in
 * relList, cndList and pdInfoList, with no checks between them.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductCompareIn {
    private List<ProductBase> pdList;
    private List<String> relList;
    private List<String> cndList;
    private List<String> pdInfoList;

    /**
     * Prints the full contents of all four lists through reflection, so large lists produce
     * equally long output.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * Getters hand back the stored list itself, not a copy, so a caller's changes show up in this
     * object; each list stays null until its setter runs.
     */
    public List<ProductBase> getPdList() {
        return pdList;
    }

    public void setPdList(List<ProductBase> pdList) {
        this.pdList = pdList;
    }

    public List<String> getRelList() {
        return relList;
    }

    public void setRelList(List<String> relList) {
        this.relList = relList;
    }

    public List<String> getCndList() {
        return cndList;
    }

    public void setCndList(List<String> cndList) {
        this.cndList = cndList;
    }

    public List<String> getPdInfoList() {
        return pdInfoList;
    }

    public void setPdInfoList(List<String> pdInfoList) {
        this.pdInfoList = pdInfoList;
    }
}
