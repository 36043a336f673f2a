package com.galralia.pf.prodcore.common.service.facade.api.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelationWrap;

/**
 * 角色配置相关
 */
public interface RoleConfigFacade {

    /**
     * 角色修改
     * @param roleMasterWrap
     * @param operationContext
     * @return
     */
    Result<Boolean> saveRoleMaster(RoleMasterWrap roleMasterWrap, ProductOperationContext operationContext);

    /**
     * 角色关联修改
     * @param roleUserRelationWrap
     * @param operationContext
     * @return
     */
    Result<Boolean> saveRoleUserRelation(RoleUserRelationWrap roleUserRelationWrap, ProductOperationContext operationContext);

    /**
     *  菜单信息修改
     * @param roleMenuDetailWrap
     * @param operationContext
     * @return
     */
    Result<Boolean> saveRoleMenuDetail(RoleMenuDetailWrap roleMenuDetailWrap, ProductOperationContext operationContext);

}
