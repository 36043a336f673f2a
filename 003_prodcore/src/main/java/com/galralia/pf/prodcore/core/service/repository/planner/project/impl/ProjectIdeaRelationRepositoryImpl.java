/*
 * Reads, adds and clears links between a project and ideas, mapping the facade types
 * ProjectIdeaRelation and ProjectIdeaRelationOrder to the data object PdDvlpTaskIdeaRDO through
 * ProjectCoreConvertor and delegating storage to the injected DAO. The id-based list query builds
 * a model and reuses the model-based query, so both go through one conversion path. There is no
 * update or single delete; relations are removed per project in bulk.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskIdeaRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskIdeaRDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectIdeaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectIdeaRelationOrder;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectIdeaRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * ProjectIdeaRelationRepositoryImpl
 *
 */
public class ProjectIdeaRelationRepositoryImpl implements
                                               ProjectIdeaRelationRepository {
    
    /**
     * Spring DI
     */
    @Autowired
    private PdDvlpTaskIdeaRDAO pdDvlpTaskIdeaRDAO;
    
    /**
     * Builds a probe that carries only tenant and project id and forwards it to the overload
     * below, so any change to how that overload converts or queries applies here too.
     */
    @Override
    public List<ProjectIdeaRelation> queryProjectIdeaRelationList(String tntInstId,
                                                                  String projectId) {
        ProjectIdeaRelation in = new ProjectIdeaRelation();
        in.setTntInstId(tntInstId);
        in.setProjectId(projectId);
        
        return this.queryProjectIdeaRelationList(in);
    }
    
    @Override
    public List<ProjectIdeaRelation> queryProjectIdeaRelationList(ProjectIdeaRelation in) {
        
        // Convert ProjectIdeaRelation to PdDvlpTaskIdeaRDO
        PdDvlpTaskIdeaRDO inDO = ProjectCoreConvertor.convertProjectIdeaRelationToPdDvlpTaskIdeaRDO(in);
        
        // Query the project idea relation list
        List<PdDvlpTaskIdeaRDO> outDOList = pdDvlpTaskIdeaRDAO.queryDynamic(inDO);
        
        // Convert to ProjectIdeaRelation list
        return ProjectCoreConvertor.convertPdDvlpTaskIdeaRDOListToProjectIdeaRelationList(outDOList);
    }
    
    @Override
    public Boolean createProjectIdeaRelation(ProjectIdeaRelationOrder in) {
        
        // Convert ProjectIdeaRelationOrder to PdDvlpTaskIdeaRDO
        PdDvlpTaskIdeaRDO inDO = ProjectCoreConvertor.convertProjectIdeaRelationOrderToPdDvlpTaskIdeaRDO(in);
        
        // Insert into database
        pdDvlpTaskIdeaRDAO.insert(inDO);
        
        // Always true; the outcome of insert is not inspected.
        return true;
    }
    
    @Override
    public Boolean deleteAllProjectIdeaRelation(String tntInstId,
                                                String projectId) {
        // Zero deleted rows still counts as success, so clearing a project with no linked ideas
        // returns true.
        return pdDvlpTaskIdeaRDAO.deleteAll(tntInstId, projectId) >= 0;
    }
    
    /**
     * Setter alternative to field injection; it replaces any injected DAO.
     */
    public void setPdDvlpTaskIdeaRDAO(PdDvlpTaskIdeaRDAO pdDvlpTaskIdeaRDAO) {
        this.pdDvlpTaskIdeaRDAO = pdDvlpTaskIdeaRDAO;
    }
    
}
