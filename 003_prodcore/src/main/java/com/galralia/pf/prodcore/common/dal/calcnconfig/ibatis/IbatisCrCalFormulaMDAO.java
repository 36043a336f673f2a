/*
 * Reads and writes formula master rows through iBatis mapped statements, keyed by tenant
 * institution id and formula id. Each public method logs its argument and checks the keys it
 * needs, throwing IllegalArgumentException when one is missing before the database is touched. It
 * then passes the object or id to one named statement through the Spring template inherited from
 * SqlMapClientDaoSupport, so a SqlMapClient must be injected before any call.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalFormulaMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalFormulaMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBatis Implementation of CrCalFormulaMDAO interface
 * 
 * @see CrCalFormulaMDAO
 */
public class IbatisCrCalFormulaMDAO extends SqlMapClientDaoSupport implements CrCalFormulaMDAO {

    /**
     * All three DAO classes here use this same shared business logger, and every method writes its
     * debug line through LogUtils with it.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Convenience overload that wraps both keys in a new data object, so validation and the query
     * stay in one place, the object overload below.
     */
    @Override
    public CrCalFormulaMDO query(String tntInstId, String formulaId) {
        CrCalFormulaMDO _in = new CrCalFormulaMDO();
        _in.setTntInstId(tntInstId);
        _in.setFormulaId(formulaId);
        return this.query(_in);
    }

    @Override
    public CrCalFormulaMDO query(CrCalFormulaMDO in) {
        LogUtils.debug(LOGGER, "CrCalFormulaMDAO.query: " + in);
        // StringUtils.isEmpty counts null and "" as missing but lets a blank " " through, so a
        // whitespace id still reaches the database. The debug line above runs first, so a null
        // argument is logged as "null" before it is rejected.
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getFormulaId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or formulaId");
        }
        // Single-row lookup; the template returns null when no row matches, so callers must handle
        // a null result.
        return (CrCalFormulaMDO) this.getSqlMapClientTemplate().queryForObject("MS-CR-CAL-FORMULA-M-QUERY", in);
    }

    /**
     * Only the tenant id is required here, and the bare string, not a data object, is the
     * statement parameter.
     */
    @Override
    public List<CrCalFormulaMDO> queryByInstCd(String tntInstId) {
        LogUtils.debug(LOGGER, "CrCalFormulaMDAO.queryByInstCd: " + tntInstId);
        if (StringUtils.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-FORMULA-M-QUERY-BY-INST-CD", tntInstId);
    }

    /**
     * Same guard and parameter shape as queryByInstCd; only the mapped statement differs.
     */
    @Override
    public List<CrCalFormulaMDO> queryActive(String tntInstId) {
        LogUtils.debug(LOGGER, "CrCalFormulaMDAO.queryActive: " + tntInstId);
        if (StringUtils.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-FORMULA-M-QUERY-ACTIVE", tntInstId);
    }

    @Override
    public int insert(CrCalFormulaMDO in) {
        LogUtils.debug(LOGGER, "CrCalFormulaMDAO.insert: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getFormulaId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or formulaId");
        }
        // Inserts go through the template's update call, which returns the affected row count
        // rather than a generated key.
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-FORMULA-M-INSERT", in);
    }

    @Override
    public int update(CrCalFormulaMDO in) {
        LogUtils.debug(LOGGER, "CrCalFormulaMDAO.update: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getFormulaId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or formulaId");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-FORMULA-M-UPDATE", in);
    }

    /**
     * Uses the same key check as a full update; which columns change is decided by the mapped
     * statement, not here.
     */
    @Override
    public int updatePartial(CrCalFormulaMDO in) {
        LogUtils.debug(LOGGER, "CrCalFormulaMDAO.updatePartial: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getFormulaId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or formulaId");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-FORMULA-M-UPDATE-PARTIAL", in);
    }

    @Override
    public int updateActiveYn(CrCalFormulaMDO in) {
        LogUtils.debug(LOGGER, "CrCalFormulaMDAO.updateActiveYn: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getFormulaId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or formulaId");
        }
        // The active flag value travels in the same object and is not checked here; only the two
        // keys are required.
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-FORMULA-M-UPDATE-ACTIVE-YN", in);
    }

    @Override
    public int delete(CrCalFormulaMDO in) {
        LogUtils.debug(LOGGER, "CrCalFormulaMDAO.delete: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getFormulaId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or formulaId");
        }
        // Returns the row count reported by the delete statement.
        return this.getSqlMapClientTemplate().delete("MS-CR-CAL-FORMULA-M-DELETE", in);
    }
}
