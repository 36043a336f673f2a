/*
 * Declares the data-access contract for CrIntCalFinalStTpRDO rows. Single-row lookups use
 * tntInstId, intCalStId, intCalTpId and aplyStartDt. List lookups use tntInstId and intCalStId
 * with a date. The history lookup takes no date, and the writes return an int. Each lookup comes
 * as a pair: one overload takes loose arguments, the other takes a filled-in parameter object.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalFinalStTpRDO;

import java.util.Date;
import java.util.List;

public interface CrIntCalFinalStTpRDAO {

	public CrIntCalFinalStTpRDO query(String tntInstId, String intCalStId, String intCalTpId, Date aplyStartDt);

	public CrIntCalFinalStTpRDO query(CrIntCalFinalStTpRDO in);

	public List<CrIntCalFinalStTpRDO> queryList(String tntInstId, String intCalStId, Date aplyStartDt);

	public List<CrIntCalFinalStTpRDO> queryList(CrIntCalFinalStTpRDO in);

	public List<CrIntCalFinalStTpRDO> queryByBaseDt(String tntInstId, String intCalStId, Date baseDt);

	public List<CrIntCalFinalStTpRDO> queryByBaseDt(CrIntCalFinalStTpRDO in);

	public List<CrIntCalFinalStTpRDO> queryHistory(String tntInstId, String intCalStId, String intCalTpId);

	public List<CrIntCalFinalStTpRDO> queryHistory(CrIntCalFinalStTpRDO in);

	public int insert(CrIntCalFinalStTpRDO in);

	public int update(CrIntCalFinalStTpRDO in);

	public int updateStsCd(CrIntCalFinalStTpRDO in);

	public int delete(CrIntCalFinalStTpRDO in);

}
