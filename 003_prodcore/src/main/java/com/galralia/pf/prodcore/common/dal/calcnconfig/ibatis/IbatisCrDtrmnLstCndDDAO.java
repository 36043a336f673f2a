/*
 * Maps CrDtrmnLstCndDDO rows to iBATIS mapped statements, one statement id per method, after
 * logging the argument at debug level and checking required keys. Single-row operations require
 * tntInstId, a non-zero jdgmntCndSeqNbr, listCd and aplyStartDt. queryList and deleteBySeqNbr
 * require the same keys except listCd. A missing key throws IllegalArgumentException before any
 * database call; insert only rejects a null object.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrDtrmnLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnLstCndDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * iBATIS implementation of CrDtrmnLstCndDDAO.
 */
public class IbatisCrDtrmnLstCndDDAO extends SqlMapClientDaoSupport implements CrDtrmnLstCndDDAO {
    /**
     * Static business-service logger from LogUtils, shared by all instances.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Returns one row for the four keys or null; a jdgmntCndSeqNbr of 0 is rejected as unset. A
     * null input fails at its first getter with NullPointerException.
     */
    @Override
    public CrDtrmnLstCndDDO query(final CrDtrmnLstCndDDO input) {
        LogUtils.debug(LOGGER, "CrDtrmnLstCndDDAO.query: " + input);
        
        if (StringUtils.isEmpty(input.getTntInstId())
            || input.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(input.getListCd())
            || StringUtils.isEmpty(input.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / listCd / aplyStartDt");
        }
        
        return (CrDtrmnLstCndDDO) getSqlMapClientTemplate().queryForObject("MS-CR-DTRMN-LST-CND-D-QUERY", input);
    }

    /**
     * listCd is not required here, so the statement receives only tenant, sequence number and
     * aplyStartDt as guarded keys and may return several rows.
     */
    @Override
    public List<CrDtrmnLstCndDDO> queryList(final CrDtrmnLstCndDDO input) {
        LogUtils.debug(LOGGER, "CrDtrmnLstCndDDAO.queryList: " + input);
        
        if (StringUtils.isEmpty(input.getTntInstId())
            || input.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(input.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().queryForList("MS-CR-DTRMN-LST-CND-D-QUERY-LIST", input);
    }

    /**
     * Only a null object is rejected; the statement is run via update(), so the return value is
     * the affected row count.
     */
    @Override
    public int insert(final CrDtrmnLstCndDDO input) {
        LogUtils.debug(LOGGER, "CrDtrmnLstCndDDAO.insert: " + input);
        if (input == null) {
            // 空值时
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        
        return getSqlMapClientTemplate().update("MS-CR-DTRMN-LST-CND-D-INSERT", input);
    }

    /**
     * Four-key guard including a null check; returns the affected row count, 0 when nothing
     * matches.
     */
    @Override
    public int update(final CrDtrmnLstCndDDO input) {
        LogUtils.debug(LOGGER, "CrDtrmnLstCndDDAO.update: " + input);
        if (input == null
            || StringUtils.isEmpty(input.getTntInstId())
            || input.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(input.getListCd())
            || StringUtils.isEmpty(input.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / listCd / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().update("MS-CR-DTRMN-LST-CND-D-UPDATE", input);
    }
    
    /**
     * Same four-key guard as update, but runs the APLY-END-DT statement.
     */
    @Override
    public int updateAplyEndDt(final CrDtrmnLstCndDDO input) {
        LogUtils.debug(LOGGER, "CrDtrmnLstCndDDAO.updateAplyEndDt: " + input);
        if (input == null
            || StringUtils.isEmpty(input.getTntInstId())
            || input.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(input.getListCd())
            || StringUtils.isEmpty(input.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / listCd / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().update("MS-CR-DTRMN-LST-CND-D-UPDATE-APLY-END-DT", input);
    }

    /**
     * The DELETE statement is run through update() rather than delete(); in iBATIS both return the
     * affected row count, so callers get 0 when no row matched.
     */
    @Override
    public int delete(final CrDtrmnLstCndDDO input) {
        LogUtils.debug(LOGGER, "CrDtrmnLstCndDDAO.delete: " + input);
        if (input == null
            || StringUtils.isEmpty(input.getTntInstId())
            || input.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(input.getListCd())
            || StringUtils.isEmpty(input.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / listCd / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().update("MS-CR-DTRMN-LST-CND-D-DELETE", input);
    }
    
    @Deprecated
    @Override
    public int deleteBySeqNbr(final CrDtrmnLstCndDDO input) {
        LogUtils.debug(LOGGER, "CrDtrmnLstCndDDAO.deleteBySeqNbr: " + input);
        if (input == null
            || StringUtils.isEmpty(input.getTntInstId())
            || input.getJdgmntCndSeqNbr() == 0
            || StringUtils.isEmpty(input.getAplyStartDt())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / jdgmntCndSeqNbr / aplyStartDt");
        }
        
        return getSqlMapClientTemplate().delete("MS-CR-DTRMN-LST-CND-D-DELETE-BY-SEQ-NBR", input);
    }
}
