/*
 * Updates a publish's base information or, when the requested status is the file code, writes a
 * distribution file instead of touching the publish tables. check loads the stored publish and
 * limits the requested status to six accepted codes. It blocks changes to a publish already stored
 * as successfully distributed to production unless a file is requested, and makes sure a given
 * project exists and is linked to no other publish. handle then either exports the project's
 * change history to a text file, or replaces the publish's target systems and approval list and
 * updates the base row. Approval rows share one approval id, either reused or newly numbered.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.ApprovalRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.impl.PublishTargetSystemRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Publish 기본 정보 수정 <br>
 * <br>
 * 1) publish 수정 또는 배포 파일 생성<br>
 *
 */
public class PublishUpdateBaseInfoManager extends ProdcoreHandleManager<PublishBaseInfo, Boolean> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PublishBaseRepository publishBaseRepository;

    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    
    @Autowired
    private PublishTargetSystemRepositoryImpl publishTargetSystemRepositoryImpl;
    
    @Autowired
    private NumberingRepository numberingRepository;
    
    @Autowired
    private ApprovalRepository approvalRepository;

    @Override
    protected void check(final PublishBaseInfo entity, final ProductOperationContext context) {
        // 필수 파라미터 체크
        if (StringUtils.isEmpty(entity.getPublishId())) {
            // A missing publish id stops here, before any repository lookup.
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        
        PublishQueryOrder order = new PublishQueryOrder();
        order.setPublishId(entity.getPublishId());
        order.setTntInstId(entity.getTntInstId());

        // The stored record is read so that the rule below can compare the stored status with the
        // requested one.
        PublishBaseInfo info = this.publishBaseRepository.queryBase(order);

        if (info == null) {
        	throw new ProdcoreException(ErrorCodeEnum.PUBLISH_NOT_EXIST);
        }

        // Publish Status 체크
		if (!PublishStatusEnum.FAIL_TEST.getCode().equals(entity.getStatus()) &&
			!PublishStatusEnum.FAIL_PRODUCT.getCode().equals(entity.getStatus()) &&	
			!PublishStatusEnum.SUCCESS_TEST.getCode().equals(entity.getStatus()) &&
			!PublishStatusEnum.SUCCESS_PRODUCT.getCode().equals(entity.getStatus()) &&
			!PublishStatusEnum.MODIFIABLE.getCode().equals(entity.getStatus()) &&
			!PublishStatusEnum.FILE.getCode().equals(entity.getStatus())) {
			// Reached when the requested status matches none of the six codes tested above.
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
        
		// 상태가 배포완료일때는 배포 파일 다운로드 이외에는 업데이트 가능하지 않다
		if (StringUtil.equals(info.getStatus(), PublishStatusEnum.SUCCESS_PRODUCT.getCode()) && !PublishStatusEnum.FILE.getCode().equals(entity.getStatus())) {
			// Once the stored status is SUCCESS_PRODUCT, the only accepted request is FILE; for
			// example, a stored SUCCESS_PRODUCT with a requested MODIFIABLE throws
			// PROD_DIST_COMPLETE.
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_COMPLETE);
		}

		if (!StringUtils.isEmpty(entity.getProjectId())) {
			// Project가 있는지 체크 한다
	    	ProjectBase projectBase = developmentAssignmentRepository.queryDevelopmentAssignment(entity.getTntInstId(), entity.getProjectId());
	    	// The project lookup must return a project whose id equals the requested one; a null
	    	// or different id is treated as a missing project.
	    	if (projectBase.getProjectId() == null || !projectBase.getProjectId().equals(entity.getProjectId())) {
	    		throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_NOT_FOUND);
	    	}
	    	
	    	// 등록된 프로젝트인지 확인
	    	PublishQueryOrder order2 = new PublishQueryOrder();
	    	order2.setProjectId(entity.getProjectId());
	    	order2.setTntInstId(entity.getTntInstId());

	    	// Lists every publish already linked to this project. Any entry with another publish
	    	// id throws PROD_PROJECT_ALREADY_USE, so this update cannot attach a project used by a
	    	// different publish, while the publish's own entry passes.
	    	List<PublishBaseInfo> publishList = this.publishBaseRepository.queryList(order2);
	    	for (PublishBaseInfo e : publishList) {
	    		if (!StringUtil.equals(e.getPublishId(), entity.getPublishId())) {
	    			throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_ALREADY_USE);
	    		}
	    	}
		}
    }

    @Override
    protected Boolean handle(final PublishBaseInfo entity, final ProductOperationContext context) {
    	if (StringUtil.equals(entity.getStatus(), PublishStatusEnum.FILE.getCode())) {
    		// The file export writes nothing to the publish tables; target systems, approvals and
    		// the base row stay as stored.
    		return this._exportDistributeFile(entity);
    	} else {

    	// Target System delete 후 insert
    	this.publishTargetSystemRepositoryImpl.deleteAll(entity.getTntInstId(), entity.getPublishId());
    	
		// Target systems were deleted unconditionally just above, so a null or empty list leaves
		// the publish with no target systems.
		if (!CollectionUtils.isEmpty(entity.getPublishTargetSystemList())) {
			
			for (PublishTargetSystem tgtSys : entity.getPublishTargetSystemList()) {
				tgtSys.setPublishId(entity.getPublishId());
				tgtSys.setTntInstId(entity.getTntInstId());
				this.publishTargetSystemRepositoryImpl.createPublishTargetSystem(tgtSys);
			}
		}
		
		// Approval Save
		LOGGER.debug("::::: approval list :::::" + entity.getApprovalList());
		
		// An existing approval id is kept and its rows are deleted, so the new list replaces the
		// old one under the same id.
		String strApprovalId = entity.getApprovalId(); // 기존 것 삭제
		if (!StringUtil.isEmpty(strApprovalId)) {
			approvalRepository.deleteAll(entity.getTntInstId(), strApprovalId);
		}
		
		if (!CollectionUtils.isEmpty(entity.getApprovalList())) {
			if (StringUtil.isEmpty(strApprovalId)) {
				// A fresh approval id is drawn from the APPROVAL numbering only when the publish
				// had none and approvers are supplied.
				strApprovalId = numberingRepository.getGeneratedKey(entity.getTntInstId(), NumberingCodeEnum.APPROVAL, entity);
			}
			
			// Sequence numbers restart at 1 on each save and follow list order: three approvers
			// get 1, 2 and 3.
			int i = 1;
			for (Approval approval : entity.getApprovalList()) {
				approval.setTntInstId(entity.getTntInstId());
				approval.setApprovalId(strApprovalId);
				approval.setLastModifier(entity.getLastModifier());
				approval.setApprovalSeqNbr(i++);
				
				approvalRepository.create(approval);
			}
			
			// 사용한 Approval ID를 publish에 설정한다
			entity.setApprovalId(strApprovalId);
		}
		
		// The base update runs last so that it stores the approval id set above. An empty approval
		// list keeps the old id on the entity even though its rows were deleted.
		return publishBaseRepository.updateBase(entity);
    	}
    }
    
    /**
     * Writes one line per change-history record of the publish's project into '<publishId>.txt' in
     * the JVM temp directory, and returns true once the write finishes.
     */
    private Boolean _exportDistributeFile(PublishBaseInfo in) {
    	
		PublishProductOrder ppOrder = new PublishProductOrder();
		ppOrder.setTntInstId(in.getTntInstId());
		ppOrder.setProjectId(in.getProjectId());
		
		List<ProductInfoChangeRecord> pdInfoChangeRList = this.changeHistoryRepository.getChangeHistoryList(ppOrder);
		try {
			File baseDir = new File(System.getProperty("java.io.tmpdir"));
			File publishFile = new File(baseDir, in.getPublishId() + ".txt");
			// Compares canonical paths, so a publish id such as '../x' that resolves outside the
			// temp directory is refused with SOME_FIELD_ILLEGAL before any file is created.
			if (!publishFile.getCanonicalFile().toPath().startsWith(baseDir.getCanonicalFile().toPath())) {
				throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
			}
			// An existing file is not an error here; the FileWriter below truncates it, so a
			// repeated export overwrites the earlier content.
			publishFile.createNewFile();
			try (FileWriter fileWriter = new FileWriter(publishFile);
					BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
				for (ProductInfoChangeRecord pdInfoChangeR : pdInfoChangeRList) {
					// Each line holds the table name, change type and data content separated by
					// tabs and ends with a newline.
					bufferedWriter.write(pdInfoChangeR.getTargetTableName() +"\t");
					bufferedWriter.write(pdInfoChangeR.getChangeType() +"\t");
					bufferedWriter.write(pdInfoChangeR.getDataContent() +"\n");
				}
				bufferedWriter.flush();
			}
		} catch (IOException e) {
			// Any IO failure surfaces as PROD_PROJECT_NOT_FOUND, and the IOException detail is
			// dropped.
			throw new ProdcoreException(ErrorCodeEnum.PROD_PROJECT_NOT_FOUND);
		}
        return true;
    }

	public void setPublishBaseRepository(PublishBaseRepository publishBaseRepository) {
		this.publishBaseRepository = publishBaseRepository;
	}

	public void setDevelopmentAssignmentRepository(
			DevelopmentAssignmentRepository developmentAssignmentRepository) {
		this.developmentAssignmentRepository = developmentAssignmentRepository;
	}

	public void setChangeHistoryRepository(
			ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}
	
	public void setPublishTargetSystemRepositoryImpl(
			PublishTargetSystemRepositoryImpl publishTargetSystemRepositoryImpl) {
		this.publishTargetSystemRepositoryImpl = publishTargetSystemRepositoryImpl;
	}

}
