/*
 * Looks up one activity history by tenant, project and activity id, then adds a display name for
 * its last modifier. The history repository is queried first. The user repository is consulted
 * only when a record is found, keyed by the same tntInstId and the record's lastModifier as staff
 * id. A missing record returns null with no user lookup.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectActivityHistoryRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ProjectActivityHistoryQueryManager
        extends ProdcoreQueryManager<ProjectActivityHistory, ProjectActivityHistory> {

    @Autowired
    private ProjectActivityHistoryRepository projectActivityHistoryRepository;

    @Autowired
    private UserInfoRepository userInfoRepository;

    @Override
    protected void check(ProjectActivityHistory parameter) {
    }

    @Override
    protected ProjectActivityHistory query(ProjectActivityHistory parameter) {
        // Only tntInstId, projectId and activityId from the parameter form the key; any other
        // fields set on it are ignored.
        ProjectActivityHistory result = projectActivityHistoryRepository
                .queryProjectActivityHistory(parameter.getTntInstId(), parameter.getProjectId(), parameter.getActivityId());
        if (result != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.setTntInstId(parameter.getTntInstId());
            userInfo.setStaffId(result.getLastModifier());
            // When no user matches, the raw staff id is used instead, so a found record always
            // gets a staffNm. For example, lastModifier S001 with no user row gives staffNm S001.
            UserInfo userInfoOut = userInfoRepository.getUserInfo(userInfo);
            if (userInfoOut != null) {
                result.setStaffNm(userInfoOut.getStaffName());
            } else {
                result.setStaffNm(result.getLastModifier());
            }
        }
        return result;
    }

    public void setProjectActivityHistoryRepository(ProjectActivityHistoryRepository projectActivityHistoryRepository) {
        this.projectActivityHistoryRepository = projectActivityHistoryRepository;
    }

    public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
        this.userInfoRepository = userInfoRepository;
    }

}
