/*
 * Deletes a compose element template together with all of its detail rows. check requires a
 * condition code, and outside emergency mode it refuses orders flagged active with
 * CANT_CUD_DUE_TO_PROJECT_STATUS. handle removes the details first and then the template,
 * returning the result of the template delete.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationComposeElementTemplateDeleteManager extends ProdcoreHandleManager<CalculationComposeElementTemplateDeleteOrder, Boolean> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;
    @Autowired
    private CalculationComposeElementDetailRepository calculationComposeElementDetailRepository;

    @Override
    protected void check(CalculationComposeElementTemplateDeleteOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateDeleteManager: " + order);

        // The code keys both the detail delete and the template delete, so an empty one is
        // rejected as SOME_FIELD_ILLEGAL.
        if(StringUtils.isEmpty(order.getComposeElementConditionCode())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }

        // An active flag of YES blocks deletion unless the context is an emergency; an order whose
        // flag is not YES passes.
        if(ProductBooleanEnum.isYes( order.getActiveYn())){
            if (!context.isEmergency()) {
                throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
            }
        }

        if(!context.isEmergency()){
        }
    }

    @Override
    protected Boolean handle(CalculationComposeElementTemplateDeleteOrder order, ProductOperationContext context) {

        // Details are removed before the template, and the Boolean result reflects only the
        // template delete.
        _deleteCalculationComposeElementDetail(order);

        return calculationComposeElementTemplateRepository.deleteCalculationComposeElementTemplate(order);
    }

    private void _deleteCalculationComposeElementDetail(CalculationComposeElementTemplateDeleteOrder order) {
        // The detail delete is keyed by the order's common arguments plus its condition code, so
        // every detail under that code is removed in one call.
        CalculationComposeElementDetailDeleteOrder deleteOrder = new CalculationComposeElementDetailDeleteOrder();
        CommonCoreArguments.setCommonArguments(deleteOrder, order);
        deleteOrder.setComposeElementConditionCode(order.getComposeElementConditionCode());

        calculationComposeElementDetailRepository.deleteAllCalculationComposeElementDetail(deleteOrder);
    }
}
