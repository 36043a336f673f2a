/*
 * Guards and performs deletion of a publish base record. check loads the record by tenant and
 * publish id. It refuses when the record is missing, when the status is SUCCESS_PRODUCT, or when a
 * project is attached and the status is not MODIFIABLE. handle removes the publish's target-system
 * link rows, then deletes the base record and returns the repository's boolean.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishBaseInfoDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.impl.PublishTargetSystemRepositoryImpl;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 기본 정보 삭제 매니저 클래스
 *
 */
public class PublishDeleteBaseInfoManager extends ProdcoreHandleManager<PublishBaseInfoDeleteOrder, Boolean>{

    @Autowired
    private PublishBaseRepository publishBaseRepository;

    @Autowired
    private PublishTargetSystemRepositoryImpl publishTargetSystemRepositoryImpl;

	@Override
	protected void check(PublishBaseInfoDeleteOrder parameter, ProductOperationContext context) {

		PublishQueryOrder qOrder = new PublishQueryOrder();
		qOrder.setTntInstId(parameter.getTntInstId());
		qOrder.setPublishId(parameter.getPublishId());
		//삭제할 객체 유무 체크
		PublishBaseInfo checkInfo = publishBaseRepository.queryBase(qOrder);
		// A missing record fails with PUBLISH_NOT_EXIST.
		if(checkInfo==null){
			throw new ProdcoreException(ErrorCodeEnum.PUBLISH_NOT_EXIST);
		}
		//삭제 가능 여부 확인
		if( StringUtil.equals(checkInfo.getStatus(),PublishStatusEnum.SUCCESS_PRODUCT.getCode()) ){
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_COMPLETE);
		}
		//수정가능 상태 확인
		if( !StringUtil.equals(checkInfo.getStatus(),PublishStatusEnum.MODIFIABLE.getCode()) &&
				!StringUtil.isEmpty(checkInfo.getProjectId()) ) {
			// Both refusal branches use PROD_DIST_COMPLETE. Example: a non-MODIFIABLE status with
			// project id P1 fails here, while the same status with an empty project id passes.
			throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_COMPLETE);
		}
	}

	@Override
	protected Boolean handle(PublishBaseInfoDeleteOrder parameter, ProductOperationContext context) {
        //중간 테이블 삭제
        publishTargetSystemRepositoryImpl.deleteAll(parameter.getTntInstId(), parameter.getPublishId());

        // The link rows were cleared on the line above, before the base record itself is deleted.
        return publishBaseRepository.deleteBase(parameter);
	}

	public void setPublishBaseRepository(PublishBaseRepository publishBaseRepository){
		this.publishBaseRepository = publishBaseRepository;
	}

    public void setPublishTargetSystemRepositoryImpl(PublishTargetSystemRepositoryImpl publishTargetSystemRepositoryImpl){
        this.publishTargetSystemRepositoryImpl = publishTargetSystemRepositoryImpl;
    }
}
