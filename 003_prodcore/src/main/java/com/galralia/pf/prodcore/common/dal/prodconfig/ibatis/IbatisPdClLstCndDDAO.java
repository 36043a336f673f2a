/*
 * Forwards single-row and list reads, insert, update and delete for PdClLstCndDDO records to one
 * iBatis mapped statement each, after rejecting a null data object with IllegalArgumentException.
 * Nothing is cached between calls; the SqlMapClient comes through SqlMapClientDaoSupport.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClLstCndDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 목록조건상세관리 Class Ibatis DAO Interface 구현
 * 
 * @Class Name   : com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdClLstCndDDAO
 * @Description  : 목록조건상세관리 Class Ibatis DAO Interface 구현
 */
public class IbatisPdClLstCndDDAO extends SqlMapClientDaoSupport implements PdClLstCndDDAO {

    
    /**
     * 목록조건상세 Query
     */
    @Override
    public PdClLstCndDDO query(PdClLstCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Null when no row matches, so the caller must check before using the result.
        return (PdClLstCndDDO)getSqlMapClientTemplate().queryForObject("MS-PD-CL-LST-CND-D-QUERY", in);
    }
    
    /**
     * 목록조건상세 DynamicQuery(다중행)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<PdClLstCndDDO> queryDynamic(PdClLstCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // May return an empty list when nothing matches.
        return getSqlMapClientTemplate().queryForList("MS-PD-CL-LST-CND-D-QUERY-DYNAMIC", in);
    }
    
    /**
     * 목록조건상세 Insert
     */
    @Override
    public void insert(PdClLstCndDDO in) {
        if(in == null){
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The method returns nothing, so any failure reaches the caller only as an exception from
        // the template.
        getSqlMapClientTemplate().insert("MS-PD-CL-LST-CND-D-INSERT",in);
    }
    
    /**
     * 목록조건상세 Update
     */
    @Override
    public int update(PdClLstCndDDO in) {
        if(in == null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The int is the affected row count; zero means no row matched the object.
        return getSqlMapClientTemplate().update("MS-PD-CL-LST-CND-D-UPDATE", in);
    }    
    
    /**
     * 목록조건상세 Delete
     */
    @Override
    public int delete(PdClLstCndDDO in){
        if(in == null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns how many rows were removed; zero means nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-CL-LST-CND-D-DELETE", in);
    }
     
}
