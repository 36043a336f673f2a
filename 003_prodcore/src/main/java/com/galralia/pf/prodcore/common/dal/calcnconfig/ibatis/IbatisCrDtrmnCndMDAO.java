/*
 * Reads and writes CrDtrmnCndMDO rows through iBATIS mapped statements, each method naming one
 * statement id and passing the data object as its parameter. Every method first writes the
 * argument to the debug log, then checks the key fields it needs, throwing
 * IllegalArgumentException before any database call if one is missing. The methods fall into
 * groups by required keys: tntInstId, a non-zero jdgmntCndSeqNbr and aplyStartDt; tntInstId and
 * jdgmntCndSeqNbr only; or tntInstId, calcnUnitId and txId, with aplyStartDt added for
 * queryByBaseDate. Which rows match, and in what order, is decided by the SQL map.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrDtrmnCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnCndMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * iBATIS implementation of CrDtrmnCndMDAO.
 */
public class IbatisCrDtrmnCndMDAO extends SqlMapClientDaoSupport implements CrDtrmnCndMDAO {
    /**
     * Static business-service logger from LogUtils, shared by every instance of this DAO.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Returns the single row matching the three key fields, or null when none matches; iBATIS
     * queryForObject treats more than one result as an error. A jdgmntCndSeqNbr of 0 counts as
     * unset, so 0 cannot be used as a real sequence number through this DAO.
     */
    @Override
    public CrDtrmnCndMDO query(final CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.query: " + in);
        
        // The guard runs after the debug line, so rejected calls are still logged; a null argument
        // fails at the first getter with NullPointerException rather than
        // IllegalArgumentException.
        if (StringUtils.isEmpty(in.getTntInstId())
            || in.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / aplyStartDt");
        }
        
        return (CrDtrmnCndMDO) getSqlMapClientTemplate().queryForObject("MS-CR-DTRMN-CND-M-QUERY", in);
    }
    
    /**
     * Same required keys as query, but returns only the first row of the PREVIOUS statement's
     * result, or null when the list is empty.
     */
    @Override
    public CrDtrmnCndMDO queryPrevious(final CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.queryPrevious: " + in);
        
        if (StringUtils.isEmpty(in.getTntInstId())
            || in.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / aplyStartDt");
        }
        
        // Skip 0 and max 1 are applied by iBATIS while reading the result set, so whichever row
        // the mapped statement orders first is the one returned; changing that ordering changes
        // the result.
        final List<CrDtrmnCndMDO> outList =
            getSqlMapClientTemplate().queryForList("MS-CR-DTRMN-CND-M-QUERY-PREVIOUS", in, 0, 1);

        if (CollectionUtils.isNotEmpty(outList)) {
            return outList.get(0);
        }
        
        return null;
    }
    
    /**
     * Searches by calcnUnitId and txId under the tenant; neither jdgmntCndSeqNbr nor aplyStartDt
     * is required. The list from iBATIS is returned as is.
     */
    @Override
    public List<CrDtrmnCndMDO> queryByUnit(final CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.queryByUnit: " + in);
        
        if (StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnUnitId())
            || StringUtils.isEmpty(in.getTxId())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnUnitId / txId");
        }
        
        return getSqlMapClientTemplate().queryForList("MS-CR-DTRMN-CND-M-QUERY-BY-UNIT", in);
    }

    /**
     * Needs only tenant and a non-zero sequence number; returns one row or null.
     */
    @Override
    public CrDtrmnCndMDO queryLast(final CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.queryLast: " + in);
        
        if (StringUtils.isEmpty(in.getTntInstId())
            || in.getJdgmntCndSeqNbr() == 0) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr");
        }
        
        // The statement id depends on the configured DBMS. Only the exact lowercase string
        // "oracle" selects the -ORACLE variant; any other value, for example "ORACLE" or null,
        // falls through to the generic statement.
        String query = "oracle".equals(CommonContextManager.getSystemDbms()) ?
            "MS-CR-DTRMN-CND-M-QUERY-LAST-ORACLE" : "MS-CR-DTRMN-CND-M-QUERY-LAST";
        
        return (CrDtrmnCndMDO) getSqlMapClientTemplate().queryForObject(query, in);
    }
    
    /**
     * Requires tntInstId and jdgmntCndSeqNbr but, unlike query, no aplyStartDt, and returns every
     * row the statement yields.
     */
    @Override
    public List<CrDtrmnCndMDO> queryHistory(final CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.queryHistory: " + in);
        
        if (StringUtils.isEmpty(in.getTntInstId())
            || in.getJdgmntCndSeqNbr() == 0) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr");
        }
        
        return getSqlMapClientTemplate().queryForList("MS-CR-DTRMN-CND-M-QUERY-HISTORY", in);
    }

    /**
     * Same search keys as queryByUnit, with aplyStartDt also required and passed to the statement.
     */
    @Override
    public List<CrDtrmnCndMDO> queryByBaseDate(final CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.queryByBaseDate: " + in);
        
        if (StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnUnitId())
            || StringUtils.isEmpty(in.getTxId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
                // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnUnitId / txId / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().queryForList("MS-CR-DTRMN-CND-M-QUERY-BY-BASE-DATE", in);
    }

    /**
     * Rejects only a null object; key fields are not checked, so a missing key surfaces from the
     * mapped statement or the database. The insert statement is run through update(), so the
     * result is the affected row count rather than a generated key.
     */
    @Override
    public int insert(final CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.insert: " + in);
        if (in == null) {
            // 空值时
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }

        return getSqlMapClientTemplate().update("MS-CR-DTRMN-CND-M-INSERT", in);
    }

    /**
     * Uses the same three-key guard as query, now with a null check, and returns the affected row
     * count, which is 0 when no row has those keys.
     */
    @Override
    public int update(CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.update: " + in);
        if (in == null
            || StringUtils.isEmpty(in.getTntInstId())
            || in.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().update("MS-CR-DTRMN-CND-M-UPDATE", in);
    }

    /**
     * Same guard and return as update, but runs the STS-CD statement.
     */
    @Override
    public int updateStsCd(CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.updateStsCd: " + in);
        if (in == null
            || StringUtils.isEmpty(in.getTntInstId())
            || in.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().update("MS-CR-DTRMN-CND-M-UPDATE-STS-CD", in);
    }

    /**
     * Same guard and return as update, running the APLY-END-DT statement.
     */
    @Override
    public int updateAplyEndDt(CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.updateAplyEndDt: " + in);
        if (in == null
            || StringUtils.isEmpty(in.getTntInstId())
            || in.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().update("MS-CR-DTRMN-CND-M-UPDATE-APLY-END-DT", in);
    }

    /**
     * Removes by the same three keys through delete(), returning the number of rows removed.
     */
    @Override
    public int delete(CrDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrDtrmnCndMDAO.delete: " + in);
        if (in == null
            || StringUtils.isEmpty(in.getTntInstId())
            || in.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().delete("MS-CR-DTRMN-CND-M-DELETE", in);
    }
}
