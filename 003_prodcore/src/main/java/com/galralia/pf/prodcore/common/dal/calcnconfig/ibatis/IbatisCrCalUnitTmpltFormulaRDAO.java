/*
 * Reads and writes records keyed by three parts: tenant institution id, calcnUnitCndCd and
 * formulaId. The full key fetches a single record, while a partial key (tenant plus unit code, or
 * tenant plus formula id) returns a list. Each String-argument overload fills a fresh probe object
 * and delegates to the object overload, which logs, validates and runs one named iBatis statement
 * through the inherited SqlMapClientTemplate. deleteAll removes by tenant and unit code, so a
 * caller can clear every formula under a unit in one call.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitTmpltFormulaRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltFormulaRDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * It implements methods defined in the CrCalUnitTmpltFormulaRDAO interface
 * using Ibatis SQL mapping framework.
 * 
 */
public class IbatisCrCalUnitTmpltFormulaRDAO extends SqlMapClientDaoSupport implements CrCalUnitTmpltFormulaRDAO {
    
    /**
     * The logger for this class
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * @see CrCalUnitTmpltFormulaRDAO#query(String,String,String)
     */
    @Override
    public CrCalUnitTmpltFormulaRDO query(String pTntInstId, String pCalcnUnitCndCd, String pFormulaId) {
        // All three key parts are set here, and the object overload performs the validation.
        CrCalUnitTmpltFormulaRDO in = new CrCalUnitTmpltFormulaRDO();
        in.setTntInstId(pTntInstId);
        in.setCalcnUnitCndCd(pCalcnUnitCndCd);
        in.setFormulaId(pFormulaId);
        return query(in);
    }
    
