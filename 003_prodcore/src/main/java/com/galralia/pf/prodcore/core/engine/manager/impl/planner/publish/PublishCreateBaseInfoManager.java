/*
 * Validates and creates a publish base record. check rejects a publish id that is already stored,
 * a status code that PublishStatusEnum does not recognise, a project id that the assignment lookup
 * does not return, and a project that another publish already uses. handle draws one approval id
 * and stores every approval under it with sequence numbers starting at 1. It then puts that id on
 * the parameter and creates the base record. Last, it writes target-system link rows carrying the
 * publish id of the created record.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ApprovalRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.impl.PublishTargetSystemRepositoryImpl;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 기본 정보 생성 매니저 클래스
 *
 */
public class PublishCreateBaseInfoManager extends ProdcoreHandleManager<PublishBaseInfo, PublishBaseInfo>{

    /**
     * Shared business-service logger; in this class it is used only for the approval-list debug
     * line at the end of handle.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PublishBaseRepository publishBaseRepository;

    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Autowired
    private PublishTargetSystemRepositoryImpl publishTargetSystemRepositoryImpl;
    

    @Autowired
    private ApprovalRepository approvalRepository;
    
    @Autowired
    private NumberingRepository numberingRepository;

	@Override
	protected void check(PublishBaseInfo parameter, ProductOperationContext context) {
		
		//ID 중복 체크
		if(StringUtils.isNotEmpty(parameter.getPublishId())) {
			// The duplicate lookup runs only when the caller supplied a publish id; a null or
			// empty id skips it entirely.
			PublishQueryOrder order = new PublishQueryOrder();
			order.setTntInstId(parameter.getTntInstId());
			order.setPublishId(parameter.getPublishId());

			 // Any record found for the same tenant and publish id counts as a duplicate, whatever
			 // its status.
			 PublishBaseInfo info = publishBaseRepository.queryBase(order);
			 if(info != null) {
				 throw new ProdcoreException(com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.PROD_PUBLISH_ID_DUP);
			 }
		}
		//진행상태 코드 체크
		PublishStatusEnum statusEnum = PublishStatusEnum.getByCode(parameter.getStatus());
		// getByCode yields null for a code that matches no PublishStatusEnum constant, so an
		// unrecognised status fails with SOME_FIELD_ILLEGAL.
		if(statusEnum == null) {
			throw new ProdcoreException(com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}		
		//중복사용 체크
		if(StringUtils.isNotEmpty(parameter.getProjectId())) {
			ProjectBase projectBase = developmentAssignmentRepository.queryDevelopmentAssignment(parameter.getTntInstId(), parameter.getProjectId());

			//프로젝트 참조 확인
			if( projectBase.getProjectId()==null || !projectBase.getProjectId().equals(parameter.getProjectId()) ) {
				// The project counts as found only when the returned record carries exactly the
				// requested project id. A null id on the result also fails.
				throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_NOT_FOUND);
			}
			else{
				//프로젝트를 사용하고 있는 배포가 있는 경우, 예외 처리
				PublishQueryOrder publishQOrder = new PublishQueryOrder();
				publishQOrder.setTntInstId(parameter.getTntInstId());
				publishQOrder.setProjectId(parameter.getProjectId());
				// Lists every publish in the tenant that already references this project.
				List<PublishBaseInfo> publishList = publishBaseRepository.queryList(publishQOrder);
				for(PublishBaseInfo publish : publishList){
					// A publish whose id equals the parameter's own id is skipped, so checking a
					// record against itself passes. Example: project P is used by publishes A and
					// B, and the parameter is A; A is skipped, B throws PROD_PROJECT_ALREADY_USE.
					if(StringUtil.equals(publish.getPublishId(), parameter.getPublishId())){
						//do nothing. 자기 자신이면 넘어간다.
					}
					else{
						throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_ALREADY_USE);
					}
				}
			}
		}
	}

	@Override
	protected PublishBaseInfo handle(PublishBaseInfo parameter, ProductOperationContext context) {
		
		//배포승인 데이터 생성
		if(! CollectionUtils.isEmpty(parameter.getApprovalList()) ){
			
			// One generated approval id is shared by the whole list, and the rows differ only by
			// sequence number. Example: three approvals get the same id with sequences 1, 2 and 3.
			String strApprovalId = numberingRepository.getGeneratedKey( parameter.getTntInstId(), NumberingCodeEnum.APPROVAL, parameter);
			int i = 1;
			for (Approval approval : parameter.getApprovalList()){
				approval.setTntInstId(parameter.getTntInstId());
				approval.setApprovalId(strApprovalId);
				approval.setLastModifier(parameter.getLastModifier());
				// Post-increment, so the first approval gets 1 and each later one gets the next
				// number.
				approval.setApprovalSeqNbr(i++);
				approvalRepository.create(approval);
				
			}
			// Set before createBase so that the base record stores the approval id. When the
			// approval list is null or empty, approvalId keeps whatever the caller supplied.
			parameter.setApprovalId(strApprovalId);
		}
		
        // The link rows below take the publish id from this returned object rather than from the
        // parameter, so an id that creation assigns reaches them.
        PublishBaseInfo publishBaseInfo = publishBaseRepository.createBase(parameter);

        //중간 테이블 처리
        if(! CollectionUtils.isEmpty(parameter.getPublishTargetSystemList())){
            for (PublishTargetSystem tgtSys : parameter.getPublishTargetSystemList()){

                // Each link row is tied to the newly created publish before it is written.
                tgtSys.setPublishId(publishBaseInfo.getPublishId());
                publishTargetSystemRepositoryImpl.createPublishTargetSystem(tgtSys);
            }
        }
        
        // Logged after the loop, so the output shows the approval ids and sequence numbers that
        // were filled in.
        LOGGER.debug("::::: approval list :::::" + parameter.getApprovalList());

		return publishBaseInfo;
	}
	
	public void setPublishBaseRepository(PublishBaseRepository publishBaseRepository){
		this.publishBaseRepository = publishBaseRepository;
	}

	public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository){
		this.developmentAssignmentRepository = developmentAssignmentRepository;
	}

	public void setPublishTargetSystemRepositoryImpl(PublishTargetSystemRepositoryImpl publishTargetSystemRepositoryImpl){
		this.publishTargetSystemRepositoryImpl = publishTargetSystemRepositoryImpl;
	}

}
