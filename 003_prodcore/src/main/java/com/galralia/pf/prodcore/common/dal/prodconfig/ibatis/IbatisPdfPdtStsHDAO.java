/*
 * Reads and writes PdfPdtStsHDO rows through iBATIS statements on the inherited
 * SqlMapClientTemplate, which needs a SqlMapClient set before use. Methods that take the object
 * reject null and pass it through as the parameter. delete builds a key map that includes a
 * numeric seqNbr. queryMaxSeqNbr returns a single number from its own statement.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtStsHDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Data Access Object implementation class for the business entity PdfPdtStsHDO.
 * 
 */
public class IbatisPdfPdtStsHDAO extends SqlMapClientDaoSupport implements PdfPdtStsHDAO {

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO#query
   */
    @Override
	public PdfPdtStsHDO query(PdfPdtStsHDO pdfPdtStsH) {
        if (pdfPdtStsH == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns null when no row matches the object's fields.
        return (PdfPdtStsHDO) this.getSqlMapClientTemplate().queryForObject("MS-PDF-PDT-STS-H-QUERY", pdfPdtStsH);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO#queryMaxSeqNbr
   */
    @Override
	public int queryMaxSeqNbr(PdfPdtStsHDO pdfPdtStsH) {
        if (pdfPdtStsH == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The Integer from queryForObject is unboxed to int on return, so the statement must yield
        // a value. A null result raises NullPointerException at this line.
        return (Integer) this.getSqlMapClientTemplate().queryForObject("MS-PDF-PDT-STS-H-QUERY-MAX-SEQ-NBR", pdfPdtStsH);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO#queryDynamic
   */
    @Override
	public List<PdfPdtStsHDO> queryDynamic(PdfPdtStsHDO pdfPdtStsH) {
        if (pdfPdtStsH == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns an empty list when the dynamic statement matches nothing.
        return this.getSqlMapClientTemplate().queryForList("MS-PDF-PDT-STS-H-QUERY-DYNAMIC", pdfPdtStsH);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO#insert
   */
    @Override
	public String insert(PdfPdtStsHDO pdfPdtStsH) {
        if (pdfPdtStsH == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        this.getSqlMapClientTemplate().insert("MS-PDF-PDT-STS-H-INSERT", pdfPdtStsH);
        // Returns the tntInstId already on the argument, not anything produced by the insert.
        return pdfPdtStsH.getTntInstId();
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO#update
   */
    @Override
	public int update(PdfPdtStsHDO pdfPdtStsH) {
        if (pdfPdtStsH == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed.
        return this.getSqlMapClientTemplate().update("MS-PDF-PDT-STS-H-UPDATE", pdfPdtStsH);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO#delete
   */
    @Override
	public int delete(String tntInstId, String pdInfoDscd, String pdTmpltCd, long seqNbr) {
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdTmpltCd", pdTmpltCd);
        // seqNbr is boxed to a Long so it can sit in the map beside the three strings. The four
        // keys are the names the delete statement binds, and the result is the number of rows
        // deleted.
        param.put("seqNbr", new Long(seqNbr));
        return this.getSqlMapClientTemplate().delete("MS-PDF-PDT-STS-H-DELETE", param);
    }
}
