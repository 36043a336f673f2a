/*
 * Updates existing benefit groups from a BenefitGroup request, inside the base class transaction.
 * For each item, handle looks up the stored base by the request's tenant and by the base's group
 * id and apply start. Items with no stored row are skipped, not created. For a found item, its
 * base is updated first and then each of its compose rows, with every compose row stamped with the
 * base's group id. Any update that touches fewer than one row throws BNFT_GROUP_UPDATE_FAIL and
 * rolls back every update already made in the request.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupItem;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupRepository;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description 受益组更新
 */
public class BenefitGroupUpdateManager extends ProdcoreHandleManager<BenefitGroup, Boolean> {
    @Autowired
    private BenefitGroupRepository        benefitGroupRepository;
    @Autowired
    private BenefitGroupComposeRepository benefitGroupComposeRepository;

    @Override
    protected void check(BenefitGroup parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(BenefitGroup parameter, ProductOperationContext context) {
        if (CollectionUtils.isNotEmpty(parameter.getBenefitGroupItemList())) {
            for (BenefitGroupItem item : parameter.getBenefitGroupItemList()) { 
                // 기존 데이터 존재여부 체크
                BenefitGroupQueryOrder qryOrder = new BenefitGroupQueryOrder();
                // The tenant comes from the request, while the group id and start date come from
                // the item's base.
                qryOrder.setTntInstId(parameter.getTntInstId());
                qryOrder.setBnftGrpId(item.getBenefitGroupBase().getBnftGrpId());
                qryOrder.setAplyStartDt(item.getBenefitGroupBase().getAplyStart());
                // 기존 데이터가 존재하면 Update
                BenefitGroupBase base = benefitGroupRepository.query(qryOrder);
                if(base != null) {
                    // The stored row fetched above only decides whether the update runs; the
                    // values written come from the request's base.
                    _updateBenefitGroupMaster(item.getBenefitGroupBase());
                }
            }
        }
        return true;
    }

    /**
     * 更新受益组
     * 
     * @param in
     */
    private void _updateBenefitGroupMaster(BenefitGroupBase in) {
        int result = benefitGroupRepository.update(in);
        // An update count of zero fails the request, while a count above one is accepted.
        if (result < 1) {
            throw new ProdcoreException(ErrorCodeEnum.BNFT_GROUP_UPDATE_FAIL);
        }
        if (!CollectionUtils.isEmpty(in.getBenefitGroupComposeList())) {
            for (BenefitGroupCompose meta : in.getBenefitGroupComposeList()) {
                // The base's group id overwrites the one on each compose row. Compose rows are
                // only ever updated here, never inserted, so a compose row with no stored match
                // fails the whole request.
                meta.setBnftGrpId(in.getBnftGrpId());
                _updateBenefitGroupComposeDetail(meta);
            }
        }
    }
    
    /**
     * 更新受益组合成
     * 
     * @param in
     */
    private void _updateBenefitGroupComposeDetail(BenefitGroupCompose in) {
        int result = benefitGroupComposeRepository.update(in);
        if(result < 1) {
            throw new ProdcoreException(ErrorCodeEnum.BNFT_GROUP_UPDATE_FAIL);
        }
    }

	public void setBenefitGroupRepository(BenefitGroupRepository benefitGroupRepository) {
		this.benefitGroupRepository = benefitGroupRepository;
	}
    
}
