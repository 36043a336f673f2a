/*
 * Deletes one calculation compose element template value record through the repository. Orders
 * that lack a calculation unit condition code are refused, and so are orders that target an active
 * record outside emergency mode. The class overrides the handle manager's check hook, which does
 * the validation, and its handle hook, which runs the delete and returns the repository's Boolean
 * result unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description Calculation Compose Element Template Value
 */
public class CalculationComposeElementTemplateValueDeleteManager
        extends ProdcoreHandleManager<CalculationComposeElementTemplateValueDeleteOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Repository that performs the actual delete; it is injected by Spring, so this class only
     * works when obtained as a managed bean.
     */
    @Autowired
    private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;

    @Override
    protected void check(CalculationComposeElementTemplateValueDeleteOrder in, ProductOperationContext productContext) {
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueDeleteManager: " + in);
        // StringUtils.isEmpty treats null and an empty string alike, so either one fails with
        // SOME_FIELD_ILLEGAL.
        if (StringUtils.isEmpty(in.getCalculationUnitConditionCode())
                   ) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        // An active record may only be deleted when the context is flagged as an emergency.
        // Example: activeYn yes with emergency false throws CANT_CUD_DUE_TO_PROJECT_STATUS;
        // activeYn yes with emergency true passes.
        if (ProductBooleanEnum.isYes(in.getActiveYn()) && !productContext.isEmergency()) {
            throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
        }
        if (!productContext.isEmergency()) {
        }
    }

    @Override
    protected Boolean handle(CalculationComposeElementTemplateValueDeleteOrder in, ProductOperationContext productContext) {
        // The whole order goes to the repository, and the Boolean it returns becomes this
        // manager's result with no further checks here.
        return calculationComposeElementTemplateValueRepository.deleteCalculationComposeElementTemplateValue(in);
    }

}
