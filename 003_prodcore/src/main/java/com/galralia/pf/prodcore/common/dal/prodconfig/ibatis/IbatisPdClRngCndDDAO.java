/*
 * Forwards single-row and list reads, insert, update and delete for PdClRngCndDDO records to one
 * named iBatis mapped statement each, through the template inherited from SqlMapClientDaoSupport.
 * Each method throws IllegalArgumentException on a null data object before any statement runs. The
 * class keeps no state between calls.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 구간조건상세관리 Class Ibatis DAO Interface 구현
 * 
 * @Class Name : IbatisPdClRngCndDDAO
 * @Description : 구간조건상세관리 Class Ibatis DAO Interface 구현
 */
public class IbatisPdClRngCndDDAO extends SqlMapClientDaoSupport implements PdClRngCndDDAO {

    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClRngCndDDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO)
     */
    @Override
    public PdClRngCndDDO query(PdClRngCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Null when no row matches, so callers must check the result before use.
        return (PdClRngCndDDO)getSqlMapClientTemplate().queryForObject("MS-PD-CL-RNG-CND-D-QUERY", in);
    }
    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClRngCndDDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<PdClRngCndDDO> queryDynamic(PdClRngCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns every row the statement matches for the object; the list may be empty.
        return getSqlMapClientTemplate().queryForList("MS-PD-CL-RNG-CND-D-QUERY-DYNAMIC", in);
    }
    
    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClRngCndDDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO)
     */
    @Override
    public void insert(PdClRngCndDDO in) {
        if(in == null){
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Nothing is returned, so a failed insert shows up only as an exception from the template.
        getSqlMapClientTemplate().insert("MS-PD-CL-RNG-CND-D-INSERT",in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClRngCndDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO)
     */
    @Override
    public int update(PdClRngCndDDO in) {
        if(in == null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The int is the affected row count; zero means no row matched.
        return getSqlMapClientTemplate().update("MS-PD-CL-RNG-CND-D-UPDATE", in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClRngCndDDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO)
     */
    @Override
    public int delete(PdClRngCndDDO in){
        if(in == null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns how many rows were removed; zero means nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-CL-RNG-CND-D-DELETE", in);
    }    
}
