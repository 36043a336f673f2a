/*
 * Four unchecked strings on top of AbstractOrderBase. ProductTemplateQueryListOrder has the same
 * four fields, while ProductTemplateQueryOrder drops name.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Product template copy order
 */
public class ProductTemplateCopyOrder extends AbstractOrderBase {

    private String code;
    private String name;
    /**
     * The two catalog ids are independent Strings; nothing here ties secondCatalogId to
     * firstCatalogId or requires either one.
     */
    private String firstCatalogId;
    private String secondCatalogId;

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

    public String getFirstCatalogId() {
        return firstCatalogId;
    }

    public void setFirstCatalogId(String firstCatalogId) {
        this.firstCatalogId = firstCatalogId;
    }

    public String getSecondCatalogId() {
        return secondCatalogId;
    }

    public void setSecondCatalogId(String secondCatalogId) {
        this.secondCatalogId = secondCatalogId;
    }
}
