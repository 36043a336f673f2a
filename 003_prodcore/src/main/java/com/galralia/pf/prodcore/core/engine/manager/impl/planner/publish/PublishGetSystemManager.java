/*
 * Loads one publish system by the query order and fills in its owner's display name, its table
 * list and its environment list. The base record is read first because the user-name lookup needs
 * the user number stored on it. The table and environment lists are queried with the same order
 * that selected the base record.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemTableRelationRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 시스템 관련 Manager
 *
 */
public class PublishGetSystemManager extends ProdcoreQueryManager<PublishSystemQueryOrder, PublishSystem> {

	/**
	 * Provides the system record that every other value in the result is attached to.
	 */
	@Autowired
	private PublishSystemBaseRepository publishSystemBaseRepository;
	@Autowired
	private PublishSystemTableRelationRepository publishSystemTableRelationRepository;

	@Autowired
	private PublishSystemEnvironmnetRepository publishSystemEnvironmentRepository;
	/**
	 * Turns the stored user number into a display name.
	 */
	@Autowired
	private UserInfoRepository userInfoRepository;

	/**
	 * No checks are made on the order.
	 */
	@Override
	protected void check(PublishSystemQueryOrder parameter) {

	}

	@Override
	protected PublishSystem query(PublishSystemQueryOrder parameter) {

		PublishSystem out = publishSystemBaseRepository.queryPublishSystem(parameter);
		// The tenant id comes from the order, while the user number comes from the loaded record.
		out.setUserName(userInfoRepository.getUserName(parameter.getTntInstId(), out.getUserNumber()));
		// The table relations and environments are read with the caller's order, not with values
		// taken from the loaded record.
		out.setPublishSystemTableList(publishSystemTableRelationRepository.queryListPublishSystemTable(parameter));
		out.setPublishEnvironmentList(publishSystemEnvironmentRepository.queryListPublishSystemEnvironment(parameter));

		return out;
	}

	/**
	 * Setters allow the repositories to be assigned explicitly alongside field injection.
	 */
	public void setPublishSystemBaseRepository(PublishSystemBaseRepository publishSystemBaseRepository) {
		this.publishSystemBaseRepository = publishSystemBaseRepository;
	}

	public void setPublishSystemTableRelationRepository(
			PublishSystemTableRelationRepository publishSystemTableRelationRepository) {
		this.publishSystemTableRelationRepository = publishSystemTableRelationRepository;
	}

	public void setPublishSystemEnvironmentRepository(
			PublishSystemEnvironmnetRepository publishSystemEnvironmentRepository) {
		this.publishSystemEnvironmentRepository = publishSystemEnvironmentRepository;
	}

	public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
		this.userInfoRepository = userInfoRepository;
	}

}
