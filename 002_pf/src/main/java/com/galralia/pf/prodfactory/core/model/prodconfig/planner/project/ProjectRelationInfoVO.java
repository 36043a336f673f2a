/*
 * Holds one target object tied to a project: its code, name and type, two catalog ids, a full path
 * string and a type code. It is a plain carrier of independent strings, and ProjectVO keeps these
 * objects in a list.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * プロジェクト対象情報
 *
 */
public class ProjectRelationInfoVO extends AbstractBaseVO {

    private String targetObjectCode;
    private String targetObjectName;
    private String targetObjectType;
    /**
     * The first and second catalog ids are separate fields with no check between them, and either
     * may stay null.
     */
    private String firstCatalogId;
    private String secondCatalogId;

    /**
     * Stored as one ready-made string. Nothing here builds it from the catalog ids or the object
     * code, so changing those leaves it as it was.
     */
    private String fullPath;

    private String typeCode;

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

    public String getTargetObjectCode() {
        return targetObjectCode;
    }

    public void setTargetObjectCode(String targetObjectCode) {
        this.targetObjectCode = targetObjectCode;
    }

    public String getTargetObjectName() {
        return targetObjectName;
    }

    public void setTargetObjectName(String targetObjectName) {
        this.targetObjectName = targetObjectName;
    }

    public String getTargetObjectType() {
        return targetObjectType;
    }

    public void setTargetObjectType(String targetObjectType) {
        this.targetObjectType = targetObjectType;
    }

	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String fullPath) {
		this.fullPath = fullPath;
	}

	/**
	 * @return typeCode
	 */
    public String getTypeCode() {
        return typeCode;
    }

    /**
     * @param typeCode セットする typeCode
     */
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
