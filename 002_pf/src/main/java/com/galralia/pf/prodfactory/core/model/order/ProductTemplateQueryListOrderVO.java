/*
 * Mutable bean of seven String fields: first, second and current catalog ids, plus code, name,
 * tree type and id. It offers only getters and setters, and it inherits the tenant and project
 * fields and the reflective toString of AbstractBaseVO.
 */
package com.galralia.pf.prodfactory.core.model.order;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class ProductTemplateQueryListOrderVO extends AbstractBaseVO {
    private String firstCatalogId;
    private String secondCatalogId;
    private String currentCatalogId;
    private String code;
    private String name;
    private String treeType;
    private String id;

    /**
     * Every field stays null until its setter is called, and no setter validates or trims its
     * input.
     */
    public ProductTemplateQueryListOrderVO() {
    }

    public String getFirstCatalogId() {
        return this.firstCatalogId;
    }

    public String getSecondCatalogId() {
        return this.secondCatalogId;
    }

    public String getCurrentCatalogId() {
        return this.currentCatalogId;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getTreeType() {
        return this.treeType;
    }

    public String getId() {
        return this.id;
    }

    public void setFirstCatalogId(String firstCatalogId) {
        this.firstCatalogId = firstCatalogId;
    }

    public void setSecondCatalogId(String secondCatalogId) {
        this.secondCatalogId = secondCatalogId;
    }

    public void setCurrentCatalogId(String currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTreeType(String treeType) {
        this.treeType = treeType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
