/*
 * Declares lookup, listing, create, update and delete operations for role master records, using a
 * RoleMaster as both search criteria and payload, with Boolean outcomes for writes.
 */
package com.galralia.pf.prodcore.core.service.repository.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;

import java.util.List;

public interface RoleMasterRepository {

    public RoleMaster queryRoleMaster(RoleMaster roleMaster);

    public List<RoleMaster> queryRoleMasterList(RoleMaster roleMaster);

    public Boolean createRoleMaster(RoleMaster roleMaster);

    public Boolean updateRoleMaster(RoleMaster roleMaster);

    public Boolean deleteRoleMaster(RoleMaster roleMaster);

}
