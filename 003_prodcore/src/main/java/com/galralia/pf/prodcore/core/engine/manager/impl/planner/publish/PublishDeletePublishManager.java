/*
 * Deletes a publish and everything attached to it. The same delete order goes in turn to the
 * publish, result, target-system and target-object repositories. check is empty, so nothing is
 * verified beforehand. handle returns true once all four calls return. An exception from any call
 * propagates, and the deletes after it do not run.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishResultRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetSystemRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class PublishDeletePublishManager extends ProdcoreHandleManager<PublishDeleteOrder, Boolean>{

    @Autowired
    private PublishRepository publishRepository;

    @Autowired
    private PublishResultRepository publishResultRepository;

    @Autowired
    private PublishTargetSystemRepository publishTargetSystemRepository;

    @Autowired
    private PublishTargetObjectRepository publishTargetObjectRepository;

	@Override
	protected void check(PublishDeleteOrder parameter, ProductOperationContext context) {
	}

	@Override
	protected Boolean handle(PublishDeleteOrder parameter, ProductOperationContext context) {
		// The publish row goes first, then its results, then target systems, then target objects.
		publishRepository.deletePublish(parameter);
		publishResultRepository.deletePublishResult(parameter);
		publishTargetSystemRepository.deletePublishTargetSystem(parameter);
		publishTargetObjectRepository.deletePublishTargetObject(parameter);
		// The result is fixed at true; the repositories' outcomes are not inspected.
		return true;
	}

    public void setPublishRepository(PublishRepository publishRepository){
        this.publishRepository = publishRepository;
    }

    public void setPublishResultRepository(PublishResultRepository publishResultRepository){
        this.publishResultRepository = publishResultRepository;
    }
    public void setPublishTargetSystemRepository(PublishTargetSystemRepository publishTargetSystemRepository){
        this.publishTargetSystemRepository = publishTargetSystemRepository;
    }

    public void setPublishTargetObjectRepository(PublishTargetObjectRepository publishTargetObjectRepository){
        this.publishTargetObjectRepository = publishTargetObjectRepository;
    }
}
