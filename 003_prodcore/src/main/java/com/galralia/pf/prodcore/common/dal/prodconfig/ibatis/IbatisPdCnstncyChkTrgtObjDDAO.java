/*
 * Maps lookup, filtered list, insert, update and two deletes for one table onto named statements
 * run by the SqlMapClientTemplate from SqlMapClientDaoSupport. Every method throws
 * IllegalArgumentException on a null data object and otherwise hands that object to the template
 * as the only parameter. Database errors surface as Spring DataAccessException subclasses, not as
 * checked SQLExceptions. Insert returns the argument's tenant id, and the other write methods
 * return the affected-row count.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkTrgtObjDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkTrgtObjDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_CNSTNCY_CHK_TRGT_OBJ_D.
 * 
 */
public class IbatisPdCnstncyChkTrgtObjDDAO extends SqlMapClientDaoSupport implements PdCnstncyChkTrgtObjDDAO{

    /** 
     * {@inheritDoc}
     */
    public PdCnstncyChkTrgtObjDDO query(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO) {
        // The argument is checked before the template is used, so the caller gets
        // IllegalArgumentException rather than a data access error.
        if (pdCnstncyChkTrgtObjDDO == null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The result is null when no row matches the parameter object.
        return (PdCnstncyChkTrgtObjDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CNSTNCY-CHK-TRGT-OBJ-D-QUERY", pdCnstncyChkTrgtObjDDO);
    }

    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdCnstncyChkTrgtObjDDO> queryDynamic(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO) {
        if (pdCnstncyChkTrgtObjDDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The statement decides which of the object's fields act as filters, and the result is an
        // empty list when none match.
        return getSqlMapClientTemplate().queryForList("MS-PD-CNSTNCY-CHK-TRGT-OBJ-D-QUERY-DYNAMIC", pdCnstncyChkTrgtObjDDO);
    }

    /** 
     * {@inheritDoc}
     */
    public String insert(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO) {
        if (pdCnstncyChkTrgtObjDDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        getSqlMapClientTemplate().insert("MS-PD-CNSTNCY-CHK-TRGT-OBJ-D-INSERT", pdCnstncyChkTrgtObjDDO);       
            // The return value is read from the argument after the insert, so it reflects that
            // object's tenant id field, including any value the statement wrote into it.
            return pdCnstncyChkTrgtObjDDO.getTntInstId();
    }

    /** 
     * {@inheritDoc}
     */
    public int update(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO) {
        if (pdCnstncyChkTrgtObjDDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // A result of 0 means no row was changed.
        return getSqlMapClientTemplate().update("MS-PD-CNSTNCY-CHK-TRGT-OBJ-D-UPDATE", pdCnstncyChkTrgtObjDDO);
    }

    /** 
     * {@inheritDoc}
     */
    public int delete(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO) {
        if (pdCnstncyChkTrgtObjDDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The returned count tells the caller how many rows this statement removed.
        return getSqlMapClientTemplate().delete("MS-PD-CNSTNCY-CHK-TRGT-OBJ-D-DELETE", pdCnstncyChkTrgtObjDDO);
    }

    /** 
     * {@inheritDoc}
     */
    public int deleteAll(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO) {
        if (pdCnstncyChkTrgtObjDDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // This goes through a separate statement id from delete, so it can remove several rows for
        // one call; the count reports how many.
        return getSqlMapClientTemplate().delete("MS-PD-CNSTNCY-CHK-TRGT-OBJ-D-DELETE-ALL", pdCnstncyChkTrgtObjDDO);
    }

}
