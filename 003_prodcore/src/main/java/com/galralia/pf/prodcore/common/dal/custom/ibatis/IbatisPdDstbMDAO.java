/*
 * Gives single-row lookup, dynamic list query, insert, update and delete on the product
 * configuration publish master table. Each method rejects a null data object with
 * IllegalArgumentException and passes the object as the parameter of its named iBATIS statement
 * through the inherited SqlMapClientTemplate. No state is held between calls.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbMDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 商品配置项发布主表数据库操作类实现
 */
public class IbatisPdDstbMDAO extends SqlMapClientDaoSupport implements PdDstbMDAO {

    /**
     * 商品配置项发布主表查询,根据输入的DO里的键信息查询数据库的表，得到符合条件的一行内容。
     * 
     * @param pdDstbMDO DO
     */
    @Override
    public PdDstbMDO query(PdDstbMDO pdDstbMDO) {
        if (pdDstbMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // Looks up by the key fields carried in the object; null when no row matches.
        return (PdDstbMDO) getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-M-QUERY", pdDstbMDO);
    }

    /**
     * <b>动态查询</b><br />
     * 
     * @param pdDstbMDO DO
     * @return List<PdDstbMDO>
     */
    @Override
    public List<PdDstbMDO> queryDynamic(PdDstbMDO pdDstbMDO) {
        if (pdDstbMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // queryForList returns a raw List, so the cast to the typed list is unchecked; an empty
        // list means no match.
        @SuppressWarnings("unchecked")
        List<PdDstbMDO> retList = (List<PdDstbMDO>) getSqlMapClientTemplate()
                .queryForList("MS-PD-DSTB-M-QUERY-DYNAMIC", pdDstbMDO);

        return retList;
    }

    /**
     * 商品配置项发布主表插入,本方法根据输入值把数据保存到指定的数据表中
     * 
     * @param pdDstbMDO DO
     * @return 做完插入事务后，返回租户标识
     */
    @Override
    public String insert(PdDstbMDO pdDstbMDO) {
        if (pdDstbMDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }

        // The insert's own return value is discarded.
        getSqlMapClientTemplate().insert("MS-PD-DSTB-M-INSERT", pdDstbMDO);
        // Returns the tenant id taken from the argument, not a database-generated value.
        return pdDstbMDO.getTntInstId();
    }

    /**
     * 商品配置项发布主表修改,通过传入DO给SQL，修改对应表
     * 
     * @param pdDstbMDO more参考: {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO}
     * @return 更新件数
     */
    @Override
    public int update(PdDstbMDO pdDstbMDO) {
        if (pdDstbMDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows updated; 0 means no row matched the object's keys.
        return getSqlMapClientTemplate().update("MS-PD-DSTB-M-UPDATE", pdDstbMDO);
    }

    /**
     * 商品配置项发布主表删除,通过传入DO给SQL，删除对应表
     * 
     * @param pdDstbMDO more参考: {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO}
     * @return 删除件数
     */
    @Override
    public int delete(PdDstbMDO pdDstbMDO) {
        if (pdDstbMDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the number of rows deleted; 0 means nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-DSTB-M-DELETE", pdDstbMDO);
    }
}
