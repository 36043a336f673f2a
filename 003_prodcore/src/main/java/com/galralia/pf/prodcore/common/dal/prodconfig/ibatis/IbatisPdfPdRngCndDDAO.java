/*
 * Maps PdfPdRngCndDDO rows to named iBATIS statements for lookup, listing, insert, update and
 * delete. Methods taking a data object throw IllegalArgumentException on null before any database
 * call. delete instead takes the key values as separate arguments and puts them in a map with no
 * argument checks, so null values reach the statement as they are.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfPdRngCndDDAO extends SqlMapClientDaoSupport implements PdfPdRngCndDDAO {

  @Override
  public PdfPdRngCndDDO query(final PdfPdRngCndDDO pdfPdRngCndD) {
    if (pdfPdRngCndD == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    // Yields null when no row matches.
    return (PdfPdRngCndDDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-RNG-CND-D-QUERY",
        pdfPdRngCndD);
  }

  @Override
  public List<PdfPdRngCndDDO> queryDynamic(final PdfPdRngCndDDO pdfPdRngCndD) {
    if (pdfPdRngCndD == null) {
      throw new IllegalArgumentException("Can't select by a null data object.");
    }
    return getSqlMapClientTemplate()
        .queryForList("MS-PDF-PD-RNG-CND-D-QUERY-DYNAMIC", pdfPdRngCndD);
  }

  @Override
  public String insert(final PdfPdRngCndDDO pdfPdRngCndD) {
    if (pdfPdRngCndD == null) {
      throw new IllegalArgumentException("Can't insert a null data object into db.");
    }
    getSqlMapClientTemplate().insert("MS-PDF-PD-RNG-CND-D-INSERT", pdfPdRngCndD);
    // Returns the tenant id from the argument rather than anything produced by the insert.
    return pdfPdRngCndD.getTntInstId();
  }

  @Override
  public int update(final PdfPdRngCndDDO pdfPdRngCndD) {
    if (pdfPdRngCndD == null) {
      throw new IllegalArgumentException("Can't update by a null data object.");
    }
    return getSqlMapClientTemplate().update("MS-PDF-PD-RNG-CND-D-UPDATE", pdfPdRngCndD);
  }

  @Override
  public int delete(final String tntInstId, final String cndGrpTmpltCd, final String cndGrpCd,
                    final String cndCd, final Date aplyStartDt) {
    // Map keys must match the names the delete statement reads; aplyStartDt is bound as the
    // java.util.Date it was given.
    Map<Object, Object> param = new HashMap<Object, Object>();
    param.put("tntInstId", tntInstId);
    param.put("cndGrpTmpltCd", cndGrpTmpltCd);
    param.put("cndGrpCd", cndGrpCd);
    param.put("cndCd", cndCd);
    param.put("aplyStartDt", aplyStartDt);
    // Returns the number of deleted rows, 0 when the five values match none.
    return getSqlMapClientTemplate().delete("MS-PDF-PD-RNG-CND-D-DELETE", param);
  }

}
