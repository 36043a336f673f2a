/*
 * Runs one named SQL-map statement through the Spring iBatis template and returns its rows as
 * PdPirtRJoinOutDO. Before running the statement, the method logs its input and rejects a null
 * input.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdCtMJoinDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCtMJoinInDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinOutDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 条件模板关联DAO实现 (PD_CT_M)
 */
public class IbatisPdCtMJoinDAO extends SqlMapClientDaoSupport implements PdCtMJoinDAO {

    /**
     * This logger is shared, static and protected, so subclasses write to the same logger.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** MS-PD-CT-M-JOIN-QUERY-DYNAMIC-PIRT-BY-NAME */
    @Override
    @SuppressWarnings("unchecked")
    public List<PdPirtRJoinOutDO> queryDynamicPirtByName(PdCtMJoinInDO in) {
        // The message is concatenated before LogUtils.debug is called, so in.toString() runs on
        // every call at any log level. A null input is logged as the text null before the check
        // below throws.
        LogUtils.debug(LOGGER, "PdCtMJoinDAO.queryDynamicPirtByName: " + in);
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // queryForList returns a raw List, which is why the unchecked warning is suppressed. Each
        // element is assumed to be a PdPirtRJoinOutDO, and no cast is checked here.
        return this.getSqlMapClientTemplate().queryForList("MS-PD-CT-M-JOIN-QUERY-DYNAMIC-PIRT-BY-NAME", in);
    }

}
