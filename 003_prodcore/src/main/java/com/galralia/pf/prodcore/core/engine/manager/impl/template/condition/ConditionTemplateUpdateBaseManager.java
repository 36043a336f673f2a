/*
 * Renames an existing condition template and resets its tenant, project and last modifier, keeping
 * its kind-specific data. check requires a non-blank code and name. handle loads the stored
 * template by code under the mother tenant institution of the parameter's tenant, rejects a new
 * name already in use there, and copies the stored type onto the parameter. doUpdate then writes
 * the base fields from the parameter onto the loaded object, so every other attribute goes to the
 * repository with its stored value.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ConditionTemplateUpdateBaseManager extends ProdcoreHandleManager<ConditionTemplateBase, Boolean> {
    /** Condition template repository. */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;
    /** Tenant institution repository. */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Override
    protected void check(ConditionTemplateBase parameter, ProductOperationContext context) {
        // Only code and name are required. Tenant, project and last modifier are copied later
        // without any check, so a null there is set as null on the stored object.
        if (StringUtil.isBlank(parameter.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
        if (StringUtil.isBlank(parameter.getName())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
    }

    @Override
    protected Boolean handle(ConditionTemplateBase parameter, ProductOperationContext context) {
        ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
        order.setTntInstId(this.tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId()));
        order.setConditionCode(parameter.getCode());
        // The mother tenant is resolved again from the same tenant id for this read, instead of
        // reusing the id already placed on the order.
        ConditionTemplate cndTemplate = this.conditionTemplateRepository.getConditionTemplate(this.tenantInstitutionRepository
                .getMotherTenantInstitutionId(parameter.getTntInstId()), parameter.getCode());
        if (cndTemplate == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_NOT_EXIST);
        }

        // Each branch reads getName from the stored template, so the subclass decides nothing else
        // here. The else branch casts any remaining kind to FeeConditionTemplate.
        String cndNm = null;
        if (cndTemplate instanceof ListConditionTemplate) {
            // 离散
            ListConditionTemplate typeTemplate = (ListConditionTemplate) cndTemplate;
            cndNm = typeTemplate.getName();
        }
        else if (cndTemplate instanceof RangeConditionTemplate) {
            // 范围
            RangeConditionTemplate typeTemplate = (RangeConditionTemplate) cndTemplate;
            cndNm = typeTemplate.getName();
        }
        else if (cndTemplate instanceof InterestConditionTemplate) {
            // 利率
            InterestConditionTemplate typeTemplate = (InterestConditionTemplate) cndTemplate;
            cndNm = typeTemplate.getName();
        }
        else {
            // 费用
            FeeConditionTemplate typeTemplate = (FeeConditionTemplate) cndTemplate;
            cndNm = typeTemplate.getName();
        }
        // A name that is unchanged skips the duplicate lookup. A changed name must not already be
        // used by a template stored under the mother tenant institution of the parameter's tenant.
        if (!StringUtil.equals(parameter.getName(), cndNm)) {
            order.setConditionName(parameter.getName());
            if (this.conditionTemplateRepository.getConditionTemplateByName(order) != null) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NAME_DUP);
            }
        }
        // The type always comes from the stored record, so any type the caller sent is overwritten
        // and doUpdate branches on the stored kind. A stored interest template is therefore
        // updated as interest whatever the parameter says.
        parameter.setType(cndTemplate.getType());
        
        return doUpdate(parameter, cndTemplate);
    }

    /**
     * Copies tenant, code, name, type, last modifier and project from the parameter onto the
     * loaded template and passes it to the repository, returning the repository's result. The
     * tenant written is the caller's own id, not the mother tenant used for the lookup. A type
     * code matching none of the first three kinds falls to the fee branch and its cast.
     */
    private Boolean doUpdate(ConditionTemplateBase parameter, ConditionTemplate conditionTemplate) {
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), parameter.getType())) {
            ListConditionTemplate listConditionTemplate = (ListConditionTemplate) conditionTemplate;
            listConditionTemplate.setTntInstId(parameter.getTntInstId());
            listConditionTemplate.setCode(parameter.getCode());
            listConditionTemplate.setName(parameter.getName());
            listConditionTemplate.setType(parameter.getType());
            listConditionTemplate.setLastModifier(parameter.getLastModifier());
            listConditionTemplate.setProjectId(parameter.getProjectId());
            return this.conditionTemplateRepository.updateConditionTemplate(listConditionTemplate);
        }
        else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), parameter.getType())) {
            RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) conditionTemplate;
            rangeConditionTemplate.setTntInstId(parameter.getTntInstId());
            rangeConditionTemplate.setCode(parameter.getCode());
            rangeConditionTemplate.setName(parameter.getName());
            rangeConditionTemplate.setType(parameter.getType());
            rangeConditionTemplate.setLastModifier(parameter.getLastModifier());
            rangeConditionTemplate.setProjectId(parameter.getProjectId());
            return this.conditionTemplateRepository.updateConditionTemplate(rangeConditionTemplate);
        }
        else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), parameter.getType())) {
            InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate) conditionTemplate;
            interestConditionTemplate.setTntInstId(parameter.getTntInstId());
            interestConditionTemplate.setCode(parameter.getCode());
            interestConditionTemplate.setName(parameter.getName());
            interestConditionTemplate.setType(parameter.getType());
            interestConditionTemplate.setLastModifier(parameter.getLastModifier());
            interestConditionTemplate.setProjectId(parameter.getProjectId());
            return this.conditionTemplateRepository.updateConditionTemplate(interestConditionTemplate);
        }
        else {
            FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate) conditionTemplate;
            feeConditionTemplate.setTntInstId(parameter.getTntInstId());
            feeConditionTemplate.setCode(parameter.getCode());
            feeConditionTemplate.setName(parameter.getName());
            feeConditionTemplate.setType(parameter.getType());
            feeConditionTemplate.setLastModifier(parameter.getLastModifier());
            feeConditionTemplate.setProjectId(parameter.getProjectId());
            return this.conditionTemplateRepository.updateConditionTemplate(feeConditionTemplate);
        }
        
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

    /**
     * Sets the tenant institution repository.
     * 
     * @param tenantInstitutionRepository
     *            the tenant institution repository to set
     */
    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
