/*
 * Holds the base attributes of a product template as a mutable bean. These are a code, name and
 * status, a first and second catalog id with the second catalog's name, a current catalog id, and
 * three boolean flags. Each is reached through its own getter and setter, with no validation or
 * cross-field checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.product;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Product template base information
 */
public class ProductTemplateBase extends AbstractModel {

    private String code;
    private String name;
    private String status;
    /**
     * The catalog ids are independent strings, and nothing here keeps secondCatalogName consistent
     * with secondCatalogId, or currentCatalogId consistent with either.
     */
    private String firstCatalogId;
    private String secondCatalogId;
    private String secondCatalogName;
    private String currentCatalogId;
    /**
     * The three flags are primitives that start false on a new instance. The Yn-suffixed ones are
     * booleans here, not Y/N strings, and use is-prefixed accessors.
     */
    private boolean useYn;
    private boolean writeYn;
    private boolean bottom;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getSecondCatalogName() {
        return secondCatalogName;
    }

    public void setSecondCatalogName(String secondCatalogName) {
        this.secondCatalogName = secondCatalogName;
    }

    public String getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(String currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public boolean isUseYn() {
        return useYn;
    }

    public void setUseYn(boolean useYn) {
        this.useYn = useYn;
    }

    public boolean isWriteYn() {
        return writeYn;
    }

    public void setWriteYn(boolean writeYn) {
        this.writeYn = writeYn;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }
}
