/*
 * Write-side entry points for consistency check records: each public method wraps one call to the
 * shared ProdcoreEngine in a ProdcoreHandleTemplate callback. In the callback, checkParams logs
 * the argument at debug level and runs CommonValidator on it. Its process method forwards the
 * argument and the operation context to prodcoreEngine.doAction with a fixed pair of object type
 * and action type, and casts the untyped result to the method's declared type. The template
 * returns that value inside a Result. CNSTNCY_CHK is used with CREATE, UPDATE and DELETE, while
 * the other three methods use SAVE with their own object types.
 */
package com.galralia.pf.prodcore.biz.service.impl.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk.CnstncyChkConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CnstncyChkConfigFacadeImpl implements CnstncyChkConfigFacade {

    /**
     * Static logger shared by every callback in this class; all of its calls here are debug
     * messages tracing the incoming argument.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Set only by Spring field injection, since this class has no setter for it; if the bean is
     * built without the container, this stays null and every method fails on execute.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Single dispatcher for every write in this class; the object type and action type passed to
     * doAction decide what it does.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * 创建系统一致性核对基础信息表信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkBaseInfo> createCnstncyChkBaseInfo(final CnstncyChkBaseInfo obj, final ProductOperationContext productOperationContext) {
        // obj and productOperationContext are final so the anonymous callback can capture them;
        // the callback is typed CnstncyChkBaseInfo, so execute hands back a Result of that type.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CnstncyChkBaseInfo>() {
            @Override
            public void checkParams() {
                // The guard skips building the message string, including the call to obj's
                // toString, when debug logging is off.
                if (logger.isDebugEnabled()) {
                    logger.debug("createCnstncyChkBaseInfo obj=======" + obj);
                }
                // Only obj is validated; productOperationContext is passed to the engine as given.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkBaseInfo process() throws Throwable {
                // doAction returns Object, so this cast throws ClassCastException if the engine
                // yields another type for CNSTNCY_CHK with CREATE; a null result passes through
                // the cast unchanged.
                return (CnstncyChkBaseInfo) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.CNSTNCY_CHK, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    /**
     * 更新系统一致性核对基础信息表信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkBaseInfo> updateCnstncyChkBaseInfo(final CnstncyChkBaseInfo obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CnstncyChkBaseInfo>() {
            @Override
            public void checkParams() {
                if (logger.isDebugEnabled()) {
                    logger.debug("updateCnstncyChkBaseInfo obj=======" + obj);
                }
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkBaseInfo process() throws Throwable {
                // Same object type as create, told apart only by the UPDATE action.
                return (CnstncyChkBaseInfo) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.CNSTNCY_CHK, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    /**
     * 处理合并，对比结果
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkBaseInfo> updateCnstncyChkBaseInfoByCompareResult(final CnstncyChkBaseInfo obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CnstncyChkBaseInfo>() {
            @Override
            public void checkParams() {
                if (logger.isDebugEnabled()) {
                    logger.debug("updateCnstncyChkBaseInfoByCompareResult obj=======" + obj);
                }
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkBaseInfo process() throws Throwable {
                // Despite the update name, this dispatches to a separate object type with SAVE, so
                // a different engine path handles the comparison result than plain updates.
                return (CnstncyChkBaseInfo) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.CNSTNCY_CHK_COMPARE_RSLT, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * 删除系统一致性核对基础信息表信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<Boolean> deleteCnstncyChkBaseInfo(final CnstncyChkBaseInfo obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                if (logger.isDebugEnabled()) {
                    logger.debug("deleteCnstncyChkBaseInfo obj=======" + obj);
                }
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine's result is cast to Boolean, so for deletion the caller receives a
                // flag rather than the record.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.CNSTNCY_CHK, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * 保存系统一致性核对系统信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CnstncyChkSystem> saveCnstncyChkObjRslt(final CnstncyChkSystem obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CnstncyChkSystem>() {
            @Override
            public void checkParams() {
                if (logger.isDebugEnabled()) {
                    logger.debug("saveCnstncyChkObjRslt obj=======" + obj);
                }
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CnstncyChkSystem process() throws Throwable {
                // Takes a CnstncyChkSystem rather than base info and dispatches it as
                // CNSTNCY_CHK_OBJ_RSLT with SAVE, returning the saved object.
                return (CnstncyChkSystem) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.CNSTNCY_CHK_OBJ_RSLT, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * 创建系统一致性核对基础表详细信息
     *
     * @param obj
     * @return
     */
    @Override
    public Result<Boolean> createCnstncyChkSystemDetailInfo(final CnstncyChkSystem obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                if (logger.isErrorEnabled()) {
                    logger.debug("saveCnstncyChkObjRslt obj=======" + obj);
                }
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public Boolean process() throws Throwable {
                // Same CnstncyChkSystem input as saveCnstncyChkObjRslt, but dispatched as
                // CNSTNCY_CHK_SYSTEM_DETAIL and returning a Boolean instead of the object.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.CNSTNCY_CHK_SYSTEM_DETAIL, ProdcoreHandleActionType.SAVE);
            }
        });
    }
}
