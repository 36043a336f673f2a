/*
 * Saves edits to an existing condition template of one of four kinds, chosen by the runtime
 * subclass of the parameter: list (discrete), range, interest or fee. check requires that the
 * declared type code matches the subclass, that the catalog id is known to the detail enum for
 * that kind, and that the name is not blank. handle sends each kind to its own private routine.
 * Each routine loads the stored template by code under the mother tenant institution, rejects a
 * new name already used there, and writes the update. The list and fee routines also take the
 * operation context, because outside emergency mode an active template may only change in limited
 * ways.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ListReferenceTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionFeeDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ConditionTemplateSaveConditionTemplateManager extends ProdcoreHandleManager<ConditionTemplate, Boolean> {
    /** Condition template repository. */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;
    /** List condition template repository. */
    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;
    /** Tenant institution repository. */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Override
    protected void check(ConditionTemplate parameter, ProductOperationContext context) {
        // 数据验证
        String name = null;
        if (parameter instanceof ListConditionTemplate) {
            ListConditionTemplate typeTemplate = (ListConditionTemplate) parameter;
            // The type code must match the subclass; for example a ListConditionTemplate whose
            // type is the RANGE code is rejected with SOME_FIELD_ILLEGAL.
            if (!StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), typeTemplate.getType())) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            // List and range templates share the detail-type enum for their catalog id, while
            // interest and fee templates are checked against their own enums below.
            if (ProductConditionDetailTypeEnum.getByCode(typeTemplate.getCurrentCatalogId()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            name = typeTemplate.getName();
        }
        else if (parameter instanceof RangeConditionTemplate) {
            RangeConditionTemplate typeTemplate = (RangeConditionTemplate) parameter;
            if (!StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), typeTemplate.getType())) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            if (ProductConditionDetailTypeEnum.getByCode(typeTemplate.getCurrentCatalogId()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            name = typeTemplate.getName();
        }
        else if (parameter instanceof InterestConditionTemplate) {
            InterestConditionTemplate typeTemplate = (InterestConditionTemplate) parameter;
            if (!StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), typeTemplate.getType())) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            if (ProductConditionInterestDetailTypeEnum.getByCode(typeTemplate.getCurrentCatalogId()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            name = typeTemplate.getName();
        }
        else {
            // Any parameter that is not a list, range or interest template falls into this branch
            // and is cast here, so another subtype would raise ClassCastException rather than a
            // ProdcoreException.
            FeeConditionTemplate typeTemplate = (FeeConditionTemplate) parameter;
            if (!StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), typeTemplate.getType())) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            if (ProductConditionFeeDetailTypeEnum.getByCode(typeTemplate.getCurrentCatalogId()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            name = typeTemplate.getName();
        }
        // The name is checked after the type-specific checks, so one shared error covers a blank
        // or null name in every branch.
        if (StringUtil.isBlank(name)) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    /**
     * Only the list and fee routines receive the context, since only they apply the emergency-mode
     * rules; range and interest updates carry no active-state restriction.
     */
    @Override
    protected Boolean handle(ConditionTemplate parameter, ProductOperationContext context) {
        if (parameter instanceof ListConditionTemplate) {
            ListConditionTemplate typeTemplate = (ListConditionTemplate) parameter;
            return _processListCndTempate(typeTemplate, context);
        }
        else if (parameter instanceof RangeConditionTemplate) {
            RangeConditionTemplate typeTemplate = (RangeConditionTemplate) parameter;
            return _processRangeCndTemplate(typeTemplate);
        }
        else if (parameter instanceof InterestConditionTemplate) {
            InterestConditionTemplate typeTemplate = (InterestConditionTemplate) parameter;
            return _processInterestCndTemplate(typeTemplate);
        }
        else {
            FeeConditionTemplate typeTemplate = (FeeConditionTemplate) parameter;
            return _processFeeCndTemplate(typeTemplate, context);
        }
    }
    /**
     * Updates a list template and replaces its value entries in this order: lookup and name check,
     * header update, value validation, active-state check against the stored values, then delete
     * and recreate of the values. It returns true whenever no exception is thrown.
     */
    private boolean _processListCndTempate(ListConditionTemplate in, ProductOperationContext context) {
        ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
        order.setTntInstId(this.tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        order.setConditionCode(in.getCode());
        // The stored template is cast to ListConditionTemplate, so a code belonging to a template
        // of another kind fails with ClassCastException, not CND_TEMPLT_NOT_EXIST.
        ListConditionTemplate cndTmplt = (ListConditionTemplate) this.conditionTemplateRepository
                .getConditionTemplate(order.getTntInstId(), in.getCode());
        if (cndTmplt == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_NOT_EXIST);
        }
        // Uniqueness is checked only when the name differs from the stored one, so saving under
        // the same name never hits COND_TMPL_NAME_DUP. The lookup order carries the mother
        // tenant, where the templates are stored.
        if (!StringUtil.equals(in.getName(), cndTmplt.getName())) {
            order.setConditionName(in.getName());
            if (this.conditionTemplateRepository.getConditionTemplateByName(order) != null) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NAME_DUP);
            }
        }
        // The listExist flag follows the reference type code: LIST_CODE sets it true, COMMON_CODE
        // sets it false, and any other or null code leaves the value the caller sent.
        if (StringUtils.equals(in.getListReferenceTypeCode(), ListReferenceTypeCodeEnum.LIST_CODE.getCode())) {
            in.setListExist(true);
        }
        else if (StringUtils.equals(in.getListReferenceTypeCode(), ListReferenceTypeCodeEnum.COMMON_CODE.getCode())) {
            in.setListExist(false);
        }
        // The template header is written here, before any of the value checks below, so those
        // checks run after this update has already been issued.
        this.conditionTemplateRepository.updateConditionTemplate(in);
        List<ListConditionTemplateValue> newDatas = in.getValues();
        // 输入项目校验
        HashMap<String, String> newHash = new HashMap<String, String>();
        // Every entry needs a non-blank key and a non-blank value, and keys must be unique. For
        // keys A, B, A the third entry throws CND_TMPL_LIST_DUP, but if that third entry also has
        // a blank value, COND_TMPL_LIST_INSERT_FAILED is thrown first.
        for (ListConditionTemplateValue data : newDatas) {
            if (StringUtil.isBlank(data.getKey())) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_LIST_INSERT_FAILED);
            }
            // 条件模板列表项模板值不能为空
            if (StringUtil.isBlank(data.getValue())) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_LIST_INSERT_FAILED);
            }
            else if (newHash.get(data.getKey()) == null) {
                newHash.put(data.getKey(), data.getValue());
            }
            else {
                throw new ProdcoreException(ErrorCodeEnum.CND_TMPL_LIST_DUP);
            }
        }
        int cntY = 0;
        int cntN = 0;
        // 校验目录项存在Y、N，且不能有其他数据
        if (StringUtil.equals(ProductConditionDetailTypeEnum.Y.getCode(), in.getCurrentCatalogId())) {
            if (newDatas.size() != 2) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_LIST_INSERT_FAILED);
            }
            else {
                for (ListConditionTemplateValue data : newDatas) {
                    if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), data.getKey())) {
                        cntY++;
                    }
                    else if (StringUtil.equals(ProductBooleanEnum.NO.getCode(), data.getKey())) {
                        cntN++;
                    }
                }
                if (cntY != 1 || cntN != 1) {
                    throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_LIST_INSERT_FAILED);
                }
            }
        }
        // Old values are read under the mother tenant, like the template itself.
        List<ListConditionTemplateValue> oldDatas = this.listConditionTemplateRepository.getListListConditionTemplate(order)
                .getValues();
        // 非紧急模式禁止修改条件列表，除非List 是 新建的
        if (!context.isEmergency() && cndTmplt.isActive() && !CollectionUtils.isEmpty(oldDatas)) {
            // Outside emergency mode, an active template that already has stored values may gain
            // entries but must keep every old key. oldHash holds the old keys, and cnt counts new
            // entries whose key is among them. With old keys A, B and new keys A, C, cnt is 1, not
            // 2, so CND_GROUP_TEMPLT_ACTIVE is thrown; new keys A, B, C give cnt 2 and pass.
            // Values under kept keys may still change.
            HashMap<String, String> oldHash = new HashMap<String, String>();
            for (ListConditionTemplateValue oldData : oldDatas) {
                oldHash.put(oldData.getKey(), oldData.getValue());
            }
            int cnt = 0;
            for (ListConditionTemplateValue data : newDatas) {
                if (oldHash.get(data.getKey()) != null) {
                    cnt++;
                }
            }
            // 旧条件或条件列表中的条件编码已存在于新条件列表中才证明条件列表项未发生删除操作
            if (oldDatas.size() != cnt) {
                throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_ACTIVE);
            }
            if (CollectionUtils.isEmpty(newDatas)) {
                throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_LIST_NULL);
            }
        }
        // Stored values are replaced by a delete through an order keyed on tenant, code and
        // project, followed by creating the caller's list. The tenant here is the caller's own id,
        // not the mother tenant used for the reads above.
        ConditionTemplateDeleteOrder deleteOrder = new ConditionTemplateDeleteOrder();
        deleteOrder.setTntInstId(in.getTntInstId());
        deleteOrder.setConditionCode(in.getCode());
        deleteOrder.setProjectId(in.getProjectId());
        deleteOrder.setLastModifier(in.getLastModifier());
        this.listConditionTemplateRepository.deleteListListConditionTemplate(deleteOrder);
        this.listConditionTemplateRepository.createListConditionTemplate(in);

        // The results of the delete and create calls are not consulted; reaching this line means
        // success.
        return true;
    }

    /**
     * Range templates have no active-state rule: after the existence and name checks, the
     * repository's update result becomes the return value.
     */
    private boolean _processRangeCndTemplate(RangeConditionTemplate in) {
        ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
        order.setTntInstId(this.tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        order.setConditionCode(in.getCode());
        RangeConditionTemplate conditionTemplate = (RangeConditionTemplate) this.conditionTemplateRepository
                .getConditionTemplate(order.getTntInstId(), in.getCode());
        if (conditionTemplate == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_NOT_EXIST);
        }

        if (!StringUtil.equals(in.getName(), conditionTemplate.getName())) {
            order.setConditionName(in.getName());
            if (this.conditionTemplateRepository.getConditionTemplateByName(order) != null) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NAME_DUP);
            }
        }
        return this.conditionTemplateRepository.updateConditionTemplate(in);
    }

    /**
     * Follows the same steps as the range routine, with the stored template cast to
     * InterestConditionTemplate.
     */
    private boolean _processInterestCndTemplate(InterestConditionTemplate in) {
        ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
        order.setTntInstId(this.tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        order.setConditionCode(in.getCode());
        InterestConditionTemplate conditionTemplate = (InterestConditionTemplate) this.conditionTemplateRepository
                .getConditionTemplate(order.getTntInstId(), in.getCode());
        if (conditionTemplate == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_NOT_EXIST);
        }

        if (!StringUtil.equals(in.getName(), conditionTemplate.getName())) {
            order.setConditionName(in.getName());
            if (this.conditionTemplateRepository.getConditionTemplateByName(order) != null) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NAME_DUP);
            }
        }
        return this.conditionTemplateRepository.updateConditionTemplate(in);
    }

    /**
     * The active-state check runs before the name check, so an active template with changed fee
     * settings fails with CND_GROUP_TEMPLT_ACTIVE even when its new name is also taken.
     */
    private boolean _processFeeCndTemplate(FeeConditionTemplate in, ProductOperationContext context) {
        ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
        order.setTntInstId(this.tenantInstitutionRepository.getMotherTenantInstitutionId(in));
        order.setConditionCode(in.getCode());
        FeeConditionTemplate conditionTemplate = (FeeConditionTemplate) this.conditionTemplateRepository
                .getConditionTemplate(order.getTntInstId(), in.getCode());
        if (conditionTemplate == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_NOT_EXIST);
        }
        // 非紧急模式下，条件模板已激活时，检查费用条件模板相关信息是否改变
        if (!context.isEmergency() && conditionTemplate.isActive()) {
            // Null is turned into an empty string on both sides, so null and "" count as equal. A
            // stored null payer role type against an incoming "" is no change, while any real
            // difference in any of the three fields raises errCnt.
            String oldReturnFeeYn = conditionTemplate.getReturnFeeYn() == null ? "" : conditionTemplate.getReturnFeeYn();
            String oldPrePostAcqstnDscd = conditionTemplate.getPrePostAcqstnDscd() == null ? "" : conditionTemplate.getPrePostAcqstnDscd();
            String oldPayerRoleType = conditionTemplate.getPayerRoleType() == null ? "" : conditionTemplate.getPayerRoleType();
            String newReturnFeeYn = in.getReturnFeeYn() == null ? "" : in.getReturnFeeYn();
            String newPrePostAcqstnDscd = in.getPrePostAcqstnDscd() == null ? "" : in.getPrePostAcqstnDscd();
            String newPayerRoleType = in.getPayerRoleType() == null ? "" : in.getPayerRoleType();
            int errCnt = 0;
            if (!StringUtil.equals(oldReturnFeeYn, newReturnFeeYn)) {
                errCnt++;
            }
            if (!StringUtil.equals(oldPrePostAcqstnDscd, newPrePostAcqstnDscd)) {
                errCnt++;
            }
            if (!StringUtil.equals(oldPayerRoleType, newPayerRoleType)) {
                errCnt++;
            }
            if (errCnt > 0) {
                throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_ACTIVE);
            }
        }
        if (!StringUtil.equals(in.getName(), conditionTemplate.getName())) {
            order.setConditionName(in.getName());
            if (this.conditionTemplateRepository.getConditionTemplateByName(order) != null) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NAME_DUP);
            }
        }
        // Unlike the range and interest routines, this one ignores the repository's update result
        // and returns true.
        this.conditionTemplateRepository.updateConditionTemplate(in);
        return true;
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
     * Sets the list condition template repository.
     * 
     * @param listConditionTemplateRepository
     *            the list condition template repository to set
     */
    public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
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
