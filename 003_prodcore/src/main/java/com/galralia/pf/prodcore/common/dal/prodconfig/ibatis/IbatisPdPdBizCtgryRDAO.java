/*
 * Reads and writes the product / business category relation through named iBATIS statements, with
 * the same null guard on every method before its statement runs. Besides the plain query, the
 * dynamic query and the write methods, it offers a duplicate check and a status update, and each
 * of these hands the whole data object to its own mapped statement.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdBizCtgryRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdBizCtgryRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBATIS DAO for the product / business category relation.
 */

public class IbatisPdPdBizCtgryRDAO extends SqlMapClientDaoSupport implements PdPdBizCtgryRDAO {

	@Override
	public PdPdBizCtgryRDO query(PdPdBizCtgryRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdPdBizCtgryRDO) getSqlMapClientTemplate().queryForObject("MS-PD-PD-BIZ-CTGRY-R-QUERY", in);
	}

	@Override
	public List<PdPdBizCtgryRDO> queryDynamic(PdPdBizCtgryRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-PD-BIZ-CTGRY-R-QUERY-DYNAMIC", in);
	}
	
	@Override
	public List<PdPdBizCtgryRDO> queryCheckDup(PdPdBizCtgryRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// Which fields decide a duplicate is set by the mapped statement, not here; the result is
		// a list of rows, so a caller tests it for emptiness rather than for null.
		return getSqlMapClientTemplate().queryForList("MS-PD-PD-BIZ-CTGRY-R-QUERY-CHECK-DUP", in);
	}

	@Override
	public void insert(PdPdBizCtgryRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't insert by a null data object.");
		}
		getSqlMapClientTemplate().insert("MS-PD-PD-BIZ-CTGRY-R-INSERT", in);
	}

	@Override
	public int update(PdPdBizCtgryRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PD-PD-BIZ-CTGRY-R-UPDATE", in);
	}

	@Override
	public int delete(PdPdBizCtgryRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PD-PD-BIZ-CTGRY-R-DELETE", in);
	}

	@Override
	public int updateStatus(PdPdBizCtgryRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Runs a statement separate from update, so the fields it writes are whatever that mapped
		// statement sets; the return value is the affected row count.
		return getSqlMapClientTemplate().update("MS-PD-PD-BIZ-CTGRY-R-UPDATE-STATUS", in);
	}

}
