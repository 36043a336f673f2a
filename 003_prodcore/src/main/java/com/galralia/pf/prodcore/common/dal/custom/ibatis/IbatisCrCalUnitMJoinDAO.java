/*
 * Looks up the credit-risk calculation unit join rows for one tenant and returns them as a list.
 * The mapped statement id is chosen from the current database type, read through
 * CommonContextManager, so Oracle and other databases each run their own SQL.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.CrCalUnitMJoinDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.CrCalUnitMJoinDO;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 信用风险计算单元关联DAO实现
 */
public class IbatisCrCalUnitMJoinDAO extends SqlMapClientDaoSupport implements CrCalUnitMJoinDAO {

    /**
     * Shared business-service logger, used only for the debug trace of the tenant argument.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    public List<CrCalUnitMJoinDO> queryByInstCd(String tntInstId) {
        LogUtils.debug(LOGGER, "CrCalUnitMJoinDAO.queryByInstCd: " + tntInstId);
        // StringUtils.isEmpty is true for both null and "", so either value is rejected before any
        // SQL runs.
        if (StringUtils.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Insufficient arguments: " + "tntInstId");
        }

        // Only the exact lowercase value "oracle" selects the Oracle statement; any other value,
        // including null, falls back to the generic one.
        String query = "oracle".equals(CommonContextManager.getSystemDbms()) ? "MS-CR-CAL-UNIT-M-JOIN-QUERY-BY-INST-CD-ORACLE"
                : "MS-CR-CAL-UNIT-M-JOIN-QUERY-BY-INST-CD";
        return this.getSqlMapClientTemplate().queryForList(query, tntInstId);
    }

}
