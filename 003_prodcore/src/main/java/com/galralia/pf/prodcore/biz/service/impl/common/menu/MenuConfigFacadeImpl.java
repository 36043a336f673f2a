/*
 * Exposes the write operations for menu and screen configuration by passing each call through the
 * handle template. Every method builds an anonymous callback. Its checkParams runs
 * CommonValidator.doCommonValidate on the input. Its process forwards the input and the operation
 * context to the shared ProdcoreEngine, tagged with an object-type and action-type enum pair. The
 * template's Result is returned as is, and since the engine chooses the work from that enum pair,
 * the four methods differ only in input type and enums.
 */
package com.galralia.pf.prodcore.biz.service.impl.common.menu;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.common.menu.MenuConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.springframework.beans.factory.annotation.Autowired;

public class MenuConfigFacadeImpl implements MenuConfigFacade
{
    /**
     * prodcore处理提交模板
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;
    /**
     * 新产品平台引擎门面
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Saves a whole menu wrap in one engine call keyed MENU_CONFIG with SAVE. The parameters are
     * final because the anonymous callback captures them.
     */
    @Override
    public Result<Boolean> saveMenuAllInfo(final MenuMasterWrap in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                // The result of doAction is cast to Boolean, so a non-null value of any other type
                // from the engine raises ClassCastException inside process.
                return (Boolean)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.MENU_CONFIG, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * Screen create, update and delete share the SCREEN_CONFIG object type and differ only in the
     * action enum, so the engine receives the same ScreenMaster shape for all three; this one
     * sends CREATE.
     */
    @Override
    public Result<Boolean> createScreenMaster(final ScreenMaster in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.SCREEN_CONFIG, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    /**
     * Same routing as createScreenMaster, with UPDATE as the action.
     */
    @Override
    public Result<Boolean> updateScreenMaster(final ScreenMaster in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.SCREEN_CONFIG, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    /**
     * Same routing with DELETE as the action; the input still goes through the common validation
     * like the other writes.
     */
    @Override
    public Result<Boolean> deleteScreenMaster(final ScreenMaster in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.SCREEN_CONFIG, ProdcoreHandleActionType.DELETE);
            }
        });
    }
}
