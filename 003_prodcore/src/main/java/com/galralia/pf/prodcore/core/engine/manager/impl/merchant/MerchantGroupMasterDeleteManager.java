/*
 * Deletes a merchant group master record but refuses while the group is active. check loads the
 * stored record matching the parameter and throws MERCHANT_GROUP_CAN_NOT_DELETE when its active
 * flag equals the YES code, unless the context is an emergency. handle then hands the parameter to
 * the repository's delete and returns its Boolean result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.merchant;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 特约商户组主档删除service
 *
 */
public class MerchantGroupMasterDeleteManager extends ProdcoreHandleManager<MerchantGroupMaster, Boolean> {

	/** merchantGroupMasterRepository */
	@Autowired
	private MerchantGroupMasterRepository merchantGroupMasterRepository;

	@Override
	protected void check(MerchantGroupMaster parameter, ProductOperationContext context) {
		MerchantGroupMaster queryData = merchantGroupMasterRepository.queryMerchantGroupMaster(parameter);
		// When no stored record matches, check passes and the delete is still attempted.
		if (queryData != null) {
			// An emergency context skips the active-flag rule entirely, so an active group can be
			// removed.
			if (!context.isEmergency()) {
				if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), queryData.getActiveYn())) {
					throw new ProdcoreException(ErrorCodeEnum.MERCHANT_GROUP_CAN_NOT_DELETE);
				}
			}
		}
	}

	@Override
	protected Boolean handle(MerchantGroupMaster parameter, ProductOperationContext context) {
		// The Boolean comes straight from the repository; this class adds no meaning to it.
		return merchantGroupMasterRepository.deleteMerchantGroupMaster(parameter);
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
