/*
 * Reads and writes rows of the pd_cmn_obj_atrbt_scrn_d table, located by an objId and atrbtId
 * pair, through named iBatis statements run on the inherited Spring template. Lookup and removal
 * take the two ids as strings and pack them into a map, while search, insert and update pass the
 * whole data object. Each method checks its input before making one template call.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtScrnDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtScrnDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The iBatis DAO class for pd_cmn_obj_atrbt_scrn_d table.
 */
public class IbatisPdCmnObjAtrbtScrnDDAO extends SqlMapClientDaoSupport implements PdCmnObjAtrbtScrnDDAO{

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtScrnDDAO#query(String, String)
     */
    public PdCmnObjAtrbtScrnDDO query(String objId, String atrbtId) {
        // Both ids must be non-null and non-empty, but a value of a single space still passes
        // because isEmpty treats only null and "" as empty.
        if (StringUtils.isEmpty(objId) || StringUtils.isEmpty(atrbtId)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The keys objId and atrbtId are the names the mapped statement binds, so renaming either
        // one breaks the lookup.
        Map param = new HashMap();
        param.put("objId",objId);
        param.put("atrbtId",atrbtId);
        // Returns null when no row has this id pair, and queryForObject fails if more than one row
        // does.
        return (PdCmnObjAtrbtScrnDDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-ATRBT-SCRN-D-QUERY", param);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtScrnDDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtScrnDDO)
     */
    public List<PdCmnObjAtrbtScrnDDO> queryDynamic(PdCmnObjAtrbtScrnDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns an empty list rather than null when nothing matches.
        return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-ATRBT-SCRN-D-QUERY-DYNAMIC", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtScrnDDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtScrnDDO)
     */
    public void insert(PdCmnObjAtrbtScrnDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // The template's return value is dropped, so nothing comes back to the caller.
        getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-ATRBT-SCRN-D-INSERT", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtScrnDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtScrnDDO)
     */
    public int update(PdCmnObjAtrbtScrnDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The returned count is 0 when no row matched.
        return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-ATRBT-SCRN-D-UPDATE", in);
    }

    /**
     *
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjAtrbtScrnDDAO#delete(String, String)
     */
    public int delete(String objId, String atrbtId) {
        if (StringUtils.isEmpty(objId) || StringUtils.isEmpty(atrbtId)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // This builds the same two-key map as query, so both statements must use the same
        // parameter names.
        Map param = new HashMap();
        param.put("objId",objId);
        param.put("atrbtId",atrbtId);
        // Returns the number of rows removed for the pair.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-ATRBT-SCRN-D-DELETE", param);
    }
}
