/*
 * Answers a condition-template list query by passing the order straight to the condition template
 * repository's prime-interest lookup. The inherited query manager contract supplies the check and
 * query hooks, and the repository is injected by Spring or through the setter.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ConditionTemplateQueryPrimeInterestListManager extends ProdcoreQueryManager<ConditionTemplateQueryListOrder, List<Condition>> {
    /** Condition template repository. */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    /**
     * No validation is done, so any order, including one with empty fields, reaches the repository
     * as it is.
     */
    @Override
    protected void check(ConditionTemplateQueryListOrder parameter) {
    }

    @Override
    protected List<Condition> query(ConditionTemplateQueryListOrder parameter) {
        // The repository's list is returned unchanged, with no filtering or null handling here.
        List<Condition> out = this.conditionTemplateRepository.getConditionTemplatePrimeInterestConditionList(parameter);
        return out;
    }

    /**
     * Sets the condition template repository.
     * 
     * @param conditionTemplateRepository
     *            the condition template repository to set
     */
    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }
}
