/*
 * Maps one detail record set to iBATIS statements prefixed MS-PDF-LST-CT-D. The queries, insert
 * and update take the data object itself and throw IllegalArgumentException on null. Delete
 * instead builds a map from five key parts, among them an application start date.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfLstCtDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdfLstCtDDAO Implementation with iBATIS Framework
 */
public class IbatisPdfLstCtDDAO extends SqlMapClientDaoSupport implements PdfLstCtDDAO {


	public PdfLstCtDDO query(PdfLstCtDDO pdfLstCtD) {
		if(pdfLstCtD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdfLstCtDDO) getSqlMapClientTemplate().queryForObject("MS-PDF-LST-CT-D-QUERY", pdfLstCtD);
	}




	public List<PdfLstCtDDO> queryDynamic(PdfLstCtDDO pdfLstCtD) {
		if(pdfLstCtD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-LST-CT-D-QUERY-DYNAMIC", pdfLstCtD);
	}



	public String insert(PdfLstCtDDO pdfLstCtD) {
		if (pdfLstCtD == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PDF-LST-CT-D-INSERT", pdfLstCtD);
		// The result is the caller-supplied tenant id, echoed back after the insert.
		return pdfLstCtD.getTntInstId();
	}



	public int update(PdfLstCtDDO pdfLstCtD) {
		if(pdfLstCtD == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return  getSqlMapClientTemplate().update("MS-PDF-LST-CT-D-UPDATE", pdfLstCtD);
	}


	/**
	 * The five values go into the map unchanged, nulls included, and the return value is the
	 * number of rows deleted.
	 */
	public int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, String listCd, Date aplyStartDt) {

		Map param = new HashMap();

		param.put("tntInstId", tntInstId);
		param.put("cndGrpTmpltCd", cndGrpTmpltCd);
		param.put("cndCd", cndCd);
		param.put("listCd", listCd);
		param.put("aplyStartDt", aplyStartDt);

		return getSqlMapClientTemplate().delete("MS-PDF-LST-CT-D-DELETE", param);

	}

	

}
