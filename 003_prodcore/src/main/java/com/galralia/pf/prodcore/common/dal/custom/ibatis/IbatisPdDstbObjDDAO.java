/*
 * Gives single-row lookup, dynamic list query, insert, update and delete on the product
 * configuration publish object detail table. Each public method follows the same two steps: reject
 * a null data object with an IllegalArgumentException whose message names the operation, then pass
 * the whole object as the parameter of one named iBATIS statement through the inherited
 * SqlMapClientTemplate. Which columns act as keys or conditions is decided entirely by the mapped
 * SQL, not here. No state is shared between calls.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbObjDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 商品配置项发布对象详细表数据库操作类实现
 */
public class IbatisPdDstbObjDDAO extends SqlMapClientDaoSupport implements PdDstbObjDDAO {

    /**
     * 商品配置项发布对象详细表查询,根据输入的DO里的键信息查询数据库的表，得到符合条件的一行内容。
     * 
     * @param pdDstbObjDDO DO参考 {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO}
     * @return PdDstbObjDDO DO
     */
    @Override
    public PdDstbObjDDO query(PdDstbObjDDO pdDstbObjDDO) {
        // Only null is rejected; key fields inside the object are not checked, so missing keys are
        // left to the SQL.
        if (pdDstbObjDDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Yields null when no detail row matches the object's keys.
        return (PdDstbObjDDO) getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-OBJ-D-QUERY", pdDstbObjDDO);
    }

    /**
     * 动态查询商品配置项发布对象详细表
     * 
     * @param pdDstbObjDDO DO参考 {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO}
     * @return 动态查询商品配置项发布对象详细表
     */
    @Override
    public List<PdDstbObjDDO> queryDynamic(PdDstbObjDDO pdDstbObjDDO) {
        if (pdDstbObjDDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The raw List from queryForList is cast without a check; an empty list means no detail
        // rows matched.
        @SuppressWarnings("unchecked")
        List<PdDstbObjDDO> retList = (List<PdDstbObjDDO>) getSqlMapClientTemplate().queryForList("MS-PD-DSTB-OBJ-D-QUERY-DYNAMIC", pdDstbObjDDO);
        return retList;
    }

    /**
     * 商品配置项发布对象详细表插入,本方法根据输入值把数据保存到指定的数据表中
     * 
     * @param pdDstbObjDDO DO参考 {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO}
     * @return 做完插入事务后，返回租户标识
     */
    @Override
    public String insert(PdDstbObjDDO pdDstbObjDDO) {
        if (pdDstbObjDDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Whatever the insert call returns is ignored.
        getSqlMapClientTemplate().insert("MS-PD-DSTB-OBJ-D-INSERT", pdDstbObjDDO);
        // Returns the tenant id the caller placed in the object, not a value read back from the
        // database.
        return pdDstbObjDDO.getTntInstId();
    }

    /**
     * 商品配置项发布对象详细表更新.通过传入DO给SQL，更新对应表
     * 
     * @param pdDstbObjDDO DO参考 {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO}
     * @return 更新件数
     */
    @Override
    public int update(PdDstbObjDDO pdDstbObjDDO) {
        if (pdDstbObjDDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the count of updated rows; 0 signals that no detail row matched.
        return getSqlMapClientTemplate().update("MS-PD-DSTB-OBJ-D-UPDATE", pdDstbObjDDO);
    }

    /**
     * 商品配置项发布对象详细表删除.通过传入DO给SQL，删除对应表
     * 
     * @param pdDstbObjDDO DO参考 {@link com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO}
     * @return 删除件数
     */
    @Override
    public int delete(PdDstbObjDDO pdDstbObjDDO) {
        if (pdDstbObjDDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the count of deleted rows; 0 signals that nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-DSTB-OBJ-D-DELETE", pdDstbObjDDO);
    }
}
