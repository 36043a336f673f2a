/*
 * Reads, inserts, updates and deletes PdBnftPrvdCndRuleM records through mapped iBatis statements.
 * Each method passes the data object through as the parameter after a null check that throws
 * IllegalArgumentException.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftPrvdCndRuleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndRuleMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdBnftPrvdCndRuleMDAO extends SqlMapClientDaoSupport
implements PdBnftPrvdCndRuleMDAO {

	@Override
	public List<PdBnftPrvdCndRuleMDO> queryDynamic(PdBnftPrvdCndRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// The template returns a raw List, hence the unchecked assignment; an empty list, not
		// null, comes back when nothing matches.
		@SuppressWarnings("unchecked")
		List<PdBnftPrvdCndRuleMDO> result = getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-RULE-M-QUERY-DYNAMIC", in);
		return result;
	}

	@Override
	public String insert(PdBnftPrvdCndRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		getSqlMapClientTemplate().insert("MS-PD-BNFT-PRVD-CND-RULE-M-INSERT", in);
		// The id is read from the same object after the insert ran, so a key the insert mapping
		// writes back into it is what the caller receives.
		return in.getPrvdCndRuleId();
	}

	@Override
	public int update(PdBnftPrvdCndRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PD-BNFT-PRVD-CND-RULE-M-UPDATE", in);
	}

	@Override
	public int delete(PdBnftPrvdCndRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().delete("MS-PD-BNFT-PRVD-CND-RULE-M-DELETE", in);
	}

}
