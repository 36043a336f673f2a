package com.galralia.pf.prodcore.common.service.facade.api.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMasterGraphicWrap;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;

import java.util.List;

/**
 * 条件查询相关功能
 */
public interface ConditionQueryFacade {

    /**
     * 条件主数据信息
     * @param benefitRuleMaster
     * @return
     */
    Result<BenefitRuleMaster> getBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster);

    /**
     * 条件基本信息历史
     * @param benefitRuleMaster
     * @return
     */
    Result<List<BenefitRuleMaster>> getBenefitRuleMasterHistoryList(BenefitRuleMaster benefitRuleMaster);


    /**
     * 获取指定条件图形化配置
     * @param benefitRuleMaster
     * @return
     */
    Result<BenefitRuleMasterGraphicWrap> getBenefitRuleMasterGraphic(BenefitRuleMaster benefitRuleMaster);

    /**
     * 产品条件关联查询
     * @param provideCndMaster
     * @return
     */
    Result<List<ProvideCndMasterOrder>> getProvideCndList(ProvideCndMaster provideCndMaster);

    /**
     * 获取定制条件
     * @param customConditionOrder
     * @return
     */
    Result<List<CustomConditionOrder>> getListCommonPreferenceInterestCnd(CustomConditionOrder customConditionOrder);

    /**
     * 获取产品定制条件
     * @param customConditionOrder
     * @return
     */
    Result<List<CustomConditionOrder>> getListProductPreferenceInterestCnd(CustomConditionOrder customConditionOrder);


}
