/*
 * Lists the compose element templates that match the query order and fills in each one. For every
 * template returned, it looks up the condition template base by the order's tenant ID and the
 * template's condition code to set a display name. It then loads the template's detail rows with a
 * query keyed by the template's common arguments and code. One list query is followed by two
 * lookups per template.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationComposeElementTemplateListQueryManager extends ProdcoreQueryManager<CalculationComposeElementTemplateQueryOrder, List<CalculationComposeElementTemplate>> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;
    @Autowired
    private CalculationComposeElementDetailRepository calculationComposeElementDetailRepository;
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Override
    protected void check(CalculationComposeElementTemplateQueryOrder order) {
        // check only logs the order and never rejects input.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateListQueryManager: " + order);
    }

    @Override
    protected List<CalculationComposeElementTemplate> query(CalculationComposeElementTemplateQueryOrder order) {

        List<CalculationComposeElementTemplate> templateList = calculationComposeElementTemplateRepository.getCalculationComposeElementTemplateList(order);

        for (CalculationComposeElementTemplate template : templateList) {
            // The tenant ID comes from the query order, while the condition code comes from each
            // template.
            ConditionTemplateBase cnd = conditionTemplateRepository.getConditionTemplateBase(
                    order.getTntInstId(), template.getComposeElementConditionCode());

            // When no condition template is found, the name is left as the repository returned it.
            if(cnd != null) {
                template.setComposeElementConditionName(cnd.getName());
            }
            // Details are queried once per template, so the number of repository calls grows with
            // the size of the list.
            template.setComposeElementList(_getDetailList(template));
        }
        return templateList;
    }

    private List<CalculationComposeElementDetail> _getDetailList(CalculationComposeElementTemplate in) {
        CalculationComposeElementDetailQueryOrder order = new CalculationComposeElementDetailQueryOrder();
        // The detail query takes its common arguments from the template itself, plus the
        // template's condition code.
        CommonCoreArguments.setCommonArguments(order, in);
        order.setComposeElementConditionCode(in.getComposeElementConditionCode());
        return calculationComposeElementDetailRepository.getCalculationComposeElementDetailList(order);
    }
}
