/*
 * Records the current approver's accept or reject on an approval chain, and when the final
 * approver accepts, moves the linked publish record from request-approval to approved. check
 * validates the status code, confirms the caller (lastModifier) is the approval's current
 * approver, and copies that approver's sequence number and id onto the parameter. handle relies on
 * those copied fields: updateStatus uses the sequence number, and the last-approver test compares
 * against the approver id.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ApprovalStatusCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ApprovalRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ApprovalUpdateStatusManager extends ProdcoreHandleManager<Approval, Boolean> {

	/** ロガー */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private PublishBaseRepository publishBaseRepository;
	
	@Autowired
	private ApprovalRepository approvalRepository;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void check(final Approval parameter, final ProductOperationContext context) {
		// A missing or empty approval id is rejected before any repository call.
		if (StringUtils.isEmpty(parameter.getApprovalId())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
		
		// Any code other than REJECT or ACCEPT fails, including a code getByCode does not
		// recognise.
		if (ApprovalStatusCodeEnum.getByCode(parameter.getApprovalStatusCode()) != ApprovalStatusCodeEnum.REJECT && 
			ApprovalStatusCodeEnum.getByCode(parameter.getApprovalStatusCode()) != ApprovalStatusCodeEnum.ACCEPT) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
		
		//check current approver
		Approval currentApproval = approvalRepository.queryForCurrentApprover(parameter.getTntInstId(), 
				                                             				  parameter.getApprovalId());

		// Only the user recorded as the current approver may act. Anyone else, such as an approver
		// later in the sequence, gets APPROVER_SEQ_ERROR.
		if (!StringUtil.equals(currentApproval.getApprover(), parameter.getLastModifier())) {
			throw new ProdcoreException(ErrorCodeEnum.APPROVER_SEQ_ERROR);
		}
		
		// These values identify which approval row updateStatus changes in handle.
		parameter.setApprovalSeqNbr(currentApproval.getApprovalSeqNbr());
		parameter.setApprover(parameter.getLastModifier());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Boolean handle(final Approval parameter, final ProductOperationContext context) {
		Boolean result = false;
		
		// A reject updates only the approval row; the publish record's status is left as it is.
		if (ApprovalStatusCodeEnum.getByCode(parameter.getApprovalStatusCode()) == ApprovalStatusCodeEnum.REJECT) {
			result = approvalRepository.updateStatus(parameter);
		} else {
			//update current approver status
			result = approvalRepository.updateStatus(parameter);
			 
			//check if last approver
			Approval lastApproval = approvalRepository.queryForLastApprover(parameter.getTntInstId(), 
																			parameter.getApprovalId());
			// Only when the approver who just accepted is the chain's last approver does the
			// publish record move forward.
			if (StringUtil.equals(lastApproval.getApprover(), parameter.getApprover())) {
				PublishQueryOrder order = new PublishQueryOrder();
				order.setTntInstId(parameter.getTntInstId());
				order.setApprovalId(parameter.getApprovalId());
				// Only the first publish record returned for the approval id is used.
				List<PublishBaseInfo> lstPubslishBaseInfo = publishBaseRepository.queryList(order);
				if (CollectionUtils.isEmpty(lstPubslishBaseInfo)) {
		        	throw new ProdcoreException(ErrorCodeEnum.Distribution_NOT_EXIST);
		        }
				PublishBaseInfo publishBaseInfo = lstPubslishBaseInfo.get(0);	
				// The publish record must still be waiting for approval; any other status raises
				// APPROVAL_STS_ERROR instead of being overwritten.
				if (PublishStatusEnum.getByCode(publishBaseInfo.getStatus()) != PublishStatusEnum.REQUEST_APPROVAL) {
		        	throw new ProdcoreException(ErrorCodeEnum.APPROVAL_STS_ERROR);
		        }
				publishBaseInfo.setStatus(PublishStatusEnum.APPROVED.getCode());  // Approved
				// On this path the result reflects the publish-state update and replaces the
				// approval update's result.
				result = publishBaseRepository.updateState(publishBaseInfo);
			}
		}
		
		return result;
	}
	
	public void setPublishBaseRepository(PublishBaseRepository publishBaseRepository) {
		this.publishBaseRepository = publishBaseRepository;
	}
	
}
