/*
 * Declares storage operations for role menu detail records keyed by RoleMenuDetail, plus a lookup
 * of menu details reached through a user's role relation.
 */
package com.galralia.pf.prodcore.core.service.repository.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;

import java.util.List;

public interface RoleMenuDetailRepository {

    public RoleMenuDetail queryRoleMenuDetail(RoleMenuDetail roleMenuDetail);

    public List<RoleMenuDetail> queryRoleMenuDetailList(RoleMenuDetail roleMenuDetail);

    public List<RoleMenuDetail> queryRoleMenuDetailListByExcludeMenu(RoleMenuDetail roleMenuDetail);

    public List<RoleMenuDetail> queryUserRoleMenuDetailList(RoleUserRelation roleUserRelation);

    public Boolean createRoleMenuDetail(RoleMenuDetail roleMenuDetail);

    public Boolean updateRoleMenuDetail(RoleMenuDetail roleMenuDetail);

    public Boolean deleteRoleMenuDetail(RoleMenuDetail roleMenuDetail);

    /**
     * Shares its argument type with deleteRoleMenuDetail, so callers choose single or bulk
     * deletion by method name alone.
     */
    public Boolean deleteAllRoleMenuDetail(RoleMenuDetail roleMenuDetail);
}
