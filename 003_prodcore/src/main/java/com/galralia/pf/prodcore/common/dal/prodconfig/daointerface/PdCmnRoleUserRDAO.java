/*
 * Declares data access for PdCmnRoleUserRDO records, with one object type serving as lookup
 * criteria, query result and write payload. Insert returns nothing, while update, delete and
 * deleteAll each return an int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO;

import java.util.List;

public interface PdCmnRoleUserRDAO {
    
    PdCmnRoleUserRDO query(PdCmnRoleUserRDO pdCmnRoleUserRDO);
    
    List<PdCmnRoleUserRDO> queryDynamic(PdCmnRoleUserRDO criteriaOrderBy);

    void insert(PdCmnRoleUserRDO pdCmnRoleUserRDO);
    
    int update(PdCmnRoleUserRDO pdCmnRoleUserRDO);
    
    int delete(PdCmnRoleUserRDO pdCmnRoleUserRDO);
    
    int deleteAll(PdCmnRoleUserRDO pdCmnRoleUserRDO);

}
