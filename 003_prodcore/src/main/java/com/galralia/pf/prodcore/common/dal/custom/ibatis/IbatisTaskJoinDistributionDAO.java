/*
 * Looks up development-task rows joined with distribution rows for one tenant. It builds a
 * parameter map from the three strings and runs a single mapped statement through the iBATIS
 * template inherited from SqlMapClientDaoSupport, and that statement alone decides the filtering
 * and the row shape.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.TaskJoinDistributionDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.ProjectJoinPublishDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This class is designed to provide a join operation between Dvlp Task and Deployment.
 * 
 */
public class IbatisTaskJoinDistributionDAO extends SqlMapClientDaoSupport implements TaskJoinDistributionDAO {

    /**
     * @see
     * com.galralia.pf.prodcore.common.dal.custom.daointerface.TaskJoinDistributionDAO#query(java.lang.String,
     * java.lang.String, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ProjectJoinPublishDO> query(String tntInstId, String regStaffId, String dvlpTaskNm) {
        // No argument is checked, so a null or empty string goes into the map unchanged and the
        // mapped statement decides how it filters.
        List<ProjectJoinPublishDO> joinList = null;
        Map<String, String> params = new HashMap<String, String>();
        params.put("regStaffId", regStaffId);
        params.put("dvlpTaskNm", dvlpTaskNm);
        params.put("tntInstId", tntInstId);
        joinList =
                getSqlMapClientTemplate()
                        .queryForList("MS-PDF-DVLP-TASK-M-JOIN-PDF-DSTB-M-QUERY-DYNAMIC", params);
        return joinList;
    }

}
