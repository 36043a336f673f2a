/*
 * Gives key lookup, dynamic list query, insert, update and delete on the product configuration
 * publish target system detail table, plus a bulk delete by tenant and publish id. Single-object
 * methods reject a null data object and pass it to a named iBATIS statement through the inherited
 * SqlMapClientTemplate. The bulk delete checks each string key with StringUtil.isEmpty and sends
 * both in a map.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 商品配置项发布目标系统详细表数据库操作类实现
 */
public class IbatisPdDstbSysDDAO extends SqlMapClientDaoSupport implements PdDstbSysDDAO {

    @Override
    public PdDstbSysDDO query(PdDstbSysDDO pdDstbSysDDO) {
        // Only a null object is rejected; the key fields it carries are not checked.
        if (pdDstbSysDDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Null when no target system row matches.
        return (PdDstbSysDDO) getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-SYS-D-QUERY", pdDstbSysDDO);
    }

    @Override
    public List<PdDstbSysDDO> queryDynamic(PdDstbSysDDO pdDstbSysDDO) {
        if (pdDstbSysDDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // The raw List from queryForList is cast without a check; no match gives an empty list.
        @SuppressWarnings("unchecked")
        List<PdDstbSysDDO> retList = (List<PdDstbSysDDO>) getSqlMapClientTemplate().queryForList("MS-PD-DSTB-SYS-D-QUERY-DYNAMIC", pdDstbSysDDO);
        return retList;
    }

    @Override
    public String insert(PdDstbSysDDO pdDstbSysDDO) {
        if (pdDstbSysDDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The insert's return value is ignored.
        getSqlMapClientTemplate().insert("MS-PD-DSTB-SYS-D-INSERT", pdDstbSysDDO);
        // Returns the tenant id the caller supplied, not a generated key.
        return pdDstbSysDDO.getTntInstId();
    }

    @Override
    public int update(PdDstbSysDDO pdDstbSysDDO) {
        if (pdDstbSysDDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the count of updated rows; 0 means no row matched.
        return getSqlMapClientTemplate().update("MS-PD-DSTB-SYS-D-UPDATE", pdDstbSysDDO);
    }

    @Override
    public int delete(PdDstbSysDDO pdDstbSysDDO) {
        if (pdDstbSysDDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Deletes through the object's keys and returns the count removed.
        return getSqlMapClientTemplate().delete("MS-PD-DSTB-SYS-D-DELETE", pdDstbSysDDO);
    }

    @Override
    public int deleteAll(String tntInstId, String dstbId) {
        // Each key is checked separately, so the exception message names the one that failed.
        if (StringUtil.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("tntInstId is null");
        }
        if (StringUtil.isEmpty(dstbId)) {
            throw new IllegalArgumentException("dstbId is null");
        }
        // The map keys must match the parameter names in the delete-all statement.
        Map<String, String> map = new HashMap<String, String>();
        map.put("tntInstId", tntInstId);
        map.put("dstbId", dstbId);
        // Returns the number of rows removed for the tenant and publish id pair; 0 means none
        // existed.
        return getSqlMapClientTemplate().delete("MS-PD-DSTB-SYS-D-DELETE-ALL", map);

    }
}
