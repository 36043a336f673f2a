/*
 * Creates a publish together with its child rows. handle writes the publish through
 * PublishRepository. It then copies the parameter's publish id and tenant id onto each
 * target-system entry and each target-object entry, and creates them in that order. check is
 * empty, so this manager does no validation of its own. The parameter is returned with its child
 * entries updated.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetObject;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetSystemRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class PublishCreatePublishManager extends ProdcoreHandleManager<PublishBaseInfo, PublishBaseInfo> {

    /**
     * Shared business-service logger, used for the environment-code debug line.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PublishRepository publishRepository;

    @Autowired
    private PublishTargetSystemRepository publishTargetSystemRepository;

    @Autowired
    private PublishTargetObjectRepository publishTargetObjectRepository;
	
	@Override
	protected void check(PublishBaseInfo parameter, ProductOperationContext context) {
	}

	@Override
	protected PublishBaseInfo handle(PublishBaseInfo parameter, ProductOperationContext context) {

        // The guard skips building the concatenated string when debug logging is off.
        if(logger.isDebugEnabled()){
            logger.debug("TargetSystemEnvironmentDscd : " + parameter.getTargetSystemEnvironmentDscd());
        }

        // The return value is not used. The child rows take the publish id from the parameter, so
        // the parameter must hold the id the publish is stored under.
        publishRepository.createPublish(parameter);

        // A null list skips target systems, and an empty list loops zero times.
        if(parameter.getPublishTargetSystemList() != null){
            for(PublishTargetSystem publishTargetSystem : parameter.getPublishTargetSystemList()){
                publishTargetSystem.setPublishId(parameter.getPublishId());
                publishTargetSystem.setTntInstId(parameter.getTntInstId());
                publishTargetSystemRepository.createPublishTargetSystem(publishTargetSystem);
            }
        }

        // Target objects are created after the target systems, with the same id and tenant
        // stamping.
        if(parameter.getPublishTargetObjectList() != null){
            for(PublishTargetObject publishTargetObject : parameter.getPublishTargetObjectList()){
                publishTargetObject.setPublishId(parameter.getPublishId());
                publishTargetObject.setTntInstId(parameter.getTntInstId());
                publishTargetObjectRepository.createPublishTargetObject(publishTargetObject);
            }
        }

		// The same instance comes back, now holding children that carry the publish and tenant
		// ids.
		return parameter;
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
