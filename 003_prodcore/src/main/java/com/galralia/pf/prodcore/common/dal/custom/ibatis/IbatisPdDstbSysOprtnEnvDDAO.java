/*
 * Looks up, lists, inserts, updates and deletes operating-environment rows through named iBatis
 * statements run by Spring's SqlMapClientTemplate. Every public method first rejects a null
 * argument with IllegalArgumentException, then passes that object unchanged as the statement
 * parameter. queryForDistribute is the one method that takes a PdDstbMDO instead of an environment
 * object. The static logger is the only shared state, and the methods need no call order.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysOprtnEnvDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 *IbatisPdDstbSysOprtnEnvDO 사용자 지정SQL을 수행하는 iBatis구현
 */

public class IbatisPdDstbSysOprtnEnvDDAO extends SqlMapClientDaoSupport implements PdDstbSysOprtnEnvDDAO {
    /** logger */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysOprtnEnvDDAO#query(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO)
     */
    @Override
    public PdDstbSysOprtnEnvDO query(PdDstbSysOprtnEnvDO pdstbSysOprtnEnvDO) {
        
        // The check runs before any SQL, so a null never reaches the mapped statement as its
        // parameter.
        if (pdstbSysOprtnEnvDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // queryForObject yields null when no row matches, so callers must handle a null result.
        return (PdDstbSysOprtnEnvDO) getSqlMapClientTemplate()
            .queryForObject("MS-PD-DSTB-SYS-OPRTN-ENV-D-QUERY", pdstbSysOprtnEnvDO);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysOprtnEnvDDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO)
     */
    @Override
    public List<PdDstbSysOprtnEnvDO> queryDynamic(PdDstbSysOprtnEnvDO pdstbSysOprtnEnvDO) {
        
        if (pdstbSysOprtnEnvDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns an empty list when nothing matches; which fields act as filters is decided by
        // the mapped dynamic statement.
        return getSqlMapClientTemplate().queryForList(
            "MS-PD-DSTB-SYS-OPRTN-ENV-D-QUERY-DYNAMIC",
            pdstbSysOprtnEnvDO);
    }

    /** queryForDistribute.
     * @param pdDstbMDO 값 입력 오브젝트
     * @return List 조회된 PdDstbSysOprtnEnv(오브젝트)의 list.
     */    
    @Override
    public List<PdDstbSysOprtnEnvDO> queryForDistribute(PdDstbMDO pdDstbMDO) {
        // The parameter is a distribution master object, so its fields, not an environment row's,
        // drive the lookup.
        if (pdDstbMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The guard skips building the concatenated message, including the pdDstbMDO toString
        // call, when debug output is off.
        if (logger.isDebugEnabled()) {
            logger.debug("queryForDistribute input(pdDstbMDO) :" + pdDstbMDO);
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PD-DSTB-SYS-OPRTN-ENV-D-QUERY-DSTB",
                pdDstbMDO);
    }
    

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysOprtnEnvDDAO#update(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO)
     */
    @Override
    public int update(PdDstbSysOprtnEnvDO pdDstbSysOprtnEnvDO) {
        if (pdDstbSysOprtnEnvDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The result is the updated row count, so 0 means no row matched the given keys.
        return getSqlMapClientTemplate().update(
            "MS-PD-DSTB-SYS-OPRTN-ENV-D-UPDATE",
            pdDstbSysOprtnEnvDO);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysOprtnEnvDDAO#delete(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO)
     */
    @Override
    public int delete(PdDstbSysOprtnEnvDO pdDstbSysOprtnEnvDO) {
        if (pdDstbSysOprtnEnvDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns the number of deleted rows, which is 0 when nothing matched.
        return getSqlMapClientTemplate().delete(
            "MS-PD-DSTB-SYS-OPRTN-ENV-D-DELETE",
            pdDstbSysOprtnEnvDO);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysOprtnEnvDDAO#insert(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO)
     */
    @Override
    public String insert(PdDstbSysOprtnEnvDO pdDstbSysOprtnEnvDO) {
        if (pdDstbSysOprtnEnvDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Any value returned by the insert call is discarded.
        getSqlMapClientTemplate().insert("MS-PD-DSTB-SYS-OPRTN-ENV-QUERY-D-INSERT", pdDstbSysOprtnEnvDO);
        // The returned key is the tenant id already on the argument, so callers get back what they
        // passed in.
        return pdDstbSysOprtnEnvDO.getTntInstId();
    }

}
