/*
 * Deletes the link between a service product and a calculation unit. `check` requires the unit id,
 * transaction id and apply start date. It refuses an effective calculation unit unless the
 * operation is in emergency mode. `handle` passes the order to the repository and returns its
 * Boolean result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description 服务产品和计费单元关联关系删除Manager 
 */
public class ServiceCalculationUnitRelationDeleteManager
extends ProdcoreHandleManager<ServiceCalculationUnitRelationDeleteOrder, Boolean> {
	
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
    private ServiceCalculationUnitRelationRepository serviceCalculationUnitRelationRepository;

	@Override
	protected void check(ServiceCalculationUnitRelationDeleteOrder order, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "ServiceCalculationUnitRelationDeleteManager: " + order);
		// All three fields are required in every mode, and any one of them being empty raises the
		// same error.
		if (StringUtils.isEmpty(order.getCalculationUnitId())
				|| StringUtils.isEmpty(order.getTransactionId())
				|| StringUtils.isEmpty(order.getApplyStartDate())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
		// When the unit status is effective, the delete goes ahead only in emergency mode.
		if (ProductStatusEnum.isEffective(order.getCalculationUnitStatusCode()) && !context.isEmergency()) {
			throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
		}
		if (!context.isEmergency()) {
		}
	}

	@Override
	protected Boolean handle(ServiceCalculationUnitRelationDeleteOrder order, ProductOperationContext context) {
		// The repository receives the delete order as-is.
		return serviceCalculationUnitRelationRepository.deleteServiceCalculationUnitRelation(order);
	}
}
