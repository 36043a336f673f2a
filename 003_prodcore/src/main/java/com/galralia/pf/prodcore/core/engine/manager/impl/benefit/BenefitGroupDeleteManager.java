/*
 * Deletes one benefit group, identified by the tenant, group id and apply start date in the order.
 * handle first checks that the base row exists and throws BNFT_GROUP_DELETE_NOT_FOUND if it does
 * not. It then deletes the base and afterwards each of its compose rows. Every compose row found
 * must delete at least one record, or BNFT_GROUP_DELETE_FAIL is thrown, which also rolls back the
 * base delete because everything runs in the base class transaction. check accepts any order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @description 受益组删除
 */
public class BenefitGroupDeleteManager extends ProdcoreHandleManager<BenefitGroupDeleteOrder, Boolean> {
    protected static final Logger          LOGGER              = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private BenefitGroupRepository        benefitGroupRepository;
    @Autowired
    private BenefitGroupComposeRepository benefitGroupComposeRepository;

    @Override
    protected void check(BenefitGroupDeleteOrder parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(BenefitGroupDeleteOrder parameter, ProductOperationContext context) {
        deleteBenefitGroupBase(parameter);
        return true;
    }
    
    /**
     * 삭제 BNFT_GRP_BASE
     * @param in
     */
    private void deleteBenefitGroupBase(BenefitGroupDeleteOrder in) {
        
        // 삭제할 그룹정보 존재 여부 확인
        BenefitGroupQueryOrder qryOrder = new BenefitGroupQueryOrder();
        qryOrder.setTntInstId(in.getTntInstId());
        qryOrder.setBnftGrpId(in.getBnftGrpId());
        qryOrder.setAplyStartDt(in.getAplyStartDt());
        // The existence lookup uses the same tenant, group id and start date that the order then
        // passes to delete.
        BenefitGroupBase result = benefitGroupRepository.query(qryOrder);
        if (result != null) {
            // Compose rows are read after the base is deleted, using keys taken from the order
            // rather than from the deleted row.
            benefitGroupRepository.delete(in);
            deleteBenefitGroupCompose(in);
        } else {
            throw new ProdcoreException(ErrorCodeEnum.BNFT_GROUP_DELETE_NOT_FOUND);
        }
    }
    
    /**
     * 삭제 BNFT_GRP_COMPOSE
     * @param in
     */
    private void deleteBenefitGroupCompose(BenefitGroupDeleteOrder in) {
        
        // 삭제할 그룹 구성정보 조회
        BenefitGroupQueryOrder qryOrder = new BenefitGroupQueryOrder();
        qryOrder.setTntInstId(in.getTntInstId());
        qryOrder.setBnftGrpId(in.getBnftGrpId());
        qryOrder.setAplyStartDt(in.getAplyStartDt());
        // A null or empty result leaves nothing to delete and is not an error.
        List<BenefitGroupCompose> result = benefitGroupComposeRepository.queryDynamic(qryOrder);
        
        if(!CollectionUtils.isEmpty(result)) {
            for(BenefitGroupCompose data : result) {
                int deleteCount = 0;
                // The caller's order object is reused and changed here: each pass overwrites
                // bnftGrpId1 with that row's target group id. Each delete call is therefore keyed
                // by this group together with one target.
                in.setBnftGrpId1(data.getTgtGrpId());
                deleteCount = benefitGroupComposeRepository.delete(in);
                // A zero count throws, which undoes every delete already made in this transaction,
                // including the base row.
                if (deleteCount == 0) {
                    throw new ProdcoreException(ErrorCodeEnum.BNFT_GROUP_DELETE_FAIL);
                }
            }
        }
    }
    
	public void setBenefitGroupRepository(BenefitGroupRepository benefitGroupRepository) {
		this.benefitGroupRepository = benefitGroupRepository;
	}

	public void setBenefitGroupComposeRepository(BenefitGroupComposeRepository benefitGroupComposeRepository) {
		this.benefitGroupComposeRepository = benefitGroupComposeRepository;
	}
    
}
