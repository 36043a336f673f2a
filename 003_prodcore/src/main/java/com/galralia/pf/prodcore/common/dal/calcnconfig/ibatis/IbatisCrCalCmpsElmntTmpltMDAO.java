/*
 * Reads and writes CrCalCmpsElmntTmpltMDO records, keyed by tntInstId and cmpsElmntCndCd, through
 * Spring's iBATIS template, one named mapped statement per operation. Each method that takes a DO
 * logs its input, rejects a null DO or an empty key with IllegalArgumentException, and only then
 * touches the database. queryByInstCd takes a bare tenant id and passes that String itself as the
 * statement parameter. Besides the full update, updateAplyEndDt and updateActiveYn each run a
 * mapped statement of their own under the same key check.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntTmpltMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrCalCmpsElmntTmpltMDAO extends SqlMapClientDaoSupport
    implements CrCalCmpsElmntTmpltMDAO {

  /**
   * A static logger shared by every instance, the same business-service logger used by the other
   * DAOs in this package.
   */
  protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  @Override
  public CrCalCmpsElmntTmpltMDO query(String tntInstId, String cmpsElmntCndCd) {
    // Builds a key-only DO so this overload goes through the null and empty checks of
    // query(CrCalCmpsElmntTmpltMDO).
    CrCalCmpsElmntTmpltMDO in = new CrCalCmpsElmntTmpltMDO();
    in.setTntInstId(tntInstId);
    in.setCmpsElmntCndCd(cmpsElmntCndCd);
    return query(in);
  }

  @Override
  public CrCalCmpsElmntTmpltMDO query(CrCalCmpsElmntTmpltMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltMDAO.query: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }

    // At most one record comes back; with no match queryForObject returns null, so callers must
    // handle null.
    return (CrCalCmpsElmntTmpltMDO) getSqlMapClientTemplate().queryForObject(
        "MS-CR-CAL-CMPS-ELMNT-TMPLT-M-QUERY", in);
  }

  @Override
  public List<CrCalCmpsElmntTmpltMDO> queryByInstCd(String tntInstId) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltMDAO.queryByInstCd: " + tntInstId);
    // The check rejects null and "" only; a blank id such as " " still reaches the statement.
    if (StringUtils.isEmpty(tntInstId)) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId");
    }

    // The parameter is the String itself rather than a DO, so the mapped statement must accept a
    // plain string parameter.
    return getSqlMapClientTemplate().queryForList(
        "MS-CR-CAL-CMPS-ELMNT-TMPLT-M-QUERY-BY-INST-CD", tntInstId);
  }

  @Override
  public int insert(CrCalCmpsElmntTmpltMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltMDAO.insert: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }

    // Runs the insert statement through the template's update(), which returns the affected-row
    // count.
    return getSqlMapClientTemplate().update(
        "MS-CR-CAL-CMPS-ELMNT-TMPLT-M-INSERT", in);
  }

  @Override
  public int update(CrCalCmpsElmntTmpltMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltMDAO.update: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }
    // Returns the number of rows the statement changed; 0 means no row was changed.
    return getSqlMapClientTemplate().update("MS-CR-CAL-CMPS-ELMNT-TMPLT-M-UPDATE", in);
  }

  @Override
  public int updateAplyEndDt(CrCalCmpsElmntTmpltMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltMDAO.updateAplyEndDt: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }
    // Has the same precondition as update but runs a separate mapped statement. What gets written
    // is set by that statement, not by the full update.
    return getSqlMapClientTemplate().update("MS-CR-CAL-CMPS-ELMNT-TMPLT-M-UPDATE-APLY-END-DT", in);
  }

  @Override
  public int updateActiveYn(CrCalCmpsElmntTmpltMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltMDAO.updateActiveYn: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }
    // Uses the same key check again, with its own statement for the active flag; the return value
    // is the affected-row count.
    return getSqlMapClientTemplate().update("MS-CR-CAL-CMPS-ELMNT-TMPLT-M-UPDATE-ACTIVE-YN", in);
  }

  @Override
  public int delete(CrCalCmpsElmntTmpltMDO in) {
    LogUtils.debug(LOGGER, "CrCalCmpsElmntTmpltMDAO.delete: " + in);
    if (in == null ||
        StringUtils.isEmpty(in.getTntInstId()) ||
        StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
      throw new IllegalArgumentException("Insufficient arguments: tntInstId or cmpsElmntCndCd");
    }

    // Returns the deleted-row count from the template's delete().
    return getSqlMapClientTemplate().delete("MS-CR-CAL-CMPS-ELMNT-TMPLT-M-DELETE", in);
  }

}
