/*
 * Maps merchant master data to its iBATIS statements: query returns a single row or null,
 * queryDynamic a list, and insert, update and delete forward the data object unchanged. Every
 * method first throws IllegalArgumentException on a null argument, so no statement ever runs
 * without a parameter object.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBATIS DAO for merchant master data.
 */

public class IbatisPdMrchntMDAO extends SqlMapClientDaoSupport implements PdMrchntMDAO {

	@Override
	public PdMrchntMDO query(PdMrchntMDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdMrchntMDO) getSqlMapClientTemplate().queryForObject("MS-PD-MRCHNT-M-QUERY", in);
	}

	@Override
	public List<PdMrchntMDO> queryDynamic(PdMrchntMDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// The list is empty, not null, when nothing matches.
		return getSqlMapClientTemplate().queryForList("MS-PD-MRCHNT-M-QUERY-DYNAMIC", in);
	}

	@Override
	public void insert(PdMrchntMDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't insert by a null data object.");
		}
		getSqlMapClientTemplate().insert("MS-PD-MRCHNT-M-INSERT", in);
	}

	@Override
	public int update(PdMrchntMDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Update and delete return the row count reported by the database; insert discards
		// whatever the insert statement returns.
		return getSqlMapClientTemplate().update("MS-PD-MRCHNT-M-UPDATE", in);
	}

	@Override
	public int delete(PdMrchntMDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PD-MRCHNT-M-DELETE", in);
	}

}
