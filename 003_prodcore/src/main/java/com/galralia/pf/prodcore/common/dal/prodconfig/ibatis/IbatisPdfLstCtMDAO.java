/*
 * Gives iBATIS access to a master record set under statement ids prefixed MS-PDF-LST-CT-M. The
 * methods cover a name lookup, an active-flag update, and an ABOUT-CT query and delete pair
 * alongside the usual operations. Each method that takes a data object throws
 * IllegalArgumentException on null and passes that object as the parameter. Delete by key uses a
 * raw map instead.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfLstCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdfLstCtMDAO Implementation with iBATIS Framework
 */
public class IbatisPdfLstCtMDAO extends SqlMapClientDaoSupport implements PdfLstCtMDAO
{


	public PdfLstCtMDO query(PdfLstCtMDO pdfLstCtM)
	{
		if(pdfLstCtM == null)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdfLstCtMDO) getSqlMapClientTemplate().queryForObject("MS-PDF-LST-CT-M-QUERY", pdfLstCtM);
	}




	public List<PdfLstCtMDO> queryDynamic(PdfLstCtMDO pdfLstCtM)
	{
		if(pdfLstCtM == null)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-LST-CT-M-QUERY-DYNAMIC", pdfLstCtM);
	}

	/**
	 * Casts the single result to String, so the mapped statement must yield one scalar value; null
	 * comes back when no row matches.
	 */
	public String queryName(PdfLstCtMDO pdfLstCtM)
	{
		if(pdfLstCtM == null)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (String)getSqlMapClientTemplate().queryForObject("MS-PDF-LST-CT-M-QUERY-NAME", pdfLstCtM);
	}

	public String insert(PdfLstCtMDO pdfLstCtM)
	{
		if (pdfLstCtM == null)
		{
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PDF-LST-CT-M-INSERT", pdfLstCtM);
		// Returns the tenant id from the argument as the insert result.
		return pdfLstCtM.getTntInstId();
	}



	public int update(PdfLstCtMDO pdfLstCtM)
	{
		if(pdfLstCtM == null)
		{
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return  getSqlMapClientTemplate().update("MS-PDF-LST-CT-M-UPDATE", pdfLstCtM);
	}

	/**
	 * Runs its own statement id, separate from update, and returns the affected row count.
	 */
	public int updateActiveYn(PdfLstCtMDO pdfLstCtM) {
		if(pdfLstCtM == null){
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return  getSqlMapClientTemplate().update("MS-PDF-LST-CT-M-UPDATE-ACTIVE-YN", pdfLstCtM);
	}

	/**
	 * The three key parts go into a raw map unchecked, and the count of deleted rows is returned.
	 */
	public int delete(String tntInstId, String cndCd, String listCd)
	{

		Map param = new HashMap();

		param.put("tntInstId", tntInstId);
		param.put("cndCd", cndCd);
		param.put("listCd", listCd);

		return getSqlMapClientTemplate().delete("MS-PDF-LST-CT-M-DELETE", param);

	}
	/**
	 * Pairs with deleteAboutCt below; both take the whole data object, under distinct ABOUT-CT
	 * statement ids.
	 */
	public List<PdfLstCtMDO> queryAboutCt(PdfLstCtMDO pdfLstCtM)
	{
		if(pdfLstCtM == null)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-LST-CT-M-QUERY-ABOUT-CT", pdfLstCtM);
	}

	public int deleteAboutCt(PdfLstCtMDO pdfLstCtM)
	{
		if(pdfLstCtM == null)
		{
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PDF-LST-CT-M-DELETE-ABOUT-CT", pdfLstCtM);
	}


}
