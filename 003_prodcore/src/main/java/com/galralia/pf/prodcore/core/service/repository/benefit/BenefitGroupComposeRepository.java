package com.galralia.pf.prodcore.core.service.repository.benefit;

import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;

import java.util.List;

/**
 * 권익조건그룹별구성기본 DAO层接口
 * 
 */
public interface BenefitGroupComposeRepository {
    /**
     * 根据权益条件组id以及权益条件组模板名称、权益条件组名称、权益条件名称、适用开始日期查询必然一条权益条件组的数据
     * 
     * @param order 权益条件组查询条件实体类
     * @return 权益条件组基本信息模型类实例
     */
    BenefitGroupCompose query(BenefitGroupQueryOrder order);

    /**
     * 通过动态条件查询
     * 
     * @param order 权益条件组查询条件实体类
     * @return 权益条件组基本信息模型类实例List
     */
    List<BenefitGroupCompose> queryDynamic(BenefitGroupQueryOrder order);

    /**
     * 通过租户id及权益条件组id和适用开始日期查询一条权益条件组的数据
     * 
     * @param order 权益条件组查询条件实体类
     * @return 权益条件组基本信息模型类实例
     */
    BenefitGroupCompose queryByApplyStartDate(BenefitGroupQueryOrder order);

    /**
     * 模糊匹配权益生成条件组id1
     * 
     * @param tntInstId 租户id
     * @param bnftGrpId1 权益生成条件组id1
     * @return 权益条件组基本信息模型list
     */
    List<BenefitGroupCompose> queryLikeByBenefitGroupId1(String tntInstId, String bnftGrpId1);

    /**
     * 插入权益条件组构成数据
     * 
     * @param benefitGroupCompose 权益条件组实体类
     * @return 权益条件组id
     */
    String insert(BenefitGroupCompose benefitGroupCompose);

    /**
     * 修改相应的权益条件组构成数据
     * 
     * @param benefitGroupCompose 权益条件组实体类
     * @return 更新结果
     */
    int update(BenefitGroupCompose benefitGroupCompose);

    /**
     * 权益条件组删除
     * 
     * @param benefitGroupDeleteOrder 权益条件组实体类
     * @return 权益条件组删除的数据条数
     */
    int delete(BenefitGroupDeleteOrder benefitGroupDeleteOrder);
}
