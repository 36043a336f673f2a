package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdListCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This is the implementation of the interface PdPrvdListCndDDAO.
 * Use iBATIS to access the DB and get the data.
 *	
 */
public class IbatisPdPrvdListCndDDAO extends SqlMapClientDaoSupport implements PdPrvdListCndDDAO {
	/**
	 * Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 * 
	 * @param tntInstId
	 * @param pdInfoDscd
	 * @param pdCd
	 * @param aplyStartDt
	 * @param listCd
	 * @return Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 */
	@Override
	public PdPrvdListCndDDO query(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt, String listCd) {
		// StringUtils.isEmpty rejects both null and "", but a blank string such as " " passes. All
		// five key parts are required, so the select always names one full key.
		if(StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(pdInfoDscd) || StringUtils.isEmpty(pdCd) || aplyStartDt == null || StringUtils.isEmpty(listCd))
			throw new IllegalArgumentException("Can't delete by a null data object.");

		// The map keys must match the property names referenced by the mapped statement.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tntInstId", tntInstId);
		param.put("pdInfoDscd", pdInfoDscd);
		param.put("pdCd", pdCd);
		param.put("aplyStartDt", aplyStartDt);
		param.put("listCd", listCd);
		// Returns null when no row matches; if the statement yields more than one row, iBATIS
		// throws rather than pick one.
		return (PdPrvdListCndDDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PRVD-LIST-CND-D-QUERY", param);
	}

	/**
	 * Returns a list containing the rows that it selects.
	 * <code>in</code> is a data object which contains the conditions of sql.
	 * 
	 * @param in is a data object which contains the conditions of sql.
	 * @return Returns a list containing the rows that it selects.
	 */
	@Override
	public List<PdPrvdListCndDDO> queryDynamic(PdPrvdListCndDDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		return this.getSqlMapClientTemplate().queryForList("MS-PD-PRVD-LIST-CND-D-QUERY-DYNAMIC", in);
	}


	/**
	 * Insert a data object <code>in</code> into db as a row.
	 * 
	 * @param in a data object which will be inserted as a row in the db.
	 */
	@Override
	public void insert(PdPrvdListCndDDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't insert a null data object into db.");

		this.getSqlMapClientTemplate().insert("MS-PD-PRVD-LIST-CND-D-INSERT", in);
	}


	/**
	 * Update a data object <code>in</code> in db.
	 * 
	 * @param in a data object to complete the update operation.
	 * @return Returns the rows in the db which are updated by this update operation.
	 */
	@Override
	public int update(PdPrvdListCndDDO in){
		if(in == null)
			throw new IllegalArgumentException("Can't update by a null data object.");

		return this.getSqlMapClientTemplate().update("MS-PD-PRVD-LIST-CND-D-UPDATE", in);
	}


	/**
	 * Delete the row identified by the given key in db.
	 * 
	 * @param tntInstId
	 * @param pdInfoDscd
	 * @param pdCd
	 * @param aplyStartDt
	 * @param listCd
	 * @return Returns the rows in the db which are deleted by this delete operation.
	 */
	@Override
	public int delete(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt, String listCd){
		// The same full-key check as query, so one call can only remove rows of a single key.
		if(StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(pdInfoDscd) || StringUtils.isEmpty(pdCd) || aplyStartDt == null || StringUtils.isEmpty(listCd))
			throw new IllegalArgumentException("Can't delete by a null data object.");

		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tntInstId", tntInstId);
		param.put("pdInfoDscd", pdInfoDscd);
		param.put("pdCd", pdCd);
		param.put("aplyStartDt", aplyStartDt);
		param.put("listCd", listCd);
		// Returns 0 when no row matched, which lets callers detect a missing row.
		return this.getSqlMapClientTemplate().delete("MS-PD-PRVD-LIST-CND-D-DELETE", param);
	}


	/**
	 * Delete all rows of the given product in db.
	 * 
	 * @param tntInstId
	 * @param pdInfoDscd
	 * @param pdCd
	 * @return Returns the rows in the db which are deleted by this delete operation.
	 */
	@Override
	public int deleteAll(String tntInstId, String pdInfoDscd, String pdCd){
		// Only the three product-level parts are required. Every row of the product is removed,
		// whatever its aplyStartDt or listCd.
		if(StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(pdInfoDscd) || StringUtils.isEmpty(pdCd))
			throw new IllegalArgumentException("Can't delete by a null data object.");
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tntInstId", tntInstId);
		param.put("pdInfoDscd", pdInfoDscd);
		param.put("pdCd", pdCd);
		return this.getSqlMapClientTemplate().delete("MS-PD-PRVD-LIST-CND-D-DELETE-ALL", param);
	}


}
