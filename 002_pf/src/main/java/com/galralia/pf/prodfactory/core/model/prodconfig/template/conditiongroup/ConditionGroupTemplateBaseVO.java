/*
 * A mutable bean describing a condition group template by catalog, code, name, type and active
 * flag, with the project it belongs to, plus whatever AbstractBaseVO adds; every field is set and
 * read directly, with no checks.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

/**
 * Page-side form of the prodcore model ConditionGroupTemplateBase;
 * ConditionGroupTemplateConvertor maps between the two.
 */
public class ConditionGroupTemplateBaseVO extends AbstractBaseVO {

    private String currentCatalogId;
    private String code;
    private String name;
    private String type;
    /**
     * The active flag is a String, not a boolean, so callers compare its text and an unset value
     * is null rather than false.
     */
    private String isActive;
    /**
     * Held by reference: the project object passed to the setter is the one the getter returns.
     */
    private ProjectBaseVO projectBaseVO;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }
}
