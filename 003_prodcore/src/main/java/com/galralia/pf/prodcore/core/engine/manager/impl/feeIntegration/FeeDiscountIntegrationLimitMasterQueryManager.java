/*
 * Reads one integration limit master by handing the parameter to the repository and returning its
 * result. There is no check beforehand and no further lookup, unlike the list query, which adds
 * the related flag.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 수수료할인통합한도마스터 조회 Manager
 */
public class FeeDiscountIntegrationLimitMasterQueryManager extends ProdcoreQueryManager<FeeDiscountIntegrationLimitMaster, FeeDiscountIntegrationLimitMaster> {

	@Autowired
	private FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository;
	
	
	@Override
	protected void check(FeeDiscountIntegrationLimitMaster parameter) {

	}

	@Override
	protected FeeDiscountIntegrationLimitMaster query(FeeDiscountIntegrationLimitMaster parameter) {
		// The result is returned exactly as the repository gives it; nothing is added to it or
		// checked here.
		FeeDiscountIntegrationLimitMaster out = feeDiscountIntegrationLimitMasterRepository.queryFeeDiscountIntegrationLimitMaster(parameter);

		return out;
	}

	public FeeDiscountIntegrationLimitMasterQueryManager() {
		super();
	}
	
	public void setFeeDiscountIntegrationLimitMasterRepository(
			FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository) {
		this.feeDiscountIntegrationLimitMasterRepository = feeDiscountIntegrationLimitMasterRepository;
	}
}
