/*
 * Serves PdfPdStsHDO rows through named iBATIS statements. delete picks rows by tntInstId, pdCd,
 * pdInfoDscd and a sequence number, while queryDynamicWithoutSequenceNumber lists rows by the
 * first three only. queryMaxSeqNbr reads the highest sequence number for the values in a data
 * object. Methods that take a data object throw IllegalArgumentException on null. The two methods
 * taking separate values do no checks and pass nulls into the map.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdStsHDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfPdStsHDAO extends SqlMapClientDaoSupport implements PdfPdStsHDAO {

  @Override
  public PdfPdStsHDO query(final PdfPdStsHDO pdfPdStsH) {
    if (pdfPdStsH == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return (PdfPdStsHDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-STS-H-QUERY",
        pdfPdStsH);
  }

  @Override
  public List<PdfPdStsHDO> queryDynamic(final PdfPdStsHDO pdfPdStsH) {
    if (pdfPdStsH == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return getSqlMapClientTemplate()
        .queryForList("MS-PDF-PD-STS-H-QUERY-DYNAMIC", pdfPdStsH);
  }

  @Override
  public String insert(final PdfPdStsHDO pdfPdStsH) {
    if (pdfPdStsH == null) {
      throw new IllegalArgumentException("Can't insert a null data object into db.");
    }
    getSqlMapClientTemplate().insert("MS-PDF-PD-STS-H-INSERT", pdfPdStsH);
    // The returned string is the argument's tenant id, not a value produced by the insert.
    return pdfPdStsH.getTntInstId();
  }

  @Override
  public int update(final PdfPdStsHDO pdfPdStsH) {
    if (pdfPdStsH == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    return getSqlMapClientTemplate().update("MS-PDF-PD-STS-H-UPDATE", pdfPdStsH);
  }

  @Override
  public int delete(final String tntInstId, final String pdCd, final String pdInfoDscd, final long seqNbr) {
    Map<Object, Object> param = new HashMap<Object, Object>();
    param.put("tntInstId", tntInstId);
    param.put("pdCd", pdCd);
    param.put("pdInfoDscd", pdInfoDscd);
    // The primitive is boxed so it can go into the map; the statement reads it under the key
    // seqNbr.
    param.put("seqNbr", new Long(seqNbr));
    return getSqlMapClientTemplate().delete("MS-PDF-PD-STS-H-DELETE", param);
  }

  @Override
  public List<PdfPdStsHDO> queryDynamicWithoutSequenceNumber(final String tntInstId,
                                                             final String pdCd,
                                                             final String pdInfoDscd) {
    // Unlike delete, no seqNbr key is set, so the statement sees only these three values; nothing
    // is checked, so a null argument goes into the map as null.
    Map<Object, Object> param = new HashMap<Object, Object>();
    param.put("tntInstId", tntInstId);
    param.put("pdCd", pdCd);
    param.put("pdInfoDscd", pdInfoDscd);
    return getSqlMapClientTemplate().queryForList(
        "MS-PDF-PD-STS-H-QUERY-DYNAMIC-WITHOUT-SEQUENCE-NUMBER", param);
  }

  @Override
  public int queryMaxSeqNbr(final PdfPdStsHDO pdfPdStsH) {
    if (pdfPdStsH == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // The result is cast to Integer and unboxed to int, so the statement must return a non-null
    // integer: a null result throws NullPointerException here, and a value of another type throws
    // ClassCastException.
    return (Integer) getSqlMapClientTemplate()
        .queryForObject("MS-PDF-PD-STS-H-QUERY-MAX-SEQ-NBR", pdfPdStsH);
  }

}
