/*
 * Handles PdMenuScrnRDO rows through iBATIS statements whose ids start with MS-PD-MENU-SCRN-R, run
 * via the SqlMapClientTemplate that SqlMapClientDaoSupport provides. Each method throws
 * IllegalArgumentException for a null data object before touching the database. Alongside the
 * usual CRUD it lists rows by applied start date and offers a bulk delete through a statement of
 * its own.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMenuScrnRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuScrnRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * DAO class.
 */
public class IbatisPdMenuScrnRDAO extends SqlMapClientDaoSupport implements PdMenuScrnRDAO {

   /**
    * Returns the one row the statement finds, or null when there is no match.
    */
   @Override
   public PdMenuScrnRDO query(PdMenuScrnRDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return (PdMenuScrnRDO) getSqlMapClientTemplate().queryForObject("MS-PD-MENU-SCRN-R-QUERY", in);
   }

   @Override
   public List<PdMenuScrnRDO> queryDynamic(PdMenuScrnRDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }

      List<PdMenuScrnRDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-MENU-SCRN-R-QUERY-DYNAMIC", in);

      return outList;
   }

   /**
    * Returns the rows selected by the applied-start-date statement, as an empty list when none
    * qualify; the date to filter on is read from the given object.
    */
   @Override
   public List<PdMenuScrnRDO> queryListByAplyStartDt(PdMenuScrnRDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }

      List<PdMenuScrnRDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-MENU-SCRN-R-QUERY-LIST-BY-APLY-START-DT", in);

      return outList;
   }

   @Override
   public void insert(PdMenuScrnRDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't insert a null data object into db.");
      }
      getSqlMapClientTemplate().insert("MS-PD-MENU-SCRN-R-INSERT", in);
   }

   @Override
   public int update(PdMenuScrnRDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't update by a null data object.");
      }
      return getSqlMapClientTemplate().update("MS-PD-MENU-SCRN-R-UPDATE", in);
   }

   @Override
   public int delete(PdMenuScrnRDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return getSqlMapClientTemplate().delete("MS-PD-MENU-SCRN-R-DELETE", in);
   }

   /**
    * Returns how many rows the bulk delete statement removed, which can be more than one, unlike a
    * keyed delete.
    */
   @Override
   public int deleteAll(PdMenuScrnRDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return getSqlMapClientTemplate().delete("MS-PD-MENU-SCRN-R-DELETE-ALL", in);
   }
}
