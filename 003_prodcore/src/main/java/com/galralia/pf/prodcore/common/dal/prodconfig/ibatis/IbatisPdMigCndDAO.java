package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigCndDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndCgtDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndPdDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 이관 조건 IBatis DAO (PD_MIG_CND)
 */
public class IbatisPdMigCndDAO extends SqlMapClientDaoSupport implements PdMigCndDAO {

	/**
	 * 이관 조건 단건 조회
	 * @param criteria Condition paramter
	 * @return
	 */
	@Override
	public PdMigCndDO query(PdMigCndDO criteria) {
		if (criteria == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdMigCndDO) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-CND-QUERY", criteria);
	}

	/**
	 * 이관 조건 조회
	 * @param criteria Condition paramter
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMigCndDO> queryDynamic(PdMigCndDO criteria) {
		if (criteria == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-MIG-CND-QUERY-DYNAMIC", criteria);
	}

	/**
	 * 이관 조건의 상품 목록 조회
	 * @param condition Condition paramter
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMigCndPdDO> queryPdList(PdMigCndDO condition) {
		if (condition == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-MIG-CND-QUERY-PD-LIST", condition);
	}

	/**
	 * 상품별 이관 조건그룹템플릿 목록 조회
	 * @param condition Condition paramter
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMigCndCgtDO> queryCgtList(PdMigCndPdDO condition) {
		if (condition == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-MIG-CND-QUERY-CGT-LIST", condition);
	}

	/**
	 * 조건그룹템플릿별 이관 조건 목록 조회
	 * @param condition Condition paramter
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMigCndCndDO> queryCndList(PdMigCndCgtDO condition) {
		if (condition == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-MIG-CND-QUERY-CND-LIST", condition);
	}

	/**
	 * 이관 조건의 데이터 건수 조회
	 * @return
	 */
	@Override
	public int getDataCount() {
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-CND-COUNT", null);
		return result.intValue();
	}
}
