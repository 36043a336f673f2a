/*
 * Provides single lookup, filtered list, insert, update and delete for one table, each a thin
 * wrapper that null-checks its data object and passes it unchanged to a named statement on the
 * inherited SqlMapClientTemplate. Unlike some similar DAOs, insert here returns nothing, and there
 * is no delete-all operation. Reads hand back the template's results as they are, and update and
 * delete return affected-row counts.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDnmcCallClassMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDnmcCallClassMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_DNMC_CALL_CLASS_M.
 * 
 */
public class IbatisPdDnmcCallClassMDAO extends SqlMapClientDaoSupport implements PdDnmcCallClassMDAO{

    /** 
     * {@inheritDoc}
     */
    public PdDnmcCallClassMDO query(PdDnmcCallClassMDO in) {
        if (in == null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The cast is on an Object result; when no row matches, out is null and is returned as is.
        @SuppressWarnings("cast")
        PdDnmcCallClassMDO out = (PdDnmcCallClassMDO) getSqlMapClientTemplate().queryForObject("MS-PD-DNMC-CALL-CLASS-M-QUERY", in);
        return out;
    }

    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdDnmcCallClassMDO> queryDynamic(PdDnmcCallClassMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The template builds the list from the matching rows, and it is empty when none match.
        List<PdDnmcCallClassMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-DNMC-CALL-CLASS-M-QUERY-DYNAMIC", in);
        return outList;
    }

    /** 
     * {@inheritDoc}
     */
    public void insert(PdDnmcCallClassMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // Nothing is returned, so a caller that needs a key must keep its own reference to the
        // object.
        getSqlMapClientTemplate().insert("MS-PD-DNMC-CALL-CLASS-M-INSERT", in);       
    }

    /** 
     * {@inheritDoc}
     */
    public int update(PdDnmcCallClassMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The return value is the number of changed rows; 0 means the key fields matched nothing.
        return getSqlMapClientTemplate().update("MS-PD-DNMC-CALL-CLASS-M-UPDATE", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int delete(PdDnmcCallClassMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The count returned is the number of rows this statement removed.
        return getSqlMapClientTemplate().delete("MS-PD-DNMC-CALL-CLASS-M-DELETE", in);
    }

}
