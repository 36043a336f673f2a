/*
 * Returns the approval rows for one tenant and approval id straight from the repository, with no
 * input checks and no post-processing.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.ApprovalQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ApprovalRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ApprovalQueryListManager
extends ProdcoreQueryManager<ApprovalQueryListOrder, List<Approval>>{

	@Autowired
	private ApprovalRepository approvalRepository;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void check(final ApprovalQueryListOrder parameter) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected List<Approval> query(final ApprovalQueryListOrder parameter) {
		 // Only the tenant id and approval id from the order are used as the filter.
		 return approvalRepository.queryList(parameter.getTntInstId(),
									   		 parameter.getApprovalId());
	}

}
