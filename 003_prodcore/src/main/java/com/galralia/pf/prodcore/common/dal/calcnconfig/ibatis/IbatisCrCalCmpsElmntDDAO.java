/*
 * Reads and writes CrCalCmpsElmntDDO records through Spring's iBATIS template, with each operation
 * running one named mapped statement. Every method that takes a DO logs its input at debug level
 * and checks the key fields with StringUtils.isEmpty. If a check fails it throws
 * IllegalArgumentException before any database call. The String overloads only build a DO from
 * their arguments and pass it to the DO overload, so the checks live in one place. The single-row
 * query needs tntInstId, cmpsElmntCndCd and cmpsCndCd; the list query, insert, update and both
 * deletes need only the first two.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrCalCmpsElmntDDAO extends SqlMapClientDaoSupport
    implements CrCalCmpsElmntDDAO {

  /**
   * A static logger, so every instance of this DAO writes to the same business-service logger.
   */
  protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  @Override
  public CrCalCmpsElmntDDO query(String tntInstId, String cmpsElmntCndCd, String cmpsCndCd) {
    // Only the three key fields are set; every other property keeps its default when the DO
    // reaches query(CrCalCmpsElmntDDO).
    CrCalCmpsElmntDDO in = new CrCalCmpsElmntDDO();
    in.setTntInstId(tntInstId);
    in.setCmpsElmntCndCd(cmpsElmntCndCd);
    in.setCmpsCndCd(cmpsCndCd);
    return query(in);
  }

  @Override
  public CrCalCmpsElmntDDO query(CrCalCmpsElmntDDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntDDAO.query: " + in);
    // isEmpty is true only for null and "", so a blank key such as " " passes this check and
    // reaches the SQL.
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd()) ||
        StringUtils.isEmpty(in.getCmpsCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd or cmpsCndCd");
    }

    // queryForObject gives null when no row matches. The cast is needed because the template
    // returns Object.
    return (CrCalCmpsElmntDDO) getSqlMapClientTemplate().queryForObject(
        "MS-CR-CAL-CMPS-ELMNT-D-QUERY", in);
  }

  @Override
  public List<CrCalCmpsElmntDDO> queryByCmpsElmnt(String tntInstId, String cmpsElmntCndCd) {
    // cmpsCndCd is not set, so only tntInstId and cmpsElmntCndCd travel to the DO overload and its
    // checks.
    CrCalCmpsElmntDDO in = new CrCalCmpsElmntDDO();
    in.setTntInstId(tntInstId);
    in.setCmpsElmntCndCd(cmpsElmntCndCd);
    return queryByCmpsElmnt(in);
  }

  @Override
  public List<CrCalCmpsElmntDDO> queryByCmpsElmnt(CrCalCmpsElmntDDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntDDAO.queryByCmpsElmnt: " + in);
    // Unlike query, cmpsCndCd is not checked here, so it may be null on the input.
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd or cmpsCndCd");
    }

    // The template returns a raw List. The unchecked conversion to List<CrCalCmpsElmntDDO> holds
    // only if the mapped statement's result type is CrCalCmpsElmntDDO.
    return getSqlMapClientTemplate().queryForList(
        "MS-CR-CAL-CMPS-ELMNT-D-QUERY-BY-CMPS-ELMNT", in);
  }

  @Override
  public int insert(CrCalCmpsElmntDDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntDDAO.insert: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }

    // Runs the insert statement through the template's update(), which returns the number of rows
    // affected.
    return getSqlMapClientTemplate().update(
        "MS-CR-CAL-CMPS-ELMNT-D-INSERT", in);
  }

  @Override
  public int update(CrCalCmpsElmntDDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntDDAO.update: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }
    // Returns the affected-row count; 0 means the statement changed no row.
    return getSqlMapClientTemplate().update("MS-CR-CAL-CMPS-ELMNT-D-UPDATE", in);
  }

  @Override
  public int delete(CrCalCmpsElmntDDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntDDAO.delete: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }

    // delete and deleteAll share the same precondition and differ only in the mapped statement
    // they run. Which rows go is therefore set by each statement, and the return value is the
    // deleted-row count.
    return getSqlMapClientTemplate().delete("MS-CR-CAL-CMPS-ELMNT-D-DELETE", in);
  }

  @Override
  public int deleteAll(CrCalCmpsElmntDDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntDDAO.delete: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }

    return getSqlMapClientTemplate().delete("MS-CR-CAL-CMPS-ELMNT-D-DELETE-ALL", in);
  }

}
