/*
 * Lists, inserts and bulk-deletes rows of one table via named statements on the inherited
 * SqlMapClientTemplate; there is no single-row lookup, update or single delete. List and insert
 * take a data object, and the bulk delete takes two key strings packed into a map.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDvlpTaskIdeaRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskIdeaRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_DVLP_TASK_IDEA_R.
 * 
 */
public class IbatisPdDvlpTaskIdeaRDAO extends SqlMapClientDaoSupport implements PdDvlpTaskIdeaRDAO{
    /** 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdDvlpTaskIdeaRDO> queryDynamic(PdDvlpTaskIdeaRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // The result is an empty list when no row matches the object's set fields.
        return getSqlMapClientTemplate().queryForList("MS-PD-DVLP-TASK-IDEA-R-QUERY-DYNAMIC", in);
    }

    /** 
     * {@inheritDoc}
     */
    public void insert(PdDvlpTaskIdeaRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Nothing is returned; database failures come back as Spring data access exceptions.
        getSqlMapClientTemplate().insert("MS-PD-DVLP-TASK-IDEA-R-INSERT", in);
    }

    /** 
     * {@inheritDoc}
     */
    public int deleteAll(String tntInstId, String dvlpTaskId) {
        // StringUtils.isEmpty rejects null and "" but lets a blank " " through.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(dvlpTaskId)  ) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The map keys are the names the delete statement reads its two parameters by.
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
        
        // Every row under this tenant and task pair is targeted, and the count of removed rows is
        // returned, so 0 means none existed.
        return getSqlMapClientTemplate().delete("MS-PD-DVLP-TASK-IDEA-R-DELETE-ALL", param);
    }



}
