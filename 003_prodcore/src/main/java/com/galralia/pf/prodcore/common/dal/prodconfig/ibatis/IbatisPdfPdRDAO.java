/*
 * Provides data access for PdfPdRDO rows through named iBATIS statements, with two kinds of input.
 * Methods taking a PdfPdRDO pass it straight through as the statement parameter and reject null.
 * Methods taking code strings check each one with StringUtil.isEmpty, copy them into a HashMap
 * keyed by name and pass the map instead. Two of the string-keyed queries return PdfPdRCustomDO
 * rows while the rest return PdfPdRDO. Inserts return the caller's tenant id, and updates and
 * deletes return affected-row counts.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdRCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfPdRDAO extends SqlMapClientDaoSupport implements PdfPdRDAO {

  @Override
  public PdfPdRDO query(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return (PdfPdRDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-R-QUERY", pdfPdR);
  }

  @Override
  public List<PdfPdRDO> queryDynamic(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return getSqlMapClientTemplate().queryForList("MS-PDF-PD-R-QUERY-DYNAMIC", pdfPdR);
  }

  @Override
  public List<PdfPdRCustomDO> queryListJoinPdtMAndTypM(final String tntInstId,
                                                       final String pdCd,
                                                       final String pdInfoDscd,
                                                       final String pdInfoDscd1) {
    // All four codes are required; the first one StringUtil.isEmpty flags ends the call with
    // IllegalArgumentException before any map is built or statement run, even though the message
    // speaks of a null data object.
    if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(pdCd)
        || StringUtil.isEmpty(pdInfoDscd) || StringUtil.isEmpty(pdInfoDscd1)) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // The keys are the names the mapped statement uses to read each value from the map, so
    // renaming one would leave that parameter unset in the query.
    Map<String, String> param = new HashMap<String, String>();
    param.put("tntInstId", tntInstId);
    param.put("pdCd", pdCd);
    param.put("pdInfoDscd", pdInfoDscd);
    // pdInfoDscd1 is a second code bound under its own key, alongside pdInfoDscd.
    param.put("pdInfoDscd1", pdInfoDscd1);
    // The element type PdfPdRCustomDO comes from the statement's result mapping; the raw list is
    // returned without a check.
    return getSqlMapClientTemplate().queryForList("MS-PDF-PD-R-QUERY-JOIN-PDT-M-AND-TYP-M", param);
  }


  @Override
  public List<PdfPdRDO> queryDynamicCombinePdRel(final String tntInstId, final String pdCd,
                                                 final String pdInfoDscd) {
    // Same required-argument rule as the join query, with three codes instead of four.
    if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(pdCd)
        || StringUtil.isEmpty(pdInfoDscd)) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    Map<String, String> param = new HashMap<String, String>();
    param.put("tntInstId", tntInstId);
    param.put("pdCd", pdCd);
    param.put("pdInfoDscd", pdInfoDscd);
    // Returns PdfPdRDO rows, unlike the query below that takes the same three parameters but uses
    // a different statement and result type.
    return getSqlMapClientTemplate().queryForList("MS-PDF-PD-R-QUERY-DYNAMIC-COMB-PD-REL", param);
  }

  @Override
  public List<PdfPdRCustomDO> queryDynamicExceptCombinePdRel(final String tntInstId,
                                                             final String pdCd,
                                                             final String pdInfoDscd) {
    if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(pdCd)
        || StringUtil.isEmpty(pdInfoDscd)) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    Map<String, String> param = new HashMap<String, String>();
    param.put("tntInstId", tntInstId);
    param.put("pdCd", pdCd);
    param.put("pdInfoDscd", pdInfoDscd);
    // Same three parameters as queryDynamicCombinePdRel, but a different statement whose rows are
    // read as PdfPdRCustomDO.
    return getSqlMapClientTemplate()
        .queryForList("MS-PDF-PD-R-QUERY-DYNAMIC-EXPT-COMB-PD-REL", param);
  }

  @Override
  public List<PdfPdRDO> queryDynamicExceptCombinePdRelNonActive(final String tntInstId,
                                                                final String pdCd,
                                                                final String pdInfoDscd) {
    if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(pdCd)
        || StringUtil.isEmpty(pdInfoDscd)) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    Map<String, String> param = new HashMap<String, String>();
    param.put("tntInstId", tntInstId);
    param.put("pdCd", pdCd);
    param.put("pdInfoDscd", pdInfoDscd);
    // Differs from queryDynamicExceptCombinePdRel only in statement id and in returning PdfPdRDO
    // rows.
    return getSqlMapClientTemplate().queryForList(
        "MS-PDF-PD-R-QUERY-DYNAMIC-EXPT-COMB-PD-REL-NON-ACTIVE", param);
  }

  @Override
  public String insert(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't insert a null data object into db.");
    }
    // The insert's own return value is dropped; the tenant id from the argument is returned
    // instead.
    getSqlMapClientTemplate().insert("MS-PDF-PD-R-INSERT", pdfPdR);
    return pdfPdR.getTntInstId();
  }

  @Override
  public int update(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    return getSqlMapClientTemplate().update("MS-PDF-PD-R-UPDATE", pdfPdR);
  }

  @Override
  public int delete(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't delete by a null data object.");
    }
    // Returns the number of rows removed, 0 when nothing matches.
    return getSqlMapClientTemplate().delete("MS-PDF-PD-R-DELETE", pdfPdR);
  }

  @Override
  public int deleteNonActive(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't delete by a null data object.");
    }
    // A delete statement separate from delete; the returned count is the number of rows it
    // removed.
    return getSqlMapClientTemplate().delete("MS-PDF-PD-R-DELETE-NON-ACTIVE", pdfPdR);
  }

  @Override
  public List<PdfPdRDO> queryCheckDup(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return getSqlMapClientTemplate().queryForList("MS-PDF-PD-R-QUERY-CHECK-DUP", pdfPdR);
  }

  @Override
  public List<PdfPdRDO> queryForList(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // Despite sharing a name with the template method, this is a DAO query bound to its own
    // statement id, taking the data object as parameter.
    return getSqlMapClientTemplate().queryForList("MS-PDF-PD-R-QUERY-FOR-LIST",
        pdfPdR);
  }

  @Override
  public int updateStsCd(final PdfPdRDO pdfPdR) {
    if (pdfPdR == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    // Returns the affected-row count, 0 when no row matches.
    return getSqlMapClientTemplate().update("MS-PDF-PD-R-UPDATE-STS-CD", pdfPdR);
  }

}
