/*
 * Gives read and write access to rows of the pd_cmn_obj_blob_val_d table, each located by objId,
 * atrbtId and a value sequence number, through named iBatis statements on the inherited Spring
 * template. The single-row lookup builds a three-key map from its arguments, while listing,
 * insert, update and delete pass the data object straight to the statement. Each method validates
 * its input before its one template call.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjBlobValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjBlobValDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The iBatis DAO class for pd_cmn_obj_blob_val_d table.
 */
public class IbatisPdCmnObjBlobValDDAO extends SqlMapClientDaoSupport implements PdCmnObjBlobValDDAO{

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjBlobValDDAO#query(String, String, int)
     */
    public PdCmnObjBlobValDDO query(String objId, String atrbtId, int valSeqNbr) {
        // Only the two string ids are checked, so valSeqNbr is never range-checked and 0 or a
        // negative number goes to the statement as given.
        if (StringUtils.isEmpty(objId) || StringUtils.isEmpty(atrbtId)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        Map param = new HashMap();
        param.put("objId",objId);
        param.put("atrbtId",atrbtId);
        // The int is autoboxed to Integer because a Map holds only objects, and the key must match
        // the statement's parameter name.
        param.put("valSeqNbr", valSeqNbr);
        // Null when no row has this objId, atrbtId and valSeqNbr triple, and an error when several
        // rows do.
        return (PdCmnObjBlobValDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-BLOB-VAL-D-QUERY", param);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjBlobValDDAO#queryListByObjId(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjBlobValDDO)
     */
    public List<PdCmnObjBlobValDDO> queryListByObjId(PdCmnObjBlobValDDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Lists the rows the statement matches from in, as an empty list rather than null when
        // none match.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-BLOB-VAL-D-QUERY-BY-OBJ-ID", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjBlobValDDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjBlobValDDO)
     */
    public void insert(PdCmnObjBlobValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // The template's return value is dropped, so insert gives the caller nothing back.
        getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-BLOB-VAL-D-INSERT", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjBlobValDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjBlobValDDO)
     */
    public int update(PdCmnObjBlobValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // A result of 0 means no row matched and nothing was changed.
        return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-BLOB-VAL-D-UPDATE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjBlobValDDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjBlobValDDO)
     */
    public int delete(PdCmnObjBlobValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // A result of 0 means no row matched and nothing was removed.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-BLOB-VAL-D-DELETE", in);
    }
}
