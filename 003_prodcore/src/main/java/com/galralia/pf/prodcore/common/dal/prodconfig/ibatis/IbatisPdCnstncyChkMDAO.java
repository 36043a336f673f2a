/*
 * Keeps PdCnstncyChkMDO rows through iBATIS mapped statements: single and filtered reads, insert,
 * update, delete, and a further single-row lookup, queryByMaxExecSeqNbr, that runs its own
 * statement. Every method throws IllegalArgumentException on a null argument before its statement
 * runs. Insert returns the object's CnstncyChkId after the statement has run. An id written into
 * the object by the statement's key step therefore reaches the caller.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdCnstncyChkMDAO extends SqlMapClientDaoSupport implements PdCnstncyChkMDAO{

	/*(non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkMDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO)
	 */
	public PdCnstncyChkMDO query(PdCnstncyChkMDO pdCnstncyChkMDO) {

        if (pdCnstncyChkMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// Null when no row matches; more than one match is an iBATIS error.
		return (PdCnstncyChkMDO) getSqlMapClientTemplate().queryForObject("MS-PD-CNSTNCY-CHK-M-QUERY", pdCnstncyChkMDO);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkMDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO)
	 */
	@SuppressWarnings("unchecked")
	public List<PdCnstncyChkMDO> queryDynamic(PdCnstncyChkMDO pdCnstncyChkMDO) {
		
        if (pdCnstncyChkMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// Unchecked conversion of the template's raw list; the rows are built by the statement's
		// result mapping, and the list is empty when nothing matches.
		return getSqlMapClientTemplate().queryForList("MS-PD-CNSTNCY-CHK-M-QUERY-DYNAMIC", pdCnstncyChkMDO);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkMDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO)
	 */
	public String insert(PdCnstncyChkMDO pdCnstncyChkMDO) {

        if (pdCnstncyChkMDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The template's return value is ignored; the id is read back from the argument on the
        // next line instead.
        getSqlMapClientTemplate().insert("MS-PD-CNSTNCY-CHK-M-INSERT", pdCnstncyChkMDO);
		// Returns whatever CnstncyChkId the object holds after the insert: the value the caller
		// set, or one the statement wrote into the object.
		return pdCnstncyChkMDO.getCnstncyChkId();
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkMDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO)
	 */
	public int update(PdCnstncyChkMDO pdCnstncyChkMDO) {

        if (pdCnstncyChkMDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

		// Returns the number of changed rows; 0 means no row matched.
		return getSqlMapClientTemplate().update("MS-PD-CNSTNCY-CHK-M-UPDATE", pdCnstncyChkMDO);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkMDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO)
	 */
	public int delete(PdCnstncyChkMDO pdCnstncyChkMDO) {

        if (pdCnstncyChkMDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }

		// Returns the number of deleted rows; 0 means no row matched.
		return getSqlMapClientTemplate().delete("MS-PD-CNSTNCY-CHK-M-DELETE", pdCnstncyChkMDO);
	}

	
	public PdCnstncyChkMDO queryByMaxExecSeqNbr(PdCnstncyChkMDO pdCnstncyChkMDO) {

        if (pdCnstncyChkMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// Like query, this returns null when no row matches and fails if the statement selects
		// several rows, so the statement itself must narrow the result to one.
		return (PdCnstncyChkMDO) getSqlMapClientTemplate().queryForObject("MS-PD-CNSTNCY-CHK-M-QUERY-BY-MAX-EXEC-SEQ-NBR", pdCnstncyChkMDO);
	}

        
}
