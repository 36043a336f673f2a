/*
 * Reads and writes PdfPdtMDO rows through iBATIS statements run by the SqlMapClientTemplate
 * inherited from SqlMapClientDaoSupport, so a SqlMapClient must be set on the instance before any
 * method is called. Methods that take a whole PdfPdtMDO pass it straight through as the statement
 * parameter and reject null first. Methods that take separate strings pack them into a HashMap
 * whose keys are the names the mapped statements bind. No state is kept between calls, so each
 * method is one independent statement execution.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Data Access Object implementation class for the business entity PdfPdtMDO.
 * 
 */
public class IbatisPdfPdtMDAO extends SqlMapClientDaoSupport implements PdfPdtMDAO {

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#query
   */
    @Override
	public PdfPdtMDO query(PdfPdtMDO pdfPdtM) {
        // Null is refused before the template is touched. queryForObject returns null when no row
        // matches, and that null is passed back to the caller.
        if (pdfPdtM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return (PdfPdtMDO) this.getSqlMapClientTemplate().queryForObject("MS-PDF-PDT-M-QUERY", pdfPdtM);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#queryDynamic
   */
    @Override
	public List<PdfPdtMDO> queryDynamic(PdfPdtMDO pdfPdtM) {
        // Returns every row the dynamic statement matches for the fields set on the argument, or
        // an empty list when none match.
        if (pdfPdtM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PDF-PDT-M-QUERY-DYNAMIC", pdfPdtM);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#insert
   */
    @Override
	public String insert(PdfPdtMDO pdfPdtM) {
        if (pdfPdtM == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The result of the template's insert is discarded. The method returns the tntInstId
        // already set on the argument, not a value produced by the insert.
        this.getSqlMapClientTemplate().insert("MS-PDF-PDT-M-INSERT", pdfPdtM);
        return pdfPdtM.getTntInstId();
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#update
   */
    @Override
	public int update(PdfPdtMDO pdfPdtM) {
        if (pdfPdtM == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows the update statement changed, which is 0 when nothing
        // matched.
        return this.getSqlMapClientTemplate().update("MS-PDF-PDT-M-UPDATE", pdfPdtM);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#delete
   */
    @Override
	public int delete(String tntInstId, String pdInfoDscd, String pdTmpltCd) {
        // There is no null check here, so each argument goes into the map as given, null included.
        // The three keys are the names the delete statement binds, and the return value is the
        // number of rows removed.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdTmpltCd", pdTmpltCd);
        return this.getSqlMapClientTemplate().delete("MS-PDF-PDT-M-DELETE", param);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#queryByName
   */
    @Override
	public PdfPdtMDO queryByName(String tntInstId, String pdTmpltNm, String pdInfoDscd) {
        // Binding is by map key, so the signature order (tntInstId, pdTmpltNm, pdInfoDscd) does
        // not have to match delete's order. A miss returns null.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdTmpltNm", pdTmpltNm);
        param.put("pdInfoDscd", pdInfoDscd);
        return (PdfPdtMDO) this.getSqlMapClientTemplate().queryForObject("MS-PDF-PDT-M-QUERY-BY-NAME", param);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#queryByNameLike
   */
    @Override
	public List<PdfPdtMDO> queryByNameLike(PdfPdtMDO pdfPdtM) {
        // All fields the argument carries are handed to the name-match statement, and an empty
        // list comes back when nothing matches.
        if (pdfPdtM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PDF-PDT-M-QUERY-BY-NAME-LIKE", pdfPdtM);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#queryMaxByKey
   */
    @Override
	public String queryMaxByKey(String tntInstId) {
        // The single result is cast to String, so the mapped result must be a string. Null comes
        // back when the statement yields no value.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        return (String) this.getSqlMapClientTemplate().queryForObject("MS-PDF-PDT-M-QUERY-MAX-BY-KEY", param);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#updateByDetailType
   */
    @Override
	public int updateByDetailType(String pdDtlsTpCd1, String lastModifier, String tntInstId, String indsDscd, String
        bizDscd, String pdTpCd, String pdDtlsTpCd2, String pdInfoDscd) {
        // Values are bound by map key, so callers must follow this signature exactly: pdDtlsTpCd1
        // comes first and pdInfoDscd last, while updateByNullDetailType puts pdInfoDscd third and
        // has no pdDtlsTpCd2. Because every argument is a String, passing one in the wrong slot
        // still compiles and binds the wrong value.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("indsDscd", indsDscd);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("bizDscd", bizDscd);
        param.put("pdTpCd", pdTpCd);
        param.put("pdDtlsTpCd1", pdDtlsTpCd1);
        param.put("pdDtlsTpCd2", pdDtlsTpCd2);
        param.put("lastModifier", lastModifier);
        return this.getSqlMapClientTemplate().update("MS-PDF-PDT-M-UPDATE-BY-DETAIL-TYPE", param);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#updateByNullDetailType
   */
    @Override
	public int updateByNullDetailType(String pdDtlsTpCd1, String lastModifier, String pdInfoDscd, String
        tntInstId, String indsDscd, String bizDscd, String pdTpCd) {
        // Uses the same key set as updateByDetailType without pdDtlsTpCd2, runs its own statement
        // and returns the number of rows changed.
        Map param = new HashMap();
        param.put("pdDtlsTpCd1", pdDtlsTpCd1);
        param.put("lastModifier", lastModifier);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("tntInstId", tntInstId);
        param.put("indsDscd", indsDscd);
        param.put("bizDscd", bizDscd);
        param.put("pdTpCd", pdTpCd);
        return this.getSqlMapClientTemplate().update("MS-PDF-PDT-M-UPDATE-BY-NULL-DETAIL-TYPE", param);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#queryByProductDetailsType
   */
    @Override
	public List<PdfPdtMDO> queryByProductDetailsType(PdfPdtMDO pdfPdtM) {
        // The object is passed whole to the details-type statement, which returns an empty list
        // when nothing matches.
        if (pdfPdtM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PDF-PDT-M-QUERY-BY-PRODUCT-DETAILS-TYPE", pdfPdtM);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO#updateStsCd
   */
    @Override
	public int updateStsCd(PdfPdtMDO pdfPdtM) {
        // Runs a statement separate from update and returns the number of rows changed.
        if (pdfPdtM == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return this.getSqlMapClientTemplate().update("MS-PDF-PDT-M-UPDATE-STS-CD", pdfPdtM);
    }
}
