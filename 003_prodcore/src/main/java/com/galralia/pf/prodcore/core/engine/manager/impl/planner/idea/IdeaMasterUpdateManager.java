/*
 * Updates an idea. check accepts every input, and handle passes the idea straight to the
 * repository's update, returning its Boolean result unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.idea.IdeaMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class IdeaMasterUpdateManager extends ProdcoreHandleManager<IdeaMaster, Boolean> {

    /** ideaMasterRepository */
    @Autowired
    private IdeaMasterRepository ideaMasterRepository;
    
    @Override
    protected void check(IdeaMaster parameter, ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(IdeaMaster parameter, ProductOperationContext context) {
        // Unlike create, this sets no ID or timestamp, so the idea reaches the repository exactly
        // as received.
        return ideaMasterRepository.updateIdeaMaster(parameter);
    }

    /**
     * @param ideaMasterRepository セットする ideaMasterRepository
     */
    public void setIdeaMasterRepository(IdeaMasterRepository ideaMasterRepository) {
        this.ideaMasterRepository = ideaMasterRepository;
    }

}
