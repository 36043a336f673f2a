/*
 * Serves a publish list query by passing the order unchanged to the publish repository's
 * queryListPublish and returning that list as is. The check hook is empty, so no order is rejected
 * here.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PublishQueryPublishListManager extends ProdcoreQueryManager<PublishQueryOrder, List<PublishBaseInfo>> {

    @Autowired
    private PublishRepository publishRepository;

    @Override
    protected void check(PublishQueryOrder order) {

    }

    @Override
    protected List<PublishBaseInfo> query(PublishQueryOrder order) {
        return publishRepository.queryListPublish(order);
    }

    public void setPublishRepository(PublishRepository publishRepository) {
		this.publishRepository = publishRepository;
	}
}
