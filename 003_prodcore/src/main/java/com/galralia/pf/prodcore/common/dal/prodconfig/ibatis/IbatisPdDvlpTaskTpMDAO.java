/*
 * Maps lookup, list, insert, update and delete for one table onto named statements run by the
 * inherited SqlMapClientTemplate. Lookup and delete take two key strings, tenant id and task type
 * code, placed in a HashMap. List, insert and update take a data object. Every method rejects null
 * input, and the key-based ones also reject empty strings, before any statement runs.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskTpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_DVLP_TASK_TP_M.
 * 
 */
public class IbatisPdDvlpTaskTpMDAO extends SqlMapClientDaoSupport implements PdDvlpTaskTpMDAO{

    /** 
     * {@inheritDoc}
     */
    public PdDvlpTaskTpMDO query(String tntInstId, String dvlpTaskTpCd) {

        // Both keys must be non-null and non-empty; a blank " " is accepted because
        // StringUtils.isEmpty checks only null and "".
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(dvlpTaskTpCd)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The key names here are the ones the statement resolves its parameters by.
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskTpCd", dvlpTaskTpCd);
        
        // The result is null when no row has this key pair.
        @SuppressWarnings("cast")
        PdDvlpTaskTpMDO pdDvlpTaskTpMDO = (PdDvlpTaskTpMDO)getSqlMapClientTemplate().queryForObject("MS-PD-DVLP-TASK-TP-M-QUERY", param);
        
        return pdDvlpTaskTpMDO;
    }

    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdDvlpTaskTpMDO> queryDynamic(PdDvlpTaskTpMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The data object's set fields are the filter, and the result is an empty list when
        // nothing matches.
        List<PdDvlpTaskTpMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-DVLP-TASK-TP-M-QUERY-DYNAMIC", in);
        return outList;
    }

    /** 
     * {@inheritDoc}
     */
    public void insert(PdDvlpTaskTpMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Nothing is returned; failures appear as Spring data access exceptions.
        getSqlMapClientTemplate().insert("MS-PD-DVLP-TASK-TP-M-INSERT", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int update(PdDvlpTaskTpMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The result is the count of changed rows, 0 when no row matched.
        return getSqlMapClientTemplate().update("MS-PD-DVLP-TASK-TP-M-UPDATE", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int delete(String tntInstId, String dvlpTaskTpCd) {
        // This applies the same non-empty rule to both keys as query.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(dvlpTaskTpCd)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskTpCd", dvlpTaskTpCd);

        // The statement receives the same two-key map as query, so it targets the row that query
        // would find, and the removed-row count is returned.
        return getSqlMapClientTemplate().delete("MS-PD-DVLP-TASK-TP-M-DELETE", param);
    }

}
