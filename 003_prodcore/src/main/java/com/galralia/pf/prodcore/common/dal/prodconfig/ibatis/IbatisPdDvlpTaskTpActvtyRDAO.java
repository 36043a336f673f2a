/*
 * Handles one table through named statements on the inherited SqlMapClientTemplate. The single-row
 * lookup and the bulk delete are keyed by strings gathered into a HashMap, and list, insert and
 * update take a data object. Each method fails with IllegalArgumentException on null or empty
 * input before reaching the database. There is no single-row delete here; rows are removed only in
 * bulk by tenant and task type code.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskTpActvtyRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpActvtyRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_DVLP_TASK_TP_ACTVTY_R.
 * 
 */
public class IbatisPdDvlpTaskTpActvtyRDAO extends SqlMapClientDaoSupport implements PdDvlpTaskTpActvtyRDAO{

    /** 
     * {@inheritDoc}
     */
    public PdDvlpTaskTpActvtyRDO query(String tntInstId, String dvlpTaskTpCd, String actvtyId) {
        // All three strings must be non-null and non-empty; " " counts as present under
        // StringUtils.isEmpty.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(dvlpTaskTpCd)|| StringUtils.isEmpty(actvtyId)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The statement reads its parameters from this map by these exact key names, so renaming a
        // key changes what the query receives.
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskTpCd", dvlpTaskTpCd);
        param.put("actvtyId", actvtyId);
        
        // The cast is on the Object the template returns; a missing row gives null.
        @SuppressWarnings("cast")
        PdDvlpTaskTpActvtyRDO pdDvlpTaskTpActvtyRDO = (PdDvlpTaskTpActvtyRDO)getSqlMapClientTemplate().queryForObject("MS-PD-DVLP-TASK-TP-ACTVTY-R-QUERY", param);
        
        return pdDvlpTaskTpActvtyRDO;        
    }

    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdDvlpTaskTpActvtyRDO> queryDynamic(PdDvlpTaskTpActvtyRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The result is an empty list, not null, when nothing matches.
        return getSqlMapClientTemplate().queryForList("MS-PD-DVLP-TASK-TP-ACTVTY-R-QUERY-DYNAMIC", in);
    }

    /** 
     * {@inheritDoc}
     */
    public void insert(PdDvlpTaskTpActvtyRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // No value is returned, so callers keep the object they passed if they need its fields.
        getSqlMapClientTemplate().insert("MS-PD-DVLP-TASK-TP-ACTVTY-R-INSERT", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int update(PdDvlpTaskTpActvtyRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // A result of 0 tells the caller that no row was updated.
        return getSqlMapClientTemplate().update("MS-PD-DVLP-TASK-TP-ACTVTY-R-UPDATE", in);
    }

    /**
     * Deletes by tenant and task type code, so every row under that pair is targeted, and returns
     * the number removed.
     */
    public int deleteAll(String tntInstId, String dvlpTaskTpCd) {
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(dvlpTaskTpCd)  ) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskTpCd", dvlpTaskTpCd);
        
        // Because the actvtyId key is not in this map, the delete does not narrow to one activity.
        return getSqlMapClientTemplate().delete("MS-PD-DVLP-TASK-TP-ACTVTY-R-DELETE-ALL", param);
    }



}
