/*
 * Lists development tasks for publish-version configuration by passing the order's tenant, last
 * modifier and project name to a task-distribution join query. Each result row is reduced to a
 * ProjectBase carrying only the task id and name.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.TaskJoinDistributionDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.ProjectJoinPublishDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentforPublishRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 版本配置：项目查询实现类
 */
public class DevelopmentAssignmentforPublishRepositoryImpl implements DevelopmentAssignmentforPublishRepository {

    /**
     * Injected by field autowiring, or set through the setter at the end of the class.
     */
    @Autowired
    private TaskJoinDistributionDAO taskJoinDistributionDAO;

    @Override
    public List<ProjectBase> queryProjectIdforPublish(ProjectQueryOrder order) {
        List<ProjectJoinPublishDO> list = taskJoinDistributionDAO.query(order.getTntInstId(), order.getLastModifier(), order.getProjectName());
        if (CollectionUtils.isEmpty(list)) {
            // A null or empty DAO result becomes a new empty list, so callers never receive null.
            return new ArrayList<ProjectBase>();
        }
        List<ProjectBase> projectBaseList = new ArrayList<ProjectBase>();
        for (ProjectJoinPublishDO entry : list) {
            ProjectBase projectBase = new ProjectBase();
            // Only the id and name are copied; the tenant and other fields stay unset on each
            // returned ProjectBase.
            projectBase.setProjectId(entry.getDvlpTaskId());
            projectBase.setName(entry.getDvlpTaskNm());
            projectBaseList.add(projectBase);
        }
        return projectBaseList;
    }

    public void setTaskJoinDistributionDAO(TaskJoinDistributionDAO taskJoinDistributionDAO) {
        this.taskJoinDistributionDAO = taskJoinDistributionDAO;
    }
}
