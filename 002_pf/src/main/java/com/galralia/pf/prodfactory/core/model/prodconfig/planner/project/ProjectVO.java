/*
 * Wraps the list of ProjectRelationInfoVO target objects for a project. The setter keeps the given
 * list reference, so later changes to that list show through this object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * プロジェクト対象情報を含むVO
 *
 *
 */
public class ProjectVO extends AbstractBaseVO {

    private List<ProjectRelationInfoVO> projectRelationInfoListVO;

    public List<ProjectRelationInfoVO> getProjectRelationInfoListVO() {
        return projectRelationInfoListVO;
    }

    public void setProjectRelationInfoListVO(List<ProjectRelationInfoVO> projectRelationInfoList) {
        this.projectRelationInfoListVO = projectRelationInfoList;
    }

}
