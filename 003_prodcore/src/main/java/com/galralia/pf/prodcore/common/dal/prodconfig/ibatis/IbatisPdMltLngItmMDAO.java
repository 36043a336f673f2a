/*
 * Reads and writes multi-language item master rows through iBATIS mapped statements. It covers a
 * single-row read, a duplicate check that fetches at most one row, list queries, and insert,
 * update and delete. The list queries log their argument at debug level first. The two
 * queryDynamic overloads take different parameter types but run the same statement id, so the
 * mapped statement must handle both object shapes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMltLngItmMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 다국어항목 마스터 IBatis DAO (PD_MLT_LNG_ITM_M)
 */
public class IbatisPdMltLngItmMDAO extends SqlMapClientDaoSupport implements
		PdMltLngItmMDAO {
	/**
	 * The logger is shared by all instances of this DAO and is used only by the list queries for
	 * debug output.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Override
	public PdMltLngItmMDO query(PdMltLngItmMDO pdMltLngItmMDO) {
		if (pdMltLngItmMDO == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		return (PdMltLngItmMDO) getSqlMapClientTemplate().queryForObject(
				"MS-PD-MLT-LNG-ITM-M-QUERY", pdMltLngItmMDO);
	}
	
	@Override
	public PdMltLngItmMDO dupCheck(PdMltLngItmMDO pdMltLngItmMDO) {
		if (pdMltLngItmMDO == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		// The skip of 0 and max of 1 make iBATIS return at most the first matching row, so finding
		// one existing row is enough to report a duplicate.
		List<PdMltLngItmMDO> outList = getSqlMapClientTemplate().queryForList(
				"MS-PD-MLT-LNG-ITM-M-QUERY-DUP-CHECK", pdMltLngItmMDO, 0, 1);
		// A non-empty list means a duplicate exists, and its first row is returned; an empty list
		// gives null, which callers read as no duplicate.
		if (CollectionUtils.isNotEmpty(outList)) {
			return outList.get(0);
		} else {
			return null;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<PdMltLngItmMDO> queryDynamic(PdMltLngItmMDO pdMltLngItmMDO) {
		if (pdMltLngItmMDO == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		// The check means the argument's toString and the string concatenation run only when debug
		// logging is on.
		if (logger.isDebugEnabled()) {
			logger.debug("alex PdMltLngItmMDO === " + pdMltLngItmMDO);
		}
		return getSqlMapClientTemplate().queryForList(
				"MS-PD-MLT-LNG-ITM-M-QUERY-DYNAMIC", pdMltLngItmMDO);
	}

	/**
	 * Menu-based lookup uses the custom object as its parameter and its own statement, yet returns
	 * base PdMltLngItmMDO rows.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMltLngItmMDO> queryListByMenuInfo(
			PdMltLngItmMCustomDO pdMltLngItmMDO) {
		if (pdMltLngItmMDO == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("alex PdMltLngItmMDO === " + pdMltLngItmMDO);
		}
		return getSqlMapClientTemplate().queryForList(
				"MS-PD-MLT-LNG-ITM-M-QUERY-LIST-BY-MENU-INFO", pdMltLngItmMDO);
	}

	/**
	 * Java picks between the two queryDynamic overloads by the argument's compile-time type. Both
	 * run MS-PD-MLT-LNG-ITM-M-QUERY-DYNAMIC, so the choice only changes which object's properties
	 * the statement can bind.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PdMltLngItmMDO> queryDynamic(
			PdMltLngItmMCustomDO pdMltLngItmMDO) {
		if (pdMltLngItmMDO == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("alex PdMltLngItmMDO === " + pdMltLngItmMDO);
		}
		return getSqlMapClientTemplate().queryForList(
				"MS-PD-MLT-LNG-ITM-M-QUERY-DYNAMIC", pdMltLngItmMDO);
	}

	/**
	 * Unlike the other insert methods in this package, this one returns nothing, so any generated
	 * key is not handed back.
	 */
	@Override
	public void insert(PdMltLngItmMDO pdMltLngItmMDO) {
		if (pdMltLngItmMDO == null) {
			throw new IllegalArgumentException(
					"Can't insert by a null data object.");
		}
		getSqlMapClientTemplate().insert("MS-PD-MLT-LNG-ITM-M-INSERT",
				pdMltLngItmMDO);
	}

	@Override
	public int update(PdMltLngItmMDO pdMltLngItmMDO) {
		if (pdMltLngItmMDO == null) {
			throw new IllegalArgumentException(
					"Can't update by a null data object.");
		}
		// The update count goes back to the caller unchanged; 0 means no row matched.
		int rc = getSqlMapClientTemplate().update(
				"MS-PD-MLT-LNG-ITM-M-UPDATE", pdMltLngItmMDO);
		return rc;
	}

	@Override
	public int delete(PdMltLngItmMDO pdMltLngItmMDO) {
		if (pdMltLngItmMDO == null) {
			throw new IllegalArgumentException(
					"Can't delete by a null data object.");
		}
		int rc = getSqlMapClientTemplate().delete(
				"MS-PD-MLT-LNG-ITM-M-DELETE", pdMltLngItmMDO);
		return rc;
	}

}
