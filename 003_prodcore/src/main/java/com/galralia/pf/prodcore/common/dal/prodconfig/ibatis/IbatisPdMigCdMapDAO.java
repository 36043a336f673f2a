/*
 * Runs read-only iBATIS mapped statements for migration code-mapping records, passing the argument
 * object as the statement parameter. Both methods reject a null argument before any database call,
 * then delegate to the SqlMapClientTemplate inherited from SqlMapClientDaoSupport, so a
 * SqlMapClient must be wired in before either is called.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigCdMapDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCdMapDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 종목코드변환 매핑테이블 IBatis DAO (PD_MIG_CD_MAP)
 */
public class IbatisPdMigCdMapDAO extends SqlMapClientDaoSupport implements PdMigCdMapDAO {

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigCdMapDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCdMapDO)
	 */
	@Override
	public PdMigCdMapDO query(PdMigCdMapDO pdMigCdMapDO) {
		if (pdMigCdMapDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // queryForObject gives null when no row matches, so callers must handle a null result;
        // this form is meant for statements that match at most one row.
        return (PdMigCdMapDO) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-CD-MAP-QUERY", pdMigCdMapDO);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigCdMapDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCdMapDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMigCdMapDO> queryDynamic(PdMigCdMapDO pdMigCdMapDO) {
        if (pdMigCdMapDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns every matching row as a list, which is empty rather than null when nothing
        // matches.
        return getSqlMapClientTemplate().queryForList("MS-PD-MIG-CD-MAP-QUERY-DYNAMIC", pdMigCdMapDO);
	}

}
