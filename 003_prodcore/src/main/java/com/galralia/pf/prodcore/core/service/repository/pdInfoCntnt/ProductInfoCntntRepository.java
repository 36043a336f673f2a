package com.galralia.pf.prodcore.core.service.repository.pdInfoCntnt;

import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

/**
 * Repository for product info content rows. Every write also saves a change history entry through
 * the change history repository. The boolean results of update and delete report whether exactly
 * one row changed. The end date update returns the change record itself instead of a flag.
 */
public interface ProductInfoCntntRepository {
	/**
	 * 根据&lt;指令项历史内容标识&gt;查询【指令项内容】信息。
	 * 
	 * @param productInfoCntnt
	 * 			包含【指令项历史内容标识】的指令模型
	 * @return
	 * 			本地化后的【指令项内容】信息模型
	 * 
	 */
	public abstract ProductInfoCntnt queryProductInfoCntnt(ProductInfoCntnt productInfoCntnt);

	/**
	 * 根据&lt;指令项内容标识&gt;&lt;应用截止日期&gt;,查询【指令项内容】信息列表。
	 * 
	 * @param productInfoCntntParam
	 * 			包含【指令项内容标识】和【应用截止日期】的指令模型
	 * @return
	 * 			本地化后的【指令项内容】信息列表
	 * 
	 */
	public abstract List<ProductInfoCntnt> queryProductInfoCntntList(ProductInfoCntnt productInfoCntntParam);
	
	/**
	 * 根据&lt;指令项历史内容标识&gt;查询【指令项内容】的记录条数。
	 * 
	 * @param productInfoCntnt
	 * 			包含【指令项历史内容标识】的指令模型
	 * @return
	 * 			【指令项内容】的记录条数
	 * 
	 */
	public abstract int queryProductInfoCntntCount(ProductInfoCntnt productInfoCntnt);
	
	/**
	 * 根据&lt;指令项内容标识&gt;, 查询【指令项内容】的上一条信息。
	 * 
	 * @param productInfoCntntParam
	 * 			包含【指令项内容标识】的指令模型
	 * @return
	 * 			本地化后的【指令项内容】信息模型
	 * 
	 */
	public abstract ProductInfoCntnt queryPreviousProductInfoCntnt(ProductInfoCntnt productInfoCntntParam);
	
	/**
	 * 创建【指令项内容】信息和变更履历
	 * 
	 * @param productInfoCntnt
	 * 			【指令项内容】的指令模型
	 * @return
	 * 			登记是否成功
	 * 
	 */
	public abstract boolean createProductInfoCntnt(ProductInfoCntnt productInfoCntnt);
	
	/**
	 * 修改【指令项内容】信息和变更履历
	 * 
	 * @param productInfoCntnt
	 * 			【指令项内容】的指令模型
	 * @return
	 * 			更新是否成功
	 * 
	 */
	public abstract boolean updateProductInfoCntnt(ProductInfoCntnt productInfoCntnt);

	/**
	 * 修改【指令项内容】的应用截止日期并登记变更履历
	 * 
	 * @param productInfoCntntParam
	 * 			【指令项内容】的指令模型
	 * @return
	 * 			发布数据的变更履历
	 * 
	 */
	public abstract ProductInfoChangeRecord updateProductInfoCntntApplyEndDate(ProductInfoCntnt productInfoCntntParam);

	/**
	 * 删除【指令项内容】并登记变更履历
	 * 
	 * @param productInfoCntnt
	 * 			【指令项内容】的指令模型
	 * @return
	 * 			删除是否成功
	 * 
	 */
	public abstract boolean deleteProductInfoCntnt(ProductInfoCntnt productInfoCntnt);

}
