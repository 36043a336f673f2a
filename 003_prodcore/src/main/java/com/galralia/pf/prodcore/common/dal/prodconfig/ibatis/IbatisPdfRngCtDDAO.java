/*
 * Reads and writes PdfRngCtDDO rows through iBATIS statements on the inherited
 * SqlMapClientTemplate. Methods that take the object reject null and pass it through. delete
 * instead keys the statement with five separate values, one of which is a date.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfRngCtDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Data Access Object implementation class for the business entity PdfRngCtDDO.
 * 
 */
public class IbatisPdfRngCtDDAO extends SqlMapClientDaoSupport implements PdfRngCtDDAO {

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO#query
   */
    @Override
	public PdfRngCtDDO query(PdfRngCtDDO pdfRngCtD) {
        if (pdfRngCtD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns null when nothing matches.
        return (PdfRngCtDDO) this.getSqlMapClientTemplate().queryForObject("MS-PDF-RNG-CT-D-QUERY", pdfRngCtD);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO#queryDynamic
   */
    @Override
	public List<PdfRngCtDDO> queryDynamic(PdfRngCtDDO pdfRngCtD) {
        if (pdfRngCtD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns an empty list when nothing matches.
        return this.getSqlMapClientTemplate().queryForList("MS-PDF-RNG-CT-D-QUERY-DYNAMIC", pdfRngCtD);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO#insert
   */
    @Override
	public String insert(PdfRngCtDDO pdfRngCtD) {
        if (pdfRngCtD == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        this.getSqlMapClientTemplate().insert("MS-PDF-RNG-CT-D-INSERT", pdfRngCtD);
        // Returns the tntInstId already set on the argument, not a value produced by the insert.
        return pdfRngCtD.getTntInstId();
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO#update
   */
    @Override
	public int update(PdfRngCtDDO pdfRngCtD) {
        if (pdfRngCtD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed.
        return this.getSqlMapClientTemplate().update("MS-PDF-RNG-CT-D-UPDATE", pdfRngCtD);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO#delete
   */
    @Override
	public int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, String msurUnitCd, Date aplyStartDt) {
        // None of the five values is checked, so a null is handed to the statement unchanged.
        // aplyStartDt goes into the map as the same Date object, and the return value is the
        // number of rows removed.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndCd", cndCd);
        param.put("msurUnitCd", msurUnitCd);
        param.put("aplyStartDt", aplyStartDt);
        return this.getSqlMapClientTemplate().delete("MS-PDF-RNG-CT-D-DELETE", param);
    }
}
