/*
 * Declares reads and writes of CrIntCalStStR rows. Each row ties an intCalStId to an intCalCndId
 * for a start date. Reads come in pairs of overloads, one with loose keys and one with a
 * CrIntCalStStRDO carrying them.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStStRDO;

import java.util.Date;
import java.util.List;

/**
 * Data access for CrIntCalStStR rows; the iBatis implementation is IbatisCrIntCalStStRDAO.
 */
public interface CrIntCalStStRDAO {

	/**
	 * A single row needs all four keys: tenant, both ids and the start date.
	 */
	public CrIntCalStStRDO query(String tntInstId, String intCalStId, String intCalCndId, Date aplyStartDt);

	public CrIntCalStStRDO query(CrIntCalStStRDO in);

	/**
	 * Lists the rows under one intCalStId for a start date, without naming an intCalCndId.
	 */
	public List<CrIntCalStStRDO> queryList(String tntInstId, String intCalStId, Date aplyStartDt);

	public List<CrIntCalStStRDO> queryList(CrIntCalStStRDO in);

	public List<CrIntCalStStRDO> queryByBaseDt(String tntInstId, String intCalStId, Date baseDt);

	public List<CrIntCalStStRDO> queryByBaseDt(CrIntCalStStRDO in);

	/**
	 * History is keyed by both ids with no date.
	 */
	public List<CrIntCalStStRDO> queryHistory(String tntInstId, String intCalStId, String intCalCndId);

	public List<CrIntCalStStRDO> queryHistory(CrIntCalStStRDO in);

	public int insert(CrIntCalStStRDO in);

	public int update(CrIntCalStStRDO in);

	public int updateStsCd(CrIntCalStStRDO in);

	public int delete(CrIntCalStStRDO in);

}
