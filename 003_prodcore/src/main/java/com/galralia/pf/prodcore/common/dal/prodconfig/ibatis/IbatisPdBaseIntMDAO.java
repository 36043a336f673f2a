/*
 * Reads and writes the interest-rate master table by handing a PdBaseIntMDO to named iBatis
 * statements through the Spring template from SqlMapClientDaoSupport. Besides an exact lookup and
 * a filtered list, queryLast runs a list query limited to a single result and keeps only that
 * first row. Update and delete forward the object and return the template's row counts, while
 * insert returns nothing. Every method throws IllegalArgumentException on a null argument before
 * any statement runs.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 利率主表
 */
public class IbatisPdBaseIntMDAO extends SqlMapClientDaoSupport implements PdBaseIntMDAO {

	
    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO)
     */
    @Override
    public PdBaseIntMDO query(PdBaseIntMDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // Yields null when no row matches the object's fields.
        return (PdBaseIntMDO) this.getSqlMapClientTemplate().queryForObject(
                "MS-PD-BASE-INT-M-QUERY", in);    
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO#queryLast(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO)
     */
    @Override
    public PdBaseIntMDO queryLast(PdBaseIntMDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // A skip of 0 and a max of 1 limit the result to the first row the statement produces, so
        // the statement's SQL decides which row counts as last, not this method.
        List<PdBaseIntMDO> outList = (List<PdBaseIntMDO>) this.getSqlMapClientTemplate().queryForList("MS-PD-BASE-INT-M-QUERY-LAST", in, 0, 1);
        // CollectionUtils.isNotEmpty also handles a null list, so both an empty and a null result
        // fall through to null, and callers must null-check just as they do with query.
        if (CollectionUtils.isNotEmpty(outList)) {
            return outList.get(0);
        }
        return null;    
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO)
     */
    @Override
    public List<PdBaseIntMDO> queryDynamic(PdBaseIntMDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        // Returns every matching row, and the cast to the typed list is unchecked.
        List<PdBaseIntMDO> outList = (List<PdBaseIntMDO>) this.getSqlMapClientTemplate().queryForList("MS-PD-BASE-INT-M-QUERY-DYNAMIC", in);
        return outList;    
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO)
     */
    @Override
    public void insert(PdBaseIntMDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-BASE-INT-M-INSERT", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO)
     */
    @Override
    public int update(PdBaseIntMDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

        return this.getSqlMapClientTemplate().update("MS-PD-BASE-INT-M-UPDATE",in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO)
     */
    @Override
    public int delete(PdBaseIntMDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }

        // The fields the mapped statement reads from the object set the delete condition, and the
        // result is the number of rows removed.
        return this.getSqlMapClientTemplate().delete("MS-PD-BASE-INT-M-DELETE",in);
    }

}
