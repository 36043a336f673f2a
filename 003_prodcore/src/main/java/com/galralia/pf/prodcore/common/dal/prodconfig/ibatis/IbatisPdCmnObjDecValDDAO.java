/*
 * Reads and writes rows of the pd_cmn_obj_dec_val_d table, each located by objId, atrbtId and a
 * value sequence number, through named iBatis statements on the inherited Spring template. The
 * single-row lookup builds its parameter map from three arguments, while listing, insert, update
 * and delete pass the data object as the parameter. Each method rejects missing input with
 * IllegalArgumentException before its one template call.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDecValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDecValDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The iBatis DAO class for pd_cmn_obj_dec_val_d table.
 */
public class IbatisPdCmnObjDecValDDAO extends SqlMapClientDaoSupport implements PdCmnObjDecValDDAO{

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDecValDDAO#query(String, String, int)
     */
    public PdCmnObjDecValDDO query(String objId, String atrbtId, int valSeqNbr) {
        // isEmpty lets whitespace through, so an atrbtId of a single space passes, while valSeqNbr
        // is not checked at all.
        if (StringUtils.isEmpty(objId) || StringUtils.isEmpty(atrbtId)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // These map keys bind to the statement's parameters by name, so they must stay in step
        // with the SQL map.
        Map param = new HashMap();
        param.put("objId",objId);
        param.put("atrbtId",atrbtId);
        param.put("valSeqNbr", valSeqNbr);
        // For a triple that matches no row the cast receives null and returns null, so callers
        // must check the result before use.
        return (PdCmnObjDecValDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-DEC-VAL-D-QUERY", param);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDecValDDAO#queryListByObjId(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDecValDDO)
     */
    public List<PdCmnObjDecValDDO> queryListByObjId(PdCmnObjDecValDDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // An empty list, not null, means no row matched the fields set in in.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-DEC-VAL-D-QUERY-BY-OBJ-ID", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDecValDDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDecValDDO)
     */
    public void insert(PdCmnObjDecValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // The template's insert result is dropped here.
        getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-DEC-VAL-D-INSERT", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDecValDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDecValDDO)
     */
    public int update(PdCmnObjDecValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns how many rows were updated, where 0 means none matched.
        return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-DEC-VAL-D-UPDATE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDecValDDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDecValDDO)
     */
    public int delete(PdCmnObjDecValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns how many rows were deleted, where 0 means none matched.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-DEC-VAL-D-DELETE", in);
    }
}
