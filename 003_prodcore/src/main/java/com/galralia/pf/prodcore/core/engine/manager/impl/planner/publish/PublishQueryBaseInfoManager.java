/*
 * Assembles the detail view of one publish: the base record, the registering user's name, the
 * target systems with their system names and owners, and approval information. query loads the
 * base record first, and every later lookup is keyed by the tenant and ids on that record rather
 * than by the incoming order. Target systems are filled in one by one through a system lookup and
 * a user-name lookup. Approval data is read only when the record carries an approval id, and the
 * current approver only while the publish status is the request-approval status.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ApprovalRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishResultRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishTargetSystemRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 배포 Base 정보 Manager
 *
 */
public class PublishQueryBaseInfoManager extends ProdcoreQueryManager<PublishQueryOrder, PublishBaseInfo> {

	/**
	 * Shared business-service logger from LogUtils, used for approval debug output.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PublishBaseRepository publishBaseRepository;
	@Autowired
	private PublishTargetSystemRepository publishTargetSystemRepository;
	/**
	 * Used for each target system to find its name and owner.
	 */
	@Autowired
	private PublishSystemBaseRepository publishSystemBaseRepository;
	/**
	 * Resolves display names for both the registering user and each target system's owner.
	 */
	@Autowired
	private UserInfoRepository userInfoRepository;
	@Autowired
	private ApprovalRepository approvalRepository;
	@Autowired
	private PublishResultRepository publishResultRepository;

	/**
	 * No checks are made on the order.
	 */
	@Override
	protected void check(PublishQueryOrder parameter) {

	}

	/**
	 * Returns null when no base record matches, and no further lookups are made. Otherwise it
	 * returns the same object, filled in place.
	 */
	@Override
	protected PublishBaseInfo query(PublishQueryOrder parameter) {
		PublishBaseInfo publishBaseInfo = publishBaseRepository.queryBase(parameter);
		if (publishBaseInfo != null) {
			// The name lookup uses the tenant on the loaded record, not the one in the order.
			publishBaseInfo.setRegisterUserName(userInfoRepository.getUserName(publishBaseInfo.getTntInstId(),
					publishBaseInfo.getRegisterUserId()));
			publishBaseInfo.setPublishTargetSystemList(
					this._getPublishTargetSystemList(publishBaseInfo.getTntInstId(), publishBaseInfo.getPublishId()));

			// 결재정보조회
			LOGGER.debug("::::: PublishQueryBaseInfoManager ::::: ApprovalId :::: " + publishBaseInfo.getApprovalId());
			// An empty or missing approval id skips both approval queries, leaving the approval
			// list and the approver unset.
			if (!StringUtil.isEmpty(publishBaseInfo.getApprovalId())) {
				publishBaseInfo.setApprovalList(approvalRepository.queryList(publishBaseInfo.getTntInstId(),
						publishBaseInfo.getApprovalId()));

				// 배포 상태가 결재요청 일 때에만 조회
				if (PublishStatusEnum.REQUEST_APPROVAL == PublishStatusEnum.getByCode(publishBaseInfo.getStatus())) {
					// The current approver is read with the same tenant and approval id as the
					// approval list. == works here because getByCode returns an enum constant and
					// enum constants are single instances. For any other status the approver field
					// is not touched.
					Approval currentApproval = approvalRepository.queryForCurrentApprover(publishBaseInfo.getTntInstId(),
							publishBaseInfo.getApprovalId());
					LOGGER.debug("::::: PublishQueryBaseInfoManager ::::: Approver :::: " + currentApproval.getApprover());
					publishBaseInfo.setApprover(currentApproval.getApprover());
				}

			}

		}

		return publishBaseInfo;
	}

	/**
	 * Builds a fresh order that holds only the tenant and the publish id, so target systems are
	 * selected by those two fields alone.
	 */
	private List<PublishTargetSystem> _getPublishTargetSystemList(String tntInstId, String publishId) {
		PublishQueryOrder inOrder = new PublishQueryOrder();
		inOrder.setTntInstId(tntInstId);
		inOrder.setPublishId(publishId);

		List<PublishTargetSystem> pubTgtSysList = publishTargetSystemRepository.queryListPublishTargetSystem(inOrder);

		// A null or empty list skips the filling-in step and is returned unchanged.
		if (!CollectionUtils.isEmpty(pubTgtSysList)) {
			for (PublishTargetSystem pubTgtSys : pubTgtSysList) {
				// Each target system costs one system query and, when a system is found, one
				// user-name query. The system is looked up with the target system's own tenant,
				// while the owner's name uses the tenant passed into this method.
				PublishSystem pubSys = this._getPublishSystem(pubTgtSys.getTntInstId(),
						pubTgtSys.getTargetSystemCode());

				// A target code with no matching system leaves the name, user number and user name
				// unset on that entry.
				if (pubSys != null) {
					pubTgtSys.setTargetSystemName(pubSys.getName());
					pubTgtSys.setTargetSystemUserNumber(pubSys.getUserNumber());
					pubTgtSys.setTargetSystemUserName(
							userInfoRepository.getUserName(tntInstId, pubSys.getUserNumber()));
				}
			}
		}
		return pubTgtSysList;
	}

	/**
	 * Queries one publish system by tenant and code and returns whatever the repository gives,
	 * which the caller checks for null.
	 */
	private PublishSystem _getPublishSystem(String tntInstId, String tgtSysCode) {

		PublishSystemQueryOrder psQOrder = new PublishSystemQueryOrder();
		psQOrder.setTntInstId(tntInstId);
		psQOrder.setCode(tgtSysCode);

		return publishSystemBaseRepository.queryPublishSystem(psQOrder);
	}

	/**
	 * Setters allow the repositories to be assigned explicitly alongside field injection.
	 */
	public void setPublishBaseRepository(PublishBaseRepository publishBaseRepository) {
		this.publishBaseRepository = publishBaseRepository;
	}

	public void setPublishTargetSystemRepository(PublishTargetSystemRepository publishTargetSystemRepository) {
		this.publishTargetSystemRepository = publishTargetSystemRepository;
	}

	public void setPublishSystemBaseRepository(PublishSystemBaseRepository publishSystemBaseRepository) {
		this.publishSystemBaseRepository = publishSystemBaseRepository;
	}

	public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
		this.userInfoRepository = userInfoRepository;
	}

	public void setApprovalRepository(ApprovalRepository approvalRepository) {
		this.approvalRepository = approvalRepository;
	}

	public void setPublishResultRepository(PublishResultRepository publishResultRepository) {
		this.publishResultRepository = publishResultRepository;
	}
}
