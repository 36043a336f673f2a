/*
 * Carries one classification structure's codes, its name and a navigation string, together with a
 * list of relation rows and an attached project, as plain get/set pairs on top of AbstractBaseVO's
 * common fields. The class neither checks nor links these fields: the codes, the list and the
 * project are each set on their own. Each setter stores the reference it is given unchanged.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.classification;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

import java.util.List;

/**
 * Page-side bean filled and read by ClassificationFactoryConverter and the controllers.
 */
public class ClassificationInformationRelationWrapVO extends AbstractBaseVO {

    private String classificationStructureDistinctionCode;
    private String classificationStructureName;
    private String classificationCode;
    private String navigation;
    /**
     * Null until setVoList is called, because no empty list is created here, so readers must
     * handle null.
     */
    private List<ClassificationInformationRelationVO> voList;
    private ProjectBaseVO projectBaseVO;

    public String getClassificationStructureDistinctionCode() {
        return classificationStructureDistinctionCode;
    }

    public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
        this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
    }

    public String getClassificationStructureName() {
        return classificationStructureName;
    }

    public void setClassificationStructureName(String classificationStructureName) {
        this.classificationStructureName = classificationStructureName;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getNavigation() {
        return navigation;
    }

    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }

    public List<ClassificationInformationRelationVO> getVoList() {
        return voList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getVoList.
     */
    public void setVoList(List<ClassificationInformationRelationVO> voList) {
        this.voList = voList;
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }
}
