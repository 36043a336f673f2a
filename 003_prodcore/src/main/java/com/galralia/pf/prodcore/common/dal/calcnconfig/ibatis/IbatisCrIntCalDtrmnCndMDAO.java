/*
 * Reads and writes CrIntCalDtrmnCndMDO rows through iBATIS mapped statements. Overloads that take
 * plain strings copy them into a fresh data object and delegate to the object-taking method, so
 * logging and validation happen there. Most methods need tntInstId and intCalDtrmnCndId; queryByOp
 * and queryList need only tntInstId. A missing key, or a null object, throws
 * IllegalArgumentException before the database is touched.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalDtrmnCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnCndMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBATIS implementation of CrIntCalDtrmnCndMDAO.
 */
public class IbatisCrIntCalDtrmnCndMDAO extends SqlMapClientDaoSupport implements CrIntCalDtrmnCndMDAO {
    /**
     * Static business-service logger from LogUtils, shared by all instances.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Sets only the two keys on a new object, leaving its other fields at their defaults; empty or
     * null arguments are rejected by the delegate, not here.
     */
    @Override
    public CrIntCalDtrmnCndMDO query(final String tntInstId, final String intCalDtrmnCndId) {

        final CrIntCalDtrmnCndMDO in = new CrIntCalDtrmnCndMDO();
        in.setTntInstId(tntInstId);
        in.setIntCalDtrmnCndId(intCalDtrmnCndId);

        return query(in);
    }

    /**
     * Returns the single row for tenant and id, or null; iBATIS treats more than one result as an
     * error.
     */
    @Override
    public CrIntCalDtrmnCndMDO query(final CrIntCalDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalDtrmnCndMDAO.query: " + in);

        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalDtrmnCndId())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalDtrmnCndId");
        }

        return (CrIntCalDtrmnCndMDO) getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-DTRMN-CND-M-QUERY", in);
    }

    /**
     * Copies tenant, operator and both operand strings into a new object and delegates, so
     * validation happens in queryByOp(CrIntCalDtrmnCndMDO).
     */
    @Override
    public CrIntCalDtrmnCndMDO queryByOp(final String tntInstId, final String operatorDscd, final String operand1Cntnt, final String operand2Cntnt) {

        final CrIntCalDtrmnCndMDO in = new CrIntCalDtrmnCndMDO();
        in.setTntInstId(tntInstId);
        in.setOperatorDscd(operatorDscd);
        in.setOperand1Cntnt(operand1Cntnt);
        in.setOperand2Cntnt(operand2Cntnt);

        return queryByOp(in);
    }

    /**
     * Only tntInstId is checked. operatorDscd and the operand contents pass through as given, even
     * null, and the mapped statement decides how they are matched. Returns one row or null.
     */
    @Override
    public CrIntCalDtrmnCndMDO queryByOp(final CrIntCalDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalDtrmnCndMDAO.queryByOp: " + in);

        if (in == null || StringUtils.isEmpty(in.getTntInstId())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }

        return (CrIntCalDtrmnCndMDO) getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-DTRMN-CND-M-QUERY-BY-OP", in);
    }

    /**
     * Unlike the other string overloads, this validates tntInstId itself before building the
     * parameter object, then returns every row the statement yields for that tenant.
     */
    @Override
    public List<CrIntCalDtrmnCndMDO> queryList(final String tntInstId) {
        LogUtils.debug(LOGGER, "CrIntCalDtrmnCndMDAO.queryList: " + tntInstId);

        if (StringUtils.isEmpty(tntInstId)) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }

        final CrIntCalDtrmnCndMDO in = new CrIntCalDtrmnCndMDO();
        in.setTntInstId(tntInstId);

        return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-DTRMN-CND-M-QUERY-LIST", in);
    }

    /**
     * Unlike the other two DAOs' insert, this requires both keys as well as a non-null object; it
     * runs through update() and returns the affected row count.
     */
    @Override
    public int insert(final CrIntCalDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalDtrmnCndMDAO.insert: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalDtrmnCndId())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalDtrmnCndId");
        }

        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-DTRMN-CND-M-INSERT", in);
    }

    /**
     * Two-key guard; returns the affected row count, 0 when no row has those keys.
     */
    @Override
    public int update(final CrIntCalDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalDtrmnCndMDAO.update: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalDtrmnCndId())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalDtrmnCndId");
        }

        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-DTRMN-CND-M-UPDATE", in);
    }

    /**
     * Same two-key guard as update, but runs the ACTV-YN statement and returns the affected row
     * count.
     */
    @Override
    public int updateActvYn(final CrIntCalDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalStMDAO.updateActvYn: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalDtrmnCndId())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId");
        }

        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-DTRMN-CND-M-UPDATE-ACTV-YN", in);
    }

    /**
     * Removes by tenant and id through delete(), returning the number of rows removed, or 0 if
     * none matched.
     */
    @Override
    public int delete(final CrIntCalDtrmnCndMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalDtrmnCndMDAO.delete: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalDtrmnCndId())) {
            // 必须参数丌足
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalDtrmnCndId");
        }

        return getSqlMapClientTemplate().delete("MS-CR-INT-CAL-DTRMN-CND-M-DELETE", in);
    }
}
