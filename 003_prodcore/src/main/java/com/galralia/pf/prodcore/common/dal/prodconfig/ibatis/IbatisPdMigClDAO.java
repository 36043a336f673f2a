package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigClDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigClDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 이관 제한 조건 IBatis DAO (PD_MIG_CL)
 */
public class IbatisPdMigClDAO extends SqlMapClientDaoSupport implements PdMigClDAO {
	/** 
	 * 이관 제한 조건 단건 조회
	 * @param pdMigClDO Condition paramter
	 * @return 
	 */
	@Override
	public PdMigClDO query(PdMigClDO pdMigClDO) {
		if (pdMigClDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns null when no row matches. More than one matching row makes iBatis fail rather
        // than pick one.
        return (PdMigClDO) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-CL-QUERY", pdMigClDO);
	}

	/**
	 * 이관 제한 조건 조회
	 * @param pdMigClDO Condition paramter
	 * @return 
	 */
	@Override
	public List<PdMigClDO> queryDynamic(PdMigClDO pdMigClDO) {
        if (pdMigClDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-MIG-CL-QUERY-DYNAMIC", pdMigClDO);
	}

	/**
	 * 이관 제한 조건의 데이터 건수 조회
	 * @return
	 */
	@Override
	public int getDataCount() {
        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
        		"MS-PD-MIG-CL-COUNT", null);
 
        // The count statement takes no parameter. If it ever yielded no value, intValue() would
        // throw NullPointerException here.
        return result.intValue();
	}
}
