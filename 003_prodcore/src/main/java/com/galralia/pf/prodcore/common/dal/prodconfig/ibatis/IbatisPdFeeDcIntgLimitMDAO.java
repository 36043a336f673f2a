/*
 * Stores and reads PdFeeDcIntgLimitMDO rows through iBATIS statements whose ids start with
 * MS-PD-FEE-DC-INTG-LIMIT-M, via the SqlMapClientTemplate from SqlMapClientDaoSupport. Each method
 * refuses a null data object with IllegalArgumentException, then hands the object to one mapped
 * statement. The methods keep the same shape as the detail-row DAO for the same fee data, except
 * that there is no count.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcIntgLimitMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 통합한도수수료율M  DAO class.
 */
public class IbatisPdFeeDcIntgLimitMDAO extends SqlMapClientDaoSupport implements PdFeeDcIntgLimitMDAO {
	
	/**
	 * Returns the single row the statement selects for the object's values, or null if none
	 * matches.
	 */
	@Override
   public PdFeeDcIntgLimitMDO query(PdFeeDcIntgLimitMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      return (PdFeeDcIntgLimitMDO) getSqlMapClientTemplate().queryForObject("MS-PD-FEE-DC-INTG-LIMIT-M-QUERY", in);
   }

	/**
	 * Returns all rows the dynamic statement matches, as an empty list when there are none.
	 */
	@Override
    public List<PdFeeDcIntgLimitMDO> queryDynamic(PdFeeDcIntgLimitMDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't select by a null data object.");
       }
       return getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-INTG-LIMIT-M-QUERY-DYNAMIC", in);
    }

	@Override
    public void insert(PdFeeDcIntgLimitMDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't insert by a null data object.");
       }
       getSqlMapClientTemplate().insert("MS-PD-FEE-DC-INTG-LIMIT-M-INSERT", in);
    }
	
	@Override
    public int update(PdFeeDcIntgLimitMDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't update by a null data object.");
       }
       return getSqlMapClientTemplate().update("MS-PD-FEE-DC-INTG-LIMIT-M-UPDATE", in);
    }
	
	/**
	 * Runs its own statement instead of the general update, and returns the count of rows whose
	 * flag was changed.
	 */
	@Override
	public int updateActiveYn(PdFeeDcIntgLimitMDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't update by a null data object.");
       }
       return getSqlMapClientTemplate().update("MS-PD-FEE-DC-INTG-LIMIT-M-UPDATE-ACTIVE-YN", in);
    }
	
	/**
	 * Returns how many rows were deleted; zero means no row matched the object's values.
	 */
	@Override
	public int delete(PdFeeDcIntgLimitMDO in) {
       if (in == null) {
          throw new IllegalArgumentException("Can't delete by a null data object.");
       }
       return getSqlMapClientTemplate().delete("MS-PD-FEE-DC-INTG-LIMIT-M-DELETE", in);
    }
	
}
