/*
 * Declares the data-access contract for PdCmnRoleMenuDDO records. It has several list queries, a
 * single-row query, and insert, update, delete and deleteAll writes. Most methods take one
 * PdCmnRoleMenuDDO as both criteria and payload, and queryUserRoleMenu is the only one fed a
 * different type.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO;

import java.util.List;

public interface PdCmnRoleMenuDDAO {
    
    /**
     * 按照权限类型查询菜单
     */
    List<PdCmnRoleMenuDDO> queryByAuthority(PdCmnRoleMenuDDO criteria);
    
    /**
     * Takes a PdCmnRoleUserRDO as criteria but returns PdCmnRoleMenuDDO rows, so a role-user
     * record is the input that yields menu records.
     */
    List<PdCmnRoleMenuDDO> queryUserRoleMenu(PdCmnRoleUserRDO criteria);
    
    List<PdCmnRoleMenuDDO> queryRoleMenuDetailListByExcludeMenu(PdCmnRoleMenuDDO criteria);
        
    List<PdCmnRoleMenuDDO> queryDynamic(PdCmnRoleMenuDDO criteriaOrderBy);

    void insert(PdCmnRoleMenuDDO pdCmnRoleMenuDDO);

	PdCmnRoleMenuDDO query(PdCmnRoleMenuDDO pdCmnRoleMenuDDO);
	
    int update(PdCmnRoleMenuDDO pdCmnRoleMenuDDO);
    
    int delete(PdCmnRoleMenuDDO pdCmnRoleMenuDDO);
    
    int deleteAll(PdCmnRoleMenuDDO pdCmnRoleMenuDDO);

}
