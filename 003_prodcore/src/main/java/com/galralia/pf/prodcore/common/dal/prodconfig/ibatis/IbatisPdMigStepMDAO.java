/*
 * Reads and writes migration step execution detail rows through iBATIS mapped statements, after
 * rejecting a null argument. queryDynamic switches to a statement joined with the step
 * target-table relation whenever a table name is given. insert returns the step id held by the
 * argument after the insert runs, and update and delete return affected row counts.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigStepMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepMDO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 이관단계실행상세 IBatis DAO (PD_MIG_STEP_M)
 */
public class IbatisPdMigStepMDAO extends SqlMapClientDaoSupport implements PdMigStepMDAO {

	/** 
	 * 이관단계실행상세 조회
	 * @param pdMigStepDO Condition parameter
	 * @return 
	 */
	@Override
	public PdMigStepMDO query(PdMigStepMDO pdMigStepDO) {
		if (pdMigStepDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
   
        // Yields null when no row matches the key fields of the argument.
        return (PdMigStepMDO) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-STEP-M-QUERY", pdMigStepDO);
	}

	/** 
	 * 이관단계실행상세 조회
	 * @param pdMigStepDO Condition parameter
	 * @return 
	 */
	@Override
	public List<PdMigStepMDO> queryDynamic(PdMigStepMDO pdMigStepDO) {
		// The branch below decides which of two list statements runs, based on the argument's
		// table name.
		if (pdMigStepDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		// 이관단계실행 상세 이관대상테이블
		if(!StringUtils.isBlank(pdMigStepDO.getTblNm())){
			// Any non-blank tblNm routes to the join statement; null, "" or whitespace such as "
			// " counts as blank and falls through to the plain statement. For example, tblNm
			// "PD_X" triggers the join, and a null tblNm does not.
			return  getSqlMapClientTemplate().queryForList("MS-PD-MIG-STEP-M-QUERY-DYNAMIC-JOIN-STEP-TABLE-R", pdMigStepDO);
		}
		// 이관단계실행 상세 기본
        return  getSqlMapClientTemplate().queryForList("MS-PD-MIG-STEP-M-QUERY-DYNAMIC", pdMigStepDO);
	}

	/**
	 * 이관단계실행상세 삽입
	 * @param pdMigStepDO	
	 * @return 
	 */
	@Override
	public String insert(PdMigStepMDO pdMigStepDO) {
		if (pdMigStepDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
		getSqlMapClientTemplate().insert("MS-PD-MIG-STEP-M-INSERT", pdMigStepDO);
        // Returns the step id the argument holds after the insert, not a value produced by the
        // insert call.
        return pdMigStepDO.getDataMigStepId();
	}

	/**
	 * 이관단계실행상세 갱신
	 * @param pdMigStepDO
	 * @return 
	 */
	@Override
	public int update(PdMigStepMDO pdMigStepDO) {
		if (pdMigStepDO == null) {
            throw new IllegalArgumentException("Can't update a null data object into db.");
        }
		// Returns the updated row count, so 0 tells the caller that nothing matched.
		int rc = getSqlMapClientTemplate().update("MS-PD-MIG-STEP-M-UPDATE", pdMigStepDO);
		return rc;
	}

	/**
	 * 이관단계실행상세 삭제
	 * @param pdMigStepDO
	 * @return 
	 */
	@Override
	public int delete(PdMigStepMDO pdMigStepDO) {
		if (pdMigStepDO == null) {
            throw new IllegalArgumentException("Can't delete a null data object into db.");
        }
		int rc = getSqlMapClientTemplate().delete("MS-PD-MIG-STEP-M-DELETE", pdMigStepDO);
		return rc;
	}

}
