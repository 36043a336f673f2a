/*
 * Reads and writes PdFeeDcDDO rows through iBATIS mapped statements whose ids start with
 * MS-PD-FEE-DC-D, one statement per method. All calls go through the SqlMapClientTemplate
 * inherited from SqlMapClientDaoSupport, so a SqlMapClient must be set on the bean before use.
 * Every method rejects a null data object with IllegalArgumentException before any SQL runs;
 * otherwise the object is the statement's parameter.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * DAO class.
 */
public class IbatisPdFeeDcDDAO extends SqlMapClientDaoSupport implements PdFeeDcDDAO {

   /**
    * Returns the one row the statement finds for the values in the given object, or null when no
    * row matches.
    */
   @Override
   public PdFeeDcDDO query(PdFeeDcDDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      return (PdFeeDcDDO) getSqlMapClientTemplate().queryForObject("MS-PD-FEE-DC-D-QUERY", in);
   }

   /**
    * Returns every matching row as a list, empty rather than null when nothing matches; which
    * fields filter the rows is decided by the mapped SQL.
    */
   @Override
   public List<PdFeeDcDDO> queryDynamic(PdFeeDcDDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't select by a null data object.");
      }
      return getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-D-QUERY-DYNAMIC", in);
   }

   @Override
   public void insert(PdFeeDcDDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't insert a null data object into db.");
      }
      getSqlMapClientTemplate().insert("MS-PD-FEE-DC-D-INSERT", in);
   }

   /**
    * Returns the count of rows the statement removed; deleteAll uses a separate statement id, so
    * the two can remove different sets of rows for the same input.
    */
   @Override
   public int delete(PdFeeDcDDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return getSqlMapClientTemplate().delete("MS-PD-FEE-DC-D-DELETE", in);
   }

   @Override
   public int deleteAll(PdFeeDcDDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return getSqlMapClientTemplate().delete("MS-PD-FEE-DC-D-DELETE-ALL", in);
   }

   @Override
   public int update(PdFeeDcDDO in) {
      if (in == null) {
         throw new IllegalArgumentException("Can't delete by a null data object.");
      }
      return getSqlMapClientTemplate().delete("MS-PD-FEE-DC-D-UPDATE", in);
   }

}
