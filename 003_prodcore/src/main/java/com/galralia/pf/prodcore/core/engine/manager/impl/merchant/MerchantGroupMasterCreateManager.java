/*
 * Creates a merchant group master record. handle asks NumberingRepository for a new key under the
 * record's tenant id and the MERCHANTGROUP_MASTER numbering code, and writes that key into the
 * record as its merchant group code. It then passes the record to the repository for creation and
 * returns that same object, now carrying the code. The check hook is empty, so no validation
 * happens here.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.merchant;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 特约商户组主档新增service
 *
 */
public class MerchantGroupMasterCreateManager
		extends ProdcoreHandleManager<MerchantGroupMaster, MerchantGroupMaster> {

	/** 特约商户组主档Repository */
	@Autowired
	private MerchantGroupMasterRepository merchantGroupMasterRepository;

	/**
	 * Source of generated merchant group codes; handle needs it before any record is created.
	 */
	@Autowired
	private NumberingRepository numberingRepository;

	@Override
	protected void check(MerchantGroupMaster parameter, ProductOperationContext context) {
	}

	@Override
	protected MerchantGroupMaster handle(MerchantGroupMaster parameter, ProductOperationContext context) {
		//特约商户组编号
		String newCode = numberingRepository.getGeneratedKey(parameter.getTntInstId(),
				NumberingCodeEnum.MERCHANTGROUP_MASTER, parameter);
		// The code must be set before createMerchantGroupMaster so the stored record carries it;
		// the caller sees it on the returned parameter.
		parameter.setMerchantGroupCode(newCode);

		// 创建特约商户组主档
		merchantGroupMasterRepository.createMerchantGroupMaster(parameter);
		return parameter;
	}

	/**
	 * merchantGroupMasterRepository注入用
	 *
	 *
	 * @param merchantGroupMasterRepository
	 *            merchantGroupMasterRepository
	 */
	public void setMerchantGroupMasterRepository(MerchantGroupMasterRepository merchantGroupMasterRepository) {
		this.merchantGroupMasterRepository = merchantGroupMasterRepository;
	}

	/**
	 * numberingRepository注入用
	 *
	 * @param numberingRepository
	 *            numberingRepository
	 */
	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}
}
