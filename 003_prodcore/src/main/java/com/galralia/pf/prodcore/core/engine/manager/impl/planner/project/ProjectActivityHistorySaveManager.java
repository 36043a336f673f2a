/*
 * Saves an activity history as an upsert, guarded by the owning project's progress status. The
 * project base is read first, and the save is rejected if the project is in any of six
 * distributing or distributed statuses. Otherwise the history is looked up by tenant, project and
 * activity id, then created when absent or updated when present. A successful save on a project in
 * REG_COMPLETE moves it back to MODIFIABLE, so ProjectMasterCompleteManager must run again before
 * the project counts as complete.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectActivityHistoryRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ProjectActivityHistorySaveManager extends ProdcoreHandleManager<ProjectActivityHistory, Boolean> {

    @Autowired
    private ProjectActivityHistoryRepository projectActivityHistoryRepository;
    
    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Override
    protected void check(ProjectActivityHistory parameter, ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(ProjectActivityHistory parameter, ProductOperationContext context) {
        // The project row is read by tntInstId and projectId. Its progress status drives both the
        // guard below and the status reset at the end.
        ProjectBase base = developmentAssignmentRepository.queryDevelopmentAssignment(parameter.getTntInstId(),
                parameter.getProjectId());
        // Rejects edits once the project has entered a distribution stage for test, P_PRODUCT or
        // product, whether still distributing or already distributed. Every other status passes,
        // including REG_COMPLETE.
        if (StringUtil.equals(ProgressStatusEnum.DISTRIBUTING_TEST.getCode(), base.getProgressStatus())
                || StringUtil.equals(ProgressStatusEnum.DISTRIBUTED_TEST.getCode(), base.getProgressStatus())
                || StringUtil.equals(ProgressStatusEnum.DISTRIBUTING_P_PRODUCT.getCode(), base.getProgressStatus())
                || StringUtil.equals(ProgressStatusEnum.DISTRIBUTED_P_PRODUCT.getCode(), base.getProgressStatus())
                || StringUtil.equals(ProgressStatusEnum.DISTRIBUTING_PRODUCT.getCode(), base.getProgressStatus())
                || StringUtil.equals(ProgressStatusEnum.DISTRIBUTED_PRODUCT.getCode(), base.getProgressStatus())) {
            throw new ProdcoreException(ErrorCodeEnum.PRJT_STATUS_CANNOT_UPDATE);
        }
        ProjectActivityHistory history = projectActivityHistoryRepository
                .queryProjectActivityHistory(parameter.getTntInstId(), parameter.getProjectId(), parameter.getActivityId());
        Boolean bSuccess = null;
        // Existence is decided by the same three-part key, so saving the same activity a second
        // time goes to update rather than create.
        if (history == null) {
            bSuccess = projectActivityHistoryRepository.createProjectActivityHistory(parameter);
        } else {
            bSuccess = projectActivityHistoryRepository.updateProjectActivityHistory(parameter);
        }
        // Reopens a completed registration. For example, a project in REG_COMPLETE whose activity
        // saves successfully becomes MODIFIABLE, recorded under the parameter's lastModifier. The
        // status tested here was read before the save, not read again.
        if (bSuccess && StringUtil.equals(ProgressStatusEnum.REG_COMPLETE.getCode(),
                base.getProgressStatus())) {
            developmentAssignmentRepository.updateProjectMasterStatus(parameter.getTntInstId(), parameter.getProjectId(),
                    ProgressStatusEnum.MODIFIABLE.getCode(), parameter.getLastModifier());
        }

        return bSuccess;
    }

    public void setProjectActivityHistoryRepository(ProjectActivityHistoryRepository projectActivityHistoryRepository) {
        this.projectActivityHistoryRepository = projectActivityHistoryRepository;
    }

    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

}
