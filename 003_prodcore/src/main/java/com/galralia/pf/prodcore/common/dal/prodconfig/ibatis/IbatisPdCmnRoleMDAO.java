/*
 * Reads and writes role rows through iBATIS mapped statements on the Spring SqlMapClient template.
 * Every method throws IllegalArgumentException for a null argument before touching the database.
 * Only the filtered-list query logs its input, at debug level, through the shared business-service
 * logger.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdCmnRoleMDAO extends SqlMapClientDaoSupport implements PdCmnRoleMDAO {

	/**
	 * Protected and static, so subclasses log through the same business-service logger instance.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMDO)
	 */
	public PdCmnRoleMDO query(PdCmnRoleMDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        
		return (PdCmnRoleMDO)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-ROLE-M-QUERY",in) ;
	}

	public List<PdCmnRoleMDO> queryDynamic(PdCmnRoleMDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// The guard keeps the string concatenation, and the argument's toString call, from running
		// when debug output is off.
		if (logger.isDebugEnabled()) {
			logger.debug("**********************************************************************************");
			logger.debug ("PdCmnRoleMDAO.queryDynamic in : " + in);
			logger.debug("**********************************************************************************");
		}
		
		// Returns an empty list when no row matches.
		List<PdCmnRoleMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-ROLE-M-QUERY-DYNAMIC",in) ;
		return outList;
	}

	public void insert(PdCmnRoleMDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }

		// The template's return value is not used, so a key the statement generates is visible
		// only if the statement writes it into the object.
		getSqlMapClientTemplate().insert("MS-PD-CMN-ROLE-M-INSERT", in);
	}

    public int update(PdCmnRoleMDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
		// Returns the count of updated rows; 0 means no row matched.
		return getSqlMapClientTemplate().update("MS-PD-CMN-ROLE-M-UPDATE", in);
	}

	public int delete(PdCmnRoleMDO in) {
        if(in==null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }

		// Returns the count of deleted rows; 0 means no row matched.
		return getSqlMapClientTemplate().delete("MS-PD-CMN-ROLE-M-DELETE", in);
	}
}
