/*
 * Reads, inserts, updates and deletes product approval flow records across a master table and a
 * history table. Each method checks its arguments and then hands a data object, or a two-key map
 * of tntInstId and aprvlId, to a named iBATIS statement through the inherited
 * SqlMapClientTemplate. Master and history writes are separate calls with no transaction of their
 * own, so a caller that must keep both tables in step has to call both methods. No state is kept
 * between calls.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdAprvlDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdAprvlDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 商品审批流程的数据访问对象接口实现类
 */
public class IbatisPdAprvlDAO extends SqlMapClientDaoSupport implements PdAprvlDAO {

    /**
     * 以《tntInstId》《aprvlId》为条件，按关键字查询一条商品审批流程信息。
     * 
     * @param tntInstId 租户标识（不能为空）
     * @param aprvlId 商品审批标识（不能为空）
     * @return
     */
    @Override
    public PdAprvlDO queryMasterForCurrentApprover(String tntInstId, String aprvlId) {
        // Only empty strings reach this exception; a null argument fails earlier with a
        // NullPointerException from isEmpty, even though the message speaks of null.
        if (tntInstId.isEmpty() || aprvlId.isEmpty()) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // The map keys must match the parameter names used inside the mapped statement, so
        // renaming a key here silently drops that condition.
        Map<String, String> map = new HashMap<String, String>();
        map.put("tntInstId", tntInstId);
        map.put("aprvlId", aprvlId);
        // queryForObject yields null when no row matches, so callers must handle a missing
        // approval record.
        PdAprvlDO pdAprvlDO = (PdAprvlDO) getSqlMapClientTemplate().queryForObject("MS-PD-APRVL-QUERY-FOR-CURRENT-APPROVER", map);
        return pdAprvlDO;
    }
    /**
     * Takes the same tenant and approval keys as queryMasterForCurrentApprover but runs a
     * different statement, so only the SQL decides which approver row comes back.
     */
    @Override
    public PdAprvlDO queryMasterForLastApprover(String tntInstId, String aprvlId) {
        if (tntInstId.isEmpty() || aprvlId.isEmpty()) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("tntInstId", tntInstId);
        map.put("aprvlId", aprvlId);
        PdAprvlDO pdAprvlDO = (PdAprvlDO) getSqlMapClientTemplate().queryForObject("MS-PD-APRVL-QUERY-FOR-LAST-APPROVER", map);
        return pdAprvlDO;
    
    }


    /**
     * 按关键字查询一条商品审批流程信息。
     * 
     * @param pdAprvlDO 商品审批流程
     * @return 商品审批流程
     */
    @Override
    public PdAprvlDO queryMaster(PdAprvlDO pdAprvlDO) {
        // Unlike the string-keyed methods, this one checks only the object itself; the key fields
        // inside it are not validated here.
        if (pdAprvlDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        return (PdAprvlDO) getSqlMapClientTemplate().queryForObject("MS-PD-APRVL-M-QUERY", pdAprvlDO);
    }

    /**
     * 以《tntInstId》《aprvlId》为条件，关键字查询一条商品审批流程信息的最大值
     * 
     * @param pdAprvlDO 商品审批流程
     * @return
     */
    @Override
    public int queryHistoryMaxChngSeqNbr(PdAprvlDO pdAprvlDO) {
        if (pdAprvlDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // Reads the highest change sequence number in the history table for the keys carried by
        // the data object.
        Object obj = getSqlMapClientTemplate().queryForObject("MS-PD-APRVL-H-MAX-CHNG-SEQ-NBR", pdAprvlDO);
        // A null result, as when no history row exists yet, becomes 0; a result of 3 stays 3. The
        // cast requires the statement to return an Integer.
        int maxSeqNbr = obj == null ? 0 : ((Integer) obj).intValue();
        return maxSeqNbr;
    }

    /**
     * 以《tntInstId》《aprvlId》为条件，按关键字查询商品审批流程信息列表。
     * 
     * @param tntInstId 租户标识（不能为空）
     * @param aprvlId 商品审批标识（不能为空）
     */
    @Override
    public List<PdAprvlDO> queryList(String tntInstId, String aprvlId) {
        // Same emptiness rule as the single-row queries: empty strings throw
        // IllegalArgumentException, null throws NullPointerException.
        if (tntInstId.isEmpty() || aprvlId.isEmpty()) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        @SuppressWarnings("unchecked")
        Map<String, String> map = new HashMap<String, String>();
        map.put("tntInstId", tntInstId);
        map.put("aprvlId", aprvlId);

        // Returns every matching row; no match gives an empty list, not null.
        List<PdAprvlDO> list = getSqlMapClientTemplate().queryForList("MS-PD-APRVL-QUERY-LIST", map);
        return list;
    }

    /**
     * 插入一条记录到商品审批流程信息主表中
     * 
     * @param pdAprvlDO 商品审批流程
     * @return 返回租户标识
     */
    @Override
    public String insertMaster(PdAprvlDO pdAprvlDO) {
        if (pdAprvlDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Nothing is read back from the insert; the returned value comes from the argument.
        getSqlMapClientTemplate().insert("MS-PD-APRVL-M-INSERT", pdAprvlDO);

        // Returns the tenant id the caller put in the object, not a generated key.
        return pdAprvlDO.getTntInstId();
    }

    /**
     * 插入一条记录到商品审批流程信息履历表中
     * 
     * @param pdAprvlDO 商品审批流程
     * @return 返回租户标识
     */
    @Override
    public String insertHistory(PdAprvlDO pdAprvlDO) {
        if (pdAprvlDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Writes only the history table; the master row is untouched.
        getSqlMapClientTemplate().insert("MS-PD-APRVL-H-INSERT", pdAprvlDO);

        return pdAprvlDO.getTntInstId();
    }

    /**
     * 更新一条节点状态到商品审批流程信息表中
     * 
     * @param pdAprvlDO 商品审批流程
     * @return 更新件数
     */
    @Override
    public int updateMasterStatus(PdAprvlDO pdAprvlDO) {
        if (pdAprvlDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed, so 0 means no master row matched the keys in the
        // object.
        return getSqlMapClientTemplate().update("MS-PD-APRVL-M-UPDATE-STS", pdAprvlDO);
    }

    /**
     * 根据tntInstId , aprvlId 删除商品审批流程信息
     * 
     * @param tntInstId 租户标识（不能为空）
     * @param aprvlId 商品审批标识（不能为空）
     * @return
     */
    @Override
    public int deleteMasterAll(String tntInstId, String aprvlId) {
        if (tntInstId.isEmpty() || aprvlId.isEmpty()) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("tntInstId", tntInstId);
        map.put("aprvlId", aprvlId);

        // Returns the count of master rows removed for the tenant and approval pair; history rows
        // stay until deleteHistoryAll is called.
        return getSqlMapClientTemplate().delete("MS-PD-APRVL-M-DELETE", map);
    }

    /**
     * 根据tntInstId , aprvlId 删除商品审批流程履历信息
     * 
     * @param tntInstId 租户标识（不能为空）
     * @param aprvlId 商品审批标识（不能为空）
     * @return
     */
    @Override
    public int deleteHistoryAll(String tntInstId, String aprvlId) {
        if (tntInstId.isEmpty() || aprvlId.isEmpty()) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("tntInstId", tntInstId);
        map.put("aprvlId", aprvlId);
        // Returns the count of history rows removed for the pair; master rows are not touched.
        return getSqlMapClientTemplate().delete("MS-PD-APRVL-H-DELETE", map);
    }
}
