/*
 * Manages PdMenuMDO rows through iBATIS statements whose ids start with MS-PD-MENU-M, each method
 * running one statement through the inherited SqlMapClientTemplate. A null data object is rejected
 * with IllegalArgumentException before any statement runs. Reads come in three forms, single row,
 * dynamic list and a LIKE-style dynamic list, and deletes come as single and bulk.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMenuMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * DAO class.
 */
public class IbatisPdMenuMDAO extends SqlMapClientDaoSupport implements PdMenuMDAO {

   /**
    * Returns the single matching row, or null when none exists.
    */
   @Override
   public PdMenuMDO query(PdMenuMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return (PdMenuMDO) getSqlMapClientTemplate().queryForObject("MS-PD-MENU-M-QUERY", in);
   }

   @Override
   public List<PdMenuMDO> queryDynamic(PdMenuMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }

      List<PdMenuMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-MENU-M-QUERY-DYNAMIC", in);

      return outList;
   }

   /**
    * Runs a separate LIKE statement, so matching follows that SQL instead of the one used by
    * queryDynamic; an empty list comes back when nothing matches.
    */
   @Override
   public List<PdMenuMDO> queryDynamicLike(PdMenuMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }

      List<PdMenuMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-MENU-M-QUERY-DYNAMIC-LIKE", in);

      return outList;
   }

   @Override
   public void insert(PdMenuMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't insert a null data object into db.");
      }
      getSqlMapClientTemplate().insert("MS-PD-MENU-M-INSERT", in);
   }

   @Override
   public int update(PdMenuMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't update by a null data object.");
      }
      return getSqlMapClientTemplate().update("MS-PD-MENU-M-UPDATE", in);
   }

   @Override
   public int delete(PdMenuMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return getSqlMapClientTemplate().delete("MS-PD-MENU-M-DELETE", in);
   }

   /**
    * Runs a delete statement separate from delete above, and returns the total count of rows
    * removed by it.
    */
   @Override
   public int deleteAll(PdMenuMDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return getSqlMapClientTemplate().delete("MS-PD-MENU-M-DELETE-ALL", in);
   }
}
