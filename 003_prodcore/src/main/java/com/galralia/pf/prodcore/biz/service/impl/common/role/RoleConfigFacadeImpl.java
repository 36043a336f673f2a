/*
 * Provides the save operations for roles, role-user links and role-menu details. Each method
 * passes the handle template a callback that validates the wrap with CommonValidator. It then
 * calls ProdcoreEngine.doAction with the input, the caller's operation context, a per-entity
 * object type and the SAVE action, and the template's Result comes back unchanged. Both
 * collaborators are field-injected but also have setters, so they can be assigned without the
 * container.
 */
package com.galralia.pf.prodcore.biz.service.impl.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.common.role.RoleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelationWrap;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.springframework.beans.factory.annotation.Autowired;

public class RoleConfigFacadeImpl implements RoleConfigFacade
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
     * Routes role master saves to the engine under ROLE_MASTER; only the object-type enum
     * separates the three saves in this class.
     */
    @Override
    public Result<Boolean> saveRoleMaster(final RoleMasterWrap in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                // The cast assumes the engine returns a Boolean for this object and action pair; a
                // value of another type fails with ClassCastException here.
                return (Boolean)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.ROLE_MASTER, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * Sends the RoleUserRelationWrap under ROLE_USER_REL, the same relation that
     * RoleQueryFacadeImpl reads through getListRoleUserRelation.
     */
    @Override
    public Result<Boolean> saveRoleUserRelation(final RoleUserRelationWrap in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.ROLE_USER_REL, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * Sends the RoleMenuDetailWrap under ROLE_MENU_DTL; RoleQueryFacadeImpl returns this same wrap
     * type from its menu-detail queries.
     */
    @Override
    public Result<Boolean> saveRoleMenuDetail(final RoleMenuDetailWrap in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.ROLE_MENU_DTL, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * Overwrites whatever was injected, and every later save call uses the new template.
     */
    public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
        this.prodcoreHandleTemplate = prodcoreHandleTemplate;
    }

    /**
     * Replaces the engine that all three save methods dispatch to.
     */
    public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
        this.prodcoreEngine = prodcoreEngine;
    }
}
