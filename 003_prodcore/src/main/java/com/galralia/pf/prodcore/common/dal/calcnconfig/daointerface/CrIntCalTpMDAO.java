/*
 * Declares lookup by id, a per-tenant listing, and insert, update, status update and delete for
 * CrIntCalTpM rows.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO;

import java.util.List;

/**
 * Data access for CrIntCalTpM rows; the iBatis implementation is IbatisCrIntCalTpMDAO.
 */
public interface CrIntCalTpMDAO {

	/**
	 * Both query overloads read one row, keyed by the tenant together with intCalTpId.
	 */
	public CrIntCalTpMDO query(String tntInstId, String intCalTpId);

	public CrIntCalTpMDO query(CrIntCalTpMDO in);

	public List<CrIntCalTpMDO> queryList(String tntInstId);

	public int insert(CrIntCalTpMDO in);

	public int update(CrIntCalTpMDO in);

	public int updateStsCd(CrIntCalTpMDO in);

	public int delete(CrIntCalTpMDO in);

}
