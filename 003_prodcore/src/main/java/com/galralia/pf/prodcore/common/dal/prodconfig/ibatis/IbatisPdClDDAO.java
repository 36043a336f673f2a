/*
 * Handles PdClD records through Spring's iBatis template, with every method passing the data
 * object to its own mapped statement after a null check that throws IllegalArgumentException.
 * Besides the full update there are two narrower update statements, one for the apply end date and
 * one for the active flag. queryPrevious keeps just the first row of its statement and returns
 * null when there is none.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdClDDAO extends SqlMapClientDaoSupport implements PdClDDAO {

	@Override
	public PdClDDO query(PdClDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// Returns null when no row matches.
		return (PdClDDO) getSqlMapClientTemplate()
				.queryForObject("MS-PD-CL-D-QUERY", in);
	}

	@Override
	public List<PdClDDO> queryDynamic(PdClDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdClDDO> outList = (List<PdClDDO>) getSqlMapClientTemplate()
					.queryForList("MS-PD-CL-D-QUERY-DYNAMIC", in);
		return outList;
	}

	@Override
	public PdClDDO queryPrevious(PdClDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdClDDO> outList = (List<PdClDDO>) getSqlMapClientTemplate()
				.queryForList("MS-PD-CL-D-QUERY-PREVIOUS", in, 0, 1);
		if (CollectionUtils.isNotEmpty(outList)) {
			return outList.get(0);
		}
		return null;
	}

	@Override
	public void insert(PdClDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PD-CL-D-INSERT", in);
	}

	@Override
	public int update(PdClDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PD-CL-D-UPDATE", in);
	}

	@Override
	public int updateAplyEndDt(PdClDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Uses a separate statement from update, named for the apply end date; returns the count
		// of rows changed.
		return getSqlMapClientTemplate().update("MS-PD-CL-D-UPDATE-APLY-END-DT", in);
	}

	@Override
	public int updateActiveYn(PdClDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Returns the rows changed by the active flag statement; zero if none matched.
		return getSqlMapClientTemplate().update("MS-PD-CL-D-UPDATE-ACTIVE-YN", in);
	}

	@Override
	public int delete(PdClDDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		// Returns the number of rows removed, zero if none matched.
		return getSqlMapClientTemplate().delete("MS-PD-CL-D-DELETE", in);
	}

}
