/*
 * Lists product relation information master rows: check accepts any parameter without tests, and
 * query passes the given master object straight to the repository as its filter and returns the
 * repository's list unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.product.PdRelationInfomationMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * <p>
 * It is prod-rel query manager<br/>
 * 상품 관계 정보 마스터 목록 조회<br/>
 *
 */

public class ProductRelationQueryProductRelationInformationForListManager extends ProdcoreQueryManager<PdRelationInformationMaster, List<PdRelationInformationMaster>> {

	
	@Autowired
	private PdRelationInfomationMasterRepository pdRelationInfomationMasterRepository;
	
	/**
	 * No validation, so the parameter reaches the repository exactly as the caller built it.
	 */
	@Override
	protected void check(PdRelationInformationMaster parameter) {

	}

	@Override
	protected List<PdRelationInformationMaster> query(PdRelationInformationMaster parameter) {

		return pdRelationInfomationMasterRepository.queryPdRelationInformationMasterList(parameter);
	}

}
