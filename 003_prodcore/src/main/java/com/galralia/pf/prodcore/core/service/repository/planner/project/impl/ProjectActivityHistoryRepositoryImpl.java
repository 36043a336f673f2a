/*
 * Stores and reads project activity history records by converting between the facade model
 * ProjectActivityHistory and the data object PdDvlpTaskActvtyHDO through ProjectCoreConvertor,
 * then calling the injected DAO. Every method follows the same path: model to data object, one DAO
 * call, and back to a model where a result is returned. The DAO field is the only state. It is
 * filled either by Spring field injection or by the setter, and it must be set before any method
 * runs.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskActvtyHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskActvtyHDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectActivityHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * ProjectActivityHistoryRepositoryImpl
 *
 */
public class ProjectActivityHistoryRepositoryImpl implements
                                                 ProjectActivityHistoryRepository {

    /**
     * Spring DI
     */
    @Autowired
    private PdDvlpTaskActvtyHDAO pdDvlpTaskActvtyHDAO;

    /**
     * Looks up one record by tenant, project and activity id and passes the DAO result straight to
     * the converter, so the converter alone decides what a caller sees when the lookup finds
     * nothing.
     */
    @Override
    public ProjectActivityHistory queryProjectActivityHistory(String tntInstId,
                                                              String projectId,
                                                              String activityId) {

        // Query the project activity history
        PdDvlpTaskActvtyHDO outDO = pdDvlpTaskActvtyHDAO.query(tntInstId,
                                                               projectId,
                                                               activityId);

        // Convert to ProjectActivityHistory
        return ProjectCoreConvertor.convertPdDvlpTaskActvtyHDOToProjectActivityHistory(outDO);
    }

    /**
     * The converted data object is passed whole to the DAO's dynamic query, so the fields the
     * caller sets on in are what that query receives.
     */
    @Override
    public List<ProjectActivityHistory> queryProjectActivityHistoryList(ProjectActivityHistory in) {

        // Convert ProjectActivityHistory to PdDvlpTaskActvtyHDO
        PdDvlpTaskActvtyHDO inDO = ProjectCoreConvertor.convertProjectActivityHistoryToPdDvlpTaskActvtyHDO(in);

        // Query the project activity history list
        List<PdDvlpTaskActvtyHDO> outDOList = pdDvlpTaskActvtyHDAO.queryDynamic(inDO);

        // Convert to ProjectActivityHistory list
        return ProjectCoreConvertor.convertPdDvlpTaskActvtyHDOListToProjectActivityHistoryList(outDOList);
    }

    @Override
    public Boolean createProjectActivityHistory(ProjectActivityHistory in) {

        // Convert ProjectActivityHistory to PdDvlpTaskActvtyHDO
        PdDvlpTaskActvtyHDO inDO = ProjectCoreConvertor.convertProjectActivityHistoryToPdDvlpTaskActvtyHDO(in);

        // Insert into database
        pdDvlpTaskActvtyHDAO.insert(inDO);

        // Reports success once insert returns without throwing; the outcome of insert is not
        // inspected, so this method never returns false.
        return true;
    }

    /**
     * Success means the update touched exactly one row: a count of 0 or a count of 2 both give
     * false.
     */
    @Override
    public Boolean updateProjectActivityHistory(ProjectActivityHistory in) {

        // Convert ProjectActivityHistory to PdDvlpTaskActvtyHDO
        PdDvlpTaskActvtyHDO inDO = ProjectCoreConvertor.convertProjectActivityHistoryToPdDvlpTaskActvtyHDO(in);

        // Update into database
        return pdDvlpTaskActvtyHDAO.update(inDO) == 1;
    }

    /**
     * As with update, only a count of exactly 1 counts as a deletion; the record is identified by
     * whatever fields the converter copies from in.
     */
    @Override
    public Boolean deleteProjectActivityHistory(ProjectActivityHistory in) {

        // Convert ProjectActivityHistory to PdDvlpTaskActvtyHDO
        PdDvlpTaskActvtyHDO inDO = ProjectCoreConvertor.convertProjectActivityHistoryToPdDvlpTaskActvtyHDO(in);

        // Delete the project activity history
        return pdDvlpTaskActvtyHDAO.delete(inDO) == 1;
    }

    @Override
    public Boolean deleteAllProjectActivityHistory(String tntInstId,
                                                   String projectId) {

        // Any non-negative count is success, so a project with no history (count 0) still yields
        // true; only a negative count gives false.
        return pdDvlpTaskActvtyHDAO.deleteAll(tntInstId, projectId) >= 0;
    }

    /**
     * Lets the DAO be wired without annotation-driven injection, for example from configuration or
     * a test; it replaces whatever was injected.
     */
    public void setPdDvlpTaskActvtyHDAO(PdDvlpTaskActvtyHDAO pdDvlpTaskActvtyHDAO) {
        this.pdDvlpTaskActvtyHDAO = pdDvlpTaskActvtyHDAO;
    }
}
