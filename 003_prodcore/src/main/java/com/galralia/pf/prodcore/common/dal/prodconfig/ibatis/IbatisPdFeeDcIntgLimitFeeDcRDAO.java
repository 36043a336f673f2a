/*
 * Persists PdFeeDcIntgLimitFeeDcRDO rows through iBATIS statements whose ids start with
 * MS-PD-FEE-DC-INTG-LIMIT-FEE-DC-R, using the SqlMapClientTemplate from SqlMapClientDaoSupport.
 * Each method first rejects a null data object with IllegalArgumentException and then passes the
 * object as the statement parameter. Beyond plain read, insert, update and delete, it offers a row
 * count and an update limited to its own statement for the active flag.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcIntgLimitFeeDcRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitFeeDcRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 통합한도수수료율 상세R  DAO class.
 */
public class IbatisPdFeeDcIntgLimitFeeDcRDAO extends SqlMapClientDaoSupport implements PdFeeDcIntgLimitFeeDcRDAO {
	
	/**
	 * Looks up a single row by the values in the object and returns null when none is found.
	 */
	@Override
   public PdFeeDcIntgLimitFeeDcRDO query(PdFeeDcIntgLimitFeeDcRDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      return (PdFeeDcIntgLimitFeeDcRDO) getSqlMapClientTemplate().queryForObject("MS-PD-FEE-DC-INTG-LIMIT-FEE-DC-R-QUERY", in);
   }

	@Override
    public List<PdFeeDcIntgLimitFeeDcRDO> queryDynamic(PdFeeDcIntgLimitFeeDcRDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't select by a null data object.");
       }
       return getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-INTG-LIMIT-FEE-DC-R-QUERY-DYNAMIC", in);
    }

	/**
	 * The statement's result is cast to Integer and unboxed to int on return, so the count
	 * statement must always yield a value.
	 */
	@Override
    public int count(PdFeeDcIntgLimitFeeDcRDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't select by a null data object.");
       }
       return (Integer) getSqlMapClientTemplate().queryForObject("MS-PD-FEE-DC-INTG-LIMIT-FEE-DC-R-COUNT", in);
    }

	@Override
    public void insert(PdFeeDcIntgLimitFeeDcRDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't insert by a null data object.");
       }
       getSqlMapClientTemplate().insert("MS-PD-FEE-DC-INTG-LIMIT-FEE-DC-R-INSERT", in);
    }
	
	/**
	 * Returns the number of rows changed; updateActiveYn below runs a different statement, so
	 * callers pick it when only the active-flag change is meant.
	 */
	@Override
    public int update(PdFeeDcIntgLimitFeeDcRDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't update by a null data object.");
       }
       return getSqlMapClientTemplate().update("MS-PD-FEE-DC-INTG-LIMIT-FEE-DC-R-UPDATE", in);
    }
	
	@Override
	public int updateActiveYn(PdFeeDcIntgLimitFeeDcRDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't update by a null data object.");
       }
       return getSqlMapClientTemplate().update("MS-PD-FEE-DC-INTG-LIMIT-FEE-DC-R-UPDATE-ACTIVE-YN", in);
    }
	
	/**
	 * Returns the number of rows the delete statement removed, zero when nothing matched.
	 */
	@Override
	public int delete(PdFeeDcIntgLimitFeeDcRDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't delete by a null data object.");
       }
       return getSqlMapClientTemplate().delete("MS-PD-FEE-DC-INTG-LIMIT-FEE-DC-R-DELETE", in);
    }
	
}