    /**
     * @see CrCalUnitTmpltFormulaRDAO#query(CrCalUnitTmpltFormulaRDO)
     */
    @Override
    public CrCalUnitTmpltFormulaRDO query(CrCalUnitTmpltFormulaRDO pCrCalUnitTmpltFormulaRDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltFormulaRDAO.query: " + pCrCalUnitTmpltFormulaRDO);
        // All three parts must be non-null and non-empty. Whitespace-only values still pass,
        // because StringUtils.isEmpty treats only null and "" as empty.
        if (pCrCalUnitTmpltFormulaRDO == null || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getCalcnUnitCndCd())
            || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getFormulaId())) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId or calcnUnitCndCd or formulaId");
        }

        // Yields null when no record has this three-part key.
        return (CrCalUnitTmpltFormulaRDO) getSqlMapClientTemplate()
            .queryForObject("MS-CR-CAL-UNIT-TMPLT-FORMULA-R-QUERY", pCrCalUnitTmpltFormulaRDO);
    }
    
    /**
     * @see CrCalUnitTmpltFormulaRDAO#queryByUnit(String,String)
     */
    @Override
    public List<CrCalUnitTmpltFormulaRDO> queryByUnit(String pTntInstId, String pCalcnUnitCndCd) {
        // formulaId is left unset on the probe, so only tenant and unit code constrain the lookup.
        CrCalUnitTmpltFormulaRDO in = new CrCalUnitTmpltFormulaRDO();
        in.setTntInstId(pTntInstId);
        in.setCalcnUnitCndCd(pCalcnUnitCndCd);
        return queryByUnit(in);
    }
    
    /**
     * @see CrCalUnitTmpltFormulaRDAO#queryByUnit(CrCalUnitTmpltFormulaRDO)
     */
    @Override
    public List<CrCalUnitTmpltFormulaRDO> queryByUnit(CrCalUnitTmpltFormulaRDO pCrCalUnitTmpltFormulaRDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltFormulaRDAO.queryByUnit: " + pCrCalUnitTmpltFormulaRDO);
        // formulaId is not required. For example, tenant "T1" with unit code "U1" and a null
        // formulaId passes and lists every record under that unit.
        if (pCrCalUnitTmpltFormulaRDO == null || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getCalcnUnitCndCd())) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId or calcnUnitCndCd");
        }
        
        // Returns an empty list, not null, when nothing matches.
        return getSqlMapClientTemplate().queryForList("MS-CR-CAL-UNIT-TMPLT-FORMULA-R-QUERY-BY-UNIT",
            pCrCalUnitTmpltFormulaRDO);
    }
    
    /**
     * @see CrCalUnitTmpltFormulaRDAO#queryByFormula(String,String)
     */
    @Override
    public List<CrCalUnitTmpltFormulaRDO> queryByFormula(String pTntInstId, String pFormulaId) {
        // Mirror of queryByUnit, keyed by formula instead of unit code; calcnUnitCndCd stays
        // unset.
        CrCalUnitTmpltFormulaRDO in = new CrCalUnitTmpltFormulaRDO();
        in.setTntInstId(pTntInstId);
        in.setFormulaId(pFormulaId);
        return queryByFormula(in);
    }

    /**
     * @see CrCalUnitTmpltFormulaRDAO#queryByFormula(CrCalUnitTmpltFormulaRDO)
     */
    @Override
    public List<CrCalUnitTmpltFormulaRDO> queryByFormula(CrCalUnitTmpltFormulaRDO pCrCalUnitTmpltFormulaRDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltFormulaRDAO.queryByFormula: " + pCrCalUnitTmpltFormulaRDO);
        // Here calcnUnitCndCd is not checked, only tenant and formulaId.
        if (pCrCalUnitTmpltFormulaRDO == null || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getFormulaId())) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId or formulaId");
        }
        
        return getSqlMapClientTemplate().queryForList("MS-CR-CAL-UNIT-TMPLT-FORMULA-R-QUERY-BY-FORMULA",
            pCrCalUnitTmpltFormulaRDO);
    }

    /**
     * @see CrCalUnitTmpltFormulaRDAO#insert(CrCalUnitTmpltFormulaRDO)
     */
    @Override
    public int insert(CrCalUnitTmpltFormulaRDO pCrCalUnitTmpltFormulaRDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltFormulaRDAO.insert: " + pCrCalUnitTmpltFormulaRDO);
        // formulaId is tested only for null, so "" passes here even though query() rejects it. A
        // record written with an empty formulaId therefore cannot be read back through
        // query(String,String,String).
        if (pCrCalUnitTmpltFormulaRDO == null || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getCalcnUnitCndCd())
            || pCrCalUnitTmpltFormulaRDO.getFormulaId() == null) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId or calcnUnitCndCd or formulaId");
        }
        
        // Insert runs via update(), which returns the affected row count.
        return getSqlMapClientTemplate().update("MS-CR-CAL-UNIT-TMPLT-FORMULA-R-INSERT",
            pCrCalUnitTmpltFormulaRDO);
    }

    /**
     * @see CrCalUnitTmpltFormulaRDAO#update(CrCalUnitTmpltFormulaRDO)
     */
    @Override
    public int update(CrCalUnitTmpltFormulaRDO pCrCalUnitTmpltFormulaRDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltFormulaRDAO.update: " + pCrCalUnitTmpltFormulaRDO);
        // Same null-only formulaId check as insert, so an empty formulaId reaches the update
        // statement.
        if (pCrCalUnitTmpltFormulaRDO == null || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getCalcnUnitCndCd())
            || pCrCalUnitTmpltFormulaRDO.getFormulaId() == null) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId or calcnUnitCndCd or formulaId");
        }
        
        // Key fields identify the row; the rest of the object is passed to the statement
        // unchanged.
        return getSqlMapClientTemplate().update("MS-CR-CAL-UNIT-TMPLT-FORMULA-R-UPDATE",
            pCrCalUnitTmpltFormulaRDO);
    }
    
    /**
     * @see CrCalUnitTmpltFormulaRDAO#delete(CrCalUnitTmpltFormulaRDO)
     */
    @Override
    public int delete(CrCalUnitTmpltFormulaRDO pCrCalUnitTmpltFormulaRDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltFormulaRDAO.delete: " + pCrCalUnitTmpltFormulaRDO);
        if (pCrCalUnitTmpltFormulaRDO == null || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getCalcnUnitCndCd())
            || pCrCalUnitTmpltFormulaRDO.getFormulaId() == null) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId or calcnUnitCndCd or formulaId");
        }

        // Returns the number of deleted rows; 0 means no record had this key, and no exception is
        // raised.
        return getSqlMapClientTemplate().delete("MS-CR-CAL-UNIT-TMPLT-FORMULA-R-DELETE",
            pCrCalUnitTmpltFormulaRDO);
    }
    
    /**
     * @see CrCalUnitTmpltFormulaRDAO#deleteAll(CrCalUnitTmpltFormulaRDO)
     */
    @Override
    public int deleteAll(CrCalUnitTmpltFormulaRDO pCrCalUnitTmpltFormulaRDO) {
        LogUtils.debug(LOGGER, "CrCalUnitTmpltFormulaRDAO.deleteAll: " + pCrCalUnitTmpltFormulaRDO);
        // formulaId plays no part in this check, unlike delete(). The whole probe is passed to the
        // statement, so the number of rows removed depends on how
        // MS-CR-CAL-UNIT-TMPLT-FORMULA-R-DELETE-ALL uses it.
        if (pCrCalUnitTmpltFormulaRDO == null || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getTntInstId())
            || StringUtils.isEmpty(pCrCalUnitTmpltFormulaRDO.getCalcnUnitCndCd())) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId or calcnUnitCndCd");
        }

        // The returned count may exceed 1 when a unit code has several records.
        return getSqlMapClientTemplate().delete("MS-CR-CAL-UNIT-TMPLT-FORMULA-R-DELETE-ALL",
        		pCrCalUnitTmpltFormulaRDO);
    }

}
