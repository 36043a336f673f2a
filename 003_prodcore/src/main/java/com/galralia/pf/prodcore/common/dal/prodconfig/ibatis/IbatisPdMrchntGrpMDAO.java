/*
 * Reads and writes merchant group master rows through iBATIS mapped statements on the inherited
 * SqlMapClientTemplate. Every method rejects a null argument with IllegalArgumentException before
 * calling the database. Besides the full update, a separate statement changes only the active
 * flag, so callers choose it when they toggle activation without rewriting the other columns.
 * Update and delete return affected row counts, and insert returns nothing.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 가맹점그룹 IBatis DAO (PD_MRCHNT_GRP_M)
 */
public class IbatisPdMrchntGrpMDAO extends SqlMapClientDaoSupport implements PdMrchntGrpMDAO{

	/** 
	 * 가맹점그룹 조회
	 * @param in Condition parameter
	 * @return 
	 */
	@Override
	public PdMrchntGrpMDO query(PdMrchntGrpMDO in) {
		if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns null when no group matches.
        return (PdMrchntGrpMDO) getSqlMapClientTemplate().queryForObject("MS-PD-MRCHNT-GRP-M-QUERY", in);
	}

	/**
	 * 가맹점그룹 조회
	 * @param in	Condition parameter
	 * @return 
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMrchntGrpMDO> queryDynamic(PdMrchntGrpMDO in) {
		if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns all matching groups as a list, empty when none match.
        return getSqlMapClientTemplate().queryForList("MS-PD-MRCHNT-GRP-M-QUERY-DYNAMIC", in);
	}

	/**
	 * 가맹점그룹 삽입
	 * @param in	
	 */
	@Override
	public void insert(PdMrchntGrpMDO in) {
		if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
		// The return value of the insert call is discarded, so the caller gets no key back.
		getSqlMapClientTemplate().insert("MS-PD-MRCHNT-GRP-M-INSERT", in);
	}

	/**
	 * 가맹점그룹 갱신
	 * @param in
	 * @return 
	 */
	@Override
	public int update(PdMrchntGrpMDO in) {
		if (in == null) {
	        throw new IllegalArgumentException("Can't update by a null data object.");
	    }
		int rc = getSqlMapClientTemplate().update("MS-PD-MRCHNT-GRP-M-UPDATE", in);
		return rc;
	}
	
	/**
	 * 가맹점그룹 활성화 YN 갱신
	 * @param in
	 * @return 
	 */
	@Override
	public int updateActiveYn(PdMrchntGrpMDO in) {
		if (in == null) {
	        throw new IllegalArgumentException("Can't update by a null data object.");
	    }
		// This statement is separate from MS-PD-MRCHNT-GRP-M-UPDATE, so the full update and the
		// activation toggle can bind different fields of the same object.
		int rc = getSqlMapClientTemplate().update("MS-PD-MRCHNT-GRP-M-UPDATE-ACTIVE-YN", in);
		return rc;
	}

	/**
	 * 가맹점그룹 삭제
	 * @param in
	 * @return 
	 */
	@Override
	public int delete(PdMrchntGrpMDO in) {
		if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the number of deleted rows; 0 means no group matched the argument.
        int rc = getSqlMapClientTemplate().delete("MS-PD-MRCHNT-GRP-M-DELETE", in);
        return rc;
	}
	
}
