/*
 * A mutable bean describing a product template as shown in the catalog tree: two levels of catalog
 * id plus the current one, code, name, status, a bottom flag, display fields and the project it
 * belongs to. Every field has one getter and one setter with no checks or copies; only bottom is
 * primitive, so it is the one property that can never be null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

/**
 * Page-side form of the prodcore model ProductTemplateBase; ProductTemplateConvertor maps
 * between the two.
 */
public class ProductTemplateBaseVO extends AbstractBaseVO {

    private String firstCatalogId;
    private String secondCatalogId;
    private String currentCatalogId;
    private String code;
    private String name;
    private String status;
    /**
     * Defaults to false until set, unlike the String flags below, which default to null.
     */
    private boolean bottom;
    private String secondCatalogName;
    private String cls;
    private String id;
    /**
     * useYn and writeYn are text flags rather than booleans; this class does not restrict their
     * values.
     */
    private String useYn;
    private String writeYn;
    /**
     * Held by reference: the same project object that was set is returned.
     */
    private ProjectBaseVO projectBaseVO;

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

    public String getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(String currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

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

    /**
     * Named getBottom rather than isBottom; the JavaBeans rules accept a get prefix for boolean
     * properties too, so bean tools still see a property called bottom.
     */
    public boolean getBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public String getSecondCatalogName() {
        return secondCatalogName;
    }

    public void setSecondCatalogName(String secondCatalogName) {
        this.secondCatalogName = secondCatalogName;
    }

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }
}
