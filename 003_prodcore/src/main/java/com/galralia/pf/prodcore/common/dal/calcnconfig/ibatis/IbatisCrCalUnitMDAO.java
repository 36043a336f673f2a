/*
 * Reads and writes calculation unit records keyed by tenant institution id and calculation unit
 * id, running named iBatis mapped statements through the SqlMapClientTemplate inherited from
 * Spring's SqlMapClientDaoSupport. Each method logs its argument at debug level and checks the
 * key. If either key part is missing it throws IllegalArgumentException before touching the
 * database; otherwise it runs exactly one statement. The String overload of query builds a key
 * object and delegates, so the check lives in one place.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * It implements methods defined in the CrCalUnitMDAO interface using Ibatis SQL
 * mapping framework.
 * 
 */
public class IbatisCrCalUnitMDAO extends SqlMapClientDaoSupport implements CrCalUnitMDAO {
    
    /**
     * The logger for this class
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * @see CrCalUnitMDAO#query(String,String)
     */
    @Override
    public CrCalUnitMDO query(String pTntInstId, String pCalcnUnitId) {
        // Only the two key fields are filled in. Validation happens in the delegate, so a null or
        // empty id passed here still ends in IllegalArgumentException.
        CrCalUnitMDO in = new CrCalUnitMDO();
        in.setTntInstId(pTntInstId);
        in.setCalcnUnitId(pCalcnUnitId);
        return query(in);
    }
    
    /**
     * @see CrCalUnitMDAO#query(CrCalUnitMDO)
     */
    @Override
    public CrCalUnitMDO query(CrCalUnitMDO pCrCalUnitMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitMDAO.query: " + pCrCalUnitMDO);
        // StringUtils.isEmpty is true for null and "" but false for " ". A whitespace-only id
        // therefore passes this check and reaches the database.
        if (pCrCalUnitMDO == null || StringUtils.isEmpty(pCrCalUnitMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitMDO.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }
        
        // queryForObject returns null when no row matches. The cast depends on the mapped
        // statement's result class being CrCalUnitMDO.
        return (CrCalUnitMDO) getSqlMapClientTemplate().queryForObject("MS-CR-CAL-UNIT-M-QUERY", pCrCalUnitMDO);
    }
    
    /**
     * @see CrCalUnitMDAO#queryByInstCd(String)
     */
    @Override
    public List<CrCalUnitMDO> queryByInstCd(String pTntInstId) {
        LogUtils.debug(LOGGER, "CrCalUnitMDAO.queryByInstCd: " + pTntInstId);
        // Only the tenant id is required. When nothing matches, queryForList yields an empty list
        // rather than null.
        if (StringUtils.isEmpty(pTntInstId)) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }
        
        return getSqlMapClientTemplate().queryForList("MS-CR-CAL-UNIT-M-QUERY-BY-INST-CD", pTntInstId);
    }
    
    /**
     * @see CrCalUnitMDAO#insert(CrCalUnitMDO)
     */
    @Override
    public int insert(CrCalUnitMDO pCrCalUnitMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitMDAO.insert: " + pCrCalUnitMDO);
        if (pCrCalUnitMDO == null || StringUtils.isEmpty(pCrCalUnitMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitMDO.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }

        // The insert runs through update(), which returns the affected row count reported by the
        // driver rather than a generated key.
        return getSqlMapClientTemplate().update("MS-CR-CAL-UNIT-M-INSERT", pCrCalUnitMDO);
    }
    
    /**
     * @see CrCalUnitMDAO#update(CrCalUnitMDO)
     */
    @Override
    public int update(CrCalUnitMDO pCrCalUnitMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitMDAO.update: " + pCrCalUnitMDO);
        if (pCrCalUnitMDO == null || StringUtils.isEmpty(pCrCalUnitMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitMDO.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }
        
        // All other fields of the object are handed to the statement as they are; only the two key
        // fields are validated.
        return getSqlMapClientTemplate().update("MS-CR-CAL-UNIT-M-UPDATE", pCrCalUnitMDO);
    }
    
    /**
     * @see CrCalUnitMDAO#updateStsCd(CrCalUnitMDO)
     */
    @Override
    public int updateStsCd(CrCalUnitMDO pCrCalUnitMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitMDAO.updateStsCd: " + pCrCalUnitMDO);
        if (pCrCalUnitMDO == null || StringUtils.isEmpty(pCrCalUnitMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitMDO.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }
        
        // The key check is the same as in update(), but a separate mapped statement runs, so which
        // columns change is decided by that statement.
        return getSqlMapClientTemplate().update("MS-CR-CAL-UNIT-M-UPDATE-STS-CD", pCrCalUnitMDO);
    }
    
    /**
     * @see CrCalUnitMDAO#delete(CrCalUnitMDO)
     */
    @Override
    public int delete(CrCalUnitMDO pCrCalUnitMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitMDAO.delete: " + pCrCalUnitMDO);
        if (pCrCalUnitMDO == null || StringUtils.isEmpty(pCrCalUnitMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitMDO.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }

        // Returns the number of deleted rows. A count of 0, meaning no record had this key, is
        // returned without an exception.
        return getSqlMapClientTemplate().delete("MS-CR-CAL-UNIT-M-DELETE", pCrCalUnitMDO);
    }

}
