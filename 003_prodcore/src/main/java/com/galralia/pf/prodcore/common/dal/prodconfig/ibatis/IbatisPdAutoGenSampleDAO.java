/*
 * Implements a DAO for sample records in which each operation passes the caller's data object
 * straight to a named iBatis statement via the inherited Spring SqlMapClientTemplate. The
 * operations are a single-row lookup, a filtered list, insert, update and delete. The mapped
 * statements, not this class, decide which properties act as key or filter. Each method first
 * throws IllegalArgumentException on a null argument, so the template is never called with nothing
 * to bind.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdAutoGenSampleDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdAutoGenSampleDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * PdAutoGenSample的DAO实现。<br>
 * </p>
 * 
 */
public class IbatisPdAutoGenSampleDAO extends SqlMapClientDaoSupport implements
        PdAutoGenSampleDAO {

    /**
     * <p>
     * 以ID为条件的精确查询.<br>
     * </p>
     * 
     */
    @Override
    public PdAutoGenSampleDO query(PdAutoGenSampleDO in) {
        if (in == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // queryForObject returns null when no row matches and is meant for statements that yield
        // at most one row.
        return (PdAutoGenSampleDO) this.getSqlMapClientTemplate()
                .queryForObject("MS-PD-AUTO-GEN-SAMPLE-QUERY", in);
    }

    /**
     * <p>
     * 以ID为查询条件，属性是动态查询条件的组合查询
     * </p>
     * 
     */
    @Override
    public List<PdAutoGenSampleDO> queryList(PdAutoGenSampleDO in) {
        if (in == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        List<PdAutoGenSampleDO> outList = (List<PdAutoGenSampleDO>) this
                .getSqlMapClientTemplate().queryForList(
                        "MS-PD-AUTO-GEN-SAMPLE-QUERY-DYNAMIC", in);
        // The cast is unchecked, so the element type comes from the statement's result mapping.
        return outList;
    }

    /**
     * <p>
     * 插入.
     * </p>
     * 
     */
    @Override
    public void insert(PdAutoGenSampleDO in) {
        if (in == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }
        this.getSqlMapClientTemplate().insert(
                "MS-PD-AUTO-GEN-SAMPLE-INSERT", in);
    }

    /**
     * <p>
     * 修改.
     * </p>
     * 
     */
    @Override
    public int update(PdAutoGenSampleDO in) {
        if (in == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }
        // Returns the number of rows the update touched.
        return this.getSqlMapClientTemplate()
                .update("MS-PD-AUTO-GEN-SAMPLE-UPDATE", in);
    }

    /**
     * <p>
     * 物理删除
     * </p>
     * 
     */
    @Override
    public int delete(PdAutoGenSampleDO in) {
        if (in == null) {
            throw new IllegalArgumentException(
                    "Can't delete by a null data object.");
        }
        // Returns the number of rows removed, which the caller can use to tell whether anything
        // matched.
        return this.getSqlMapClientTemplate().delete(
                "MS-PD-AUTO-GEN-SAMPLE-DELETE", in);
    }
}
