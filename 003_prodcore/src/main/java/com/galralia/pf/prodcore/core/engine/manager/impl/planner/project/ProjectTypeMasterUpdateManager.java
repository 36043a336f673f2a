/*
 * Saves an edited project type master and then rebuilds its activity relation rows from the
 * relation list in the order. handle returns false at once if the master update fails, leaving the
 * relations untouched. Otherwise any existing relations for the tenant and type code are deleted,
 * and every relation in the order is inserted, stamped with the type code. The boolean returned
 * reflects only the master update.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeActivityRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeMasterRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ProjectTypeMasterUpdateManager
        extends ProdcoreHandleManager<ProjectTypeMasterOrder, Boolean> {

    @Autowired
    private ProjectTypeMasterRepository projectTypeMasterRepository;
    @Autowired
    private ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(final ProjectTypeMasterOrder parameter, final ProductOperationContext context) {
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean handle(final ProjectTypeMasterOrder parameter, final ProductOperationContext context) {
        Boolean isSuccess = false;
        // A failed master update stops here, before any relation row is read, deleted or created.
        isSuccess = projectTypeMasterRepository.updateProjectTypeMaster(parameter);
        if(!isSuccess) {
        	return isSuccess;
        }
        
        // This fetch only decides whether existing rows must be deleted before the order's
        // relations are inserted.
        List<ProjectTypeActivityRelationOrder> relList = projectTypeActivityRelationRepository
                .queryProjectTypeActivityRelationList(parameter.getTntInstId(), parameter.getProjectTypeCode()); 
        if(CollectionUtils.isEmpty(relList)) {
            //for createPlanner
            _createProjectTypeActivityRelation(parameter);
        } else {
            //for updatePlanner
            projectTypeActivityRelationRepository
                .deleteAllProjectTypeActivityRelation(parameter.getTntInstId(), parameter.getProjectTypeCode());
            // After the delete, the stored relations exactly mirror the order's list. If that list
            // is null or empty, the type ends up with no relations.
            _createProjectTypeActivityRelation(parameter);
        }
        // The insert calls return nothing that is checked, so true here means only that the master
        // update succeeded.
        return isSuccess;
    }
    
    /**
     * Inserts one relation row per entry in the order's relation list, in list order, and does
     * nothing when the list is null or empty.
     */
    private void _createProjectTypeActivityRelation(ProjectTypeMasterOrder in) {
        if(CollectionUtils.isNotEmpty(in.getRelationList())) {
            for(ProjectTypeActivityRelationOrder rel : in.getRelationList()) {
                // Overwrites each relation's type code so the rows attach to this master whatever
                // code the caller put on them.
                rel.setProjectTypeCode(in.getProjectTypeCode());
                projectTypeActivityRelationRepository.createProjectTypeActivityRelation(rel);
            }
        }
    }
    
    /**
     * projectTypeMasterRepository
     * 
     * @param projectTypeMasterRepository the projectTypeMasterRepository to set
     */
    public void setProjectTypeMasterRepository(final ProjectTypeMasterRepository projectTypeMasterRepository) {
        this.projectTypeMasterRepository = projectTypeMasterRepository;
    }
    

    /**
     * projectTypeActivityRelationRepository
     * 
     * @param projectTypeActivityRelationRepository the projectTypeActivityRelationRepository to set
     */
    public void setProjectTypeActivityRelationRepository(
            final ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository) {
        this.projectTypeActivityRelationRepository = projectTypeActivityRelationRepository;
    }


}
