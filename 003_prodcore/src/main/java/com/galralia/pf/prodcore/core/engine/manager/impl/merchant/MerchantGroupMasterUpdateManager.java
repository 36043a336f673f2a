/*
 * Updates a merchant group master record by passing the parameter straight to the repository's
 * update and returning its Boolean result. The check hook is empty, so unlike deletion nothing
 * here blocks changes to an active group, and no emergency flag is consulted.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.merchant;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 特约商户组主档更新service
 *
 */
public class MerchantGroupMasterUpdateManager extends ProdcoreHandleManager<MerchantGroupMaster, Boolean> {

	/** 特约商户组主档Repository */
	@Autowired
	private MerchantGroupMasterRepository merchantGroupMasterRepository;

	/**
	 * No validation; the parameter reaches the repository as given.
	 */
	@Override
	protected void check(MerchantGroupMaster parameter, ProductOperationContext context) {
	}

	@Override
	protected Boolean handle(MerchantGroupMaster parameter, ProductOperationContext context) {

		// 更新特约商户组主档
		return merchantGroupMasterRepository.updateMerchantGroupMaster(parameter);
	}

	/**
	 * merchantGroupMasterRepository注入用
	 *
	 * @param merchantGroupMasterRepository
	 *            merchantGroupMasterRepository
	 */
	public void setMerchantGroupMasterRepository(MerchantGroupMasterRepository merchantGroupMasterRepository) {
		this.merchantGroupMasterRepository = merchantGroupMasterRepository;
	}
}
