/*
 * Maps the product activity table's key lookup, filtered list query, insert, update and key delete
 * onto named iBatis statements through the Spring template inherited from SqlMapClientDaoSupport.
 * The two key-based methods put the tenant instance id and the activity id into a map under the
 * names the statements read. The other methods pass the data object itself to the statement. Every
 * method throws IllegalArgumentException on a null object or an empty key before it touches the
 * database.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdActvtyMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdActvtyMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * 产品主数据-产品活动主表
 * </p>
 * 
 */
public class IbatisPdActvtyMDAO extends SqlMapClientDaoSupport implements PdActvtyMDAO {

  /**
   * <p>
   * 以ID为条件的精确查询.
   * </p>
   * 
   */
  @Override
  public PdActvtyMDO query(String tntInstId, String actvtyId) {
    // StringUtils.isEmpty is true for null and for "", so a key made only of spaces, such as " ",
    // still reaches the query.
    if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(actvtyId)) {
      throw new IllegalArgumentException("Can't delete by a null data object.");
    }
    Map param = new HashMap();
    param.put("tntInstId", tntInstId);
    param.put("actvtyId", actvtyId);
    // queryForObject yields null when no row matches.
    return (PdActvtyMDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-ACTVTY-M-QUERY",
        param);
  }


  /**
   * <p>
   * 以ID为查询条件，属性是动态查询条件的组合查询
   * </p>
   * 
   */
  @Override
  public List<PdActvtyMDO> queryDynamic(PdActvtyMDO in) {
    if (in == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    List<PdActvtyMDO> outList =
        (List<PdActvtyMDO>) this.getSqlMapClientTemplate().queryForList(
            "MS-PD-ACTVTY-M-QUERY-DYNAMIC", in);
    return outList;
  }

 
  /**
   * <p>
   *  插入.
   * </p>
   * 
   */
  @Override
  public void insert(PdActvtyMDO in) {
    if (in == null) {
      throw new IllegalArgumentException("Can't insert a null data object into db.");
    }
    this.getSqlMapClientTemplate().insert("MS-PD-ACTVTY-M-INSERT", in);
  }

  /**
   * <p>
   *  修改.
   * </p>
   * 
   */
  @Override
  public int update(PdActvtyMDO in) {
    if (in == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    // Returns the affected row count, which is 0 when nothing was changed.
    return this.getSqlMapClientTemplate().update("MS-PD-ACTVTY-M-UPDATE", in);
  }


  /**
   * <p>
   *  以PK为条件的删除.
   * </p>
   * 
   */
  @Override
  public int delete(String tntInstId, String actvtyId) {
    if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(actvtyId)) {
      throw new IllegalArgumentException("Can't delete by a null data object.");
    }
    // The map keys must spell exactly the parameter names that the delete statement reads.
    Map param = new HashMap();
    param.put("tntInstId", tntInstId);
    param.put("actvtyId", actvtyId);
    return this.getSqlMapClientTemplate().delete("MS-PD-ACTVTY-M-DELETE", param);
  }

}
