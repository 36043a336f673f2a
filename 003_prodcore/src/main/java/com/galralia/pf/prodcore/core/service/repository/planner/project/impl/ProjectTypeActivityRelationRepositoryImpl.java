/*
 * Reads, adds and clears the activities configured for a project type, converting between
 * ProjectTypeActivityRelation, ProjectTypeActivityRelationOrder and the data object
 * PdDvlpTaskTpActvtyRDO through ProjectCoreConvertor. Both id-based list queries build a
 * ProjectTypeActivityRelation probe and pass it to the model-based query, the only place the DAO
 * is read. List queries return Order objects rather than models, the same type that
 * createProjectTypeActivityRelation accepts.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskTpActvtyRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpActvtyRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeActivityRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeActivityRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * ProjectTypeActivityRelationRepositoryImpl
 *
 */
public class ProjectTypeActivityRelationRepositoryImpl implements
                                                      ProjectTypeActivityRelationRepository {
    
    /**
     * Spring DI
     */
    @Autowired
    private PdDvlpTaskTpActvtyRDAO pdDvlpTaskTpActvtyRDAO;
    
    /**
     * Never calls setIsMandatory, unlike the overload below, so the probe carries whatever default
     * the model has for that field.
     */
    @Override
    public List<ProjectTypeActivityRelationOrder> queryProjectTypeActivityRelationList(String tntInstId,
                                                                                       String projectTypeCode) {
        
        ProjectTypeActivityRelation in = new ProjectTypeActivityRelation();
        in.setTntInstId(tntInstId);
        in.setProjectTypeCode(projectTypeCode);
        
        return this.queryProjectTypeActivityRelationList(in);
    }
    
    /**
     * Turns the caller's mandatory code into a boolean on the probe before delegating to the
     * model-based query.
     */
    @Override
    public List<ProjectTypeActivityRelationOrder> queryProjectTypeActivityRelationList(String tntInstId,
                                                                                       String projectTypeCode,
                                                                                       String mandatoryYN) {
        
        ProjectTypeActivityRelation in = new ProjectTypeActivityRelation();
        in.setTntInstId(tntInstId);
        in.setProjectTypeCode(projectTypeCode);
        // Only a value that StringUtil.equals matches to the code of ProductBooleanEnum.YES gives
        // true; every other value sets false. Both branches set the flag, so this overload always
        // filters on one of the two states and never leaves it open.
        if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), mandatoryYN)) {
            in.setIsMandatory(true);
        } else {
            in.setIsMandatory(false);
        }
        
        return this.queryProjectTypeActivityRelationList(in);
    }
    
    /**
     * The single read path of this class: probe model to data object, dynamic DAO query, then the
     * returned list converted into Order objects.
     */
    @Override
    public List<ProjectTypeActivityRelationOrder> queryProjectTypeActivityRelationList(ProjectTypeActivityRelation in) {
        
        // Convert ProjectTypeActivityRelation to PdDvlpTaskTpActvtyRDO
        PdDvlpTaskTpActvtyRDO inDO = ProjectCoreConvertor.convertProjectTypeActivityRelationToPdDvlpTaskTpActvtyRDO(in);
        
        // Query the project type activity relation list
        List<PdDvlpTaskTpActvtyRDO> outDOList = pdDvlpTaskTpActvtyRDAO.queryDynamic(inDO);
        
        // Convert to ProjectTypeActivityRelationOrder list
        return ProjectCoreConvertor.convertPdDvlpTaskTpActvtyRDOListToProjectTypeActivityRelationOrderList(outDOList);
    }
    
    @Override
    public Boolean createProjectTypeActivityRelation(ProjectTypeActivityRelationOrder in) {
        
        // Convert ProjectTypeActivityRelationOrder to PdDvlpTaskTpActvtyRDO
        PdDvlpTaskTpActvtyRDO inDO = ProjectCoreConvertor.convertProjectTypeActivityRelationOrderToPdDvlpTaskTpActvtyRDO(in);
        
        // Insert into database
        pdDvlpTaskTpActvtyRDAO.insert(inDO);
        
        // Returns true without looking at what insert produced.
        return true;
    }
    
    @Override
    public Boolean deleteAllProjectTypeActivityRelation(String tntInstId,
                                                        String projectTypeCode) {
        // A count of 0 is success too, so clearing a type with no configured activities returns
        // true.
        return pdDvlpTaskTpActvtyRDAO.deleteAll(tntInstId, projectTypeCode) >= 0;
    }
    
    /**
     * Setter alternative to field injection; it replaces any injected DAO.
     */
    public void setPdDvlpTaskTpActvtyRDAO(PdDvlpTaskTpActvtyRDAO pdDvlpTaskTpActvtyRDAO) {
        this.pdDvlpTaskTpActvtyRDAO = pdDvlpTaskTpActvtyRDAO;
    }
    
}
