/*
 * Reads, adds and clears the staff assigned to a project, converting ProjectUserRelation and
 * ProjectUserRelationOrder to the data object PdDvlpTaskUserRDO through ProjectCoreConvertor and
 * delegating to the injected DAO. There are two read paths. One is the dynamic query, which the
 * tenant-and-project overload also uses; the other is a separate staff-id query. Relations are
 * created one at a time and removed per project in bulk.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskUserRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskUserRDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectUserRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectUserRelationOrder;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectUserRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * ProjectUserRelationRepositoryImpl
 *
 */
public class ProjectUserRelationRepositoryImpl implements
                                               ProjectUserRelationRepository {
    
    /**
     * Spring DI
     */
    @Autowired
    private PdDvlpTaskUserRDAO pdDvlpTaskUserRDAO;
    

    /**
     * Builds a probe holding only tenant and project id and reuses the model-based query, so both
     * overloads share one conversion and DAO path.
     */
    @Override
    public List<ProjectUserRelation> queryProjectUserRelationList(String tntInstId,
                                                                  String projectId) {
        
        ProjectUserRelation in = new ProjectUserRelation();
        in.setTntInstId(tntInstId);
        in.setProjectId(projectId);
        
        return this.queryProjectUserRelationList(in);
    }

    /**
     * Passes the whole converted probe to the DAO's dynamic query, so the fields set on in are
     * what that query receives.
     */
    @Override
    public List<ProjectUserRelation> queryProjectUserRelationList(ProjectUserRelation in) {
        
        // Convert ProjectUserRelation to PdDvlpTaskUserRDO
        PdDvlpTaskUserRDO inDO = ProjectCoreConvertor.convertProjectUserRelationToPdDvlpTaskUserRDO(in);
        
        // Query the project user relation list
        List<PdDvlpTaskUserRDO> outDOList = pdDvlpTaskUserRDAO.queryDynamic(inDO);
        
        // Convert to ProjectUserRelation list
        return ProjectCoreConvertor.convertPdDvlpTaskUserRDOListToProjectUserRelationList(outDOList);
    }
    
    /**
     * Uses the same conversion as the query above but a different DAO method, queryByStaffId, so
     * that DAO method, not the dynamic query, decides what the result is filtered on.
     */
    @Override
    public List<ProjectUserRelation> queryProjectUserRelationListByStaffId(ProjectUserRelation in) {
        // Convert ProjectUserRelation to PdDvlpTaskUserRDO
        PdDvlpTaskUserRDO inDO = ProjectCoreConvertor.convertProjectUserRelationToPdDvlpTaskUserRDO(in);
        
        // Query the project user relation list by staff id
        List<PdDvlpTaskUserRDO> outDOList = pdDvlpTaskUserRDAO.queryByStaffId(inDO);
        
        // Convert to ProjectUserRelation list
        return ProjectCoreConvertor.convertPdDvlpTaskUserRDOListToProjectUserRelationList(outDOList);
    }
    
    @Override
    public Boolean createProjectUserRelation(ProjectUserRelationOrder in) {
        
        // Convert ProjectUserRelationOrder to PdDvlpTaskUserRDO
        PdDvlpTaskUserRDO inDO = ProjectCoreConvertor.convertProjectUserRelationOrderToPdDvlpTaskUserRDO(in);
        
        // Insert into database
        pdDvlpTaskUserRDAO.insert(inDO);
        
        // Always true; the outcome of insert is not inspected.
        return true;
    }
    
    @Override
    public Boolean deleteAllProjectUserRelation(String tntInstId,
                                                String projectId) {
        
        // A count of 0 is success, so clearing a project with no assigned staff returns true; only
        // a negative count gives false.
        return pdDvlpTaskUserRDAO.deleteAll(tntInstId, projectId) >= 0;
    }
    
    /**
     * Setter alternative to field injection; it replaces any injected DAO.
     */
    public void setPdDvlpTaskUserRDAO(PdDvlpTaskUserRDAO pdDvlpTaskUserRDAO) {
        this.pdDvlpTaskUserRDAO = pdDvlpTaskUserRDAO;
    }
    
}
