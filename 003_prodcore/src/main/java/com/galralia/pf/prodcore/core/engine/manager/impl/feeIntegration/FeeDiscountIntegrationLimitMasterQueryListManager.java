/*
 * Lists integration limit masters and marks each one as related or not. After the master query,
 * one relation count runs per master, keyed only by its tenant id and limit code. A count above
 * zero sets related to true; otherwise it is set to false. The flag is written into the returned
 * objects themselves, so n masters cost 1 + n repository calls.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 수수료할인통합한도마스터 목록조회 Manager
 */
public class FeeDiscountIntegrationLimitMasterQueryListManager extends ProdcoreQueryManager<FeeDiscountIntegrationLimitMaster, List<FeeDiscountIntegrationLimitMaster>> {

	@Autowired
	private FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository;
	@Autowired
	private FeeDiscountIntegrationLimitFeeDiscountRelationRepository feeDiscountIntegrationLimitFeeDiscountRelationRepository;
	
	
	/**
	 * Empty: the parameter reaches the master query as given.
	 */
	@Override
	protected void check(FeeDiscountIntegrationLimitMaster parameter) {

	}

	@Override
	protected List<FeeDiscountIntegrationLimitMaster> query(FeeDiscountIntegrationLimitMaster parameter) {
		List<FeeDiscountIntegrationLimitMaster> outList = feeDiscountIntegrationLimitMasterRepository.queryFeeDiscountIntegrationLimitMasterList(parameter);
		
		for (FeeDiscountIntegrationLimitMaster out : outList) {
			// 수수료또는할인과 이미 관련이 있는지 여부 체크
			FeeDiscountIntegrationLimitFeeDiscountRelation rel = new FeeDiscountIntegrationLimitFeeDiscountRelation();
			rel.setTntInstId(out.getTntInstId());
			rel.setFeeDiscountIntegrationLimitCd(out.getFeeDiscountIntegrationLimitCd());
			
			// Related is set on both branches, so each master leaves with an explicit true or
			// false, whatever it arrived with. Example: a count of 2 gives true, and a count of 0
			// gives false.
			if (feeDiscountIntegrationLimitFeeDiscountRelationRepository.countFeeDiscountIntegrationLimitFeeDiscountRelation(rel) > 0) {
				out.setRelated(true);
			} else {
				out.setRelated(false);
			}
		}
		return outList;
	}

	public FeeDiscountIntegrationLimitMasterQueryListManager() {
		super();
	}
	
	public void setFeeDiscountIntegrationLimitMasterRepository(
			FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository) {
		this.feeDiscountIntegrationLimitMasterRepository = feeDiscountIntegrationLimitMasterRepository;
	}

	public void setFeeDiscountIntegrationLimitFeeDiscountRelationRepository(
			FeeDiscountIntegrationLimitFeeDiscountRelationRepository feeDiscountIntegrationLimitFeeDiscountRelationRepository) {
		this.feeDiscountIntegrationLimitFeeDiscountRelationRepository = feeDiscountIntegrationLimitFeeDiscountRelationRepository;
	}
}
