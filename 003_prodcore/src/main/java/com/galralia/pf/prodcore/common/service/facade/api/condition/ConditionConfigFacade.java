package com.galralia.pf.prodcore.common.service.facade.api.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PreferentialInterestListWrap;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterWrapOrder;

/**
 * 条件配置相关功能
 */
public interface ConditionConfigFacade {

    /**
     * 条件主数据维护
     * @param benefitRuleMaster
     * @param operationContext
     * @return
     */
    Result<Boolean> saveBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster, ProductOperationContext operationContext);

    /**
     * 条件主数据删除
     * @param benefitRuleMaster
     * @param operationContext
     * @return
     */
    Result<Boolean> deleteBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster, ProductOperationContext operationContext);

    /**
     * 产品条件关联配置
     * @param provideCndMaster
     * @param operationContext
     * @return
     */
    Result<Boolean> saveProvideCnd(ProvideCndMasterWrapOrder provideCndMaster, ProductOperationContext operationContext);


    /**
     * 条件利率配置
     * @param preferentialInterestListWrap
     * @param operationContext
     * @return
     */
    Result<Boolean> savePreferentialInterestList(PreferentialInterestListWrap preferentialInterestListWrap, ProductOperationContext operationContext);

}
