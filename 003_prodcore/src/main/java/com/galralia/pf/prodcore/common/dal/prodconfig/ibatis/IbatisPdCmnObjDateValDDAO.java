/*
 * Reads and writes rows of the pd_cmn_obj_date_val_d table, each located by objId, atrbtId and a
 * value sequence number, by passing named iBatis statements to the inherited Spring template. It
 * has the same key shape as the blob, Dec, Int and text value DAOs in this package: the single-row
 * lookup packs its three arguments into a map, while the other methods hand the data object
 * through unchanged. Each call is guarded against missing input first.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDateValDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDateValDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The iBatis DAO class for pd_cmn_obj_date_val_d table.
 */
public class IbatisPdCmnObjDateValDDAO extends SqlMapClientDaoSupport implements PdCmnObjDateValDDAO{

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDateValDDAO#query(String, String, int)
     */
    public PdCmnObjDateValDDO query(String objId, String atrbtId, int valSeqNbr) {
        // Rejects null or "" for either id, but valSeqNbr has no check, so any int, including 0 or
        // a negative one, is accepted.
        if (StringUtils.isEmpty(objId) || StringUtils.isEmpty(atrbtId)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The raw map's keys objId, atrbtId and valSeqNbr must match the names the mapped
        // statement uses for its parameters.
        Map param = new HashMap();
        param.put("objId",objId);
        param.put("atrbtId",atrbtId);
        param.put("valSeqNbr", valSeqNbr);
        // Returns null when the triple matches no row, and fails when it matches more than one.
        return (PdCmnObjDateValDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-DATE-VAL-D-QUERY", param);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDateValDDAO#queryListByObjId(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDateValDDO)
     */
    public List<PdCmnObjDateValDDO> queryListByObjId(PdCmnObjDateValDDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The result list is empty, never null, when no row matches the fields of in.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-DATE-VAL-D-QUERY-BY-OBJ-ID", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDateValDDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDateValDDO)
     */
    public void insert(PdCmnObjDateValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // Nothing from the template's insert result is passed back to the caller.
        getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-DATE-VAL-D-INSERT", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDateValDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDateValDDO)
     */
    public int update(PdCmnObjDateValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The count of updated rows comes back, so 0 signals that no row matched.
        return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-DATE-VAL-D-UPDATE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjDateValDDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDateValDDO)
     */
    public int delete(PdCmnObjDateValDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The count of removed rows comes back, so 0 signals that no row matched.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-DATE-VAL-D-DELETE", in);
    }
}
