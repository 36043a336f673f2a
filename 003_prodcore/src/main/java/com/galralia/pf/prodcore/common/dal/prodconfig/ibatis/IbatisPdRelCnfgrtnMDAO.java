package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdRelCnfgrtnMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdRelCnfgrtnMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This is the implementation of the interface PdRelCnfgrtnMDAO.
 * Use iBATIS to access the DB and get the data.
 *	
 */
public class IbatisPdRelCnfgrtnMDAO extends SqlMapClientDaoSupport implements PdRelCnfgrtnMDAO {
	/**
	 * This is the shared business-service logger, so debug output here follows that logger's level
	 * and appenders.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	/**
	 * Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 * 
	 * @param in a data object which contains the conditions of sql.
	 * @return Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 */
	@Override
	public PdRelCnfgrtnMDO query(PdRelCnfgrtnMDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		// Returns null when no row matches; more than one matching row makes iBATIS throw.
		return (PdRelCnfgrtnMDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-REL-CNFGRTN-M-QUERY", in);
	}

	/**
	 * Returns a list containing the rows that it selects.
	 * <code>in</code> is a data object which contains the conditions of sql.
	 * 
	 * @param in is a data object which contains the conditions of sql.
	 * @return Returns a list containing the rows that it selects.
	 */
	@Override
	public List<PdRelCnfgrtnMDO> queryDynamic(PdRelCnfgrtnMDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't select by a null data object.");
		// The guard skips building the message, and the toString call on in, when debug is off.
		if (logger.isDebugEnabled()) {
			logger.debug("in ====> " + in);
		}
		// An empty list, not null, comes back when nothing matches.
		List<PdRelCnfgrtnMDO> out = this.getSqlMapClientTemplate().queryForList("MS-PD-REL-CNFGRTN-M-QUERY-DYNAMIC", in);
		if (logger.isDebugEnabled()) {
			// Concatenating the list calls toString on every row, and the guard keeps that cost
			// out of normal runs.
			logger.debug("out ====> " + out);
		}
		return out;
	}


	/**
	 * Insert a data object <code>in</code> into db as a row.
	 * 
	 * @param in a data object which will be inserted as a row in the db.
	 */
	@Override
	public void insert(PdRelCnfgrtnMDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't insert by a null data object.");

		this.getSqlMapClientTemplate().insert("MS-PD-REL-CNFGRTN-M-INSERT", in);
	}


	/**
	 * Update a data object <code>in</code> in db.
	 * 
	 * @param in a data object to complete the update operation.
	 * @return Returns the rows in the db which are updated by this update operation.
	 */
	@Override
	public int update(PdRelCnfgrtnMDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't update by a null data object.");

		return this.getSqlMapClientTemplate().update("MS-PD-REL-CNFGRTN-M-UPDATE", in);
	}


	/**
	 * Delete a data object <code>in</code> in db.
	 * 
	 * @param in a data object to complete the delete operation.
	 * @return Returns the rows in the db which are deleted by this delete operation.
	 */
	@Override
	public int delete(PdRelCnfgrtnMDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't delete by a null data object.");

		// Returns the count of deleted rows; 0 means no match.
		return this.getSqlMapClientTemplate().delete("MS-PD-REL-CNFGRTN-M-DELETE", in);
	}


}
