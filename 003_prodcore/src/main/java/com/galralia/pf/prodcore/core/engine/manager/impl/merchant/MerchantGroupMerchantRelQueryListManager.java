/*
 * Lists the merchant group relations that match the parameter and attaches to each the development
 * project information for its merchant group. query fetches the relations, then builds a
 * ProjectQueryOrder for each from the relation's tenant, industry distinction code and group code,
 * with the merchant-group target type. It stores the result of
 * DevelopmentAssignmentBaseQueryForObjectManager.doAction as that relation's project base. A
 * failed lookup for one relation is caught and printed, and the loop goes on, so one failure does
 * not stop the list from being returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseQueryForObjectManager;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMerchantRelRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 特约商户组关系查询list查询service
 *
 */
public class MerchantGroupMerchantRelQueryListManager
		extends ProdcoreQueryManager<MerchantGroupMerchantRel, List<MerchantGroupMerchantRel>> {
	/** 特约商户组关系repository */
	@Autowired
	private MerchantGroupMerchantRelRepository merchantGroupMerchantRelRepository;

	/** 开发项目与对象关系查询service */
	@Autowired
	private DevelopmentAssignmentBaseQueryForObjectManager developmentAssignmentBaseQueryForObjectManager;



	@Override
	protected void check(MerchantGroupMerchantRel parameter) {
	}

	@Override
	protected List<MerchantGroupMerchantRel> query(MerchantGroupMerchantRel parameter) {
		// 取得特约商户组关系列表
		List<MerchantGroupMerchantRel> outList = merchantGroupMerchantRelRepository
				.queryMerchantGroupMerchantRelList(parameter);
		for (MerchantGroupMerchantRel merchantGroupMerchantRel : outList) {
			ProjectQueryOrder order = new ProjectQueryOrder();
			order.setTntInstId(merchantGroupMerchantRel.getTntInstId());
			order.setIndustryDistinctionCode(merchantGroupMerchantRel.getIndustryDistinctionCode());
			// The relation's group code serves as the target object code and is paired with the
			// MERCHANT_GROUP type code on the next line; together they identify the object the
			// project lookup searches for.
			order.setTargetObjectCode(merchantGroupMerchantRel.getMerchantGroupCode());
			order.setTargetObjectTypeCode(TargetObjectTypeEnum.MERCHANT_GROUP.getCode());
			// Throwable is caught, so errors are absorbed here too. A relation whose lookup fails
			// keeps whatever project base it already had, and the next relation is processed.
			try {
				// 调用查询指定项目信息service
				merchantGroupMerchantRel.setProjectBase(developmentAssignmentBaseQueryForObjectManager.doAction(order));
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return outList;
	}

	/**
	 * merchantGroupMerchantRelRepository注入用
	 *
	 * @param merchantGroupMerchantRelRepository
	 *            merchantGroupMerchantRelRepository
	 */
	public void setMerchantGroupMerchantRelRepository(
			MerchantGroupMerchantRelRepository merchantGroupMerchantRelRepository) {
		this.merchantGroupMerchantRelRepository = merchantGroupMerchantRelRepository;
	}

	/**
	 * developmentAssignmentBaseQueryForObjectManager注入用
	 *
	 * @param developmentAssignmentBaseQueryForObjectManager
	 *            developmentAssignmentBaseQueryForObjectManager
	 */
	public void setDevelopmentAssignmentBaseQueryForObjectManager(
			DevelopmentAssignmentBaseQueryForObjectManager developmentAssignmentBaseQueryForObjectManager) {
		this.developmentAssignmentBaseQueryForObjectManager = developmentAssignmentBaseQueryForObjectManager;
	}
}
