/*
 * Provides read, insert, update and delete for PdIdeaMDO rows, each bound to one iBATIS statement
 * whose id starts with MS-PD-IDEA-M and run through the inherited SqlMapClientTemplate. Before any
 * statement runs, a null data object is rejected with IllegalArgumentException.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdIdeaMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIdeaMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdIdeaMDAO extends SqlMapClientDaoSupport implements
		PdIdeaMDAO {

	/**
	 * Returns the row found for the object's values, or null when there is none.
	 */
	@Override
	public PdIdeaMDO query(PdIdeaMDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		return (PdIdeaMDO) getSqlMapClientTemplate().queryForObject(
				"MS-PD-IDEA-M-QUERY", in);
	}

	/**
	 * Collects every row the dynamic statement matches; the list is empty rather than null when
	 * nothing matches.
	 */
	@Override
	public List<PdIdeaMDO> queryDynamic(PdIdeaMDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		List<PdIdeaMDO> outList = getSqlMapClientTemplate()
				.queryForList("MS-PD-IDEA-M-QUERY-DYNAMIC", in);

		return outList;
	}

	@Override
	public void insert(PdIdeaMDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PD-IDEA-M-INSERT", in);
	}

	/**
	 * Returns the count of updated rows, so callers can tell a miss (zero) from a hit.
	 */
	@Override
	public int update(PdIdeaMDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't update by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PD-IDEA-M-UPDATE", in);
	}

	@Override
	public int delete(PdIdeaMDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PD-IDEA-M-DELETE", in);
	}


}
