/*
 * Creates a condition group template for a tenant instance, with the code issued on the server
 * side. check rejects a request that already carries a code or has no name. handle refuses a name
 * already used in the same tenant instance, draws a new code from the numbering repository under
 * COND_GROUP_TEMPLATE, and stores the template as inactive. It returns the same parameter object,
 * now holding the generated code, or null when the insert reports a blank result. Both
 * repositories are injected by Spring or set through the setters.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 条件组模板(ConditionGroupTemplateBase)Manager 创建
 *
 */
public class ConditionGroupTemplateBaseCreateManager
        extends ProdcoreHandleManager<ConditionGroupTemplateBase, ConditionGroupTemplateBase> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * 条件组模板数据访问接口
     */
    @Autowired
    private ConditionGroupTemplateRepository conditionGroupTemplateRepository;

    /**
     * 获取编码服务
     */
    @Autowired
    private NumberingRepository numberingRepository;

    @Override
    protected void check(ConditionGroupTemplateBase parameter, ProductOperationContext context) {

        // code服务端生成
        if (!StringUtil.isBlank(parameter.getCode())) {
            // A code sent by the client is refused because handle assigns it; for example a
            // request with code "X" ends here with SOME_FIELD_ILLEGAL.
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        // A missing or blank name is rejected too, since the duplicate-name lookup in handle keys
        // on it.
        if (StringUtil.isBlank(parameter.getName())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    @Override
    protected ConditionGroupTemplateBase handle(ConditionGroupTemplateBase parameter, ProductOperationContext context) {
        // 是否重名
        ConditionGroupTemplateQueryListOrder order = new ConditionGroupTemplateQueryListOrder();
        // The duplicate lookup is limited to the caller's tenant instance, so the same name under
        // another tenant does not block creation.
        order.setTntInstId(parameter.getTntInstId());
        order.setConditionGroupTemplateName(parameter.getName());
        List<ConditionGroupTemplateBase> listConditionGroupTemplateBase = conditionGroupTemplateRepository.queryDynamic(order);
        // Any match fails the request before the numbering call, so a duplicate name never reaches
        // code generation.
        if (!CollectionUtils.isEmpty(listConditionGroupTemplateBase)) {
            throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_NM_DUP);
        }

        // The key is requested per tenant and numbering type, and the parameter itself is passed
        // along; a blank key aborts with CND_GROUP_TEMPLT_INSERT_FAILED before anything is
        // written.
        String maxConditionGroupTemplateCode = numberingRepository.getGeneratedKey(parameter.getTntInstId(),
                NumberingCodeEnum.COND_GROUP_TEMPLATE, parameter);
        if (StringUtil.isBlank(maxConditionGroupTemplateCode)) {
            throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_INSERT_FAILED);
        }

        parameter.setName(parameter.getName());
        parameter.setCode(maxConditionGroupTemplateCode);
        parameter.setType(parameter.getType());
        // A new template starts inactive whatever active flag the request carried.
        parameter.setActive(false);

        // A blank insert result makes the method return null instead of throwing, so callers must
        // treat null as a failed create.
        String result = conditionGroupTemplateRepository.insert(parameter);
        if (StringUtil.isBlank(result)) {
            return null;
        }else {
            return parameter;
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

    /**
     * 设置 获取编码服务
     *
     * @param numberingRepository 获取编码服务
     */
    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

}
