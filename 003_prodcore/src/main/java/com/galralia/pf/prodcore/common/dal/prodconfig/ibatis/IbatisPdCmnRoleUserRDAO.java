/*
 * Reads and writes role-user rows through iBATIS mapped statements held by the Spring SqlMapClient
 * template. Each of the six methods checks its argument for null and throws
 * IllegalArgumentException before any statement runs. It then passes the object unchanged as the
 * statement parameter. The two delete methods differ only in the statement they run, so the rows
 * each removes are defined by the mapping, and both return the row count.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleUserRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdCmnRoleUserRDAO extends SqlMapClientDaoSupport implements PdCmnRoleUserRDAO {


	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleUserRDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO)
	 */
	public PdCmnRoleUserRDO query(PdCmnRoleUserRDO in) {
		if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		// Returns null when no row matches; more than one match is an iBATIS error.
		return (PdCmnRoleUserRDO)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-ROLE-USER-R-QUERY",in) ;
	}

	/*
	 * (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleUserRDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO)
	 */
	public List<PdCmnRoleUserRDO> queryDynamic(PdCmnRoleUserRDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		// An empty list comes back when nothing matches.
		List<PdCmnRoleUserRDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-ROLE-USER-R-QUERY-DYNAMIC",in) ;
		return outList;
	}

	/*
	 * (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleUserRDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO)
	 */
	public void insert(PdCmnRoleUserRDO in) {
		if(in==null){
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }	
		// The template's return value is dropped, so a generated key reaches the caller only if
		// the statement writes it into the object.
		getSqlMapClientTemplate().insert("MS-PD-CMN-ROLE-USER-R-INSERT",in);
	}

	/*
	 * (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleUserRDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO)
	 */
	public int update(PdCmnRoleUserRDO in) {
		if(in==null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }	
		// Returns the number of changed rows; 0 means no row matched.
		return getSqlMapClientTemplate().update("MS-PD-CMN-ROLE-USER-R-UPDATE",in);
	}

	/*
	 * (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleUserRDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO)
	 */
	public int delete(PdCmnRoleUserRDO in) {

		if(in==null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }	
		// Returns the number of rows the single-delete statement removed.
		return getSqlMapClientTemplate().delete("MS-PD-CMN-ROLE-USER-R-DELETE",in);
	}

    /**
     * Returns the number of rows the delete-all statement removed, which may be 0.
     */
    @Override
    public int deleteAll(PdCmnRoleUserRDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return getSqlMapClientTemplate().delete("MS-PD-CMN-ROLE-USER-R-DELETE-ALL",in);
    }


}
