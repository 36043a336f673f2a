/*
 * Runs a dynamic query on the product consistency check master table, joined with details for the
 * check target object code. The caller's data object is unpacked into a parameter map whose
 * entries, including two lists, drive the conditions of the mapped statement, and the result rows
 * are logged at debug level before being returned.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdCnstncyChkMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCnstncyChkMCustomDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 商品一致性检查的数据库操作类定制实现
 * 
 */
public class IbatisPdCnstncyChkMCustomDAO extends SqlMapClientDaoSupport implements PdCnstncyChkMCustomDAO {

    /**
     * Shared business-service logger, used only for the debug dump of query results.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 根据传入参数条件动态连接关联查询商品一致性检查主表，同时取出检查目标对象cd对应的相关信息
     */
    @Override
    public List<PdCnstncyChkMCustomDO> queryDynamicJoinTable(PdCnstncyChkMCustomDO pdCnstncyChkMCustomDO) {

        // Only the object itself is checked; each individual field may be null.
        if (pdCnstncyChkMCustomDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // Every key is put even when its value is null, so the mapped SQL must test each entry for
        // null or emptiness to make it an optional condition.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tntInstId", pdCnstncyChkMCustomDO.getTntInstId());
        map.put("cnstncyChkId", pdCnstncyChkMCustomDO.getCnstncyChkId());
        map.put("cnstncyChkExecStartTmstmp", pdCnstncyChkMCustomDO.getCnstncyChkExecStartTmstmp());
        map.put("cnstncyChkExecEndTmstmp", pdCnstncyChkMCustomDO.getCnstncyChkExecEndTmstmp());
        map.put("cnstncyChkTpDscd", pdCnstncyChkMCustomDO.getCnstncyChkTpDscd());
        map.put("cnstncyChkStsCd", pdCnstncyChkMCustomDO.getCnstncyChkStsCd());
        map.put("cnstncyChkTrgtObjCd", pdCnstncyChkMCustomDO.getCnstncyChkTrgtObjCd());
        // The status and type code lists travel as list values in the map, for statement
        // conditions that match against several codes at once.
        map.put("cnstncyChkStsCdList", pdCnstncyChkMCustomDO.getCnstncyChkStsCdList());
        map.put("cnstncyChkTpDscdList", pdCnstncyChkMCustomDO.getCnstncyChkTpDscdList());

        List<PdCnstncyChkMCustomDO> out = this.getSqlMapClientTemplate().queryForList("MS-PD-CNSTNCY-CHK-M-QUERY-DYNAMIC-JOIN-OBJ-CD", map);
        // The guard stops the whole result list being turned into a string when debug logging is
        // off.
        if (logger.isDebugEnabled()) {
            logger.debug("queryDynamicJoinTable===" + out);
        }

        return out;
    }
}
