/*
 * Lists fee/discount integration limit relation rows and fills in each row's display names. The
 * repository query selects rows by the parameter. Each row then gets three more lookups keyed by
 * its tenant id: the condition group template name, the condition template name and the
 * fee/discount name. The names are written into the same row objects that are returned. No check
 * runs before the query, so a list of n rows costs 1 + 3n repository calls.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class FeeDiscountIntegrationLimitFeeDiscountRelationQueryListManager
		extends ProdcoreQueryManager<FeeDiscountIntegrationLimitFeeDiscountRelation, List<FeeDiscountIntegrationLimitFeeDiscountRelation>> {
	
	/**
	 * Supplies the rows. It is the only repository here that also has a setter, so it can be
	 * replaced without autowiring.
	 */
	@Autowired
	private FeeDiscountIntegrationLimitFeeDiscountRelationRepository feeDiscountIntegrationLimitFeeDiscountRelationRepository;
	@Autowired
	private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;
	@Autowired
	private ConditionGroupTemplateRepository conditionGroupTemplateRepository;
	@Autowired
	private ConditionTemplateRepository conditionTemplateRepository;
	

	/**
	 * Empty: any parameter, filled or not, goes straight to the query.
	 */
	@Override
	protected void check(FeeDiscountIntegrationLimitFeeDiscountRelation parameter) {

	}

	@Override
	protected List<FeeDiscountIntegrationLimitFeeDiscountRelation> query(FeeDiscountIntegrationLimitFeeDiscountRelation parameter) {
		List<FeeDiscountIntegrationLimitFeeDiscountRelation> outList = feeDiscountIntegrationLimitFeeDiscountRelationRepository.queryFeeDiscountIntegrationLimitFeeDiscountRelationList(parameter);
		for (FeeDiscountIntegrationLimitFeeDiscountRelation out : outList) {
			// A fresh order is built for each row and holds only tenant id and template code, so
			// no value from an earlier row carries over.
			ConditionGroupTemplateQueryOrder cndGrpTempltOrder = new ConditionGroupTemplateQueryOrder();
			cndGrpTempltOrder.setTntInstId(out.getTntInstId());
			cndGrpTempltOrder.setConditionGroupTemplateCode(out.getConditionGroupTemplateCode());
			out.setConditionGroupTemplateName(conditionGroupTemplateRepository.query(cndGrpTempltOrder).getName());
			out.setConditionName(conditionTemplateRepository.getConditionTemplateBase(out.getTntInstId(), out.getConditionCode()).getName());
			// The fee/discount name is keyed by the row's tenant, template code, group code and
			// condition code, with the sequence number passed in its string form; for example, 3
			// becomes "3".
			out.setFeeDiscountName(productConditionFeeDiscountRepository.getFeeDiscountName(out.getTntInstId(), out.getConditionGroupTemplateCode(),
					out.getConditionGroupCode(), out.getConditionCode(), String.valueOf(out.getFeeDiscountSequenceNumber())));
		}
		
		// The returned list is the repository's own list with names added in place; an empty
		// result comes back empty without any lookups.
		return outList;
	}

	public FeeDiscountIntegrationLimitFeeDiscountRelationQueryListManager() {
		super();
	}

	public void setFeeDiscountIntegrationLimitFeeDiscountRelationRepository(FeeDiscountIntegrationLimitFeeDiscountRelationRepository feeDiscountIntegrationLimitFeeDiscountRelationRepository) {
		this.feeDiscountIntegrationLimitFeeDiscountRelationRepository = feeDiscountIntegrationLimitFeeDiscountRelationRepository;
	}
}
