/*
 * Base bean extended by CustomConditionOrderVO and ProductTemplateQueryListOrderVO. It adds
 * tenant, product information, industry, project, process, distribution target and modification
 * fields to AbstractBase, each a String with a getter and setter. Its toString renders the whole
 * object reflectively, so subclasses get their own fields printed without writing any code.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AbstractBaseVO extends AbstractBase {
    private String tntInstId;
    private String pdInfoDscd;
    private String industryDistinctionCode;
    private String projectId;
    private String projectTypeCode;
    private String process;
    private String distributeTargetSystemDscd;
    private String lastModifier;
    /**
     * gmtLastModify and gmtCreate are Strings, so this class enforces no date format on them.
     */
    private String gmtLastModify;
    private String gmtCreate;
    private String projectName;

    /**
     * The no-argument constructor leaves every field null.
     */
    public AbstractBaseVO() {
    }

    public String getTntInstId() {
        return this.tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPdInfoDscd() {
        return this.pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    public String getIndustryDistinctionCode() {
        return this.industryDistinctionCode;
    }

    public void setIndustryDistinctionCode(String industryDistinctionCode) {
        this.industryDistinctionCode = industryDistinctionCode;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getLastModifier() {
        return this.lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    public String getGmtLastModify() {
        return this.gmtLastModify;
    }

    public void setGmtLastModify(String gmtLastModify) {
        this.gmtLastModify = gmtLastModify;
    }

    public String getGmtCreate() {
        return this.gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getProcess() {
        return this.process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getProjectTypeCode() {
        return this.projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    /**
     * reflectionToString walks the runtime class and then each superclass. The output therefore
     * lists subclass fields, these fields and those of AbstractBase, skipping static and transient
     * ones. SHORT_PREFIX_STYLE prefixes the short class name, as in
     * ProductTemplateQueryListOrderVO[...], and null fields print as <null>.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getDistributeTargetSystemDscd() {
        return this.distributeTargetSystemDscd;
    }

    public void setDistributeTargetSystemDscd(String distributeTargetSystemDscd) {
        this.distributeTargetSystemDscd = distributeTargetSystemDscd;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
