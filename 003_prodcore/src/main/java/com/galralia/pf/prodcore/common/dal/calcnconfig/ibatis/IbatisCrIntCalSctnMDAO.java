/*
 * Reads and writes section master records through named iBATIS statements on the inherited
 * SqlMapClientTemplate, keyed by tenant and section id. The string overload of query builds a
 * CrIntCalSctnMDO and delegates to the object overload. Every object method logs its input, throws
 * IllegalArgumentException when tenant or section id is null or "", and then runs one statement
 * with the object as parameter. queryList is the exception: it needs only a tenant and validates
 * the raw string before building its parameter object.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalSctnMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalSctnMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrIntCalSctnMDAO extends SqlMapClientDaoSupport implements CrIntCalSctnMDAO {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    public CrIntCalSctnMDO query(String tntInstId, String intCalSctnId) {

        CrIntCalSctnMDO in = new CrIntCalSctnMDO();
        in.setTntInstId(tntInstId);
        in.setIntCalSctnId(intCalSctnId);

        return query(in);
    }

    @Override
    public CrIntCalSctnMDO query(CrIntCalSctnMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalSctnMDAO.query: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalSctnId())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalSctnId");
        }

        // Yields null when no row matches the tenant and section id.
        return (CrIntCalSctnMDO) getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-SCTN-M-QUERY", in);
    }

    @Override
    public List<CrIntCalSctnMDO> queryList(String tntInstId) {
        // The log receives the bare tenant string, not a parameter object, because the object is
        // built only after validation.
        LogUtils.debug(LOGGER, "CrIntCalSctnMDAO.queryList: " + tntInstId);

        if (StringUtils.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }

        // Only the tenant is set, so the statement sees a null section id and returns every
        // section of the tenant, or an empty list if there are none.
        CrIntCalSctnMDO in = new CrIntCalSctnMDO();
        in.setTntInstId(tntInstId);

        return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-SCTN-M-QUERY-LIST", in);
    }

    @Override
    public int insert(CrIntCalSctnMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalSctnMDAO.insert: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalSctnId())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalSctnId");
        }

        // Insert runs through update, so the caller gets the affected row count, not a generated
        // key.
        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-SCTN-M-INSERT", in);
    }

    @Override
    public int update(CrIntCalSctnMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalSctnMDAO.update: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalSctnId())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalSctnId");
        }

        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-SCTN-M-UPDATE", in);
    }

    @Override
    public int updateActvYn(CrIntCalSctnMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalSctnMDAO.updateActvYn: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalSctnId())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalSctnId");
        }

        // Uses the same key check as update but a separate statement; the columns it touches are
        // defined in the SQL map.
        return getSqlMapClientTemplate().update("MS-CR-INT-CAL-SCTN-M-UPDATE-ACTV-YN", in);
    }

    @Override
    public int delete(CrIntCalSctnMDO in) {
        LogUtils.debug(LOGGER, "CrIntCalSctnMDAO.delete: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalSctnId())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalSctnId");
        }

        // Returns the number of rows deleted, which is 0 when the key matched nothing.
        return getSqlMapClientTemplate().delete("MS-CR-INT-CAL-SCTN-M-DELETE", in);
    }

}
