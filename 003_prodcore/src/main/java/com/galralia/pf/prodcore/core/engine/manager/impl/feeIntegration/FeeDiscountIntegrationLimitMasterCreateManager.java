/*
 * Creates an integration limit master under a newly generated code. The numbering repository makes
 * the code from the tenant id, the FEE_DISCOUNT_INTEGRATION_LIMIT_MASTER kind and the master
 * itself. The code is written onto the parameter before the insert, so the stored row and the
 * returned object carry the same code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 수수료할인통합한도마스터 생성 Manager
 */
public class FeeDiscountIntegrationLimitMasterCreateManager extends
		ProdcoreHandleManager<FeeDiscountIntegrationLimitMaster, FeeDiscountIntegrationLimitMaster> {

	@Autowired
	private FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository;
	@Autowired
	private NumberingRepository numberingRepository;
	
	/**
	 * Empty: any parameter goes to handle, and any code the caller set is overwritten there.
	 */
	@Override
	protected void check(FeeDiscountIntegrationLimitMaster parameter, ProductOperationContext context) {

	}

	@Override
	protected FeeDiscountIntegrationLimitMaster handle(FeeDiscountIntegrationLimitMaster parameter, ProductOperationContext context) {
		String newCode = numberingRepository.getGeneratedKey(parameter.getTntInstId(),
				NumberingCodeEnum.FEE_DISCOUNT_INTEGRATION_LIMIT_MASTER, parameter);
		// The code must be set before the create call, since the insert stores the parameter as it
		// stands.
		parameter.setFeeDiscountIntegrationLimitCd(newCode);
		
		feeDiscountIntegrationLimitMasterRepository.createFeeDiscountIntegrationLimitMaster(parameter);
		
		// Returns the caller's own object, now holding the generated code, rather than a copy read
		// back from storage.
		return parameter;
	}

	public FeeDiscountIntegrationLimitMasterCreateManager() {
		super();
	}

	public void setFeeDiscountIntegrationLimitMasterRepository(
			FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository) {
		this.feeDiscountIntegrationLimitMasterRepository = feeDiscountIntegrationLimitMasterRepository;
	}
}
