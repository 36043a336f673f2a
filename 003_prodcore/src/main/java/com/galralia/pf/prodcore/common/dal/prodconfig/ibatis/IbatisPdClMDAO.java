/*
 * Runs PdClMDO operations against iBatis mapped statements through the inherited
 * SqlMapClientTemplate: a single-row read, a read of the first row of a list capped at one, a list
 * read, an insert, three update variants and a delete. Each method first rejects a null data
 * object with IllegalArgumentException, then passes that same object to its statement as the
 * parameter. Reads return null or an empty list when nothing matches, and writes other than insert
 * return the row count the template reports.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 약관항목마스터관리 Class Ibatis DAO Interface 구현
 * 
 * @Class Name : IbatisPdClMDAO
 * @Description : 약관항목마스터관리 Class Ibatis DAO Interface 구현
 */
public class IbatisPdClMDAO extends SqlMapClientDaoSupport implements PdClMDAO {

    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO)
     */
    @Override
    public PdClMDO query(PdClMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Null when no row matches; the cast assumes the statement maps rows to PdClMDO.
        return (PdClMDO)getSqlMapClientTemplate().queryForObject("MS-PD-CL-M-QUERY", in);
    }
    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO#queryPrevious(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO)
     */
    @Override
    @SuppressWarnings("unchecked")
    public PdClMDO queryPrevious(PdClMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Skip 0 and max 1 return at most one row, so which record is treated as the previous one
        // is fixed by the ordering in the mapped statement.
        List<PdClMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CL-M-QUERY-PREVIOUS", in, 0, 1);
        // A null list and an empty list both lead to a null return, so callers see null whenever
        // nothing matched.
        if(CollectionUtils.isNotEmpty(outList)){
            return outList.get(0);
        }else{
            return null;
        }
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<PdClMDO> queryDynamic(PdClMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns every row the statement matches, possibly none.
        return getSqlMapClientTemplate().queryForList("MS-PD-CL-M-QUERY-DYNAMIC", in);
    }
    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO)
     */
    @Override
    public void insert(PdClMDO in) {
        if(in == null){
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // No value comes back, so a failed insert surfaces only as an exception from the template.
        getSqlMapClientTemplate().insert("MS-PD-CL-M-INSERT",in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO)
     */
    @Override
    public int update(PdClMDO in) {
        if(in == null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The int is the number of rows changed; zero means no row matched.
        return getSqlMapClientTemplate().update("MS-PD-CL-M-UPDATE", in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO#updateAplyEndDt(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO)
     */
    @Override
    public int updateAplyEndDt(PdClMDO in) {
        if(in == null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // updateAplyEndDt and updateActiveYn each run their own statement with the same object, so
        // each changes only what its statement sets; the returned count tells whether any row was
        // hit.
        return getSqlMapClientTemplate().update("MS-PD-CL-M-UPDATE-APLY-END-DT", in);
    }
    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO#updateActiveYn(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO)
     */
    @Override
    public int updateActiveYn(PdClMDO in) {
        if(in == null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return getSqlMapClientTemplate().update("MS-PD-CL-M-UPDATE-ACTIVE-YN", in);
    }
    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO)
     */
    @Override
    public int delete(PdClMDO in){
        if(in == null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the number of rows deleted; zero means nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-CL-M-DELETE", in);
    }
}
