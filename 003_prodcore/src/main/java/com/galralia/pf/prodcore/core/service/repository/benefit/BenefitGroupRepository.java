package com.galralia.pf.prodcore.core.service.repository.benefit;

import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;

import java.util.List;

/**
 * 权益条件组基本 DAO层接口
 * 
 */

public interface BenefitGroupRepository {
    /**
     * 根据权益条件组id以及权益条件组模板名称、权益条件组名称、权益条件名称、适用开始日期查询必然一条权益条件组的数据
     * 
     * @param order 权益条件组查询条件实体类
     * @return 权益条件组基本信息模型类实例
     */
    BenefitGroupBase query(BenefitGroupQueryOrder order);

    /**
     * 根据权益条件组id以及权益条件组模板名称、权益条件组名称、权益条件名称、适用等级编号查询唯一一条权益条件组的数据
     * 
     * @param order 权益条件组查询条件实体类
     * @return 权益条件组基本信息模型类实例
     */
    BenefitGroupBase queryByAplyLvlNbr(BenefitGroupQueryOrder order);

    /**
     * 通过动态条件查询
     * 
     * @param order 权益条件组查询条件实体类
     * @return 权益条件组基本信息模型类实例List
     */
    List<BenefitGroupBase> queryDynamic(BenefitGroupQueryOrder order);

    /**
     * 根据租户id以及由权益条件组模板名称、权益条件组名称和权益条件名称拼成的权益条件组id查询符合条件的所有权益条件组
     * 
     * @param in 权益条件组查询条件实体类
     * @return 权益条件组模型List
     */
    List<BenefitGroupBase> queryAll(BenefitGroupQueryOrder in);

    /**
     * 插入权益条件组
     * 
     * @param benefitGroupBase 权益条件组实体类
     * @return 权益条件组id
     */
    String insert(BenefitGroupBase benefitGroupBase);

    /**
     * 修改相应的权益条件组基本信息数据
     * 
     * @param benefitGroupBase 权益条件组实体类
     * @return 更新结果
     */
    int update(BenefitGroupBase benefitGroupBase);

    /**
     * 权益条件组删除
     * 
     * @param benefitGroupDeleteOrder 权益条件组实体类
     * @return 权益条件组删除的数据条数
     */
    int delete(BenefitGroupDeleteOrder benefitGroupDeleteOrder);
}
