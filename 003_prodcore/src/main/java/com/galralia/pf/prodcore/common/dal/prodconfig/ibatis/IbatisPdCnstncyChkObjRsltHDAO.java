/*
 * Reads and writes PdCnstncyChkObjRsltHDO rows through iBATIS mapped statements on the Spring
 * template. All seven methods reject a null argument with IllegalArgumentException before the
 * statement runs. Two list queries, queryDynamic and queryDynamicMaxSeqNbr, take the same argument
 * type but run different statements, so the rows each returns are decided by its own mapping.
 * Insert hands back the object's TntInstId rather than a generated key. There are two deletes, a
 * single one and deleteAll, and each returns the count of removed rows.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdCnstncyChkObjRsltHDAO extends SqlMapClientDaoSupport implements PdCnstncyChkObjRsltHDAO {

	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO)
	 */
	public PdCnstncyChkObjRsltHDO query(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO) {

        if (pdCnstncyChkObjRsltHDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// Null when nothing matches; several matches are an iBATIS error.
		return (PdCnstncyChkObjRsltHDO) getSqlMapClientTemplate().queryForObject("MS-PD-CNSTNCY-CHK-OBJ-RSLT-H-QUERY", pdCnstncyChkObjRsltHDO);
	}

	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO)
	 */
	@SuppressWarnings("unchecked")
	public List<PdCnstncyChkObjRsltHDO> queryDynamic(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO) {
		
        if (pdCnstncyChkObjRsltHDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// Returns an empty list when nothing matches; the raw template list is passed on
		// unchecked.
		return getSqlMapClientTemplate().queryForList("MS-PD-CNSTNCY-CHK-OBJ-RSLT-H-QUERY-DYNAMIC", pdCnstncyChkObjRsltHDO);
	}

	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO#queryDynamicMaxSeqNbr(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO)
	 */
	@SuppressWarnings("unchecked")
	public List<PdCnstncyChkObjRsltHDO> queryDynamicMaxSeqNbr(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO) {

        if (pdCnstncyChkObjRsltHDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// Runs its own statement rather than queryDynamic's, so a change to one statement's
		// filtering leaves the other method's results as they were.
		return getSqlMapClientTemplate().queryForList("MS-PD-CNSTNCY-CHK-OBJ-RSLT-H-QUERY-DYNAMIC-MAX-SEQ-NBR", pdCnstncyChkObjRsltHDO);
	}

	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO)
	 */
	public String insert(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO) {

        if (pdCnstncyChkObjRsltHDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }

		// The template's return value, which carries a generated key if the statement defines one,
		// is discarded.
		getSqlMapClientTemplate().insert("MS-PD-CNSTNCY-CHK-OBJ-RSLT-H-INSERT", pdCnstncyChkObjRsltHDO);
		// Returns the TntInstId read from the argument after the insert, which is the value the
		// caller set unless the statement writes that property.
		return pdCnstncyChkObjRsltHDO.getTntInstId();
	}

	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO)
	 */
	public int update(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO) {
		
        if (pdCnstncyChkObjRsltHDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

		// Returns the number of changed rows; 0 means no row matched.
		return getSqlMapClientTemplate().update("MS-PD-CNSTNCY-CHK-OBJ-RSLT-H-UPDATE", pdCnstncyChkObjRsltHDO);
	}

	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO)
	 */
	public int delete(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO) {

        if (pdCnstncyChkObjRsltHDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }

		// Returns the number of rows removed by the single-delete statement.
		return getSqlMapClientTemplate().delete("MS-PD-CNSTNCY-CHK-OBJ-RSLT-H-DELETE", pdCnstncyChkObjRsltHDO);
	}
	
	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkObjRsltHDAO#deleteAll(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO)
	 */
	public int deleteAll(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO) {

		if (pdCnstncyChkObjRsltHDO == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}

		// Takes the same argument type as delete but runs a separate statement; the number
		// returned counts every row that statement removed, which may be 0.
		return getSqlMapClientTemplate().delete("MS-PD-CNSTNCY-CHK-OBJ-RSLT-H-DELETE-ALL", pdCnstncyChkObjRsltHDO);
	}

}
