/*
 * Deletes a condition template by its code after confirming that it exists under the caller's
 * mother tenant institution and is not active. check only requires a non-blank condition code.
 * handle looks up the template, reads the active flag from whichever of the four template
 * subclasses it is, and refuses active templates unless the context is flagged as emergency. It
 * then removes the template and any list values stored for the same order, and returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Returns Boolean true on success; every failure is reported by throwing ProdcoreException.
 */
public class ConditionTemplateDeleteConditionTemplateManager
                                                            extends
                                                            ProdcoreHandleManager<ConditionTemplateDeleteOrder, Boolean> {

    @Autowired
    private ConditionTemplateRepository     conditionTemplateRepository;

    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;

    @Autowired
    private TenantInstitutionRepository     tenantInstitutionRepository;

    @Override
    protected void check(ConditionTemplateDeleteOrder parameter, ProductOperationContext context) {
        if (StringUtil.isBlank(parameter.getConditionCode())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
    }

    @Override
    protected Boolean handle(ConditionTemplateDeleteOrder parameter, ProductOperationContext context) {
        // The lookup key is the mother institution id, the same scope under which the create
        // manager checks codes for duplicates, so the code here is the full prefixed code, such as
        // "Y0123".
        ConditionTemplate conditionTemplate = this.conditionTemplateRepository
            .getConditionTemplate(this.tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId()), parameter.getConditionCode());

        if (conditionTemplate == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_NOT_EXIST);
        }

        // Each subclass is cast separately to read isActive; any template that is not list, range
        // or interest falls through to the fee cast.
        boolean isActive;
        if (conditionTemplate instanceof ListConditionTemplate) {
            ListConditionTemplate typeTemplate = (ListConditionTemplate) conditionTemplate;
            isActive = typeTemplate.isActive();
        } else if (conditionTemplate instanceof RangeConditionTemplate) {
            RangeConditionTemplate typeTemplate = (RangeConditionTemplate) conditionTemplate;
            isActive = typeTemplate.isActive();
        } else if (conditionTemplate instanceof InterestConditionTemplate) {
            InterestConditionTemplate typeTemplate = (InterestConditionTemplate) conditionTemplate;
            isActive = typeTemplate.isActive();
        } else {
            FeeConditionTemplate typeTemplate = (FeeConditionTemplate) conditionTemplate;
            isActive = typeTemplate.isActive();
        }

        // An emergency context bypasses the active check: an active template is deleted when
        // isEmergency is true and rejected otherwise. Templates from the create manager start
        // inactive, so they pass this check until activated.
        if (!context.isEmergency() && isActive) {
            throw new ProdcoreException(ErrorCodeEnum.TEMPLT_ACTIVE_CANNOT_DELETE);
        }

        // Both deletes receive the order itself, not the looked-up template.
        this.conditionTemplateRepository.deleteConditionTemplate(parameter);

        // Runs for every template type, not only discrete ones; the template row is deleted before
        // the list values.
        this.listConditionTemplateRepository.deleteListListConditionTemplate(parameter);

        return true;
    }

    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
