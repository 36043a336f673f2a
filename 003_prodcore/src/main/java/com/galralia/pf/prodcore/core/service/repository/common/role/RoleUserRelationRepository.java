/*
 * Declares operations on records linking roles and users, with single and bulk delete variants
 * that take the same RoleUserRelation argument as the queries and writes.
 */
package com.galralia.pf.prodcore.core.service.repository.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;

import java.util.List;

public interface RoleUserRelationRepository {


    public RoleUserRelation queryRoleUserRelation(RoleUserRelation roleUserRelation);

    public List<RoleUserRelation> queryRoleUserRelationList(RoleUserRelation roleUserRelation);

    public Boolean createRoleUserRelation(RoleUserRelation roleUserRelation);

    public Boolean updateRoleUserRelation(RoleUserRelation roleUserRelation);

    public Boolean deleteRoleUserRelation(RoleUserRelation roleUserRelation);

    public Boolean deleteAllRoleUserRelation(RoleUserRelation roleUserRelation);
}
