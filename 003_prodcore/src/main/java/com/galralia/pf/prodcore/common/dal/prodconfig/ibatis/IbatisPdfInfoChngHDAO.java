/*
 * Reads and writes rows of a change-history record set through named iBATIS mapped statements,
 * using the SqlMapClient template inherited from SqlMapClientDaoSupport. Each method passes the
 * data object itself or a HashMap of named keys to one statement id, and the SQL for that id lives
 * in the SQL map. The column lookup picks its statement from the configured DBMS. Most methods
 * throw IllegalArgumentException on missing input before touching the database. The class keeps no
 * fields of its own, so its methods can be called in any order.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfInfoChngHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfInfoChngHDO;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfInfoChngHDAO extends SqlMapClientDaoSupport implements PdfInfoChngHDAO
{

	/**
	 * Runs the keyed lookup with the data object as parameter; queryForObject yields null when no
	 * row matches.
	 */
	public PdfInfoChngHDO query(PdfInfoChngHDO pdfInfoChngH)
	{
		if (pdfInfoChngH == null)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdfInfoChngHDO) getSqlMapClientTemplate().queryForObject("MS-PDF-INFO-CHNG-H-QUERY", pdfInfoChngH);
	}

	/**
	 * Returns the column names for the given schema and table, passed under the keys schemaName
	 * and tableName.
	 */
	public List<String> queryColumns(String schemaName, String tableName)
	{
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("schemaName",schemaName);
		param.put("tableName",tableName);

		String queryId = null;

		String targetDbms = CommonContextManager.getSystemDbms();

		// Only the exact lowercase string "oracle" selects the Oracle statement; any other value,
		// including null, falls through to the MySQL one.
		if("oracle".equals(targetDbms)){
			queryId = "MS-PDF-INFO-CHNG-H-QUERY-COLUMNS-ORACLE";
		}else {
			queryId = "MS-PDF-INFO-CHNG-H-QUERY-COLUMNS-MYSQL";
		}

		return getSqlMapClientTemplate().queryForList(queryId, param);
	}

	public PdfInfoChngHDO queryUniq(PdfInfoChngHDO pdfInfoChngH)
	{
		if (pdfInfoChngH == null)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdfInfoChngHDO) getSqlMapClientTemplate().queryForObject("MS-PDF-INFO-CHNG-H-QUERY-UNIQ", pdfInfoChngH);
	}

	public List<PdfInfoChngHDO> queryDynamic(PdfInfoChngHDO pdfInfoChngH)
	{
		if (pdfInfoChngH == null)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-INFO-CHNG-H-QUERY-DYNAMIC", pdfInfoChngH);
	}

	/**
	 * Uses a parameter map rather than a data object so that a table list and a variable number of
	 * content strings can be passed. The guard throws only when tntInstId, tblList and txDataCntnt
	 * are all null; one non-null value is enough to run the query.
	 */
	public List<PdfInfoChngHDO> queryDynamicByDataCntnt(String tntInstId, List<String> tblList, List<String> txDataCntnt,
			Date startDate, Date endDate)
	{
		if (tntInstId == null && tblList == null && txDataCntnt == null)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tntInstId", tntInstId);
		map.put("chngTgtTbl", tblList);
		map.put("startDate", startDate);
		map.put("endDate", endDate);

		// Each content string gets its own numbered key starting at 1: for ["A", "B"] the map
		// receives txDataCntnt1=A and txDataCntnt2=B. A null list adds no such keys.
		int i = 1;
		if (txDataCntnt != null)
		{
			for (String strTxDataCntnt : txDataCntnt)
			{
				map.put("txDataCntnt" + i, strTxDataCntnt);
				i++;
			}
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-INFO-CHNG-H-QUERY-DYNAMIC-BY-DATA-CNTNT", map);
	}

	public List<PdfInfoChngHDO> queryForSystem(String tntInstId, String projectId, String sysCd)
	{
		// StringUtils.isEmpty treats null and "" alike, so all three codes must be non-empty or
		// control reaches the exception below.
		if (!StringUtils.isEmpty(tntInstId) && !StringUtils.isEmpty(projectId) && !StringUtils.isEmpty(sysCd))
		{
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("tntInstId", tntInstId);
			param.put("projectId", projectId);
			param.put("sysCd", sysCd);

			return getSqlMapClientTemplate().queryForList("MS-PDF-INFO-CHNG-H-QUERY-SYSTEM", param);
		}
		throw new IllegalArgumentException("Can't select by a null data object.");
	}

	public List<PdfInfoChngHDO> queryForSystem(PdDstbRsltHDO pdDstbRsltHDO)
	{
		// Requires four non-empty codes and a sequence number above zero, so 0 is rejected like a
		// missing value. The whole result object then becomes the statement parameter.
		if (StringUtils.isEmpty(pdDstbRsltHDO.getTntInstId()) ||
				StringUtils.isEmpty(pdDstbRsltHDO.getDstbId()) ||
				StringUtils.isEmpty(pdDstbRsltHDO.getTgtSysCd()) ||
				StringUtils.isEmpty(pdDstbRsltHDO.getSysEnvrnmntDscd()) ||
				pdDstbRsltHDO.getSeqNbr() <= 0)
		{
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().queryForList("MS-PDF-INFO-CHNG-H-QUERY-REPUBLISH", pdDstbRsltHDO);
	}

	public String insert(PdfInfoChngHDO pdfInfoChngH)
	{
		if (pdfInfoChngH == null)
		{
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PDF-INFO-CHNG-H-INSERT", pdfInfoChngH);
		// Returns the tenant id already set on the argument, not a key read back from the
		// database.
		return pdfInfoChngH.getTntInstId();
	}

	public int update(PdfInfoChngHDO pdfInfoChngH)
	{
		if (pdfInfoChngH == null)
		{
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PDF-INFO-CHNG-H-UPDATE", pdfInfoChngH);
	}

	public int delete(String tntInstId, String dvlpTaskId, long seqNbr)
	{
		// seqNbr is boxed to Long because map values must be objects.
		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("dvlpTaskId", dvlpTaskId);
		param.put("seqNbr", new Long(seqNbr));

		return getSqlMapClientTemplate().delete("MS-PDF-INFO-CHNG-H-DELETE", param);
	}
}
