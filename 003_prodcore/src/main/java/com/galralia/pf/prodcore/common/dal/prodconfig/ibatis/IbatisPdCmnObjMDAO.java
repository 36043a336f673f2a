/*
 * Handles rows of the pd_cmn_obj_m table through named iBatis statements run on the inherited
 * Spring template, with no state of its own. Each method rejects a null argument with
 * IllegalArgumentException and then passes the data object unchanged as the statement parameter.
 * Besides the single-row lookup, filtered list, insert, update and delete on PdCmnObjMDO, it
 * offers a tree listing that takes and returns PdCmnObjMCustomDO.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The iBatis DAO class for pd_cmn_obj_m table.
 */
public class IbatisPdCmnObjMDAO extends SqlMapClientDaoSupport implements PdCmnObjMDAO{

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjMDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO)
     */
    public PdCmnObjMDO query(PdCmnObjMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // queryForObject returns null when no row matches and fails when several match, so in must
        // select at most one row.
        return (PdCmnObjMDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-M-QUERY", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjMDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO)
     */
    public List<PdCmnObjMDO> queryDynamic(PdCmnObjMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The mapped statement decides which fields of in filter the list, which is empty rather
        // than null when nothing matches.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-M-QUERY-DYNAMIC", in);
    }


    /**
     * Takes and returns PdCmnObjMCustomDO rather than PdCmnObjMDO, so the tree statement's result
     * mapping must produce that type, and an empty list means nothing matched.
     */
    public List<PdCmnObjMCustomDO> queryListForTree(PdCmnObjMCustomDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-M-QUERY-FOR-TREE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjMDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO)
     */
    public void insert(PdCmnObjMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // The template's return value is dropped, so insert reports nothing back to the caller.
        getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-M-INSERT", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjMDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO)
     */
    public int update(PdCmnObjMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed, where 0 means no row matched in.
        return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-M-UPDATE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjMDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO)
     */
    public int delete(PdCmnObjMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the number of rows removed, where 0 means no row matched in.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-M-DELETE", in);
    }
}
