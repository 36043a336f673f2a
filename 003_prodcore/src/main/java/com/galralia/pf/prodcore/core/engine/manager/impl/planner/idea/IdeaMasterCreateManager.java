/*
 * Creates an idea record. check accepts every input. handle asks the repository for a new idea ID,
 * stamps the modification time, persists the idea and returns the same object, now carrying its
 * ID.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.idea.IdeaMasterRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

public class IdeaMasterCreateManager extends ProdcoreHandleManager<IdeaMaster, IdeaMaster> {

    /** ideaMasterRepository */
    @Autowired
    private IdeaMasterRepository ideaMasterRepository;
    @Override
    protected void check(IdeaMaster parameter, ProductOperationContext context) {
        return;
    }

    @Override
    protected IdeaMaster handle(IdeaMaster param, ProductOperationContext context) {
        // The ID is numbered per tenant instance before the insert, so the row written below
        // already holds it.
        param.setIdeaId(ideaMasterRepository.numberingIdeaId(param.getTntInstId(), param));
        param.setGmtLastModify(new Date());
        // The insert comes after both setters, so the stored row has the assigned ID and
        // timestamp. The caller gets back the mutated input object.
        ideaMasterRepository.createIdeaMaster(param);
        return param;
    }

    /**
     * @param ideaMasterRepository セットする ideaMasterRepository
     */
    public void setIdeaMasterRepository(IdeaMasterRepository ideaMasterRepository) {
        this.ideaMasterRepository = ideaMasterRepository;
    }
    

}
