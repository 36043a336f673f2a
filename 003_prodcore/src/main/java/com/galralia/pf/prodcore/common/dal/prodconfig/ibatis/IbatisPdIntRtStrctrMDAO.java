/*
 * Reads and maintains PdIntRtStrctrMDO rows through iBATIS statements whose ids start with
 * MS-PD-INT-RT-STRCTR-M, using the SqlMapClientTemplate from SqlMapClientDaoSupport. Every method
 * rejects a null data object with IllegalArgumentException before any SQL runs. Besides plain CRUD
 * it has two single-row lookups that take only the first row of an ordered result, list queries
 * for code values and latest rows, and narrow updates that touch only the status, name or applied
 * end date columns.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdIntRtStrctrMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIntRtStrctrMDO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 금리구조M  DAO class.
 */
public class IbatisPdIntRtStrctrMDAO extends SqlMapClientDaoSupport implements PdIntRtStrctrMDAO {

   /**
    * Returns the single row for the object's values, or null when none matches.
    */
   @Override
   public PdIntRtStrctrMDO query(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      return (PdIntRtStrctrMDO) getSqlMapClientTemplate().queryForObject("MS-PD-INT-RT-STRCTR-M-QUERY", in);
   }
   

   /**
    * Yields the first row of the previous-row statement's result, or null when that result is
    * empty; which row counts as first is fixed by the ordering in the mapped SQL.
    */
   @Override
   public PdIntRtStrctrMDO queryPrevious(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      // The skip of 0 and max of 1 make iBATIS keep only the first row, so a longer result is cut
      // to one element rather than raising an error.
      List<PdIntRtStrctrMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-INT-RT-STRCTR-M-QUERY-PREVIOUS", in, 0, 1);
      if (CollectionUtils.isNotEmpty(outList)) return outList.get(0);
      return null;
   }

   /**
    * Uses the same first-row-or-null pattern as queryPrevious, but with the last-row statement.
    */
   @Override
   public PdIntRtStrctrMDO queryLast(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      List<PdIntRtStrctrMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-INT-RT-STRCTR-M-QUERY-LAST", in, 0, 1);
      if (CollectionUtils.isNotEmpty(outList)) return outList.get(0);
      return null;
   }   
   
   @Override
   public List<PdIntRtStrctrMDO> queryDynamic(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      return getSqlMapClientTemplate().queryForList("MS-PD-INT-RT-STRCTR-M-QUERY-DYNAMIC", in);
   }

   /**
    * Returns plain String values, one per row of the code-list statement, rather than data
    * objects.
    */
   @Override
   public java.util.List<String> queryIntRtStrctrClCdList(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      return getSqlMapClientTemplate().queryForList("MS-PD-INT-RT-STRCTR-M-QUERY-CL-CODE-LIST", in);
   }

   /**
    * Unlike queryLast, which returns at most one row, returns every row the last-list statement
    * yields, as an empty list when none match.
    */
   @Override
   public List<PdIntRtStrctrMDO> queryLastList(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      return getSqlMapClientTemplate().queryForList("MS-PD-INT-RT-STRCTR-M-QUERY-LAST-LIST", in);
   }

   @Override
	public void insert(PdIntRtStrctrMDO in) {
	   if (in == null) {
	       throw new IllegalArgumentException("Can't insert by a null data object.");
	    }
	   getSqlMapClientTemplate().insert("MS-PD-INT-RT-STRCTR-M-INSERT", in);
	}
   
   /**
    * Returns the count of rows changed by the general update; the three update methods below each
    * run a narrower statement of their own.
    */
   @Override
   public int update(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't update by a null data object.");
      }
      return getSqlMapClientTemplate().update("MS-PD-INT-RT-STRCTR-M-UPDATE", in);
   }
   
   /**
    * Returns the number of rows whose status the statement changed.
    */
   @Override
	public int updateStatus(PdIntRtStrctrMDO in) {
	    if (in == null) {
	      throw new IllegalArgumentException("Can't update by a null data object.");
	    }
	    return getSqlMapClientTemplate().update("MS-PD-INT-RT-STRCTR-M-UPDATE-STATUS", in);
	}

   /**
    * Runs a statement of its own for the name and applied end date, and returns the count of rows
    * changed.
    */
   @Override
   public int updateNameAndAplyEndDt(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't update by a null data object.");
       }
       return getSqlMapClientTemplate().update("MS-PD-INT-RT-STRCTR-M-UPDATE-NAME-AND-APLY-END-DT", in);
   }

   /**
    * Returns how many rows had their applied end date changed, zero if no row matched.
    */
   @Override
   public int updateAplyEndDt(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't update by a null data object.");
       }
       return getSqlMapClientTemplate().update("MS-PD-INT-RT-STRCTR-M-UPDATE-APLY-END-DT", in);
   }

   /**
    * Returns the number of rows removed by the delete statement.
    */
   @Override
   public int delete(PdIntRtStrctrMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
       }
       return getSqlMapClientTemplate().delete("MS-PD-INT-RT-STRCTR-M-DELETE", in);
   }  
}
