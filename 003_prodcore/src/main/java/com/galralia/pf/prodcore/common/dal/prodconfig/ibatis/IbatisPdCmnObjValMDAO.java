/*
 * Reads and writes rows keyed by object id and attribute id through iBATIS mapped statements run
 * on the Spring SqlMapClient template, one statement id per method. Each method rejects a missing
 * argument with IllegalArgumentException before any database access. Besides single-row,
 * filtered-list, insert, update and delete calls, it returns a sequence number computed by a
 * mapped statement for one object id and attribute id pair.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdCmnObjValMDAO extends SqlMapClientDaoSupport implements PdCmnObjValMDAO {

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO)
	 */
	public PdCmnObjValMDO query(PdCmnObjValMDO in) {

        if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

		// queryForObject returns null when no row matches, and iBATIS treats more than one
		// matching row as an error, so the object's fields must single out one row.
		return (PdCmnObjValMDO)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-VAL-M-QUERY", in);
	}
	
	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO)
	 */
	public List<PdCmnObjValMDO> queryDynamic(PdCmnObjValMDO in) {

        if(in==null){
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
		
		// An empty list, not null, comes back when nothing matches; which of the object's fields
		// act as filters is decided by the mapped statement.
		return getSqlMapClientTemplate().queryForList("MS-PD-CMN-OBJ-VAL-M-QUERY-DYNAMIC",in) ;
	}
	
	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO#queryMaxValSeqNbr(java.lang.String, java.lang.String)
	 */
	public int queryMaxValSeqNbr(String objId, String atrbtId) {
		
		// isEmpty rejects null and the empty string, but a blank such as " " passes and reaches
		// the query.
		if(StringUtils.isEmpty(objId) || StringUtils.isEmpty(atrbtId)) {
	    	throw new IllegalArgumentException("Can't select by a null data object.");
	    }
		
		// The ids travel as a map, so the keys "objId" and "atrbtId" must match the property names
		// the mapped statement refers to.
		Map<String, String> param = new HashMap<String, String>();
		param.put("objId", objId);
		param.put("atrbtId", atrbtId);
		
		// The Integer result is unboxed to int, so the statement must yield a number; a null
		// result would throw NullPointerException at this line.
		return (Integer)getSqlMapClientTemplate().queryForObject("MS-PD-CMN-OBJ-VAL-M-QUERY-MAX-VALUE-SEQUENCE-NUMBER", param);
	}
	

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO)
	 */
	public void insert(PdCmnObjValMDO in) {
		
        if(in==null){
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
		getSqlMapClientTemplate().insert("MS-PD-CMN-OBJ-VAL-M-INSERT", in);		
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO)
	 */
	public int update(PdCmnObjValMDO in) {

        if(in==null){
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
		// Returns the number of rows the statement changed, so 0 means no row matched.
		return getSqlMapClientTemplate().update("MS-PD-CMN-OBJ-VAL-M-UPDATE", in);
	}

	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnObjValMDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO)
	 */
	public int delete(PdCmnObjValMDO in) {
		
        if(in==null){
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
		// Returns the number of rows removed; 0 means none matched.
		return getSqlMapClientTemplate().delete("MS-PD-CMN-OBJ-VAL-M-DELETE", in);	
	}

}
