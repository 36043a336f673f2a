/*
 * Reads and writes calculation unit template records keyed by tenant institution id and
 * calcnUnitCndCd, running named iBatis statements through the inherited SqlMapClientTemplate.
 * Single-record operations take the data object, which is validated on its two key fields before
 * any database call. The list queries instead take loose String arguments and pack them into a
 * HashMap under the keys tntInstId, actvYn and calcnUnitDscd; these keys must match the parameter
 * names the mapped statements expect. Every method logs its input at debug level first.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitTmpltMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * It implements methods defined in the CrCalUnitTmpltMDAO interface using
 * Ibatis SQL mapping framework.
 * 
 */
public class IbatisCrCalUnitTmpltMDAO extends SqlMapClientDaoSupport implements CrCalUnitTmpltMDAO {
    
    /**
     * The logger for this class
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * @see CrCalUnitTmpltMDAO#query(String,String)
     */
    @Override
    public CrCalUnitTmpltMDO query(String pTntInstId, String pCalcnUnitCndCd) {
        // Only the two key fields are set; the object overload performs the check.
        CrCalUnitTmpltMDO in = new CrCalUnitTmpltMDO();
        in.setTntInstId(pTntInstId);
        in.setCalcnUnitCndCd(pCalcnUnitCndCd);
        return query(in);
    }
    
    /**
     * @see CrCalUnitTmpltMDAO#query(CrCalUnitTmpltMDO)
     */
    @Override
    public CrCalUnitTmpltMDO query(CrCalUnitTmpltMDO pCrCalUnitTmpltMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltMDAO.query: " + pCrCalUnitTmpltMDO);
        // Both key parts must be non-null and non-empty; a whitespace-only value still passes.
        if (pCrCalUnitTmpltMDO == null || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getCalcnUnitCndCd())) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId or calcnUnitCndCd");
        }
        
        // Returns null when no template has this key.
        return (CrCalUnitTmpltMDO) getSqlMapClientTemplate().queryForObject(
            "MS-CR-CAL-UNIT-TMPLT-M-QUERY", pCrCalUnitTmpltMDO);
    }
    
    /**
     * @see CrCalUnitTmpltMDAO#queryByInstCd(String,String)
     */
    @Override
    public List<CrCalUnitTmpltMDO> queryByInstCd(String pTntInstId, String pActvYn) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltMDAO.queryByInstCd: " + pTntInstId + ", " + pActvYn);
        // Only the tenant id is checked, although the message also names actvYn. A null pActvYn is
        // accepted and stored in the map as null.
        if (StringUtils.isEmpty(pTntInstId)) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or actvYn");
        }
        
        // Renaming a map key here without changing the mapped statement breaks the parameter
        // binding.
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", pTntInstId);
        param.put("actvYn", pActvYn);

        return getSqlMapClientTemplate().queryForList(
            "MS-CR-CAL-UNIT-TMPLT-M-QUERY-BY-INST-CD", param);
    }
    
    /**
     * @see CrCalUnitTmpltMDAO#queryByType(String,String,String)
     */
    @Override
    public List<CrCalUnitTmpltMDO> queryByType(String pTntInstId, String pCalcnUnitDscd, String pActvYn) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltMDAO.queryByType: " + pTntInstId + ", " + pCalcnUnitDscd + ", " + pActvYn);
        // Tenant and calcnUnitDscd are both required, but actvYn is optional and may be null.
        if (StringUtils.isEmpty(pTntInstId) || StringUtils.isEmpty(pCalcnUnitDscd)) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitDscd or actvYn");
        }
        
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", pTntInstId);
        param.put("calcnUnitDscd", pCalcnUnitDscd);
        param.put("actvYn", pActvYn);

        // Returns an empty list when no template matches.
        return getSqlMapClientTemplate().queryForList("MS-CR-CAL-UNIT-TMPLT-M-QUERY-BY-TYPE", param);
    }
    
    /**
     * @see CrCalUnitTmpltMDAO#insert(CrCalUnitTmpltMDO)
     */
    @Override
    public int insert(CrCalUnitTmpltMDO pCrCalUnitTmpltMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltMDAO.insert: " + pCrCalUnitTmpltMDO);
        // Same key rule as query(): tenant and unit code must each be non-empty.
        if (pCrCalUnitTmpltMDO == null || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getCalcnUnitCndCd())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd");
        }
        
        // Insert runs via update(), which returns the affected row count.
        return getSqlMapClientTemplate().update("MS-CR-CAL-UNIT-TMPLT-M-INSERT", pCrCalUnitTmpltMDO);
    }
    
    /**
     * @see CrCalUnitTmpltMDAO#update(CrCalUnitTmpltMDO)
     */
    @Override
    public int update(CrCalUnitTmpltMDO pCrCalUnitTmpltMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltMDAO.update: " + pCrCalUnitTmpltMDO);
        if (pCrCalUnitTmpltMDO == null || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getCalcnUnitCndCd())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd");
        }
        
        // Only the key is validated; the remaining fields go to the statement as they are.
        return getSqlMapClientTemplate().update("MS-CR-CAL-UNIT-TMPLT-M-UPDATE", pCrCalUnitTmpltMDO);
    }
    
    /**
     * @see CrCalUnitTmpltMDAO#updateActiveYn(CrCalUnitTmpltMDO)
     */
    @Override
    public int updateActiveYn(CrCalUnitTmpltMDO pCrCalUnitTmpltMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltMDAO.updateActiveYn: " + pCrCalUnitTmpltMDO);
        // This method has the same key check as update() but runs its own mapped statement, so
        // which columns it writes is decided there.
        if (pCrCalUnitTmpltMDO == null || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getCalcnUnitCndCd())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd");
        }
        
        return getSqlMapClientTemplate().update("MS-CR-CAL-UNIT-TMPLT-M-UPDATE-ACTIVE-YN",
            pCrCalUnitTmpltMDO);
    }
    
    /**
     * @see CrCalUnitTmpltMDAO#delete(CrCalUnitTmpltMDO)
     */
    @Override
    public int delete(CrCalUnitTmpltMDO pCrCalUnitTmpltMDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltMDAO.delete: " + pCrCalUnitTmpltMDO);
        if (pCrCalUnitTmpltMDO == null || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltMDO.getCalcnUnitCndCd())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd");
        }
        
        // Returns the number of deleted rows; 0 when no template had this key, without an
        // exception.
        return getSqlMapClientTemplate().delete("MS-CR-CAL-UNIT-TMPLT-M-DELETE", pCrCalUnitTmpltMDO);
    }

}
