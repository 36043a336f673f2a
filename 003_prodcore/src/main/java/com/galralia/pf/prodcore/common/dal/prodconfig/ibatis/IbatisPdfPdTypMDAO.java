/*
 * Gives PdfPdTypMDO rows their lookup, list, insert, update and delete calls over named iBATIS
 * statements. Methods taking a data object throw IllegalArgumentException on null before reaching
 * the template. delete takes four key values as arguments, puts them into a map without checks and
 * passes that map as the parameter.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdTypMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfPdTypMDAO extends SqlMapClientDaoSupport implements PdfPdTypMDAO {

  @Override
  public PdfPdTypMDO query(final PdfPdTypMDO pdfPdTypM) {
    if (pdfPdTypM == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // Null when no row matches.
    return (PdfPdTypMDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-TYP-M-QUERY",
        pdfPdTypM);
  }

  @Override
  public List<PdfPdTypMDO> queryDynamic(final PdfPdTypMDO pdfPdTypM) {
    if (pdfPdTypM == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return getSqlMapClientTemplate().queryForList("MS-PDF-PD-TYP-M-QUERY-DYNAMIC", pdfPdTypM);
  }

  @Override
  public String insert(final PdfPdTypMDO pdfPdTypM) {
    if (pdfPdTypM == null) {
      throw new IllegalArgumentException("Can't insert a null data object into db.");
    }
    getSqlMapClientTemplate().insert("MS-PDF-PD-TYP-M-INSERT", pdfPdTypM);
    // Returns the argument's tenant id, discarding the insert's own result.
    return pdfPdTypM.getTntInstId();
  }

  @Override
  public int update(final PdfPdTypMDO pdfPdTypM) {
    if (pdfPdTypM == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    return getSqlMapClientTemplate().update("MS-PDF-PD-TYP-M-UPDATE", pdfPdTypM);
  }

  @Override
  public int delete(final String tntInstId, final String indsDscd, final String bizDscd,
                    final String pdTpCd) {
    // Keys are the names the delete statement reads; a null argument is stored as a null value,
    // which HashMap allows.
    Map<Object, Object> param = new HashMap<Object, Object>();
    param.put("tntInstId", tntInstId);
    param.put("indsDscd", indsDscd);
    param.put("bizDscd", bizDscd);
    param.put("pdTpCd", pdTpCd);
    // Returns the deleted-row count.
    return getSqlMapClientTemplate().delete("MS-PDF-PD-TYP-M-DELETE", param);
  }

  @Override
  public List<PdfPdTypMDO> queryDynamicByAllParameter(final PdfPdTypMDO pdfPdTypM) {
    if (pdfPdTypM == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // A separate statement from queryDynamic, taking the same data object; the fields it filters
    // on are set in that statement, and matching rows come back as a list, empty when none match.
    return getSqlMapClientTemplate().queryForList(
        "MS-PDF-PD-TYP-M-QUERY-DYNAMIC-BY-ALL-PARAMETER", pdfPdTypM);
  }

}
