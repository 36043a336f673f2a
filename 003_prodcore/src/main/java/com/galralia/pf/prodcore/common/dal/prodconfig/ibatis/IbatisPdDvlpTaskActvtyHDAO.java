/*
 * Reads, writes and deletes rows of one table through named statements on the inherited
 * SqlMapClientTemplate. The single-row lookup and the bulk delete take key strings rather than a
 * data object. They pack those strings into a HashMap, so the map keys are the parameter names the
 * statements see. The other methods null-check a data object and pass it through unchanged. Write
 * methods except insert return affected-row counts.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskActvtyHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskActvtyHDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_DVLP_TASK_ACTVTY_H.
 * 
 */
public class IbatisPdDvlpTaskActvtyHDAO extends SqlMapClientDaoSupport implements PdDvlpTaskActvtyHDAO{

    /** 
     * {@inheritDoc}
     */
    public PdDvlpTaskActvtyHDO query(String tntInstId, String dvlpTaskId, String actvtyId) {
        // StringUtils.isEmpty is true for null and "" only, so a blank " " passes this check and
        // reaches the query; all three keys must be non-empty.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(dvlpTaskId) || StringUtils.isEmpty(actvtyId)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The map keys must be spelled exactly as written here, because iBATIS resolves the
        // statement's named parameters against a Map parameter by key.
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
        param.put("actvtyId", actvtyId);
        
        // The result is null when no row matches the three keys.
        @SuppressWarnings("cast")
        PdDvlpTaskActvtyHDO pdDvlpTaskActvtyHDO = (PdDvlpTaskActvtyHDO)getSqlMapClientTemplate().queryForObject("MS-PD_DVLP_TASK_ACTVTY_H-QUERY", param);
        
        return pdDvlpTaskActvtyHDO;        
    }

    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdDvlpTaskActvtyHDO> queryDynamic(PdDvlpTaskActvtyHDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Only this method and the write methods take the data object itself; the filter fields
        // come from whatever is set on it.
        List<PdDvlpTaskActvtyHDO> outList = getSqlMapClientTemplate().queryForList("MS-PD_DVLP_TASK_ACTVTY_H-QUERY-DYNAMIC", in);
        return outList;
    }

    /** 
     * {@inheritDoc}
     */
    public void insert(PdDvlpTaskActvtyHDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Nothing is returned; failures surface as Spring data access exceptions.
        getSqlMapClientTemplate().insert("MS-PD_DVLP_TASK_ACTVTY_H-INSERT", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int update(PdDvlpTaskActvtyHDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // 0 means no row matched the object's key fields.
        return getSqlMapClientTemplate().update("MS-PD_DVLP_TASK_ACTVTY_H-UPDATE", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int delete(PdDvlpTaskActvtyHDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // This removes the row or rows the statement selects from the object's fields and returns
        // how many were removed.
        return getSqlMapClientTemplate().delete("MS-PD_DVLP_TASK_ACTVTY_H-DELETE", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int deleteAll(String tntInstId, String dvlpTaskId) {
        // Both strings must be non-empty under the same null-or-"" rule as the query above.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(dvlpTaskId)  ) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
        
        // Only two keys are given here, so every row sharing this tenant and task pair is
        // targeted; for example, three matching rows give a return value of 3.
        return getSqlMapClientTemplate().delete("MS-PD_DVLP_TASK_ACTVTY_H-DELETE-ALL", param);

    }

}
