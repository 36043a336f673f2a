/*
 * Stores and reads PdCndIntgrtnMDO rows via iBATIS mapped statements on the Spring template, one
 * statement id per method. Each method throws IllegalArgumentException for a null argument before
 * any database work. It then passes the object as the statement parameter. Insert returns the
 * value produced by the template's insert call, cast to the data-object type.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCndIntgrtnMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdCndIntgrtnMDAO extends SqlMapClientDaoSupport implements PdCndIntgrtnMDAO {
	
	private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCndIntgrtnMDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO)
	 */
	public PdCndIntgrtnMDO query(PdCndIntgrtnMDO pdCndIntgrtnMDO) {

        if (pdCndIntgrtnMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// Null when no row matches; several matches are an iBATIS error.
		return (PdCndIntgrtnMDO) getSqlMapClientTemplate().queryForObject("MS-PD-CND-INTGRTN-M-QUERY", pdCndIntgrtnMDO);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCndIntgrtnMDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO)
	 */
	@SuppressWarnings("unchecked")
	public List<PdCndIntgrtnMDO> queryDynamic(PdCndIntgrtnMDO pdCndIntgrtnMDO) {

        if (pdCndIntgrtnMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// The template returns a raw List that is handed back as a typed list, hence the
		// suppressed unchecked warning; element types come from the statement's result mapping.
		return getSqlMapClientTemplate().queryForList("MS-PD-CND-INTGRTN-M-QUERY-DYNAMIC", pdCndIntgrtnMDO);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCndIntgrtnMDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO)
	 */
	public PdCndIntgrtnMDO insert(PdCndIntgrtnMDO cndIntgrtnMDO) {

        if (cndIntgrtnMDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
		// The template's insert returns the value from the statement's key generation, or null
		// when none is configured. That value is cast to PdCndIntgrtnMDO, so the mapping must
		// yield that type or null for the cast to succeed.
		return (PdCndIntgrtnMDO)getSqlMapClientTemplate().insert("MS-PD-CND-INTGRTN-M-INSERT", cndIntgrtnMDO);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCndIntgrtnMDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO)
	 */
	public int update(PdCndIntgrtnMDO pdCndIntgrtnMDO) {

        if (pdCndIntgrtnMDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

		// Returns the count of changed rows; 0 means nothing matched.
		return getSqlMapClientTemplate().update("MS-PD-CND-INTGRTN-M-UPDATE", pdCndIntgrtnMDO);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCndIntgrtnMDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO)
	 */
	public int delete(PdCndIntgrtnMDO pdCndIntgrtnMDO) {

        if (pdCndIntgrtnMDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

		// Returns the count of removed rows; 0 means nothing matched.
		return getSqlMapClientTemplate().delete("MS-PD-CND-INTGRTN-M-DELETE", pdCndIntgrtnMDO);
	}

}
