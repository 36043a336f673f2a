/*
 * Maintains the rows that link a migration step execution to its target tables through iBATIS
 * mapped statements on the inherited SqlMapClientTemplate. Every method throws
 * IllegalArgumentException for a null argument before touching the database. There is a single-row
 * read that may return null, a list read, an insert that returns the step id carried by the
 * argument, and an update and a delete that return affected row counts. IbatisPdMigStepMDAO's
 * joined query reads this same relation when a table name is supplied.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigStepTableRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepTableRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 이관단계실행상세 대상테이블 IBatis DAO (PD_MIG_STEP_TABLE_R)
 */
public class IbatisPdMigStepTableRDAO extends SqlMapClientDaoSupport implements PdMigStepTableRDAO {

	/** 
	 * 이관단계실행상세 대상테이블 조회
	 * @param pdMigStepTableRDO Condition parameter
	 * @return 
	 */
	@Override
	public PdMigStepTableRDO query(PdMigStepTableRDO pdMigStepTableRDO) {
		if (pdMigStepTableRDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
   
        // Returns null when no row matches; the statement is meant to match at most one row.
        return (PdMigStepTableRDO) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-STEP-TABLE-R-QUERY", pdMigStepTableRDO);
	}

	/** 
	 * 이관단계실행상세 대상테이블 조회
	 * @param pdMigStepTableRDO Condition parameter
	 * @return 
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMigStepTableRDO> queryDynamic(PdMigStepTableRDO pdMigStepTableRDO) {
		if (pdMigStepTableRDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns all matching rows, which is an empty list when none match; the raw list from
        // iBATIS is returned unchecked as the typed list.
        return  getSqlMapClientTemplate().queryForList("MS-PD-MIG-STEP-TABLE-R-QUERY-DYNAMIC", pdMigStepTableRDO);
	}

	/**
	 * 이관단계실행상세 대상테이블 삽입
	 * @param pdMigStepTableDO	
	 * @return 
	 */
	@Override
	public String insert(PdMigStepTableRDO pdMigStepTableDO) {
		if (pdMigStepTableDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
		getSqlMapClientTemplate().insert("MS-PD-MIG-STEP-TABLE-R-INSERT", pdMigStepTableDO);
        // The insert's own return value is discarded, and the step id read back from the argument
        // is what reaches the caller, so a caller that never set the id gets back whatever the
        // object holds after the insert.
        return pdMigStepTableDO.getDataMigStepId();
	}

	/**
	 * 이관단계실행상세 대상테이블 갱신
	 * @param pdMigStepTableDO
	 * @return 
	 */
	@Override
	public int update(PdMigStepTableRDO pdMigStepTableDO) {
		if (pdMigStepTableDO == null) {
            throw new IllegalArgumentException("Can't update a null data object into db.");
        }
		// Returns how many relation rows were updated.
		int rc = getSqlMapClientTemplate().update("MS-PD-MIG-STEP-TABLE-R-UPDATE", pdMigStepTableDO);
		return rc;
	}

	/**
	 * 이관단계실행상세 대상테이블 삭제
	 * @param pdMigStepTableDO
	 * @return 
	 */
	@Override
	public int delete(PdMigStepTableRDO pdMigStepTableDO) {
		if (pdMigStepTableDO == null) {
            throw new IllegalArgumentException("Can't delete a null data object into db.");
        }
		// Returns how many relation rows were deleted; 0 means none matched.
		int rc = getSqlMapClientTemplate().delete("MS-PD-MIG-STEP-TABLE-R-DELETE", pdMigStepTableDO);
		return rc;
	}

}
