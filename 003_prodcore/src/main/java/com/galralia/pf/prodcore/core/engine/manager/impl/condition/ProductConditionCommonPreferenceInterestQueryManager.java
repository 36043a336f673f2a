/*
 * Returns the common preferential interest conditions for a tenant. The tenant id and apply start
 * are read from the order and passed to the repository, and its list is returned unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionCommonPreferenceInterestQueryManager
				extends
				ProdcoreQueryManager<CustomConditionOrder, List<CustomConditionOrder>>{
		
		@Autowired
		private ProductConditionRepository productConditionRepository;

		/**
		 * Performs no validation, so a null tenant or date goes straight to the repository.
		 */
		@Override
		protected void check(CustomConditionOrder parameter) {
		}

		@Override
		protected List<CustomConditionOrder> query(CustomConditionOrder condition) {
				// Only the tenant id and apply start of the order are used; other fields are
				// ignored.
				List<CustomConditionOrder> commonPreferenceInterestList = productConditionRepository.getListCmnPrefInterest(condition.getTntInstId(), condition.getApplyStart());
				return commonPreferenceInterestList; 
		}

		/**
		 * Lets the repository be assigned directly in place of the autowired one.
		 */
		public void setProductConditionRepository(
						ProductConditionRepository productConditionRepository) {
				this.productConditionRepository = productConditionRepository;
		}

}
