/*
 * Lists, inserts and bulk-deletes rows of one table through named statements on the inherited
 * SqlMapClientTemplate, with a second list query under its own statement id. The list queries and
 * insert take a data object, null-checked, and the bulk delete takes tenant and task id strings
 * packed into a map.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskUserRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskUserRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_DVLP_TASK_USER_R.
 * 
 */
public class IbatisPdDvlpTaskUserRDAO extends SqlMapClientDaoSupport implements PdDvlpTaskUserRDAO{

    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdDvlpTaskUserRDO> queryDynamic(PdDvlpTaskUserRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // When no row matches the object's set fields, the result is an empty list.
        return getSqlMapClientTemplate().queryForList("MS-PD-DVLP-TASK-USER-R-QUERY-DYNAMIC", in);
    }

    /** 
     * {@inheritDoc}
     */
    public List<PdDvlpTaskUserRDO> queryByStaffId(PdDvlpTaskUserRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // The whole data object is passed, so which of its fields filter the rows is decided by
        // the named statement.
        return getSqlMapClientTemplate().queryForList("MS-PD-DVLP-TASK-USER-R-QUERY-BY-STAFF-ID", in);
    }

    /** 
     * {@inheritDoc}
     */
    public void insert(PdDvlpTaskUserRDO in) {
           
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Nothing is returned; database failures surface as Spring data access exceptions.
        getSqlMapClientTemplate().insert("MS-PD-DVLP-TASK-USER-R-INSERT", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int deleteAll(String tntInstId, String dvlpTaskId) {
        // Both ids must be non-null and non-empty, and " " passes under StringUtils.isEmpty.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(dvlpTaskId)  ) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
        
        // Every row with this tenant and task id pair is targeted, and the number removed is
        // returned.
        return getSqlMapClientTemplate().delete("MS-PD-DVLP-TASK-USER-R-DELETE-ALL", param);
    }



}
