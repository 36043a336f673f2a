/*
 * Reads and writes its data object through named iBATIS statements run by Spring's
 * SqlMapClientTemplate, and uses a separate join input/output pair for one combined query. Each
 * method rejects a null argument before touching the database. Single-row lookups fetch at most
 * one row through a limited list query and return that row or null, so several matches never cause
 * an error. List queries return every row matched, writes return affected row counts, insert
 * returns the product code from its argument, and count returns the statement's integer result.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPirtRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinInDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinOutDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdPirtRDAOImpl的CUSTOM IMPL 版本
 */
public class PdPirtRDAOImpl extends SqlMapClientDaoSupport implements PdPirtRDAO {
    
    /**
     * Shared service logger, which this class uses only for the debug trace in update.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /** MS-PD-PIRT-R-QUERY*/
    @SuppressWarnings("unchecked")
    public PdPirtRDO query(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // Skip 0 and max 1 fetch only the first row in the statement's result order. Extra matches
        // are therefore dropped instead of raising the too-many-results error that queryForObject
        // would throw.
        List<PdPirtRDO> outList = this.getSqlMapClientTemplate().queryForList("MS-PD-PIRT-R-QUERY", in, 0, 1);
        // isNotEmpty is false for both a null list and an empty list, so either case falls through
        // to return null.
        if(CollectionUtils.isNotEmpty(outList)){
            return outList.get(0);
        }
        return null;
    }
    
    /** MS-PD-PIRT-R-QUERY-PREVIOUS-INFO*/
    @SuppressWarnings("unchecked")
    public PdPirtRDO queryPrevious(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // Applies the same first-row rule as query, here to the previous-info statement.
        List<PdPirtRDO> outList = this.getSqlMapClientTemplate().queryForList("MS-PD-PIRT-R-QUERY-PREVIOUS-INFO", in, 0, 1);
        if(CollectionUtils.isNotEmpty(outList)){
            return outList.get(0);
        }
        return null;
    }
    
    /** MS-PD-PIRT-R-QUERY-BY-KEY*/
    @SuppressWarnings("unchecked")
    public PdPirtRDO queryByKey(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Uses the same one-row fetch as query, here with the by-key statement.
        List<PdPirtRDO> outList = this.getSqlMapClientTemplate().queryForList("MS-PD-PIRT-R-QUERY-BY-KEY", in, 0, 1);
        if(CollectionUtils.isNotEmpty(outList)){
            return outList.get(0);
        }
        return null;
    }
    
    /** MS-PD-PIRT-R-QUERY-DYNAMIC*/
    @SuppressWarnings("unchecked")
    public List<PdPirtRDO> queryDynamic(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PIRT-R-QUERY-DYNAMIC", in);
    }
    
    /** MS-PD-PIRT-R-QUERY-DYNAMIC-BY-CNSTNCY-CHK*/
    @SuppressWarnings("unchecked")
    public List<PdPirtRDO> queryDynamicByCnstncyChk(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PIRT-R-QUERY-DYNAMIC-BY-CNSTNCY-CHK", in);
    }
    
    /** MS-PD-PIRT-R-QUERY-DYNAMIC-PRODUCT-APPLY-PIRT*/
    @SuppressWarnings("unchecked")
    public List<PdPirtRJoinOutDO> queryDynamicProductApplyPirt(PdPirtRJoinInDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Takes the join input object and returns join output rows, so its parameter and result
        // types differ from those of the single-table queries.
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PIRT-R-QUERY-DYNAMIC-PRODUCT-APPLY-PIRT", in);
    }
    
    /** MS-PD-PIRT-R-QUERY-CHECK_DUP*/
    @SuppressWarnings("unchecked")
    public List<PdPirtRDO> queryCheckDuplicate(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PIRT-R-QUERY-CHECK_DUP", in);
    }

    /** MS-PD-PIRT-R-UPDATE*/
    public int update(PdPirtRDO in) {
        // Logging runs before the null check, so a null argument is logged as "null" before the
        // exception is thrown. The string is only built when debug logging is enabled.
        if(logger.isDebugEnabled()){
            logger.debug("PdPirtRDAOImpl 1 ====== " + in);
        }
        if(in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return this.getSqlMapClientTemplate().update("MS-PD-PIRT-R-UPDATE",in);
    }
    
    /** MS-PD-PIRT-R-UPDATE-STATUS*/
    public int updateStatus(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Runs its own status statement instead of the full update statement, and returns the
        // affected row count.
        return this.getSqlMapClientTemplate().update("MS-PD-PIRT-R-UPDATE-STATUS",in);
    }

    /** MS-PD-PIRT-R-INSERT*/
    public String insert(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't insert a null data object.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-PIRT-R-INSERT", in);
        // Returns pdCd from the argument after the insert, not a value produced by the insert
        // call.
        return in.getPdCd();
    }

    /** MS-PD-PIRT-R-DELETE-WITH-HISTORY*/
    public int deleteWithHist(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the number of rows deleted, using a different statement ID from the one in
        // delete below.
        return this.getSqlMapClientTemplate().delete("MS-PD-PIRT-R-DELETE-WITH-HISTORY", in);
    }

    /** MS-PD-PIRT-R-DELETE*/
    public int delete(PdPirtRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return this.getSqlMapClientTemplate().delete("MS-PD-PIRT-R-DELETE",in);
    }

    /** MS-PD-PIRT-R-COUNT*/
    public int count(PdPirtRDO in) {
     if(in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // queryForObject returns Object, so the cast to Integer and the unboxing to int assume the
        // count statement maps to one integer value.
        return (Integer) this.getSqlMapClientTemplate().queryForObject("MS-PD-PIRT-R-COUNT",in);
    }
}
