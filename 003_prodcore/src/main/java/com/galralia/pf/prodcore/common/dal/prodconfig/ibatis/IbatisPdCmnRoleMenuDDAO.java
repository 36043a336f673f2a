/*
 * Manages role-menu detail rows through iBATIS mapped statements: a single lookup, four list
 * queries, insert, update, a single delete and a delete-all. Each list query hands its argument to
 * a different statement and returns whatever rows that statement selects. One of them takes a
 * role-user object and returns role-menu rows. Every method first rejects a null argument with
 * IllegalArgumentException. Insert is the only method that translates a database failure: a
 * duplicate key becomes the module's own ProdcoreException, so callers need not depend on Spring's
 * exception types.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.List;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdCmnRoleMenuDDAO extends SqlMapClientDaoSupport implements PdCmnRoleMenuDDAO {

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO)
	 */
	public PdCmnRoleMenuDDO query(PdCmnRoleMenuDDO in) {
        
		if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		
		// Yields null when no row matches, and iBATIS treats several matching rows as an error.
		return (PdCmnRoleMenuDDO)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-ROLE-MENU-D-QUERY",in);	
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO#queryByAuthority(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO)
	 */
	public List<PdCmnRoleMenuDDO> queryByAuthority(PdCmnRoleMenuDDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		// Which fields filter the rows comes from the mapped statement; an empty list is returned
		// when nothing matches.
		List<PdCmnRoleMenuDDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-ROLE-MENU-D-QUERY-BY-AUTHORITY",in) ;
		return outList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO)
	 */
	public List<PdCmnRoleMenuDDO> queryDynamic(PdCmnRoleMenuDDO in) {
        
		if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		
		// Returns an empty list when nothing matches; the statement decides which of the object's
		// fields are applied.
		List<PdCmnRoleMenuDDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-ROLE-MENU-D-QUERY-DYNAMIC",in) ;
		return outList;
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO#queryRoleMenuDetailListByExcludeMenu(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO)
	 */
	public List<PdCmnRoleMenuDDO> queryRoleMenuDetailListByExcludeMenu(
			PdCmnRoleMenuDDO in) {
		
		if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		
		// The statement decides which menus are left out; this method only passes the object
		// through and returns the rows unchanged.
		List<PdCmnRoleMenuDDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-ROLE-MENU-D-QUERY-LIST-BY-EXCLUDE-MENU",in) ;
		
		return outList;
	}

	/** 
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO#queryUserRoleMenu(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO)
	 */
	public List<PdCmnRoleMenuDDO> queryUserRoleMenu(PdCmnRoleUserRDO in) {
		if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		// The parameter is a role-user object but each result is mapped to a role-menu object;
		// only the mapped statement links the two.
		List<PdCmnRoleMenuDDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-ROLE-MENU-D-QUERY-USER-ROLE-MENU",in) ;
		return outList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO)
	 */
	public void insert(PdCmnRoleMenuDDO in) {
		
		if(in==null){
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }		
		
		// Spring raises DuplicateKeyException when the database reports a unique-key clash. It is
		// rethrown as ProdcoreException with DATA_DUP, so inserting a row that already exists
		// surfaces as a business error code. Other data-access exceptions propagate unchanged.
		try {
			getSqlMapClientTemplate().insert("MS-PD-CMN-ROLE-MENU-D-INSERT",in);
		} catch (DuplicateKeyException e) {
			throw new ProdcoreException(ErrorCodeEnum.DATA_DUP);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO)
	 */
	public int update(PdCmnRoleMenuDDO in) {
        
		if(in==null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }	
		
		// Returns the number of rows changed; 0 means no row matched.
		return getSqlMapClientTemplate().update("MS-PD-CMN-ROLE-MENU-D-UPDATE",in);
	}

	/*
	 * (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMenuDDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO)
	 */
	public int delete(PdCmnRoleMenuDDO in) {
        
		if(in==null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }	
		
		// Returns the number of rows removed by the single-delete statement.
		return getSqlMapClientTemplate().delete("MS-PD-CMN-ROLE-MENU-D-DELETE",in);
	}

    /* (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface
     * .PdCmnRoleMenuDDAO#deleteAll(
     * com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO)
     */
    public int deleteAll(PdCmnRoleMenuDDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Runs a separate statement from delete. That statement alone decides which rows are
        // removed, and the return value counts every one of them.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-ROLE-MENU-D-DELETE-ALL",in);
    }
}
