package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigFeeDcDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigFeeDcCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigFeeDcDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 이관 수수료할인 IBatis DAO (PD_MIG_FEE_DC)
 */
public class IbatisPdMigFeeDcDAO extends SqlMapClientDaoSupport implements PdMigFeeDcDAO {

	/**
	 * 이관 수수료할인 조회
	 * @param criteria Condition paramter
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMigFeeDcDO> queryDynamic(PdMigFeeDcDO criteria) {
		if (criteria == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-MIG-FEE-DC-QUERY-DYNAMIC", criteria);
	}

	/**
	 * 이관 수수료할인 조건 목록 조회
	 * @param condition Condition paramter
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMigFeeDcCndDO> queryCndList(PdMigFeeDcDO condition) {
		if (condition == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-MIG-FEE-DC-QUERY-CND-LIST", condition);
	}

	/**
	 * 이관 수수료할인의 데이터 건수 조회
	 * @return
	 */
	@Override
	public int getDataCount() {
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-FEE-DC-COUNT", null);
		return result.intValue();
	}
}
