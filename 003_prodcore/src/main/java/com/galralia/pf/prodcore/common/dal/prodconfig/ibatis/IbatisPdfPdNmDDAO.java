/*
 * Reads and writes PdfPdNmDDO rows through named iBATIS statements, one statement id per method,
 * with the data object serving as both search key and row values. Every method throws
 * IllegalArgumentException on a null argument before any database call. Single lookups return an
 * object or null, list queries return lists, and writes return affected-row counts. The template
 * comes from SqlMapClientDaoSupport, so a SqlMapClient must be set on the bean before any method
 * runs.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdNmDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdNmDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfPdNmDDAO extends SqlMapClientDaoSupport implements PdfPdNmDDAO {

  @Override
  public PdfPdNmDDO query(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // Returns null when the statement finds no row; the cast assumes the statement's result class
    // is PdfPdNmDDO.
    return (PdfPdNmDDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-NM-D-QUERY", pdfPdNmD);
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<PdfPdNmDDO> queryDynamic(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // The template returns a raw List, passed back unchecked; its element type rests on the
    // statement's result mapping.
    return getSqlMapClientTemplate().queryForList("MS-PDF-PD-NM-D-QUERY-DYNAMIC", pdfPdNmD);
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<PdfPdNmDDO> queryDynamicByCnstncyChk(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return getSqlMapClientTemplate().queryForList("MS-PDF-PD-NM-D-QUERY-DYNAMIC-BY-CNSTNCY-CHK",
        pdfPdNmD);
  }

  @Override
  public String insert(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't insert a null data object into db.");
    }
    // Any value the insert returns is dropped, and the tenant id already held by the argument is
    // returned, so the caller gets back what it passed in, not a new identifier.
    getSqlMapClientTemplate().insert("MS-PDF-PD-NM-D-INSERT", pdfPdNmD);
    return pdfPdNmD.getTntInstId();
  }

  @Override
  public int update(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    // Returns the number of rows changed, so 0 means no row matched the values in pdfPdNmD.
    return getSqlMapClientTemplate().update("MS-PDF-PD-NM-D-UPDATE", pdfPdNmD);
  }

  @Override
  public int delete(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't delete by a null data object.");
    }
    return getSqlMapClientTemplate().delete("MS-PDF-PD-NM-D-DELETE", pdfPdNmD);
  }

  @Override
  public int deleteNonActive(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't delete by a null data object.");
    }
    // Uses a separate statement from delete; which rows go is set by that statement, and the count
    // of removed rows is returned.
    return getSqlMapClientTemplate().delete("MS-PDF-PD-NM-D-DELETE-NON-ACTIVE", pdfPdNmD);
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<PdfPdNmDDO> queryCheckDup(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // Returns every row the duplicate-check statement matches, as an empty list when none do, so
    // callers can test the list for emptiness.
    return (List<PdfPdNmDDO>) getSqlMapClientTemplate().queryForList(
        "MS-PDF-PD-NM-D-QUERY-CHECK-DUP", pdfPdNmD);
  }

  @Override
  public int updateStsCd(final PdfPdNmDDO pdfPdNmD) {
    if (pdfPdNmD == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    // Uses a statement separate from the full update; returns the affected-row count.
    return getSqlMapClientTemplate().update("MS-PDF-PD-NM-D-UPDATE-STS-CD", pdfPdNmD);
  }

}
