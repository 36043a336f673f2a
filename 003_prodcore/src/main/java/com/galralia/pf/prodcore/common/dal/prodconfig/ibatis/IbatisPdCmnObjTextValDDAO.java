/*
 * Reads and writes rows of the pd_cmn_obj_text_val_d table, each located by objId, atrbtId and a
 * value sequence number, through named iBatis statements on the inherited Spring template. The
 * single-row lookup turns its three arguments into a map, while listing, insert, update and delete
 * hand the data object to the statement as it is. Each method first rejects missing input and then
 * makes one template call.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjTextValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjTextValDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The iBatis DAO class for pd_cmn_obj_text_val_d table.
 */
public class IbatisPdCmnObjTextValDDAO extends SqlMapClientDaoSupport implements PdCmnObjTextValDDAO{

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjTextValDDAO#query(String, String, int)
     */
    public PdCmnObjTextValDDO query(String objId, String atrbtId, int valSeqNbr) {
        // Either id being null or "" stops the call, but an id of a single space passes, and
        // valSeqNbr goes through whatever its value.
        if (StringUtils.isEmpty(objId) || StringUtils.isEmpty(atrbtId)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The map carries the three lookup values under the names the mapped statement expects, so
        // those key strings must not change on their own.
        Map param = new HashMap();
        param.put("objId",objId);
        param.put("atrbtId",atrbtId);
        param.put("valSeqNbr", valSeqNbr);
        // Returns null for a triple with no row, and queryForObject fails when more than one row
        // matches.
        return (PdCmnObjTextValDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-TEXT-VAL-D-QUERY", param);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjTextValDDAO#queryListByObjId(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjTextValDDO)
     */
    public List<PdCmnObjTextValDDO> queryListByObjId(PdCmnObjTextValDDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns an empty list rather than null when the fields of in match no row.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-TEXT-VAL-D-QUERY-BY-OBJ-ID", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjTextValDDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjTextValDDO)
     */
    public void insert(PdCmnObjTextValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // Any value the template's insert returns is discarded.
        getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-TEXT-VAL-D-INSERT", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjTextValDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjTextValDDO)
     */
    public int update(PdCmnObjTextValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The returned update count is 0 when in matched no row.
        return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-TEXT-VAL-D-UPDATE", in);
    }

    /**
     *
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjTextValDDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjTextValDDO)
     */
    public int delete(PdCmnObjTextValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The returned delete count is 0 when in matched no row.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-TEXT-VAL-D-DELETE", in);
    }
}
