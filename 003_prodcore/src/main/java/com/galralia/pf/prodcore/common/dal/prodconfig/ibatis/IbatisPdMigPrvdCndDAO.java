/*
 * Reads migration provider-condition rows through iBATIS: a filtered list query that takes the
 * argument object as its parameter, and a parameterless count. Both go through the inherited
 * SqlMapClientTemplate, so a SqlMapClient must be injected first.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigPrvdCndDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigPrvdCndDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 이관주관천 조건 IBatis DAO (PD_MIG_PRVD_CND)
 */
public class IbatisPdMigPrvdCndDAO extends SqlMapClientDaoSupport implements PdMigPrvdCndDAO {

	/**
	 * 이관주관천 조건 조회
	 * @param pdMigPrvdCndDO	Condition parameter
	 * @return 
	 */
	@Override
	public List<PdMigPrvdCndDO> queryDynamic(PdMigPrvdCndDO pdMigPrvdCndDO) {
        if (pdMigPrvdCndDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-MIG-PRVD-CND-QUERY-DYNAMIC", pdMigPrvdCndDO);
	}

	/**
	 * 이관주관천조건 건수
	 * @return
	 */
	@Override
	public int getDataCount() {
		// The count statement takes no parameter, so null is passed, and its single result is cast
		// to Integer.
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
        		"MS-PD-MIG-PRVD-CND-COUNT", null);
		return result.intValue();
	}

}
