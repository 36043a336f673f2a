/*
 * Reads and writes CrCalCmpsElmntTmpltValMDO records through Spring's iBATIS template.
 * Single-record reads and writes require tntInstId, calcnUnitCndCd, cmpsElmntCndCd and
 * valCmptnMthdDscd, plus a non-zero tmpltSeqNbr. queryLast needs the same four strings but no
 * sequence number. queryByUnit and deleteByUnit need only tntInstId and calcnUnitCndCd. Every DO
 * method logs its input, validates it, and throws IllegalArgumentException before any database
 * call. queryLast also reads shared state: the system DBMS name from CommonContextManager decides
 * which of two statements it runs.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntTmpltValMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltValMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrCalCmpsElmntTmpltValMDAO extends SqlMapClientDaoSupport
    implements CrCalCmpsElmntTmpltValMDAO {

  /**
   * A static logger, so every instance writes to the shared business-service logger.
   */
  protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  @Override
  public CrCalCmpsElmntTmpltValMDO query(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.query: " + in);
    // A tmpltSeqNbr of 0 counts as missing; any other value, negatives included, passes. The
    // string keys are checked only for null or "".
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd()) ||
        StringUtils.isEmpty(in.getValCmptnMthdDscd()) ||
        (in.getTmpltSeqNbr() == 0)) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or " +
          "calcnUnitCndCdor cmpsElmntCndCd or valCmptnMthdDscd or tmpltSeqNbr");
    }

    // Returns null when no record matches the full five-part key; the cast converts the template's
    // Object result.
    return (CrCalCmpsElmntTmpltValMDO) getSqlMapClientTemplate().queryForObject(
        "MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-QUERY", in);
  }

  @Override
  public CrCalCmpsElmntTmpltValMDO queryLast(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.queryLast: " + in);
    // tmpltSeqNbr is not part of this check, so the input may leave it at 0.
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd()) ||
        StringUtils.isEmpty(in.getValCmptnMthdDscd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or " +
        "calcnUnitCndCdor cmpsElmntCndCd or valCmptnMthdDscd");
    }

    String query;
    // The equals test is case-sensitive and null-safe. If getSystemDbms() returns "oracle", the
    // -ORACLE statement runs; "Oracle", "ORACLE" or null fall through to the generic statement.
    // The DBMS name is read on every call, so a change in the shared context affects the next
    // call.
    if ("oracle".equals(CommonContextManager.getSystemDbms())) {
      query = "MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-QUERY-LAST-ORACLE";
    } else {
      query = "MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-QUERY-LAST";
    }
    // Both statements take the same DO, and either way queryForObject yields null when nothing
    // matches.
    return (CrCalCmpsElmntTmpltValMDO) getSqlMapClientTemplate().queryForObject(query, in);
  }

  @Override
  public List<CrCalCmpsElmntTmpltValMDO> queryByUnit(String tntInstId, String calcnUnitCndCd) {
    // Only the tenant and unit codes are set; the other fields keep their defaults, and the DO
    // overload does the validation.
    CrCalCmpsElmntTmpltValMDO in = new CrCalCmpsElmntTmpltValMDO();
    in.setTntInstId(tntInstId);
    in.setCalcnUnitCndCd(calcnUnitCndCd);
    return queryByUnit(in);
  }

  @Override
  public List<CrCalCmpsElmntTmpltValMDO> queryByUnit(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.queryByUnit: " + in);
    // Only tntInstId and calcnUnitCndCd are required here, so element code, method code and
    // sequence number may be empty or 0.
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd");
    }

    // The raw List from the template is returned as a typed list. This holds only if the mapped
    // statement's result type is CrCalCmpsElmntTmpltValMDO.
    return getSqlMapClientTemplate().queryForList(
        "MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-QUERY-BY-UNIT", in);
  }

  @Override
  public int insert(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.insert: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd()) ||
        StringUtils.isEmpty(in.getValCmptnMthdDscd()) ||
        (in.getTmpltSeqNbr() == 0)) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd " +
          "or cmpsElmntCndCd or valCmptnMthdDscd or tmpltSeqNbr");
    }
    // Runs the insert through the template's update(), which returns the affected-row count.
    return getSqlMapClientTemplate().update("MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-INSERT", in);
  }

  @Override
  public int update(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.update: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd()) ||
        StringUtils.isEmpty(in.getValCmptnMthdDscd()) ||
        (in.getTmpltSeqNbr() == 0)) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd " +
          "or cmpsElmntCndCd or valCmptnMthdDscd or tmpltSeqNbr");
    }
    // Returns the number of rows changed; 0 means no record was changed.
    return getSqlMapClientTemplate().update("MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-UPDATE", in);
  }

  @Override
  public int updatePartial(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.updatePartial: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd()) ||
        StringUtils.isEmpty(in.getValCmptnMthdDscd()) ||
        (in.getTmpltSeqNbr() == 0)) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd " +
          "or cmpsElmntCndCd or valCmptnMthdDscd or tmpltSeqNbr");
    }
    // Shares update's five-part precondition. Which columns change is set by its own mapped
    // statement, not by the full update.
    return getSqlMapClientTemplate().update("MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-UPDATE-PARTIAL", in);
  }

  @Override
  public int updateActiveYn(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.updateActiveYn: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd()) ||
        StringUtils.isEmpty(in.getValCmptnMthdDscd()) ||
        in.getTmpltSeqNbr() == 0) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd " +
          "or cmpsElmntCndCd or valCmptnMthdDscd or tmpltSeqNbr");
    }
    // Uses the same key check with its own statement for the active flag; the return value is the
    // affected-row count.
    return getSqlMapClientTemplate().update("MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-UPDATE-ACTIVE-YN", in);
  }

  @Override
  public int delete(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.delete: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd()) ||
        StringUtils.isEmpty(in.getValCmptnMthdDscd()) ||
        (in.getTmpltSeqNbr() == 0)) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd " +
          "or cmpsElmntCndCd or valCmptnMthdDscd or tmpltSeqNbr");
    }

    // Returns the deleted-row count from the template's delete().
    return getSqlMapClientTemplate().delete(
        "MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-DELETE", in);
  }

  @Override
  public int deleteByUnit(CrCalCmpsElmntTmpltValMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltValMDAO.deleteByUnit: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCalcnUnitCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitCndCd");
    }

    // Only tenant and unit codes are validated, so cmpsElmntCndCd, valCmptnMthdDscd and
    // tmpltSeqNbr may be empty or 0. Which rows are removed is set by the mapped statement.
    return getSqlMapClientTemplate().delete(
        "MS-CR-CAL-CMPS-ELMNT-TMPLT-VAL-M-DELETE-BY-UNIT", in);
  }


}
