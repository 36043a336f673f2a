/*
 * Handles create, update, delete and save requests for fee discount integration limit masters and
 * their fee discount relations. Each public method builds an anonymous callback and passes it to
 * the shared handle template. In that callback, checkParams runs the common validator on the
 * input. The process step forwards the same input and the operation context to the engine, tagged
 * with an object type and an action type, and casts the engine's untyped result to the declared
 * return type. Only the relation save adds checks of its own.
 */
package com.galralia.pf.prodcore.biz.service.impl.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.feeIntegration.FeeIntegrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class FeeIntegrationConfigFacadeImpl implements FeeIntegrationConfigFacade {

    /**
     * Runs each callback built below; the Result it returns is passed straight back to the caller,
     * so no method here builds a Result itself.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Does the work for every operation, chosen by the object type and action type pair. It also
     * supplies the project status lookup used by the relation save.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Create is the only operation that returns a master rather than a flag, so the cast in
     * process expects the engine to give back a FeeDiscountIntegrationLimitMaster for the CREATE
     * action.
     */
    @Override
    public Result<FeeDiscountIntegrationLimitMaster> createFeeDiscountIntegrationLimitMaster(final FeeDiscountIntegrationLimitMaster in,
                                                                                             final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<FeeDiscountIntegrationLimitMaster>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public FeeDiscountIntegrationLimitMaster process() throws Throwable {
                return (FeeDiscountIntegrationLimitMaster) prodcoreEngine.doAction(
                        in, productOperationContext, ProdcoreHandleObjType.FEE_DISCOUNT_INTEGRATION_LIMIT_MASTER,
                        ProdcoreHandleActionType.CREATE);
            }
        });
    }

    /**
     * Same shape as create, but with the UPDATE action and a Boolean result. The cast throws
     * ClassCastException if the engine returns a non-null value that is not a Boolean.
     */
    @Override
    public Result<Boolean> updateFeeDiscountIntegrationLimitMaster(final FeeDiscountIntegrationLimitMaster in,
                                                                   final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(
                        in, productOperationContext, ProdcoreHandleObjType.FEE_DISCOUNT_INTEGRATION_LIMIT_MASTER,
                        ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    /**
     * Delete passes the full master model to the validator and the engine, the same model used for
     * create and update; only the DELETE action differs.
     */
    @Override
    public Result<Boolean> deleteFeeDiscountIntegrationLimitMaster(final FeeDiscountIntegrationLimitMaster in,
                                                                   final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(
                        in, productOperationContext, ProdcoreHandleObjType.FEE_DISCOUNT_INTEGRATION_LIMIT_MASTER,
                        ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * Saves the batch of relations held in the wrapper, using the SAVE action on the relation
     * object type. Unlike the master operations, checkParams here also looks up the project status
     * and checks apply dates.
     */
    @Override
    public Result<Boolean> saveFeeDiscountIntegrationLimitFeeDiscountRelation(final FeeDiscountIntegrationLimitFeeDiscountRelationWrap in,
                                                                              final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);

                // Stores the project status for this tenant instance and project on the wrapper
                // itself, so the value travels with the same object into the engine call in
                // process.
                in.setProjectStatus(
                        prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
                // 不是紧急状态下的判断
                if (!productOperationContext.isEmergency()) {
                    // A null or empty relation list skips the loop. The wrapper then gets only the
                    // common validation and the project status.
                    if (in != null && CollectionUtils.isNotEmpty(in.getFeeDiscountIntegrationLimitFeeDiscountRelationList())) {

                        for (FeeDiscountIntegrationLimitFeeDiscountRelation feeDcIntgLimitFeeDcRel : in.getFeeDiscountIntegrationLimitFeeDiscountRelationList()) {

                            // A relation with an empty process code is skipped entirely.
                            if (!StringUtil.isEmpty(feeDcIntgLimitFeeDcRel.getProcess())) {
                                // Only codes C and U are checked. Any other code skips every date
                                // rule for that relation.
                                if (StringUtil.equals(feeDcIntgLimitFeeDcRel.getProcess(), "C") || StringUtil.equals(feeDcIntgLimitFeeDcRel.getProcess(), "U")){
                                    //新增时，申请开始时间不能早于当前日期
                                    if (StringUtil.equals(feeDcIntgLimitFeeDcRel.getProcess(), "C")
                                            && feeDcIntgLimitFeeDcRel.getApplyStartDate()
                                            .before(DateUtil.getDayBegin(DateUtil
                                                    .addDays(new Date(), CommonContextManager.getAddDaysAmount())))) {
                                        // The cutoff adds the configured day offset to the current
                                        // time and takes that day's beginning. With an offset of
                                        // 1, any start date before the beginning of tomorrow fails
                                        // here.
                                        throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
                                    }
                                    // 新增时，申请截止时间不能小于当前日期
                                    if (StringUtil.equals(feeDcIntgLimitFeeDcRel.getProcess(), "C")
                                            && feeDcIntgLimitFeeDcRel.getApplyEndDate()
                                            .before(DateUtil.getDayBegin(DateUtil
                                                    .addDays(new Date(), CommonContextManager.getAddDaysAmount())))) {
                                        // Same cutoff as the start-date rule, recomputed from a
                                        // fresh current time. It again applies only to C.
                                        throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
                                    }
                                    // 新增/修改时，申请开始时间不应该大于或等于申请结束时间
                                    if (feeDcIntgLimitFeeDcRel.getApplyStartDate()
                                            .compareTo(feeDcIntgLimitFeeDcRel.getApplyEndDate())>=0) {
                                        // Applies to both C and U. Equal dates also fail, because
                                        // compareTo returns 0 and 0 meets the >= 0 test, so the
                                        // end must fall strictly after the start.
                                        throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Sends the wrapper to the engine, together with any project status stored on it in
            // checkParams.
            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(
                        in, productOperationContext, ProdcoreHandleObjType.FEE_DISCOUNT_INTEGRATION_LIMIT_FEE_DISCOUNT_REL,
                        ProdcoreHandleActionType.SAVE);
            }
        });
    }

}
