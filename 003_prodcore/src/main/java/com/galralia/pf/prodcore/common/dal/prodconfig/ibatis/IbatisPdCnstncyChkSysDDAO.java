/*
 * Runs single-row lookups, filtered list queries, inserts, updates and two kinds of delete against
 * one table, each through a named iBATIS statement on the Spring SqlMapClientTemplate inherited
 * from SqlMapClientDaoSupport. That template must be wired with a SqlMapClient before any method
 * is called. Every method rejects a null argument with IllegalArgumentException before any
 * database work, then passes the data object itself as the statement parameter. Reads return one
 * object or a list, and writes return an affected-row count, except insert, which returns the
 * tenant id held by the argument.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkSysDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkSysDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_CNSTNCY_CHK_SYS_D.
 * 
 */
public class IbatisPdCnstncyChkSysDDAO extends SqlMapClientDaoSupport implements PdCnstncyChkSysDDAO{

    /** 
     * {@inheritDoc}
     */
    public PdCnstncyChkSysDDO query(PdCnstncyChkSysDDO pdCnstncyChkSysDDO) {
        // The null check runs first, so a bad call fails without asking the template for a
        // connection.
        if (pdCnstncyChkSysDDO == null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The template returns null when no row matches, so callers must handle a null result; a
        // non-null result is cast to the data object type.
        return (PdCnstncyChkSysDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CNSTNCY-CHK-SYS-D-QUERY", pdCnstncyChkSysDDO);
    }

    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdCnstncyChkSysDDO> queryDynamic(PdCnstncyChkSysDDO pdCnstncyChkSysDDO) {
        if (pdCnstncyChkSysDDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // When nothing matches, the result is an empty list rather than null.
        return getSqlMapClientTemplate().queryForList("MS-PD-CNSTNCY-CHK-SYS-D-QUERY-DYNAMIC", pdCnstncyChkSysDDO);
    }

    /** 
     * {@inheritDoc}
     */
    public String insert(PdCnstncyChkSysDDO pdCnstncyChkSysDDO) {
        if (pdCnstncyChkSysDDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        getSqlMapClientTemplate().insert("MS-PD-CNSTNCY-CHK-SYS-D-INSERT", pdCnstncyChkSysDDO);       
            // The id is read back from the argument after the statement runs, not taken from the
            // template's insert result, so any value the statement stores into the object is what
            // comes back.
            return pdCnstncyChkSysDDO.getTntInstId();
    }

    /** 
     * {@inheritDoc}
     */
    public int update(PdCnstncyChkSysDDO pdCnstncyChkSysDDO) {
        if (pdCnstncyChkSysDDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The count is the number of rows the statement changed, so 0 means no row matched the
        // object's key fields.
        return getSqlMapClientTemplate().update("MS-PD-CNSTNCY-CHK-SYS-D-UPDATE", pdCnstncyChkSysDDO);
    }

    /** 
     * {@inheritDoc}
     */
    public int delete(PdCnstncyChkSysDDO pdCnstncyChkSysDDO) {
        if (pdCnstncyChkSysDDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return getSqlMapClientTemplate().delete("MS-PD-CNSTNCY-CHK-SYS-D-DELETE", pdCnstncyChkSysDDO);
    }

    /** 
     * {@inheritDoc}
     */
    public int deleteAll(PdCnstncyChkSysDDO pdCnstncyChkSysDDO) {
        if (pdCnstncyChkSysDDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // This uses a different statement id from delete, and the same data object supplies its
        // parameters, so which rows go is decided by that statement's conditions on the filled
        // fields.
        return getSqlMapClientTemplate().delete("MS-PD-CNSTNCY-CHK-SYS-D-DELETE-ALL", pdCnstncyChkSysDDO);
    }

}
