/*
 * Deletes a publish system by passing one delete order to the base, table-relation and environment
 * repositories in that order. check is empty, and handle returns true after the three calls
 * without inspecting their outcomes.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemTableRelationRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class PublishDeleteSystemManager extends ProdcoreHandleManager<PublishSystemDeleteOrder, Boolean>{

    @Autowired
    private PublishSystemBaseRepository publishSystemBaseRepository;

    @Autowired
    private PublishSystemTableRelationRepository publishSystemTableRelationRepository;


    @Autowired
    private PublishSystemEnvironmnetRepository publishSystemEnvironmentRepository;

	@Override
	protected void check(PublishSystemDeleteOrder parameter, ProductOperationContext context) {
	}

	@Override
	protected Boolean handle(PublishSystemDeleteOrder parameter, ProductOperationContext context) {

		// The base row is deleted before its table and environment rows, the reverse of the order
		// PublishCreateSystemManager uses to create them.
		publishSystemBaseRepository.deletePublishSystem(parameter);
        publishSystemTableRelationRepository.deletePublishSystemTable(parameter);
        publishSystemEnvironmentRepository.deletePublishSystemEnvironment(parameter);

		// Reached only if none of the three deletes throws.
		return true;
	}

    public void setPublishSystemBaseRepository(PublishSystemBaseRepository publishSystemBaseRepository) {
        this.publishSystemBaseRepository = publishSystemBaseRepository;
    }

    public void setPublishSystemTableRelationRepository(PublishSystemTableRelationRepository publishSystemTableRelationRepository) {
        this.publishSystemTableRelationRepository = publishSystemTableRelationRepository;
    }

    public void setPublishSystemEnvironmentRepository(PublishSystemEnvironmnetRepository publishSystemEnvironmentRepository) {
        this.publishSystemEnvironmentRepository = publishSystemEnvironmentRepository;
    }
}
