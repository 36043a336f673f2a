/*
 * Reads and writes rows of the pd_cmn_obj_int_val_d table, each located by objId, atrbtId and a
 * value sequence number, through named iBatis statements run on the inherited Spring template. The
 * single-row lookup packs its three arguments into a map, while the other four methods pass the
 * data object unchanged. Each method guards its input first and then makes a single template call,
 * keeping no state between calls.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjIntValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjIntValDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The iBatis DAO class for pd_cmn_obj_int_val_d table.
 */
public class IbatisPdCmnObjIntValDDAO extends SqlMapClientDaoSupport implements PdCmnObjIntValDDAO{

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjIntValDDAO#query(String, String, int)
     */
    public PdCmnObjIntValDDO query(String objId, String atrbtId, int valSeqNbr) {
        // Only null or "" ids are refused, so a whitespace id or any valSeqNbr, for example -1,
        // goes to the statement unchanged.
        if (StringUtils.isEmpty(objId) || StringUtils.isEmpty(atrbtId)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The keys objId, atrbtId and valSeqNbr must match the parameter names in the mapped
        // statement for the values to bind.
        Map param = new HashMap();
        param.put("objId",objId);
        param.put("atrbtId",atrbtId);
        param.put("valSeqNbr", valSeqNbr);
        // Null when the triple matches nothing, and a data-access error when it matches more than
        // one row.
        return (PdCmnObjIntValDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-INT-VAL-D-QUERY", param);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjIntValDDAO#queryListByObjId(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjIntValDDO)
     */
    public List<PdCmnObjIntValDDO> queryListByObjId(PdCmnObjIntValDDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Matching rows come back as a list, which is empty rather than null when there are none.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-INT-VAL-D-QUERY-BY-OBJ-ID", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjIntValDDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjIntValDDO)
     */
    public void insert(PdCmnObjIntValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // The template's return value is ignored, so the caller learns nothing from the insert.
        getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-INT-VAL-D-INSERT", in);
    }

    /**
     *
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjIntValDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjIntValDDO)
     */
    public int update(PdCmnObjIntValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // A returned 0 shows that no row matched the data object.
        return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-INT-VAL-D-UPDATE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjIntValDDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjIntValDDO)
     */
    public int delete(PdCmnObjIntValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // A returned 0 shows that no row was removed.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-INT-VAL-D-DELETE", in);
    }
}
