/*
 * Lists the merchant master records that match the parameter by delegating straight to the
 * repository's getListMerchantMaster. The check hook is empty, so there is no validation or
 * post-processing, and the repository's result is returned as is.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 特约商户主档查询list查询
 * 
 * 
 */
public class MerchantMasterQueryListManager
		extends ProdcoreQueryManager<MerchantMaster, List<MerchantMaster>> {

	/** 特约商户主档Repository */
	@Autowired
	private MerchantMasterRepository merchantMasterRepository;

	/**
	 * No checks run, so any parameter, even one with no criteria set, goes straight to the
	 * repository.
	 */
	@Override
	protected void check(MerchantMaster parameter) {
	}

	@Override
	protected List<MerchantMaster> query(MerchantMaster parameter) {
		// 取得特约商户主档list
		return merchantMasterRepository.getListMerchantMaster(parameter);
	}

	/**
	 * merchantMasterRepository注入用
	 *
	 *
	 * @param merchantMasterRepository
	 *            merchantMasterRepository
	 */
	public void setMerchantMasterRepository(MerchantMasterRepository merchantMasterRepository) {
		this.merchantMasterRepository = merchantMasterRepository;
	}
}
