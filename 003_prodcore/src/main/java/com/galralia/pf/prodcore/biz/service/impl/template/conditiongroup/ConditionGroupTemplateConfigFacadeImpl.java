/*
 * Exposes write operations on condition group templates: create, update, copy, save and delete.
 * Each one wraps its work in a callback that is run by the injected ProdcoreHandleTemplate, which
 * returns the callback's value inside a Result. Every callback has the same two steps. In
 * checkParams it runs the common validator on the incoming object and stamps that object with the
 * project status the engine reports for its tenant instance and project. In process it hands the
 * same object to ProdcoreEngine.doAction, tagged with the CONDITION_GROUP_TEMPLATE object type and
 * the matching action type.
 */
package com.galralia.pf.prodcore.biz.service.impl.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ConditionGroupTemplateConfigFacadeImpl implements ConditionGroupTemplateConfigFacade {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Runs every callback built below and turns its value into the Result the caller receives; set
     * by Spring field injection or through the setter at the bottom.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Shared by both steps of each callback: checkProjectStatus during validation and doAction for
     * the actual write, so one engine instance serves all five operations.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Create returns whatever object the engine produces for the CREATE action, cast to
     * ConditionGroupTemplateBase, rather than echoing the input back to the caller.
     */
    @Override
    public Result<ConditionGroupTemplateBase> createConditionGroupTemplateBase(final ConditionGroupTemplateBase obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ConditionGroupTemplateBase>() {
            @Override
            public void checkParams() {
                // The project status is written onto obj itself, so the object later passed to
                // doAction is the one carrying that status; the same pairing repeats in every
                // method below.
                CommonValidator.doCommonValidate(obj);
                // 工程阶段校验
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public ConditionGroupTemplateBase process() throws Throwable {
                ConditionGroupTemplateBase result = (ConditionGroupTemplateBase) prodcoreEngine.doAction(obj,
                        productOperationContext, ProdcoreHandleObjType.CONDITION_GROUP_TEMPLATE, ProdcoreHandleActionType.CREATE);
                return result;
            }
        });
    }

    // update
    @Override
    public Result<Boolean> updateConditionGroupTemplateBase(final ConditionGroupTemplateBase obj, final ProductOperationContext productOperationContext) {
        // Update reports only whether the engine returned something: a non-null object for UPDATE
        // yields true, and a null return yields false instead of an error.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // 工程阶段校验
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // Starts as false so that a null reply from the engine falls through to a false
                // answer without a separate branch.
                Boolean resultFlag = false;
                ConditionGroupTemplateBase resultBase = (ConditionGroupTemplateBase) prodcoreEngine.doAction(obj,
                        productOperationContext, ProdcoreHandleObjType.CONDITION_GROUP_TEMPLATE, ProdcoreHandleActionType.UPDATE);
                if (resultBase != null) {
                    resultFlag = true;
                }
                return resultFlag;
            }
        });
    }

    // copy
    @Override
    public Result<ConditionGroupTemplate> copyConditionGroupTemplate(final ConditionGroupTemplateCopyOrder obj, final ProductOperationContext productOperationContext) {
        // Copy takes a copy order, not a template, and returns the full ConditionGroupTemplate the
        // engine builds for the COPY action.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ConditionGroupTemplate>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // 工程阶段校验
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public ConditionGroupTemplate process() throws Throwable {
                ConditionGroupTemplate out = (ConditionGroupTemplate) prodcoreEngine.doAction(obj,
                        productOperationContext, ProdcoreHandleObjType.CONDITION_GROUP_TEMPLATE, ProdcoreHandleActionType.COPY);
                return out;
            }
        });
    }

    // save
    @Override
    public Result<Boolean> saveConditionGroupTemplate(final ConditionGroupTemplate obj, final ProductOperationContext productOperationContext) {
        // Save accepts a complete ConditionGroupTemplate, while delete below accepts a delete
        // order; both cast the engine reply to the base type and use only its null check to decide
        // the Boolean.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // 工程阶段校验
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                Boolean resultFlag = false;
                // For example, any non-null ConditionGroupTemplateBase returned for SAVE gives
                // true, and its contents are discarded.
                ConditionGroupTemplateBase result = (ConditionGroupTemplateBase) prodcoreEngine.doAction(obj,
                        productOperationContext, ProdcoreHandleObjType.CONDITION_GROUP_TEMPLATE, ProdcoreHandleActionType.SAVE);
                if (result != null) {
                    resultFlag = true;
                }
                return resultFlag;
            }
        });
    }

    // delete
    @Override
    public Result<Boolean> deleteConditionGroupTemplate(final ConditionGroupTemplateDeleteOrder obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // 工程阶段校验
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                Boolean resultFlag = false;
                // The delete order goes through the same doAction entry point with the DELETE
                // action, and the reply is reduced to true when present and false when null.
                ConditionGroupTemplateBase result = (ConditionGroupTemplateBase) prodcoreEngine.doAction(obj,
                        productOperationContext, ProdcoreHandleObjType.CONDITION_GROUP_TEMPLATE, ProdcoreHandleActionType.DELETE);
                if (result != null) {
                    resultFlag = true;
                }
                return resultFlag;
            }
        });
    }

    /**
     * Lets the handle template and the engine be set explicitly instead of through field
     * injection.
     */
    public void setProdcoreHandleTemplate(final ProdcoreHandleTemplate prodcoreHandleTemplate) {
        this.prodcoreHandleTemplate = prodcoreHandleTemplate;
    }

    public void setProdcoreEngine(final ProdcoreEngine prodcoreEngine) {
        this.prodcoreEngine = prodcoreEngine;
    }

}
