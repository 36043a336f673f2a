/*
 * Changes only a publish's status, after check confirms that the stored publish may move. The
 * publish must exist and must not already be stored as successfully distributed to production
 * unless the file code is requested. It must also be linked to an existing project and have an
 * approval id with at least one approval row. For the project and approval id, these preconditions
 * read the stored record, not the request. handle passes the request to updateState and returns
 * its result; unlike the base-info update, no list of accepted requested status codes is applied.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ApprovalRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Publish 상태 수정 <br>
 * <br>
 * 1) publish 상태 update<br>
 *
 */
public class PublishUpdateBaseStatusManager extends ProdcoreHandleManager<PublishBaseInfo, Boolean> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PublishBaseRepository publishBaseRepository;
    
    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;
    
    @Autowired
    private ApprovalRepository approvalRepository;

    @Override
    protected void check(final PublishBaseInfo entity, final ProductOperationContext context) {
        // 필수 파라미터 체크
        if (StringUtils.isEmpty(entity.getPublishId())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        
        PublishQueryOrder order = new PublishQueryOrder();
        order.setPublishId(entity.getPublishId());
        order.setTntInstId(entity.getTntInstId());

        // The checks below use this stored record, so project and approval fields sent in the
        // request play no part in them.
        PublishBaseInfo info = this.publishBaseRepository.queryBase(order);

        if (info == null) {
        	throw new ProdcoreException(ErrorCodeEnum.PUBLISH_NOT_EXIST);
        }
        
		// 상태가 배포완료일때는 배포 파일 다운로드 이외에는 업데이트 가능하지 않다
		if (StringUtil.equals(info.getStatus(), PublishStatusEnum.SUCCESS_PRODUCT.getCode()) && !PublishStatusEnum.FILE.getCode().equals(entity.getStatus())) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_COMPLETE);
		}

		// A publish without a stored project cannot change status.
		if (StringUtils.isEmpty(info.getProjectId())) {
        	throw new ProdcoreException(ErrorCodeEnum.PROJECT_NOT_EXIST);
		}
		
    	ProjectBase projectBase = developmentAssignmentRepository.queryDevelopmentAssignment(entity.getTntInstId(), info.getProjectId());
    	// Only a null project id counts as not found here; unlike the base-info update, the
    	// returned id is not compared with the stored one.
    	if (projectBase.getProjectId() == null) {
    		throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_NOT_FOUND);
    	}
		
		// Publish의 Approval ID
		if (StringUtil.isEmpty(info.getApprovalId())) {
			// A missing approval id means no approvers were ever saved for this publish.
			throw new ProdcoreException(ErrorCodeEnum.APPROVER_NOT_EXIST);
		}
		
		// 하나 이상의 결재자가 등록되어 있는지 확인하여 한다
		List<Approval> lstApproval = approvalRepository.queryList(info.getTntInstId(), info.getApprovalId());
		// An approval id whose rows were all deleted also fails, because at least one approver is
		// required.
		if (CollectionUtils.isEmpty(lstApproval)) {
			throw new ProdcoreException(ErrorCodeEnum.APPROVER_NOT_EXIST);
		}
    }

    @Override
    protected Boolean handle(final PublishBaseInfo entity, final ProductOperationContext context) {
		// Only the status update is delegated; the returned Boolean is whatever the repository
		// reports.
		return publishBaseRepository.updateState(entity);
    }

	public void setPublishBaseRepository(PublishBaseRepository publishBaseRepository) {
		this.publishBaseRepository = publishBaseRepository;
	}

	public void setDevelopmentAssignmentRepository(
			DevelopmentAssignmentRepository developmentAssignmentRepository) {
		this.developmentAssignmentRepository = developmentAssignmentRepository;
	}

}
