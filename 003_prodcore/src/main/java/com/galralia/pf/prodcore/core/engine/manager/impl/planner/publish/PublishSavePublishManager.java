/*
 * Saves an edited publish. The base record is updated first. Then the target-system and
 * target-object child lists are each replaced by deleting every existing row for the publish and
 * inserting the supplied ones. Both replacements use one delete order built from the publish's
 * tenant id and publish id. A null child list leaves that table untouched, while an empty list
 * deletes all rows and inserts none. The same info object is returned, with its children stamped
 * with the parent keys.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetObject;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetSystemRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Publish 저장 
 * <br>
 * 1) publish update<br>
 *
 */
public class PublishSavePublishManager extends ProdcoreHandleManager<PublishBaseInfo, PublishBaseInfo> {

    @Autowired
    private PublishRepository publishRepository;

    @Autowired
    private PublishTargetSystemRepository publishTargetSystemRepository;

    @Autowired
    private PublishTargetObjectRepository publishTargetObjectRepository;

    @Override
    protected void check(PublishBaseInfo info, ProductOperationContext context) {
    
    }

    @Override
    protected PublishBaseInfo handle(PublishBaseInfo info, ProductOperationContext context) {

    	publishRepository.updatePublish(info);
    	
    	// The delete order carries only the tenant and publish id, so the deletes below remove
    	// every target row of this publish, not just the rows named in the request.
    	PublishDeleteOrder order = new PublishDeleteOrder();
    	order.setTntInstId(info.getTntInstId());
    	order.setPublishId(info.getPublishId());
    	
    	if (info.getPublishTargetSystemList() != null) {
    		// target system 삭제 후 insert 한다
    		this.publishTargetSystemRepository.deletePublishTargetSystem(order);
    		for (PublishTargetSystem s : info.getPublishTargetSystemList()) {
    			// Each child is stamped with the parent's keys before insert, overwriting any ids
    			// it arrived with, so the inserted rows belong to this publish whatever ids the
    			// client sent.
    			s.setPublishId(info.getPublishId());
    			s.setTntInstId(info.getTntInstId());
    			this.publishTargetSystemRepository.createPublishTargetSystem(s);
    		}
    	}

    	if (info.getPublishTargetObjectList() != null) {
    		// target object 삭제 후 insert 한다
    		this.publishTargetObjectRepository.deletePublishTargetObject(order);
    		for (PublishTargetObject o : info.getPublishTargetObjectList()) {
    			o.setPublishId(info.getPublishId());
    			o.setTntInstId(info.getTntInstId());
    			this.publishTargetObjectRepository.createPublishTargetObject(o);
    		}
    	}
    	
        // Returns the input object itself; its target lists now carry the parent keys set above.
        return info;
    }
    
    public void setPublishRepository(PublishRepository publishRepository) {
		this.publishRepository = publishRepository;
	}
    
    public void setPublishTargetSystemRepository(PublishTargetSystemRepository publishTargetSystemRepository) {
		this.publishTargetSystemRepository = publishTargetSystemRepository;
	}
    
    public void setPublishTargetObjectRepository(PublishTargetObjectRepository publishTargetObjectRepository) {
		this.publishTargetObjectRepository = publishTargetObjectRepository;
	}
}
