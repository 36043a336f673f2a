/*
 * Declares reads and writes of CrIntCalStM rows. Because a row's key includes a start date, one
 * intCalStId can have several dated rows. Each read comes as one overload with loose keys and one
 * with a CrIntCalStMDO holding the same fields.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO;

import java.util.Date;
import java.util.List;

/**
 * Data access for CrIntCalStM rows; the iBatis implementation is IbatisCrIntCalStMDAO.
 */
public interface CrIntCalStMDAO {

	public CrIntCalStMDO query(String tntInstId, String intCalStId, Date aplyStartDt);

	public CrIntCalStMDO query(CrIntCalStMDO in);

	/**
	 * Takes no date, unlike query, and returns a single row for the id.
	 */
	public CrIntCalStMDO queryLast(String tntInstId, String intCalStId);

	public CrIntCalStMDO queryLast(CrIntCalStMDO in);

	public List<CrIntCalStMDO> queryList(String tntInstId, Date aplyStartDt);

	public List<CrIntCalStMDO> queryList(CrIntCalStMDO in);

	/**
	 * Filters by a base date passed in, rather than by a row's start date as queryList does.
	 */
	public List<CrIntCalStMDO> queryByBaseDt(String tntInstId, Date baseDt);

	public List<CrIntCalStMDO> queryByBaseDt(CrIntCalStMDO in);

	/**
	 * Returns the dated rows for one id, keyed by tenant and intCalStId with no date.
	 */
	public List<CrIntCalStMDO> queryHistory(String tntInstId, String intCalStId);

	public List<CrIntCalStMDO> queryHistory(CrIntCalStMDO in);

	/**
	 * Returns only dates, not rows, for the whole tenant.
	 */
	public List<Date> queryHistorySummary(String tntInstId);

	public List<Date> queryHistorySummary(CrIntCalStMDO in);

	public int insert(CrIntCalStMDO in);

	public int update(CrIntCalStMDO in);

	public int updateStsCd(CrIntCalStMDO in);

	public int delete(CrIntCalStMDO in);

}
