/*
 * Forms a catalog tree. Each CatalogVO holds its own id and name, its parent's id, and a list of
 * child catalogs of the same type, along with a bottom flag and several text codes. No method
 * keeps the parent id and the child list in step, or derives bottom from whether children exist.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.catalog;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model Catalog; CatalogConvertor maps between the two.
 */
public class CatalogVO extends AbstractBaseVO {

    /**
     * Returned by reference and null until set. A catalog marked bottom may still carry a
     * non-empty list, because nothing here checks the two against each other.
     */
    private List<CatalogVO> childCatalogs;
    private String id;
    private String name;
    private String type;
    private String parentCatalogId;
    /**
     * A primitive boolean that reads false until set. Its getter is named getBottom, which
     * JavaBeans introspection accepts for a boolean property.
     */
    private boolean bottom;
    /**
     * useYn and writeYn are Strings rather than booleans, so unlike bottom they can be null or any
     * text.
     */
    private String useYn;
    private String writeYn;
    private String childTransactionCode;
    private String cls;
    private String createCatalogTransactionType;

    public List<CatalogVO> getChildCatalogs() {
        return childCatalogs;
    }

    public void setChildCatalogs(List<CatalogVO> childCatalogs) {
        this.childCatalogs = childCatalogs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentCatalogId() {
        return parentCatalogId;
    }

    public void setParentCatalogId(String parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }

    public boolean getBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getWriteYn() {
        return writeYn;
    }

    public void setWriteYn(String writeYn) {
        this.writeYn = writeYn;
    }

    public String getChildTransactionCode() {
        return childTransactionCode;
    }

    public void setChildTransactionCode(String childTransactionCode) {
        this.childTransactionCode = childTransactionCode;
    }

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public String getCreateCatalogTransactionType() {
        return createCatalogTransactionType;
    }

    public void setCreateCatalogTransactionType(String createCatalogTransactionType) {
        this.createCatalogTransactionType = createCatalogTransactionType;
    }
}
