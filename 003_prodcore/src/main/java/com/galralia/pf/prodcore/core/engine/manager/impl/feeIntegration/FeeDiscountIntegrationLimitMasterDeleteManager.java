/*
 * Deletes an integration limit master by passing the parameter straight to the repository and
 * returning its Boolean result. check is empty, so the delete runs for any parameter.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 수수료할인통합한도마스터 삭제 Manager
 */
public class FeeDiscountIntegrationLimitMasterDeleteManager extends ProdcoreHandleManager<FeeDiscountIntegrationLimitMaster, Boolean> {

	@Autowired
	private FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository;
	
	@Override
	protected void check(FeeDiscountIntegrationLimitMaster parameter, ProductOperationContext context) {

	}

	@Override
	protected Boolean handle(FeeDiscountIntegrationLimitMaster parameter, ProductOperationContext context) {

		// The result is the repository's own, so that code decides what counts as a match and what
		// a delete of zero rows returns.
		return feeDiscountIntegrationLimitMasterRepository.deleteFeeDiscountIntegrationLimitMaster(parameter);
	}

	public FeeDiscountIntegrationLimitMasterDeleteManager() {
		super();
	}

	/**
	 * Replaces the autowired repository directly.
	 */
	public void setFeeDiscountIntegrationLimitMasterRepository(
			FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository) {
		this.feeDiscountIntegrationLimitMasterRepository = feeDiscountIntegrationLimitMasterRepository;
	}
}
