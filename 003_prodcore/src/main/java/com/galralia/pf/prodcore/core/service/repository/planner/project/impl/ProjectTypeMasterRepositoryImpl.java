/*
 * Manages project type master records with a single lookup by tenant and type code, a filtered
 * list, insert, update and delete. Each method converts between ProjectTypeMasterOrder or
 * ProjectTypeMaster and the data object PdDvlpTaskTpMDO through ProjectCoreConvertor and makes one
 * call on the injected DAO. The single read returns the Order type while the list read returns the
 * model type, so callers handle different types depending on the query they use.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskTpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * ProjectTypeMasterRepositoryImpl
 *
 */
public class ProjectTypeMasterRepositoryImpl implements
                                            ProjectTypeMasterRepository {

    /**
     * Spring DI
     */
    @Autowired
    private PdDvlpTaskTpMDAO pdDvlpTaskTpMDAO;

    /**
     * The DAO result goes straight to the converter, so the converter decides what a caller gets
     * when no type matches the code.
     */
    @Override
    public ProjectTypeMasterOrder queryProjectTypeMaster(String tntInstId,
                                                         String projectTypeCode) {

        // Query the project type
        PdDvlpTaskTpMDO outDO = pdDvlpTaskTpMDAO.query(tntInstId,
                                                       projectTypeCode);

        // Convert to ProjectTypeMasterOrder
        return ProjectCoreConvertor.convertPdDvlpTaskTpMDOToProjectTypeMasterOrder(outDO);

    }

    /**
     * Takes an Order as the filter; the whole converted data object is passed to the DAO's dynamic
     * query.
     */
    @Override
    public List<ProjectTypeMaster> queryProjectTypeMasterList(ProjectTypeMasterOrder in) {

        // Convert ProjectTypeMasterOrder to PdDvlpTaskTpMDO
        PdDvlpTaskTpMDO inDO = ProjectCoreConvertor.convertProjectTypeMasterOrderToPdDvlpTaskTpMDO(in);

        // Query the project type list
        List<PdDvlpTaskTpMDO> outDOList = pdDvlpTaskTpMDAO.queryDynamic(inDO);

        // Convert to ProjectTypeMaster list
        return ProjectCoreConvertor.convertPdDvlpTaskTpMDOListToProjectTypeMasterList(outDOList);
    }

    @Override
    public Boolean createProjectTypeMaster(ProjectTypeMasterOrder in) {

        // Convert ProjectTypeMasterOrder to PdDvlpTaskTpMDO
        PdDvlpTaskTpMDO inDO = ProjectCoreConvertor.convertProjectTypeMasterOrderToPdDvlpTaskTpMDO(in);

        // Insert into database
        pdDvlpTaskTpMDAO.insert(inDO);

        // Always true; the outcome of insert is not inspected.
        return true;
    }

    /**
     * True only when exactly one row changed, so an update count of 0 gives false.
     */
    @Override
    public Boolean updateProjectTypeMaster(ProjectTypeMasterOrder in) {

        // Convert ProjectTypeMasterOrder to PdDvlpTaskTpMDO
        PdDvlpTaskTpMDO inDO = ProjectCoreConvertor.convertProjectTypeMasterOrderToPdDvlpTaskTpMDO(in);

        // Update into database
        return pdDvlpTaskTpMDAO.update(inDO) == 1;

    }

    @Override
    public Boolean deleteProjectTypeMaster(String tntInstId,
                                           String projectTypeCode) {

        // Unlike the bulk deletes in the other repositories, success here needs exactly one
        // removed row, so deleting a code that matches nothing returns false.
        return pdDvlpTaskTpMDAO.delete(tntInstId, projectTypeCode) == 1;
    }

    /**
     * Setter alternative to field injection; it replaces any injected DAO.
     */
    public void setPdDvlpTaskTpMDAO(PdDvlpTaskTpMDAO pdDvlpTaskTpMDAO) {
        this.pdDvlpTaskTpMDAO = pdDvlpTaskTpMDAO;
    }

}
