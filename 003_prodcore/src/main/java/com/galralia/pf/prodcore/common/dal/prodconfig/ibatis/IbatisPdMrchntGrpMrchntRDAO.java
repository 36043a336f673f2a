/*
 * Wraps the merchant group / merchant relation statements of the iBATIS SQL map. Each public
 * method rejects a null data object with IllegalArgumentException, then passes that same object as
 * the parameter of one named mapped statement through the template that Spring's
 * SqlMapClientDaoSupport provides. The class holds no state of its own, so its methods may be
 * called in any order. The SqlMapClient or data source must be set on the support base class
 * before the first call.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntGrpMrchntRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMrchntRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBATIS DAO for the merchant group / merchant relation.
 */

public class IbatisPdMrchntGrpMrchntRDAO extends SqlMapClientDaoSupport implements PdMrchntGrpMrchntRDAO {

	@Override
	public PdMrchntGrpMrchntRDO query(PdMrchntGrpMrchntRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// queryForObject expects at most one row and returns null when none matches; query and
		// queryByKey differ only in which mapped statement they run.
		return (PdMrchntGrpMrchntRDO) getSqlMapClientTemplate().queryForObject("MS-PD-MRCHNT-GRP-MRCHNT-R-QUERY", in);
	}
	
	@Override
	public PdMrchntGrpMrchntRDO queryByKey(PdMrchntGrpMrchntRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdMrchntGrpMrchntRDO) getSqlMapClientTemplate().queryForObject("MS-PD-MRCHNT-GRP-MRCHNT-R-QUERY-BY-KEY", in);
	}

	@Override
	public List<PdMrchntGrpMrchntRDO> queryDynamic(PdMrchntGrpMrchntRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-MRCHNT-GRP-MRCHNT-R-QUERY-DYNAMIC", in);
	}

	@Override
	public void insert(PdMrchntGrpMrchntRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't insert by a null data object.");
		}
		getSqlMapClientTemplate().insert("MS-PD-MRCHNT-GRP-MRCHNT-R-INSERT", in);
	}

	@Override
	public int update(PdMrchntGrpMrchntRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Returns the affected row count from the mapped statement, so 0 means no row matched the
		// keys in the data object.
		return getSqlMapClientTemplate().update("MS-PD-MRCHNT-GRP-MRCHNT-R-UPDATE", in);
	}

	@Override
	public int updateStatus(PdMrchntGrpMrchntRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PD-MRCHNT-GRP-MRCHNT-R-UPDATE-STATUS", in);
	}

	@Override
	public int delete(PdMrchntGrpMrchntRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PD-MRCHNT-GRP-MRCHNT-R-DELETE", in);
	}

	@Override
	public int countQuery(PdMrchntGrpMrchntRDO in) {
		if (null == in) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		// The count comes back as an Integer and is unboxed here, so a null result would surface
		// as a NullPointerException.
		return (Integer) getSqlMapClientTemplate().queryForObject("MS-PD-MRCHNT-GRP-MRCHNT-R-COUNT", in);
	}

}
