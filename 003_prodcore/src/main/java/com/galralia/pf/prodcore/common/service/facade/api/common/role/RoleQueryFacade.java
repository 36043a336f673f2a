package com.galralia.pf.prodcore.common.service.facade.api.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;

import java.util.List;

/**
 * 角色查询相关
 */
public interface RoleQueryFacade {

    /**
     * 查询角色
     * @param roleMaster
     * @return
     */
    Result<List<RoleMaster>> getListRoleMaster(RoleMaster roleMaster) ;

    /**
     * 查询角色用户关联
     * @param roleUserRelation
     * @return
     */
    Result<List<RoleUserRelation>> getListRoleUserRelation(RoleUserRelation roleUserRelation);

    /**
     * 根据角色查菜单信息
     * @param roleMenuDetail
     * @return
     */
    Result<RoleMenuDetailWrap> getListRoleMenuDetail(RoleMenuDetail roleMenuDetail);

    /**
     * 根据用户查菜单信息
     * @param roleUserRelation
     * @return
     */
    Result<RoleMenuDetailWrap> getListUserRoleMenuDetail(RoleUserRelation roleUserRelation);

}
