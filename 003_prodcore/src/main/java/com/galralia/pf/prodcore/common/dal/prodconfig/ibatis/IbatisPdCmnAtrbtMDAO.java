package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnAtrbtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnAtrbtMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 공통속성속성마스터 클래스 IbatisDAO 구현
 * 
 * @Class Name : IbatisPdCmnAtrbtMDAO
 * @Description : 공통속성속성마스터 클래스 IbatisDAO 구현
 */
public class IbatisPdCmnAtrbtMDAO extends SqlMapClientDaoSupport implements PdCmnAtrbtMDAO {

	/**
	 * 공통속성마스터를 주요키로 단일행 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	public PdCmnAtrbtMDO query(PdCmnAtrbtMDO in) {
		// Null input is refused before any SQL runs; no matching row gives null.
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdCmnAtrbtMDO)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-ATRBT-M-QUERY", in);
	}


	/**
	 * 공통속성마스터를 주요키로 다중행 조회한다.
	 * @param in
	 * @return
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdCmnAtrbtMDO> queryDynamic(PdCmnAtrbtMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// Returns all matching rows in the statement's order, or an empty list when none match.
		return getSqlMapClientTemplate().queryForList("MS-PD-CMN-ATRBT-M-QUERY-DYNAMIC", in);
	}

	
	/**
	 * 공통속성마스터를 추가 저장한다.
	 * @param in
	 */
	@Override
	public void insert(PdCmnAtrbtMDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't insert by a null data object.");
		}
		// No result is returned to the caller.
		getSqlMapClientTemplate().insert("MS-PD-CMN-ATRBT-M-INSERT",in);
	}

	/**
	 * 공통속성마스터를 수정 저장한다.
	 * @param in
	 * @return
	 */
	@Override
	public int update(PdCmnAtrbtMDO in) {
		if(in == null){
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Returns the rows changed, 0 if the key matched nothing.
		return getSqlMapClientTemplate().update("MS-PD-CMN-ATRBT-M-UPDATE", in);
	}

	/**
	 * 공통속성마스터를 삭제한다.
	 * @param in
	 * @return
	 */
	@Override
	public int delete(PdCmnAtrbtMDO in){
		if(in == null){
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		// Returns the rows removed, 0 if none matched.
		return getSqlMapClientTemplate().delete("MS-PD-CMN-ATRBT-M-DELETE", in);
	}

}
