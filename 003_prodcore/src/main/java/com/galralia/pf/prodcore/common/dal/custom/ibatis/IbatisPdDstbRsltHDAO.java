/*
 * Manages the product configuration publish result history table: key and dynamic queries,
 * counting and numbering queries, insert, two kinds of update, delete, and a lookup of the last
 * result. Data-object methods reject null with IllegalArgumentException and pass the object to a
 * named iBATIS statement. The numbering and check methods instead build a string map from their
 * arguments without validating them. All calls go through the inherited SqlMapClientTemplate, and
 * no state is held between calls.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbRsltHDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 商品配置项发布结果历史表数据库操作类实现
 */
public class IbatisPdDstbRsltHDAO extends SqlMapClientDaoSupport implements PdDstbRsltHDAO {

    /**
     * 根据输入的DO里的键信息查询数据库的表，得到符合条件的一行内容。
     * 
     * @param pdDstbRsltHDO DO
     */
    @Override
    public PdDstbRsltHDO query(PdDstbRsltHDO pdDstbRsltHDO) {
        if (pdDstbRsltHDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Null when no history row matches the keys in the object.
        return (PdDstbRsltHDO) getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-RSLT-H-QUERY", pdDstbRsltHDO);
    }

    /**
     * <b>动态查询</b><br />
     * 
     * @param pdDstbRsltHDO DO
     * @return List<PdDstbRsltHDO>
     */
    @Override
    public List<PdDstbRsltHDO> queryDynamic(PdDstbRsltHDO pdDstbRsltHDO) {
        if (pdDstbRsltHDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The raw List from queryForList is cast to the typed list without a check; no annotation
        // suppresses the warning here.
        return (List<PdDstbRsltHDO>) getSqlMapClientTemplate().queryForList("MS-PD-DSTB-RSLT-H-QUERY-DYNAMIC", pdDstbRsltHDO);
    }

    /**
     * 查询最新编号
     * 
     * @param tntInstId 租户ID
     * @param dstbId 发布ID
     * @param tgtSysCd 发布目标系统cd
     * @param sysEnvrnmntDscd 发布目标系统分类cd
     * @return 最新编号
     */
    @Override
    public int getNumber(String tntInstId, String dstbId, String tgtSysCd, String sysEnvrnmntDscd) {
        // No argument is validated; null values go into the map as they are, and their effect is
        // left to the SQL.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dstbId", dstbId);
        param.put("tgtSysCd", tgtSysCd);
        param.put("sysEnvrnmntDscd", sysEnvrnmntDscd);
        // The Integer result is unboxed on return, so a null from the statement throws
        // NullPointerException; queryHistoryMaxChngSeqNbr in the approval DAO maps null to 0
        // instead.
        Integer num = (Integer) this.getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-RSLT-H-GET-NUMBER", param);
        return num;
    }

    /**
     * 查询最大序号
     * 
     * @param tntInstId 租户ID
     * @param dstbId 发布ID
     * @param tgtSysCd 发布目标系统cd
     * @param sysEnvrnmntDscd 系统分类
     * @return 最大序号
     */
    @Override
    public int getMaxSeqNbr(String tntInstId, String dstbId, String tgtSysCd, String sysEnvrnmntDscd) {
        // Uses the same four keys as getNumber but a different statement, which returns the
        // maximum sequence number.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dstbId", dstbId);
        param.put("tgtSysCd", tgtSysCd);
        param.put("sysEnvrnmntDscd", sysEnvrnmntDscd);
        // Also unboxed on return, so the statement must always produce a value, even when no
        // history rows exist.
        Integer num = (Integer) this.getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-RSLT-H-GET-MAX-NUMBER", param);
        return num;
    }

    /**
     * 按发布状态查询商品配置项发布结果
     * 
     * @param tntInstId 租户ID
     * @param dstbId 发布ID
     * @param sysEnvrnmntDscd 系统分类
     * @param publishStatusCode 发布状态
     * @return 查询结果
     */
    @Override
    public int checkResult(String tntInstId, String dstbId, String sysEnvrnmntDscd, String publishStatusCode) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("dstbId", dstbId);
        param.put("sysEnvrnmntDscd", sysEnvrnmntDscd);
        // The status argument is stored under the key dstbStsDscd, the name the mapped statement
        // expects, not under its Java parameter name.
        param.put("dstbStsDscd", publishStatusCode);

        // Returns the count from the check statement for the given status; the unboxing rule noted
        // for getNumber applies here too.
        Integer num = (Integer) this.getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-RSLT-H-CHECK-RESULT", param);
        return num;
    }

    /**
     * 商品配置项发布结果历史表插入,本方法根据输入值把数据保存到指定的数据表中
     * 
     * @param pdDstbRsltHDO more参考: {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO}
     * @return 做完插入事务后，返回租户标识
     */
    @Override
    public String insert(PdDstbRsltHDO pdDstbRsltHDO) {
        if (pdDstbRsltHDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The return value of the insert is discarded.
        getSqlMapClientTemplate().insert("MS-PD-DSTB-RSLT-H-INSERT", pdDstbRsltHDO);
        // Returns the tenant id from the argument, not a generated key.
        return pdDstbRsltHDO.getTntInstId();
    }

    /**
     * 商品配置项发布结果历史表修改,通过传入DO给SQL，修改对应表
     * 
     * @param pdDstbRsltHDO more参考: {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO}
     * @return 更新件数
     */
    @Override
    public int update(PdDstbRsltHDO pdDstbRsltHDO) {
        if (pdDstbRsltHDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Runs the general update statement; returns the count of rows changed.
        return getSqlMapClientTemplate().update("MS-PD-DSTB-RSLT-H-UPDATE", pdDstbRsltHDO);
    }

    /**
     * 更新一条节点状态到商品配置项发布结果历史表信息表中
     * 
     * @param pdDstbRsltHDO more参考: {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO }
     * @return 更新件数
     */
    @Override
    public int updateState(PdDstbRsltHDO pdDstbRsltHDO) {
        if (pdDstbRsltHDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Uses a separate statement from update, so which columns change depends on the SQL behind
        // each id.
        return getSqlMapClientTemplate().update("MS-PD-DSTB-RSLT-H-UPDATE-STATE", pdDstbRsltHDO);
    }

    /**
     * 商品配置项发布结果历史表删除,通过传入DO给SQL，删除对应表
     * 
     * @param pdDstbRsltHDO more参考: {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO}
     * @return 删除件数
     */
    @Override
    public int delete(PdDstbRsltHDO pdDstbRsltHDO) {
        if (pdDstbRsltHDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the count of deleted history rows; 0 means nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-DSTB-RSLT-H-DELETE", pdDstbRsltHDO);
    }

    /**
     * Looks up a single row with the last-result statement for the keys in the object; null when
     * none exists.
     */
    @Override
    public PdDstbRsltHDO queryLastResult(PdDstbRsltHDO pdDstbRsltHDO) {
        if (pdDstbRsltHDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return (PdDstbRsltHDO) getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-RSLT-H-QUERY-LAST-RESULT", pdDstbRsltHDO);
    }
}
