/*
 * Maps reads and writes of node-section records onto named iBATIS statements through the
 * SqlMapClientTemplate inherited from SqlMapClientDaoSupport, so a SqlMapClient must be injected
 * before any call. Each overload that takes loose strings packs them into a new
 * CrIntCalNodeSctnRDO and delegates to the overload that takes the object. That overload logs the
 * input at debug level, rejects missing keys with IllegalArgumentException, and then runs exactly
 * one statement with the object as its parameter. Single-row reads and all four writes require
 * tenant, node, section and apply start date. List reads drop section or node, and history reads
 * drop the date.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalNodeSctnRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeSctnRDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrIntCalNodeSctnRDAO extends SqlMapClientDaoSupport implements CrIntCalNodeSctnRDAO {

    /**
     * Shared business-service logger. Every method passes its input to LogUtils.debug before
     * validating it, so rejected calls reach the logger too.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    public CrIntCalNodeSctnRDO query(String tntInstId, String intCalNodeId, String intCalSctnId, String aplyStartDt) {

        CrIntCalNodeSctnRDO in = new CrIntCalNodeSctnRDO();
        in.setTntInstId(tntInstId);
        in.setIntCalNodeId(intCalNodeId);
        in.setIntCalSctnId(intCalSctnId);
        in.setAplyStartDt(aplyStartDt);

        return query(in);
    }

    @Override
    public CrIntCalNodeSctnRDO query(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.query: " + in);

        // Null or "" is rejected for the three ids via StringUtils.isEmpty, but aplyStartDt is
        // tested only against null, so an empty date string passes through to the statement.
        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
                || StringUtils.isEmpty(in.getIntCalSctnId()) || (in.getAplyStartDt() == null)) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId / intCalNodeId / intCalSctnId / aplyStartDt");
        }

        // queryForObject returns null when no row matches, so callers must handle a null result
        // rather than an exception.
        return (CrIntCalNodeSctnRDO) getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-NODE-SCTN-R-QUERY", in);
    }

    @Override
    public List<CrIntCalNodeSctnRDO> queryList(String tntInstId, String intCalNodeId, String aplyStartDt) {

        CrIntCalNodeSctnRDO in = new CrIntCalNodeSctnRDO();
        in.setTntInstId(tntInstId);
        in.setIntCalNodeId(intCalNodeId);
        in.setAplyStartDt(aplyStartDt);

        return queryList(in);
    }

    @Override
    public List<CrIntCalNodeSctnRDO> queryList(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.queryList: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
                || (in.getAplyStartDt() == null)) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / aplyStartDt");
        }

        // Returns the statement's rows; a match of nothing yields an empty list rather than null.
        return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-NODE-SCTN-R-QUERY-LIST", in);
    }

    @Override
    public List<CrIntCalNodeSctnRDO> queryByBaseDt(String tntInstId, String intCalNodeId, String baseDt) {

        CrIntCalNodeSctnRDO in = new CrIntCalNodeSctnRDO();
        in.setTntInstId(tntInstId);
        in.setIntCalNodeId(intCalNodeId);
        in.setAplyStartDt(baseDt);

        return queryByBaseDt(in);
    }

    @Override
    public List<CrIntCalNodeSctnRDO> queryByBaseDt(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.queryByBaseDt: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
                || (in.getAplyStartDt() == null)) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / aplyStartDt");
        }

        // Same required keys as queryList but a different statement, so how the date bounds the
        // result is defined in the SQL map, not here.
        return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-NODE-SCTN-R-QUERY-BY-BASE-DT", in);
    }

    @Override
    public List<CrIntCalNodeSctnRDO> queryListByBaseDt(String tntInstId, String baseDt) {

        CrIntCalNodeSctnRDO in = new CrIntCalNodeSctnRDO();
        in.setTntInstId(tntInstId);
        in.setAplyStartDt(baseDt);

        return queryListByBaseDt(in);
    }

    @Override
    public List<CrIntCalNodeSctnRDO> queryListByBaseDt(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.queryListByBaseDt: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || (in.getAplyStartDt() == null)) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyStartDt");
        }

        return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-NODE-SCTN-R-QUERY-LIST-BY-BASE-DT", in);
    }

    @Override
    public List<CrIntCalNodeSctnRDO> queryHistory(String tntInstId, String intCalNodeId, String intCalSctnId) {

        CrIntCalNodeSctnRDO in = new CrIntCalNodeSctnRDO();
        in.setTntInstId(tntInstId);
        in.setIntCalNodeId(intCalNodeId);
        in.setIntCalSctnId(intCalSctnId);

        return queryHistory(in);
    }

    @Override
    public List<CrIntCalNodeSctnRDO> queryHistory(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.queryHistory: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
                || StringUtils.isEmpty(in.getIntCalSctnId())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / intCalSctnId");
        }

        return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-NODE-SCTN-R-QUERY-HISTORY", in);
    }

    @Override
    public int insert(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.insert: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
                || StringUtils.isEmpty(in.getIntCalSctnId()) || (in.getAplyStartDt() == null)) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId / intCalNodeId / intCalSctnId / aplyStartDt");
        }

        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-NODE-SCTN-R-INSERT", in);
    }

    @Override
    public int update(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.update: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
                || StringUtils.isEmpty(in.getIntCalSctnId()) || (in.getAplyStartDt() == null)) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId / intCalNodeId / intCalSctnId / aplyStartDt");
        }

        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-NODE-SCTN-R-UPDATE", in);
    }

    @Override
    public int updateActvYn(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.updateActvYn: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
                || StringUtils.isEmpty(in.getIntCalSctnId()) || (in.getAplyStartDt() == null)) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId / intCalNodeId / intCalSctnId / aplyStartDt");
        }

        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-NODE-SCTN-R-UPDATE-ACTV-YN", in);
    }

    @Override
    public int delete(CrIntCalNodeSctnRDO in) {
        LogUtils.debug(LOGGER, "CrIntCalNodeSctnRDAO.delete: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
                || StringUtils.isEmpty(in.getIntCalSctnId()) || (in.getAplyStartDt() == null)) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId / intCalNodeId / intCalSctnId / aplyStartDt");
        }

        // Returns the number of rows removed, which is 0 when no row matched the four keys.
        return getSqlMapClientTemplate().delete("MS-CR-INT-CAL-NODE-SCTN-R-DELETE", in);
    }

}
