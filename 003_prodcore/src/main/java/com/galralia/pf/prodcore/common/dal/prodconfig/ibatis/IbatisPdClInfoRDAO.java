/*
 * Maps each operation on PdClInfoRDO records onto one named iBatis mapped statement run through
 * the SqlMapClientTemplate inherited from SqlMapClientDaoSupport. The caller's data object is the
 * statement parameter, except in queryLast, which builds a map from five separate key arguments.
 * Every method checks its input first and throws IllegalArgumentException on null or empty input,
 * so no statement runs without its parameter. Reads return one object, a list, or the first row of
 * a list capped at one. Writes return the row count from the template, except insert, which
 * returns the object's pdClCd. The class holds no state; the SqlMapClient must be set on the
 * support class before any call.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 휴면정보관리 Class Ibatis DAO Interface 구현
 * 
 * @Class Name : IbatisPdClInfoRDAO
 * @Description : 휴면정보관리 Class Ibatis DAO Interface 구현
 */
public class IbatisPdClInfoRDAO extends SqlMapClientDaoSupport implements PdClInfoRDAO {

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
     */
    @Override
    public PdClInfoRDO query(PdClInfoRDO in) {
        // Rejecting null here keeps the statement from ever running with no parameter object.
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // queryForObject gives null when no row matches, so callers must check the result; the
        // cast assumes the statement's result mapping builds a PdClInfoRDO.
        return (PdClInfoRDO) getSqlMapClientTemplate().queryForObject("MS-PD-CL-INFO-R-QUERY", in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<PdClInfoRDO> queryDynamic(PdClInfoRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns every row the mapped statement matches for the given object, so the list may be
        // empty.
        return getSqlMapClientTemplate().queryForList("MS-PD-CL-INFO-R-QUERY-DYNAMIC", in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#queryLast(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    @SuppressWarnings("unchecked")
    public PdClInfoRDO queryLast(String tntInstId, 
    		                     String pdInfoDscd, 
    		                     String pdCd, 
    		                     String pdClStrcDscd, 
    		                     String pdClCd) {
        // Fail fast. Checking the input arguments.
    	if(StringUtil.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Can't select by a null tntInstId.");        		
    	}
    	// The checks run in argument order, so when several keys are empty the exception names
    	// only the first of them.
    	if(StringUtil.isEmpty(pdInfoDscd)) {
            throw new IllegalArgumentException("Can't select by a null pdInfoDscd.");        		
    	}
    	if(StringUtil.isEmpty(pdCd)) {
            throw new IllegalArgumentException("Can't select by a null pdCd.");        		
    	}
    	if(StringUtil.isEmpty(pdClStrcDscd)) {
            throw new IllegalArgumentException("Can't select by a null pdClStrcDscd.");        		
    	}
    	if(StringUtil.isEmpty(pdClCd)) {
            throw new IllegalArgumentException("Can't select by a null pdClCd.");        		
    	}

    	// A map carries the five keys as named statement parameters because they arrive as
    	// separate strings rather than in a data object.
    	Map param = new HashMap();
    	
    	param.put("tntInstId", tntInstId);
    	param.put("pdInfoDscd", pdInfoDscd);
    	param.put("pdCd", pdCd);
    	// The map key is pdClStrctrDscd, not the argument's name; it must match the parameter name
    	// inside the mapped statement, so renaming only one side would stop this value reaching
    	// the query.
    	param.put("pdClStrctrDscd", pdClStrcDscd);
    	param.put("pdClCd", pdClCd);

    	// Skip 0 and max 1 make iBatis return at most the first row, so which record counts as the
    	// last is decided by the ordering in the mapped statement, not here.
    	List<PdClInfoRDO> outList = getSqlMapClientTemplate()
    			   .queryForList("MS-PD-CL-INFO-R-QUERY-LAST", param, 0, 1);
        // CollectionUtils.isNotEmpty treats a null list like an empty one, so either case returns
        // null to the caller.
        if (CollectionUtils.isNotEmpty(outList)) {
        	return outList.get(0);
        } else {
            return null;
        }
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
     */
    @Override
    public String insert(PdClInfoRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The insert call's own return value is dropped; the method returns pdClCd read from the
        // object after the statement has run.
        getSqlMapClientTemplate().insert("MS-PD-CL-INFO-R-INSERT", in);
        return in.getPdClCd();
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
     */
    @Override
    public int update(PdClInfoRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The int is the number of rows the update changed; zero means no row matched.
        return getSqlMapClientTemplate().update("MS-PD-CL-INFO-R-UPDATE", in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#updateActiveYn(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
     */
    @Override
    public int updateActiveYn(PdClInfoRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Runs its own statement rather than the general update, with the same object as
        // parameter, and returns the affected row count.
        return getSqlMapClientTemplate().update("MS-PD-CL-INFO-R-UPDATE-ACTIVE-YN", in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
     */
    @Override
    public int delete(PdClInfoRDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return getSqlMapClientTemplate().delete("MS-PD-CL-INFO-R-DELETE", in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#deleteAll(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
     */
    @Override
    public int deleteAll(PdClInfoRDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Runs a different delete statement from delete, so the rows removed follow that
        // statement's conditions; the returned count can be any number, including zero.
        return getSqlMapClientTemplate().delete("MS-PD-CL-INFO-R-DELETE-ALL", in);
    }

    /** (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#deleteNonActive(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
     */
    @Override
    public int deleteNonActive(PdClInfoRDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns how many rows the statement removed; zero means none matched.
        return getSqlMapClientTemplate().delete("MS-PD-CL-INFO-R-DELETE-NON-ACTIVE", in);
    }

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO#queryCheckDuplication(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO)
	 */
    @Override
    @SuppressWarnings("unchecked")
	public List<PdClInfoRDO> queryCheckDuplication(PdClInfoRDO in){
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns every matching row as a list; a caller can test it for emptiness to learn
        // whether a matching record exists.
        return getSqlMapClientTemplate().queryForList("MS-PD-CL-INFO-R-QUERY-CHECK-DUP", in);
    }
}
