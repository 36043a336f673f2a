/*
 * Runs create, read, update and delete calls for the pd_cmn_obj_atrbt_r table by naming a
 * statement in an iBatis SQL map and passing it to the Spring template inherited from
 * SqlMapClientDaoSupport, which needs a SqlMapClient injected before any method runs. Each method
 * first rejects a missing argument with IllegalArgumentException, then makes one template call
 * with either the data object or, in deleteAll, a one-key map; the class keeps no state of its
 * own.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The iBatis DAO class for pd_cmn_obj_atrbt_r table.
 */
public class IbatisPdCmnObjAtrbtRDAO extends SqlMapClientDaoSupport implements PdCmnObjAtrbtRDAO{

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO)
     */
    public PdCmnObjAtrbtRDO query(PdCmnObjAtrbtRDO in) {
        // Failing here stops a null before it reaches iBatis, so the caller gets
        // IllegalArgumentException rather than a data-access error.
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // queryForObject returns null when no row matches and fails when several match, so the
        // fields set in in must pick out at most one row.
        return (PdCmnObjAtrbtRDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-ATRBT-R-QUERY", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO#queryCheckDup(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO)
     */
    
    public List<PdCmnObjAtrbtRDO> queryCheckDup(PdCmnObjAtrbtRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns every matching row, and an empty list rather than null when none match.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-ATRBT-R-QUERY-CHECK-DUP", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO)
     */
    public List<PdCmnObjAtrbtRDO> queryDynamic(PdCmnObjAtrbtRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The mapped statement decides which fields of in narrow the search, not this method.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-ATRBT-R-QUERY-DYNAMIC", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO)
     */
    public void insert(PdCmnObjAtrbtRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // The template's return value is dropped, so insert reports nothing back to the caller.
        getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-ATRBT-R-INSERT", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO)
     */
    public int update(PdCmnObjAtrbtRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The result is the count of rows changed, and 0 means nothing matched.
        return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-ATRBT-R-UPDATE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO)
     */
    public int delete(PdCmnObjAtrbtRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The result is the count of rows removed, and 0 means nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-ATRBT-R-DELETE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtRDAO#deleteAll(String)
     */
    public int deleteAll(String objId){
        // StringUtils.isEmpty rejects only null and "", so an objId of a single space passes and
        // is sent to the statement.
        if(StringUtils.isEmpty(objId)){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The key name objId must match the parameter name in the mapped statement, or the value
        // will not bind.
        Map param = new HashMap();
        param.put("objId",objId);
        // Returns how many rows were removed for objId, where 0 is a normal result.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-ATRBT-R-DELETE-ALL", param);
    }
}
