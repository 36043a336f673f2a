package com.galralia.pf.prodcore.core.service.repository.benefit;

import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.Date;
import java.util.List;

/**
 * 权益规则基本表 DAO层接口
 * 
 */
public interface BenefitRuleMasterRepository {
    /**
     * 通过租户ID、权益规则编号和应用开始日期查询相应的权益规则基本数据
     * 
     * @param tntInstId 租户ID
     * @param ruleId 权益规则编号
     * @param aplyStartDt 应用开始日期
     * @return 权益规则基本信息模型类实例
     */
    BenefitRuleMaster queryBenefitRuleMaster(String tntInstId, String ruleId, Date aplyStartDt);

    /**
     * 通过租户ID和权益规则编号查询应用结束日期最大的权益规则基本数据
     *
     * @param tntInstId 租户ID
     * @param ruleId 权益规则编号
     * @return 权益规则基本信息模型类实例
     */
    BenefitRuleMaster queryLastBenefitRuleMaster(String tntInstId, String ruleId);

    /**
     * 查询上一条权益规则记录
     */
    BenefitRuleMaster queryPreviousBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster);

    /**
     * 通过区分代码查询对应的权益规则基本数据
     */
    BenefitRuleMaster queryBenefitRuleMasterByDistinctionCode(BenefitRuleMaster benefitRuleMaster);

    /**
     * 查询权益规则的所有版本
     */
    List<BenefitRuleMaster> queryBenefitRuleMasterHistoryList(BenefitRuleMaster benefitRuleMaster);

    /**
     * 创建权益规则
     */
    Boolean createBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster);

    /**
     * 更新权益规则
     */
    Boolean updateBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster);

    /**
     * 更新前一版本的Benefit Rule Master
     */
    List<ProductInfoChangeRecord> updatePreviousBenefitRuleMasterEndDate(BenefitRuleMaster benefitRuleMaster);

    /**
     * 删除权益规则
     */
    Boolean deleteBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster);
}
