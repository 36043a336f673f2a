/*
 * Updates an existing condition group template, located by tenant instance and code. check
 * requires a code and a name and trims the name in place, so handle compares and stores the
 * trimmed value. handle loads the stored record, refuses a type change on an active template
 * unless the context is in emergency mode, and looks for duplicates only when the name actually
 * changes. It then copies name, type, active flag, project and last modifier onto the loaded
 * record and writes it. The request parameter is returned when the update count is above zero,
 * otherwise null.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 条件组模板(ConditionGroupTemplateBase)Manager 修改
 *
 */
public class ConditionGroupTemplateBaseUpdateManager
        extends ProdcoreHandleManager<ConditionGroupTemplateBase, ConditionGroupTemplateBase> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * 条件组模板数据访问接口
     */
    @Autowired
    private ConditionGroupTemplateRepository conditionGroupTemplateRepository;

    @Override
    protected void check(ConditionGroupTemplateBase parameter, ProductOperationContext context) {
        if (StringUtil.isBlank(parameter.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        if (StringUtil.isBlank(parameter.getName())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        // Trimming here means both the duplicate lookup and the stored value use the trimmed name;
        // for example " Rates " is saved as "Rates".
        parameter.setName(parameter.getName().trim());
    }

    @Override
    protected ConditionGroupTemplateBase handle(ConditionGroupTemplateBase parameter, ProductOperationContext context) {
        // 判断是否存在
        ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
        order.setTntInstId(parameter.getTntInstId());
        order.setConditionGroupTemplateCode(parameter.getCode());
        // The loaded record, not the request, is what gets written, so any field not copied below
        // keeps its stored value.
        ConditionGroupTemplateBase baseResult = conditionGroupTemplateRepository.query(order);
        if (baseResult == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_GRP_TEMPLT_NOT_EXIST);
        }
        // 判断已启用是否可修改
        if (!context.isEmergency() && baseResult.isActive() && !StringUtil.isBlank(parameter.getType())
                && !StringUtil.equals(baseResult.getType(), parameter.getType())) {
            // Example: a stored active template of type P with request type Q outside an emergency
            // ends here; a blank request type, the same type P, or an emergency context all pass.
            throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_ACTIVE_CANNOT_MODIFY);
        }

        // 判断名称是否重复
        if (!StringUtil.isEmpty(baseResult.getName())
                && !StringUtil.equals(parameter.getName(), baseResult.getName().trim())) {
            // The lookup runs only when the stored name is non-empty and differs from the trimmed
            // request name, so resubmitting the same name cannot collide with the template itself.
            ConditionGroupTemplateQueryListOrder dupOrder = new ConditionGroupTemplateQueryListOrder();
            dupOrder.setTntInstId(parameter.getTntInstId());
            dupOrder.setConditionGroupTemplateName(parameter.getName());
            List<ConditionGroupTemplateBase> listConditionGroupTemplateBase = conditionGroupTemplateRepository.queryDynamic(dupOrder);
            // A null or empty result means the new name is free in this tenant instance.
            if (listConditionGroupTemplateBase != null && !listConditionGroupTemplateBase.isEmpty()) {
                throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_NM_DUP);
            }
        }

        baseResult.setName(parameter.getName());
        // A blank request type resets the stored type to the product type code. On an active
        // template outside an emergency it keeps the stored type.
        baseResult.setType(
                StringUtil.isBlank(parameter.getType()) ? (baseResult.isActive() && !context.isEmergency() ? baseResult.getType()
                        : ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_PRODUCT.getCode()) : parameter.getType());
        // The active flag comes straight from the request, so one update can switch it either way;
        // the type guard above read the stored flag, before this change.
        baseResult.setActive(parameter.isActive());
        baseResult.setProjectId(parameter.getProjectId());
        baseResult.setLastModifier(parameter.getLastModifier());
        // Zero updated rows gives null with no exception, and the caller receives the request
        // object rather than the merged record.
        int updateCnt = conditionGroupTemplateRepository.update(baseResult);
        if (updateCnt > 0) {
            return parameter;
        }else {
            return null;
        }
    }

    // --------------------------------------------------------------------------
    // setter
    // --------------------------------------------------------------------------

    /**
     * 设置 条件组模板数据访问接口.
     *
     * @param conditionGroupTemplateRepository 条件组模板数据访问接口
     */
    public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
        this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
    }
}
