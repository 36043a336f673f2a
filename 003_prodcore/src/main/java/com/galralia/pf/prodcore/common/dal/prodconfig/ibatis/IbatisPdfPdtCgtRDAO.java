/*
 * Handles PdfPdtCgtRDO rows through named iBATIS statements: a single lookup, two list queries,
 * insert, update and delete. Every method taking a data object throws IllegalArgumentException on
 * null before any database call. delete takes five key values, including an apply start date,
 * builds a map from them with no checks and passes it to the delete statement.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtCgtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtCgtRDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfPdtCgtRDAO extends SqlMapClientDaoSupport implements PdfPdtCgtRDAO {

  @Override
  public PdfPdtCgtRDO query(final PdfPdtCgtRDO pdfPdtCgtR) {
    if (pdfPdtCgtR == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // Returns null when nothing matches.
    return (PdfPdtCgtRDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PDT-CGT-R-QUERY",
        pdfPdtCgtR);
  }

  @Override
  public List<PdfPdtCgtRDO> queryDynamic(final PdfPdtCgtRDO pdfPdtCgtR) {
    if (pdfPdtCgtR == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return getSqlMapClientTemplate()
        .queryForList("MS-PDF-PDT-CGT-R-QUERY-DYNAMIC", pdfPdtCgtR);
  }

  @Override
  public List<PdfPdtCgtRDO> queryByApplyDate(final PdfPdtCgtRDO pdfPdtCgtR) {
    if (pdfPdtCgtR == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // Same data object as queryDynamic, bound to a separate statement; returns the matching rows
    // as a list.
    return getSqlMapClientTemplate().queryForList("MS-PDF-PDT-CGT-R-QUERY-BY-APPLY-DATE",
        pdfPdtCgtR);
  }

  @Override
  public String insert(final PdfPdtCgtRDO pdfPdtCgtR) {
    if (pdfPdtCgtR == null) {
      throw new IllegalArgumentException("Can't insert a null data object into db.");
    }
    getSqlMapClientTemplate().insert("MS-PDF-PDT-CGT-R-INSERT", pdfPdtCgtR);
    // The tenant id from the argument is returned; the insert's own return value is not used.
    return pdfPdtCgtR.getTntInstId();
  }

  @Override
  public int update(final PdfPdtCgtRDO pdfPdtCgtR) {
    if (pdfPdtCgtR == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    // Returns the affected-row count, 0 when no row matches.
    return getSqlMapClientTemplate().update("MS-PDF-PDT-CGT-R-UPDATE", pdfPdtCgtR);
  }

  @Override
  public int delete(final String tntInstId, final String pdInfoDscd, final String pdTmpltCd,
                    final String cndGrpTmpltCd, final Date aplyStartDt) {
    // Keys must match the names the delete statement reads; null arguments are stored as they are.
    Map<Object, Object> param = new HashMap<Object, Object>();
    param.put("tntInstId", tntInstId);
    param.put("pdInfoDscd", pdInfoDscd);
    param.put("pdTmpltCd", pdTmpltCd);
    param.put("cndGrpTmpltCd", cndGrpTmpltCd);
    param.put("aplyStartDt", aplyStartDt);
    // Returns how many rows were deleted.
    return getSqlMapClientTemplate().delete("MS-PDF-PDT-CGT-R-DELETE", param);
  }

}
