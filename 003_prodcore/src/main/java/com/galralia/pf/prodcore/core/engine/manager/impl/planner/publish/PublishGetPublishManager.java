/*
 * Loads one publish record and attaches its results, target systems and target objects. The base
 * record is fetched first. The three lists are then queried with the same incoming order and set
 * on that record, so each list is selected by the same order that selected the base record.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishResultRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetSystemRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 배포 관련 Manager
 *
 */
public class PublishGetPublishManager extends ProdcoreQueryManager<PublishQueryOrder, PublishBaseInfo> {

	/**
	 * Provides the base publish record that the three list lookups are attached to.
	 */
	@Autowired
	private PublishRepository publishRepository;
	@Autowired
	private PublishResultRepository publishResultRepository;
	@Autowired
	private PublishTargetSystemRepository publishTargetSystemRepository;
	@Autowired
	private PublishTargetObjectRepository publishTargetObjectRepository;

	/**
	 * No checks are made on the order.
	 */
	@Override
	protected void check(PublishQueryOrder parameter) {

	}

	@Override
	protected PublishBaseInfo query(PublishQueryOrder parameter) {
		// The base record has to be loaded before the lists because the lists are stored on it.
		// All four repository calls receive the caller's order unchanged.
		PublishBaseInfo out = publishRepository.queryPublish(parameter);

		out.setPublishResultList(publishResultRepository.queryListPublishResult(parameter));
		out.setPublishTargetSystemList(publishTargetSystemRepository.queryListPublishTargetSystem(parameter));
		out.setPublishTargetObjectList(publishTargetObjectRepository.queryListPublishTargetObject(parameter));

		return out;
	}

	/**
	 * Setters allow the repositories to be assigned explicitly alongside field injection.
	 */
	public void setPublishRepository(PublishRepository publishRepository) {
		this.publishRepository = publishRepository;
	}

	public void setPublishResultRepository(PublishResultRepository publishResultRepository) {
		this.publishResultRepository = publishResultRepository;
	}

	public void setPublishTargetSystemRepository(PublishTargetSystemRepository publishTargetSystemRepository) {
		this.publishTargetSystemRepository = publishTargetSystemRepository;
	}

	public void setPublishTargetObjectRepository(PublishTargetObjectRepository publishTargetObjectRepository) {
		this.publishTargetObjectRepository = publishTargetObjectRepository;
	}

}
