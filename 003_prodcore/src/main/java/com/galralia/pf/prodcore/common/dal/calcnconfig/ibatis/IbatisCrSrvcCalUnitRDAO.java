/*
 * Reads and writes rows that relate credit services to calculation units, using named iBATIS
 * statements run by the Spring SqlMapClientTemplate inherited from SqlMapClientDaoSupport, so a
 * SqlMapClient must be configured on the bean before any call. Each method that takes a
 * CrSrvcCalUnitRDO works in the same order: log the input at debug level, reject a null object or
 * an empty key field with IllegalArgumentException, then run its statement. Single-row operations
 * need tenant, txId, calcnUnitId and aplyStartDt, while the by-unit and by-txId calls need only
 * the tenant plus that one id. The String overloads build a parameter object and delegate.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrSrvcCalUnitRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrSrvcCalUnitRDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 信用服务计算单元关系DAO类
 */
public class IbatisCrSrvcCalUnitRDAO extends SqlMapClientDaoSupport implements CrSrvcCalUnitRDAO {

    /**
     * logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 查询信用服务计算单元关系表
     * 
     * @param in
     *            查询条件
     * @return 查询结果
     */
    public CrSrvcCalUnitRDO query(CrSrvcCalUnitRDO in) {
        // The message is built and handed to the logger before validation, so rejected calls are
        // logged as well, and a null input prints as "null" rather than failing here.
        LogUtils.debug(LOGGER, "CrSrvcCalUnitRDAO.query: " + in);
        // StringUtils.isEmpty is true only for null or a zero-length string, so a value made of
        // spaces passes this check and reaches the SQL as it is.
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnUnitId())
            || StringUtils.isEmpty(in.getTxId()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / txId / calcnUnitId / aplyStartDt");
        }

