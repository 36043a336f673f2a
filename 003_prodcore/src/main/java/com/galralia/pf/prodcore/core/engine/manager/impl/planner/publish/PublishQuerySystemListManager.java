/*
 * Serves a publish-system list query by passing the order unchanged to the system base
 * repository's queryListPublishSystem and returning that list as is. The check hook is empty, so
 * no order is rejected here.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PublishQuerySystemListManager extends ProdcoreQueryManager<PublishSystemQueryListOrder, List<PublishSystem>> {

    @Autowired
    private PublishSystemBaseRepository publishSystemBaseRepository;

    @Override
    protected void check(PublishSystemQueryListOrder order) {

    }

    @Override
    protected List<PublishSystem> query(PublishSystemQueryListOrder order) {
        return publishSystemBaseRepository.queryListPublishSystem(order);
    }
    
    public void setPublishSystemBaseRepository(PublishSystemBaseRepository publishSystemBaseRepository) {
		this.publishSystemBaseRepository = publishSystemBaseRepository;
	}
}
