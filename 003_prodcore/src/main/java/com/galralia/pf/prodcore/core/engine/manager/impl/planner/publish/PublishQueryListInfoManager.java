/*
 * Returns the list of publish records that match a query order. The order goes to the base
 * repository, and the repository's list is returned unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 배포 목록 조회 Manager
 *
 */
public class PublishQueryListInfoManager extends ProdcoreQueryManager<PublishQueryOrder, List<PublishBaseInfo>> {

	/**
	 * The only repository that query reads from.
	 */
	@Autowired
	private PublishBaseRepository publishBaseRepository;

	@Autowired
	private UserInfoRepository userInfoRepository;
	@Autowired
	private DevelopmentAssignmentRepository developmentAssignmentRepository;

	/**
	 * No checks are made on the order.
	 */
	@Override
	protected void check(PublishQueryOrder parameter) {

	}

	/**
	 * Whatever the repository returns, including an empty list, is passed through without
	 * filtering or per-row lookups. This differs from the single-record manager, which fills in
	 * names.
	 */
	@Override
	protected List<PublishBaseInfo> query(PublishQueryOrder parameter) {
		List<PublishBaseInfo> outList = publishBaseRepository.queryListWithProjectName(parameter);
		return outList;
	}

	/**
	 * There is no setter for the user info repository, so it is assigned only by field injection.
	 */
	public void setPublishBaseRepository(PublishBaseRepository publishBaseRepository) {
		this.publishBaseRepository = publishBaseRepository;
	}

	public void setDevelopmentAssignmentRepository(
			DevelopmentAssignmentRepository developmentAssignmentRepository) {
		this.developmentAssignmentRepository = developmentAssignmentRepository;
	}

}
