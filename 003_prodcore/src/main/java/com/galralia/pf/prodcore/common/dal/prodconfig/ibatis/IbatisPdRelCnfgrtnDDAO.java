package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdRelCnfgrtnDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdRelCnfgrtnDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This is the implementation of the interface PdRelCnfgrtnDDAO.
 * Use iBATIS to access the DB and get the data.
 *	
 */
public class IbatisPdRelCnfgrtnDDAO extends SqlMapClientDaoSupport implements PdRelCnfgrtnDDAO {
	/**
	 * Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 * 
	 * @param in a data object which contains the conditions of sql.
	 * @return Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 */
	@Override
	public PdRelCnfgrtnDDO query(PdRelCnfgrtnDDO in){
		// A null argument is rejected before any statement runs. The key of the select comes from
		// the fields of in, not from the object itself.
		if(in == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		// Returns null when no row matches; iBATIS throws if the statement yields more than one
		// row.
		return (PdRelCnfgrtnDDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-REL-CNFGRTN-D-QUERY", in);
	}

	/**
	 * Returns a list containing the rows that it selects.
	 * <code>in</code> is a data object which contains the conditions of sql.
	 * 
	 * @param in is a data object which contains the conditions of sql.
	 * @return Returns a list containing the rows that it selects.
	 */
	@Override
	public List<PdRelCnfgrtnDDO> queryDynamic(PdRelCnfgrtnDDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		// Yields an empty list, not null, when nothing matches. The mapped statement decides which
		// fields of in act as filters.
		return this.getSqlMapClientTemplate().queryForList("MS-PD-REL-CNFGRTN-D-QUERY-DYNAMIC", in);
	}


	/**
	 * Insert a data object <code>in</code> into db as a row.
	 * 
	 * @param in a data object which will be inserted as a row in the db.
	 */
	@Override
	public void insert(PdRelCnfgrtnDDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't insert by a null data object.");

		this.getSqlMapClientTemplate().insert("MS-PD-REL-CNFGRTN-D-INSERT", in);
	}


	/**
	 * Update a data object <code>in</code> in db.
	 * 
	 * @param in a data object to complete the update operation.
	 * @return Returns the rows in the db which are updated by this update operation.
	 */
	@Override
	public int update(PdRelCnfgrtnDDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't update by a null data object.");

		return this.getSqlMapClientTemplate().update("MS-PD-REL-CNFGRTN-D-UPDATE", in);
	}


	/**
	 * Delete a data object <code>in</code> in db.
	 * 
	 * @param in a data object to complete the delete operation.
	 * @return Returns the rows in the db which are deleted by this delete operation.
	 */
	@Override
	public int delete(PdRelCnfgrtnDDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't delete by a null data object.");

		// Returns the number of deleted rows; 0 means nothing matched.
		return this.getSqlMapClientTemplate().delete("MS-PD-REL-CNFGRTN-D-DELETE", in);
	}

	/**
	 * Delete a data object <code>in</code> in db by rel tp cd.
	 * 
	 * @param in a data object to complete the delete operation.
	 * @return Returns the rows in the db which are deleted by this delete operation.
	 */
	@Override
	public int deleteByRelTpCd(PdRelCnfgrtnDDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't delete by a null data object.");

		// This uses a different statement from delete, so the rows removed are chosen by the
		// relation type code carried in in.
		return this.getSqlMapClientTemplate().delete("MS-PD-REL-CNFGRTN-D-DELETE-BY-RELTPCD", in);
	}

}
