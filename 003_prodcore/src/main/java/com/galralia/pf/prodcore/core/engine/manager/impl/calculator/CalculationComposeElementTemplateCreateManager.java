/*
 * Creates a compose element template and its detail rows. check, through the existence lookup in
 * _isNewRecord, rejects an input flagged inactive when a template with the same condition code is
 * already stored. handle writes the template first and then each detail, giving every detail the
 * template's common arguments before it is saved.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationComposeElementTemplateCreateManager extends ProdcoreHandleManager<CalculationComposeElementTemplate, CalculationComposeElementTemplate> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;
    @Autowired
    private CalculationComposeElementDetailRepository calculationComposeElementDetailRepository;

    @Override
    protected void check(CalculationComposeElementTemplate in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateCreateManager: " + in);

        // An existing template blocks creation only when the input's active flag is NO; an input
        // flagged active passes even if the code is already stored.
        if(!_isNewRecord(in)) {
            if(ProductBooleanEnum.isNo(in.getActiveYn())) {
                throw new ProdcoreException(ErrorCodeEnum.TEMPLATE_ALREADY_EXIST);
            }
        }

        if(!context.isEmergency()){
        }
    }

    @Override
    protected CalculationComposeElementTemplate handle(CalculationComposeElementTemplate in, ProductOperationContext context) {

        // The template is written before its details, and the method returns only the repository's
        // result for the template.
        CalculationComposeElementTemplate newItem = calculationComposeElementTemplateRepository.createCalculationComposeElementTemplate(in);
        _createCalculationComposeElementDetail(in);
        return newItem;
    }

    private void _createCalculationComposeElementDetail(CalculationComposeElementTemplate in) {

        // A null or empty detail list creates no rows.
        if(CollectionUtils.isNotEmpty(in.getComposeElementList())) {
            for (CalculationComposeElementDetail composeElementDetail : in.getComposeElementList()) {
                // Each detail takes the template's common arguments before it is saved.
                CommonCoreArguments.setCommonArguments(composeElementDetail, in);
                calculationComposeElementDetailRepository.createCalculationComposeElementDetail(composeElementDetail);
            }
        }
    }

    //判断是新记录还是老的记录。
    private boolean _isNewRecord(CalculationComposeElementTemplate in){
        // The lookup key is the template's common arguments plus its condition code.
        CalculationComposeElementTemplateQueryOrder order = new CalculationComposeElementTemplateQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setComposeElementConditionCode(in.getComposeElementConditionCode());

        // An empty condition code counts as new without any query, because the || short-circuits;
        // otherwise the record is new only if no stored template matches.
        return (StringUtils.isEmpty(in.getComposeElementConditionCode())) ||
               (calculationComposeElementTemplateRepository.getCalculationComposeElementTemplate(order) == null);
    }
}
