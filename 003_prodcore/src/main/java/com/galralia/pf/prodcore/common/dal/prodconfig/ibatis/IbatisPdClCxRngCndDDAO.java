/*
 * Reads and writes PdClCxRngCndD records through Spring's iBatis template, with each method
 * handing its data object unchanged to one mapped statement once a null check has passed. Reads
 * return null or an empty list when nothing matches, and update and delete report affected row
 * counts. The filtering rules of the all-tier and dynamic lookups are kept in the SQL map.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxRngCndDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdClCxRngCndDDAO extends SqlMapClientDaoSupport
implements PdClCxRngCndDDAO {

	@Override
	public PdClCxRngCndDDO query(PdClCxRngCndDDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// The cast assumes the statement's result map builds PdClCxRngCndDDO.
		return (PdClCxRngCndDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CL-CX-RNG-CND-D-QUERY", in);
	}

	@Override
	public List<PdClCxRngCndDDO> queryAllTier(PdClCxRngCndDDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// The template hands back a raw List, so the element type is only asserted by this
		// unchecked cast.
		@SuppressWarnings("unchecked")
		List<PdClCxRngCndDDO> list = (List<PdClCxRngCndDDO>) getSqlMapClientTemplate().queryForList("MS-PD-CL-CX-RNG-CND-D-QUERY-ALL-TIER", in);
		return list;
	}

	@Override
	public List<PdClCxRngCndDDO> queryDynamic(PdClCxRngCndDDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdClCxRngCndDDO> list = (List<PdClCxRngCndDDO>) getSqlMapClientTemplate().queryForList("MS-PD-CL-CX-RNG-CND-D-QUERY-DYNAMIC", in);
		return list;
	}

	@Override
	public void insert(PdClCxRngCndDDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		// The template's insert result is ignored, and the method reports nothing back.
		getSqlMapClientTemplate().insert("MS-PD-CL-CX-RNG-CND-D-INSERT", in);
	}

	@Override
	public int update(PdClCxRngCndDDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PD-CL-CX-RNG-CND-D-UPDATE", in);
	}

	@Override
	public int delete(PdClCxRngCndDDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PD-CL-CX-RNG-CND-D-DELETE",in);
	}

}
