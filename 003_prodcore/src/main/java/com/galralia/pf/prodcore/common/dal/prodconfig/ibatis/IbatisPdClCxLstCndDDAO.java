/*
 * Runs PdClCxLstCndD lookups and writes through Spring's iBatis template. Each method passes the
 * data object straight to its own mapped statement after rejecting null with
 * IllegalArgumentException. The two list lookups differ only in statement id, so how all-tier and
 * dynamic filtering differ lives in the SQL map.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxLstCndDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdClCxLstCndDDAO extends SqlMapClientDaoSupport implements PdClCxLstCndDDAO {

	@Override
	public PdClCxLstCndDDO query(PdClCxLstCndDDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// Returns null when the statement finds no row.
		return (PdClCxLstCndDDO) getSqlMapClientTemplate()
				.queryForObject("MS-PD-CL-CX-LST-CND-D-QUERY", in);
	}

	@Override
	public List<PdClCxLstCndDDO> queryAllTier(PdClCxLstCndDDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// The template returns a raw List, hence the unchecked cast; an empty list comes back when
		// nothing matches.
		@SuppressWarnings("unchecked")
		List<PdClCxLstCndDDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CL-CX-LST-CND-D-QUERY-ALL-TIER", in);
		return outList;
	}

	@Override
	public List<PdClCxLstCndDDO> queryDynamic(PdClCxLstCndDDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdClCxLstCndDDO> result = getSqlMapClientTemplate().queryForList("MS-PD-CL-CX-LST-CND-D-QUERY-DYNAMIC", in);
		return result;
	}

	@Override
	public void insert(PdClCxLstCndDDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PD-CL-CX-LST-CND-D-INSERT", in);
	}

	@Override
	public int update(PdClCxLstCndDDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Returns the number of rows the statement changed; zero when none matched.
		return getSqlMapClientTemplate().update("MS-PD-CL-CX-LST-CND-D-UPDATE", in);
	}

	@Override
	public int delete(PdClCxLstCndDDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		// Returns the number of rows removed.
		return getSqlMapClientTemplate().delete("MS-PD-CL-CX-LST-CND-D-DELETE", in);
	}

}