        // iBATIS returns null when no row matches and raises an error if the statement yields more
        // than one row. The cast assumes the statement's result mapping builds CrSrvcCalUnitRDO.
        return (CrSrvcCalUnitRDO) this.getSqlMapClientTemplate()
            .queryForObject("MS-CR-SRVC-CAL-UNIT-R-QUERY", in);
    }

    /**
     * 根据计算单元ID查询信用服务计算单元关系表信息
     * 
     * @param tntInstId
     *            租户ID
     * @param calcnUnitId
     *            计算单元ID
     * @return 查询结果
     */
    public List<CrSrvcCalUnitRDO> queryByUnit(String tntInstId, String calcnUnitId) {
        // Only the tenant and unit id are set on the new object, so the delegate's checks still
        // apply. For example, queryByUnit("T1", null) throws IllegalArgumentException instead of
        // running a query.
        CrSrvcCalUnitRDO in = new CrSrvcCalUnitRDO();
        in.setTntInstId(tntInstId);
        in.setCalcnUnitId(calcnUnitId);
        return this.queryByUnit(in);
    }

    /**
     * 根据计算单元ID查询信用服务计算单元关系表信息
     * 
     * @param in
     *            查询条件
     * @return 查询结果
     */
    public List<CrSrvcCalUnitRDO> queryByUnit(CrSrvcCalUnitRDO in) {
        LogUtils.debug(LOGGER, "CrSrvcCalUnitRDAO.queryByUnit: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }

        // When nothing matches, queryForList yields an empty list, not null. The raw list is
        // returned as CrSrvcCalUnitRDO elements without a type check.
        return getSqlMapClientTemplate().queryForList("MS-CR-SRVC-CAL-UNIT-R-QUERY-BY-UNIT", in);
    }

    /**
     * 根据业务类型ID查询信用服务计算单元关系表信息
     * 
     * @param tntInstId
     *            租户ID
     * @param txId
     *            业务类型ID
     * @return 查询结果
     */
    public List<CrSrvcCalUnitRDO> queryByTxId(String tntInstId, String txId) {
        // Follows the same pattern as the by-unit overload: only the tenant and txId are filled
        // in, and the delegate rejects empty values.
        CrSrvcCalUnitRDO in = new CrSrvcCalUnitRDO();
        in.setTntInstId(tntInstId);
        in.setTxId(txId);
        return this.queryByTxId(in);
    }

    /**
     * 根据业务类型ID查询信用服务计算单元关系表信息
     * 
     * @param in
     *            查询条件
     * @return 查询结果
     */
    public List<CrSrvcCalUnitRDO> queryByTxId(CrSrvcCalUnitRDO in) {
        LogUtils.debug(LOGGER, "CrSrvcCalUnitRDAO.queryByTxId: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getTxId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or txId");
        }

        // Only the tenant and txId are checked. Any other fields set on the object are passed to
        // the statement as well, and their effect depends on its SQL.
        return getSqlMapClientTemplate().queryForList("MS-CR-SRVC-CAL-UNIT-R-QUERY-BY-TXID", in);
    }

    /**
     * 插入新记录到该信用服务计算单元关系表中
     * 
     * @param in
     *            新记录到该信用服务计算单元关系表
     * @return 返回插入结果
     */
    public int insert(CrSrvcCalUnitRDO in) {
        LogUtils.debug(LOGGER, "CrSrvcCalUnitRDAO.insert: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getTxId()) || StringUtils.isEmpty(in.getCalcnUnitId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or txId or calcnUnitId or aplyStartDt");
        }

        // Runs through update() rather than insert(), so the result is the affected-row count, 1
        // for one inserted row, not a generated key.
        return getSqlMapClientTemplate().update("MS-CR-SRVC-CAL-UNIT-R-INSERT", in);
    }

    /**
     * 更新该信用服务计算单元关系表信息
     * 
     * @param in
     *            更新的该信用服务计算单元关系表
     * @return 返回是否更新成功
     */
    public int update(CrSrvcCalUnitRDO in) {
        LogUtils.debug(LOGGER, "CrSrvcCalUnitRDAO.update: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getTxId()) || StringUtils.isEmpty(in.getCalcnUnitId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or txId or calcnUnitId or aplyStartDt");
        }

        // Returns the number of rows changed. A result of 0 is returned as it is and is not turned
        // into an exception.
        return getSqlMapClientTemplate().update("MS-CR-SRVC-CAL-UNIT-R-UPDATE", in);
    }

    /**
     * 更新信用服务计算单元关系表状态代码
     * 
     * @param in
     *            更新的信用服务计算单元关系表
     * @return 更新结果
     */
    public int updateStsCd(CrSrvcCalUnitRDO in) {
        LogUtils.debug(LOGGER, "CrSrvcCalUnitRDAO.updateStsCd: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getTxId())
            || StringUtils.isEmpty(in.getCalcnUnitId()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or txId or calcnUnitId or aplyStartDt");
        }

        // Has the same four-field precondition as update but runs a separate statement for the
        // status code.
        return getSqlMapClientTemplate().update("MS-CR-SRVC-CAL-UNIT-R-UPDATE-STS-CD", in);
    }

    /**
     * 删除该信用服务计算单元关系表中的信息
     * 
     * @param in
     *            删除条件
     * @return 返回删除结果
     */
    public int delete(CrSrvcCalUnitRDO in) {
        LogUtils.debug(LOGGER, "CrSrvcCalUnitRDAO.delete: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getTxId()) || StringUtils.isEmpty(in.getCalcnUnitId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or txId or calcnUnitId or aplyStartDt");
        }

        // Returns the number of deleted rows, which is 0 when nothing matched.
        return getSqlMapClientTemplate().delete("MS-CR-SRVC-CAL-UNIT-R-DELETE", in);
    }

    /**
     * 根据计算单元ID删除信用服务计算单元关系表信息
     * 
     * @param in
     *            删除条件
     * @return 返回删除结果
     */
    public int deleteByUnit(CrSrvcCalUnitRDO in) {
        LogUtils.debug(LOGGER, "CrSrvcCalUnitRDAO.deleteByUnit: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }

        // Unlike delete, this does not require txId or aplyStartDt. The count covers every row the
        // statement matches for the unit.
        return getSqlMapClientTemplate().delete("MS-CR-SRVC-CAL-UNIT-R-DELETE-BY-UNIT", in);
    }
}
