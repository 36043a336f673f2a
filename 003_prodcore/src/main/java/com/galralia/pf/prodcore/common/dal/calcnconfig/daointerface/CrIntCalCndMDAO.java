/*
 * Declares lookups, a per-tenant listing and writes for CrIntCalCndM rows. Each query comes as a
 * pair of overloads: one takes loose key values and the other a CrIntCalCndMDO carrying the same
 * keys.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalCndMDO;

import java.util.List;

/**
 * Data access for CrIntCalCndM rows; the iBatis implementation is IbatisCrIntCalCndMDAO.
 */
public interface CrIntCalCndMDAO {

	public CrIntCalCndMDO query(String tntInstId, String intCalCndId);

	public CrIntCalCndMDO query(CrIntCalCndMDO in);

	/**
	 * Finds a row by its operator and two operands together, instead of by intCalCndId.
	 */
	public CrIntCalCndMDO queryByOp(String tntInstId, String operator, String operand1, String operand2);

	public CrIntCalCndMDO queryByOp(CrIntCalCndMDO in);

	public List<CrIntCalCndMDO> queryList(String tntInstId);

	public int insert(CrIntCalCndMDO in);

	public int update(CrIntCalCndMDO in);

	/**
	 * Status changes go through their own method, separate from update, and take the same DO.
	 */
	public int updateStsCd(CrIntCalCndMDO in);

	public int delete(CrIntCalCndMDO in);

}
