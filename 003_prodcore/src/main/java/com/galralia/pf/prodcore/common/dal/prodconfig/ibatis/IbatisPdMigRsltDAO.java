/*
 * Reads and writes migration result log rows through iBATIS mapped statements, using the inherited
 * SqlMapClientTemplate. Most methods pass the argument object straight through as the statement
 * parameter after rejecting null. queryResultDetailByMigId picks between an Oracle and a MySQL
 * statement from the configured system DBMS. queryDynamicByListCd copies the custom object's
 * fields into a Map first. The write methods return either the affected row count or the migId
 * carried by the argument.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdMigRsltCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigRsltDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigRsltDO;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 이관결과(회차정보-로그) IBatis DAO (PD_MIG_RSLT)
 */
public class IbatisPdMigRsltDAO extends SqlMapClientDaoSupport implements PdMigRsltDAO {

	/**
	 * 이관결과(회차단위) 그룹별 조회
	 * @param pdMigRsltDO	Condition parameter
	 * @return 
	 */
	@Override
	public List<PdMigRsltDO> queryGroupbyMigId(PdMigRsltDO pdMigRsltDO) {
		if (pdMigRsltDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Groups results per migration run; the grouping is defined by the mapped statement, and
        // the caller gets one row per group.
        return getSqlMapClientTemplate().queryForList("MS-PD-MIG-RSLT-QUERY-GROUP-BY-MIG-ID", pdMigRsltDO);
	}

	/**
	 * 이관결과(회차정보-로그) 조회
	 * @param pdMigRsltDO	Condition parameter
	 * @return 
	 */
	@Override
	public List<PdMigRsltDO> queryDynamic(PdMigRsltDO pdMigRsltDO) {
		if (pdMigRsltDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-MIG-RSLT-QUERY-DYNAMIC", pdMigRsltDO);
	}
	
	/**
	 * (1단계)이관결과(회차단위) 조회
	 * @param pdMigRsltDO	Condition parameter
	 * @return 
	 */
	@Override
	public List<PdMigRsltDO> queryDynamicByFinalMigId(PdMigRsltDO pdMigRsltDO) {
		if (pdMigRsltDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Used as the first stage of a two-step lookup, selecting run-level results keyed by the
        // final migration id; queryResultDetailByMigId is the second stage.
        return getSqlMapClientTemplate().queryForList("MS-PD-MIG-RSLT-QUERY-DYNAMIC-BY-FINAL-MIG-ID", pdMigRsltDO);
	}
	
	/**
	 * (2단계)이관결과(회차단위) 조회
	 * @param pdMigRsltDO	Condition parameter
	 * @return 
	 */
	@Override
	public List<PdMigRsltDO> queryResultDetailByMigId(PdMigRsltDO pdMigRsltDO) {
		if (pdMigRsltDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The SQL for this detail query differs by database, so the statement id is chosen at
        // runtime rather than fixed.
        String queryId = null;
        // Only the exact string "oracle" selects the Oracle statement; any other configured DBMS
        // value falls through to the MySQL statement. For example, "mysql" and "tibero" both use
        // the MySQL variant.
        if(StringUtil.equals(CommonContextManager.getSystemDbms(), "oracle")) {
			queryId = "MS-PD-MIG-RSLT-QUERY-DETAIL-BY-MIG-ID-ORACLE";
		}else{
			queryId = "MS-PD-MIG-RSLT-QUERY-DETAIL-BY-MIG-ID-MYSQL";
		}
        // Whichever statement was chosen receives the same parameter object, so both mapped
        // statements must read the same property names.
        return getSqlMapClientTemplate().queryForList(queryId, pdMigRsltDO);
	}
	 
	/**
	 * 이관결과(회차단위) 조회
	 * @param pdMigRsltDO	Condition parameter
	 * @return 
	 */
	@Override
	public List<PdMigRsltDO> queryDynamicByMigId(PdMigRsltDO pdMigRsltDO) {
		if (pdMigRsltDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-MIG-RSLT-QUERY-DYNAMIC-BY-MIG-ID", pdMigRsltDO);
	}
	
	/**
	 * 이관결과 코드목록 조건 조회
	 * @param pdMigRsltCustomDO	Condition parameter
	 * @return 
	 */
	@Override
	public List<PdMigRsltCustomDO> queryDynamicByListCd(PdMigRsltCustomDO pdMigRsltCustomDO) {
		if (pdMigRsltCustomDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		
		// The statement is fed a Map instead of the data object, so every key below must match a
		// property name referenced in the mapped statement. Fields that are unset still go in, as
		// null values, and the statement sees them as present keys with null.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("migId", pdMigRsltCustomDO.getMigId());
		map.put("migStartDt", pdMigRsltCustomDO.getMigStartDt());
		map.put("migEndDt", pdMigRsltCustomDO.getMigEndDt());
		map.put("rsltCd", pdMigRsltCustomDO.getRsltCd());
		map.put("rsltDtlCd", pdMigRsltCustomDO.getRsltDtlCd());
		map.put("migTblNm", pdMigRsltCustomDO.getMigTblNm());
		map.put("migTblKeyVal", pdMigRsltCustomDO.getMigTblKeyVal());
		map.put("tobeTblNm", pdMigRsltCustomDO.getTobeTblNm());
		map.put("tobeTblKeyVal", pdMigRsltCustomDO.getTobeTblKeyVal());
		map.put("errCntnt", pdMigRsltCustomDO.getErrCntnt());
		// The two code lists let the statement filter on several result codes and several detail
		// codes at once, alongside the single rsltCd and rsltDtlCd values above. For example, a
		// list of two result codes can match rows having either code.
		map.put("migrationResultCodeList", pdMigRsltCustomDO.getMigrationResultCodeList());
		map.put("migrationResultDetailCodeList", pdMigRsltCustomDO.getMigrationResultDetailCodeList());
		
		// The results are read as PdMigRsltCustomDO through an unchecked raw-list assignment, so
		// the mapped statement's result class must produce that type.
		List<PdMigRsltCustomDO> out = getSqlMapClientTemplate().queryForList("MS-PD-MIG-RSLT-QUERY-BY-GROUP-MIG-ID", map);
		return out;
	}

	/**
	 * 이관결과(회차정보-로그) 삽입
	 * @param pdMigRsltDO	
	 * @return 
	 */
	@Override
	public String insert(PdMigRsltDO pdMigRsltDO) {
		if (pdMigRsltDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
		// The return value of the insert call is ignored.
		getSqlMapClientTemplate().insert("MS-PD-MIG-RSLT-INSERT", pdMigRsltDO);
        // The id returned is read from the argument after the insert, so it is whatever migId the
        // object holds at that point, which may still be null.
        return pdMigRsltDO.getMigId();
	}

	/**
	 * 이관결과(회차정보-로그) 갱신
	 * @param pdMigRsltDO
	 * @return 
	 */
	@Override
	public int update(PdMigRsltDO pdMigRsltDO) {
		if (pdMigRsltDO == null) {
            throw new IllegalArgumentException("Can't update a null data object into db.");
        }
		// Returns the number of rows the update statement changed; 0 means no row matched.
		int rc = getSqlMapClientTemplate().update("MS-PD-MIG-RSLT-UPDATE", pdMigRsltDO);
		return rc;
	}

	/**
	 * 이관결과(회차정보-로그) 삭제
	 * @param pdMigRsltDO
	 * @return 
	 */
	@Override
	public int delete(PdMigRsltDO pdMigRsltDO) {
		if (pdMigRsltDO == null) {
            throw new IllegalArgumentException("Can't delete a null data object into db.");
        }
		// Returns the number of rows deleted; 0 means no row matched.
		int rc = getSqlMapClientTemplate().delete("MS-PD-MIG-RSLT-DELETE", pdMigRsltDO);
		return rc;
	}

}
