/*
 * Handles the write side for classification masters, details, information relations, conditions
 * and N-tier entries by routing each request into ProdcoreEngine.doAction with an object type and
 * an action. Every method wraps its work in a ProdcoreHandleTemplate callback. Its checkParams
 * runs CommonValidator and stores the project status from prodcoreEngine.checkProjectStatus on the
 * input. Its process casts the engine's untyped result to String for the two creates and to
 * Boolean for the rest. Only updateClassificationInformationRelation adds its own rules, checking
 * dates on each relation row unless the operation context is an emergency. Conditions and N-tier
 * entries use SAVE instead of separate create and update actions.
 */
package com.galralia.pf.prodcore.biz.service.impl.classification;

import com.galralia.common.error.Result;
import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationConfigFacadeImpl implements ClassificationConfigFacade {

    /**
     * Template whose execute runs each handle callback and yields the Result returned by every
     * method here.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Engine consulted twice per request: for the project status in checkParams and for the change
     * in process.
     */
    @Autowired
    private ProdcoreEngine         prodcoreEngine;

    @Override
    public Result<String> createClassificationMaster(final ClassificationMaster obj,
                                                     final ProductOperationContext productOperationContext) {
        // Create returns a String from the engine, while update and delete return Boolean.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<String>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // The status is written onto the master, so the object that process passes to
                // doAction carries it. No field-level checks follow, unlike catalog create.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public String process() throws Throwable {
                // The cast relies on the CLASSIFICATION_MASTER/CREATE handler returning a String.
                return (String) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_MASTER, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateClassificationMaster(final ClassificationMaster obj,
                                                      final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // Same status handling as create; update adds no required-field checks of its own.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The same master type goes to the engine, told apart from create only by the
                // UPDATE action.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_MASTER, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> deleteClassificationMaster(final ClassificationMasterOrder obj,
                                                      final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // The delete order supplies its own tenant and project ids, and these alone drive
                // the status lookup.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // Deletion goes through the same CLASSIFICATION_MASTER handler type with the
                // DELETE action.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_MASTER, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    @Override
    public Result<String> createClassificationDetail(final ClassificationDetail obj,
                                                     final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<String>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // Details follow the master pattern exactly: status written onto the input, then
                // no further checks.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public String process() throws Throwable {
                // The CLASSIFICATION_DETAIL/CREATE result is cast to String, mirroring master
                // creation.
                return (String) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_DETAIL, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateClassificationDetail(final ClassificationDetail obj,
                                                      final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // Same status write as detail create.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // UPDATE on CLASSIFICATION_DETAIL, cast to Boolean.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_DETAIL, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> deleteClassificationDetail(final ClassificationDetailOrder obj,
                                                      final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // The detail delete order carries the tenant and project used for the status
                // lookup.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // DELETE on CLASSIFICATION_DETAIL, cast to Boolean.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_DETAIL, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    @Override
    public Result<Boolean> updateClassificationInformationRelation(final ClassificationInformationRelationWrapOrder obj,
                                                                   final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // The status is set before the emergency test, so it is recorded even when the
                // date rules below are skipped.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
                // An emergency context bypasses every date rule, so rows with past dates go
                // straight to the engine.
                if (!productOperationContext.isEmergency()) {
                    // An empty or missing order list skips the loop, leaving only the common
                    // validation and status lookup.
                    if (null != obj && CollectionUtils.isNotEmpty(obj.getOrderList())) {
                        for (ClassificationInformationRelationOrder clRel : obj.getOrderList()) {
                            // Only rows whose process is "C" or "U" are checked; rows with any
                            // other value, or an empty one, pass untouched.
                            if (!StringUtil.isEmpty(clRel.getProcess())
                                && (StringUtil.equals(clRel.getProcess(), "C") || StringUtil.equals(
                                    clRel.getProcess(), "U"))) {
                                //如果是插入数据验证起始生效日期开始日期不能小于当前时间
                                if (StringUtil.equals(clRel.getProcess(), "C")
                                    && StringUtil.equals(clRel.getActiveYn(),
                                        ProductBooleanEnum.NO.getCode())
                                    && clRel.getApplyStartDate().before(
                                        DateUtil.getDayBegin(DateUtil.addDays(new Date(),
                                            CommonContextManager.getAddDaysAmount())))) {
                                    // Reached for a new ("C") row marked inactive (activeYn equal
                                    // to the NO code) whose start date is before the beginning of
                                    // the day getAddDaysAmount() days from now. With an offset of
                                    // 0, for example, a start at 23:00 yesterday fails and one at
                                    // 00:00 today passes. The boundary is recomputed from the
                                    // current time for each check.
                                    throw new ProdcoreException(
                                            ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
                                }

                                //如果是插入数据，生效结束日期不能小于当前时间
                                if (StringUtil.equals(clRel.getProcess(), "C")
                                    && clRel.getApplyEndDate().before(
                                        DateUtil.getDayBegin(DateUtil.addDays(new Date(),
                                            CommonContextManager.getAddDaysAmount())))) {
                                    // Any new row, active or not, fails here when its end date is
                                    // before that same day boundary. "U" rows skip both this rule
                                    // and the inactive start-date rule.
                                    throw new ProdcoreException(
                                            ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
                                }

                                //生效开始日期应小于生效结束日期
                                if (clRel.getApplyStartDate().compareTo(clRel.getApplyEndDate()) >= 0) {
                                    // Applies to both "C" and "U" rows, and is the only date rule
                                    // for "U". Equal start and end dates also fail because a
                                    // compareTo result of 0 counts; for example, start and end at
                                    // the same instant are rejected.
                                    throw new ProdcoreException(
                                            ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The whole wrap order goes to CLASSIFICATION_INFO_REL/UPDATE, including rows the
                // loop did not check.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_INFO_REL, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> saveClassificationCnd(final Condition obj,
                                                 final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // The condition carries its own tenant and project ids for the status lookup.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // SAVE passes the Condition to the engine as one operation; this facade does not
                // tell create apart from update.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_CND, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    @Override
    public Result<Boolean> deleteClassificationCnd(final ClassificationCndMaster obj,
                                                   final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // Condition deletion takes a ClassificationCndMaster, not the Condition type used
                // for save, but gets the same status write.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // DELETE on CLASSIFICATION_CND, cast to Boolean.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_CND, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    @Override
    public Result<Boolean> saveClassificationNTier(final ClassificationNTier obj,
                                                   final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // N-tier entries get only the common validation and the status write.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // SAVE on CLASSIFICATION_NTIER; as with conditions, one action covers both new and
                // changed entries.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_NTIER, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    @Override
    public Result<Boolean> deleteClassificationNTier(final ClassificationNTier obj,
                                                     final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // Delete takes the same ClassificationNTier type as save, so one object shape
                // serves both operations.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(),
                    obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // DELETE on CLASSIFICATION_NTIER, cast to Boolean.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CLASSIFICATION_NTIER, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * 设置handlerTemplate
     *
     * @param prodcoreHandleTemplate
     *            handlerTemplate
     */
    public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
        // Replaces the template; every facade method reads this field on each call.
        this.prodcoreHandleTemplate = prodcoreHandleTemplate;
    }

    /**
     * 设置prodcoreEngine
     *
     * @param prodcoreEngine
     *            prodcoreEngine
     */
    public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
        // The callbacks read prodcoreEngine through the enclosing instance when they run, so a
        // replacement applies to both the status lookup and doAction on later requests.
        this.prodcoreEngine = prodcoreEngine;
    }

}
