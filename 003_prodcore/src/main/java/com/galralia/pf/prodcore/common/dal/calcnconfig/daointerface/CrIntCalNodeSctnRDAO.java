/*
 * Declares the data-access contract for CrIntCalNodeSctnRDO records: single-record and list
 * lookups, history lookups, and writes. Every lookup comes in two overloads, one taking key
 * strings and one taking a CrIntCalNodeSctnRDO whose fields carry those same values, so a caller
 * can pass either form.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeSctnRDO;

import java.util.List;

public interface CrIntCalNodeSctnRDAO {
    /**
     * Takes all four key values; the two query overloads are the only lookups here that return a
     * single record rather than a list.
     */
    CrIntCalNodeSctnRDO query(String tntInstId, String intCalNodeId, String intCalSctnId, String aplyStartDt);

    CrIntCalNodeSctnRDO query(CrIntCalNodeSctnRDO dataObject);

    List<CrIntCalNodeSctnRDO> queryList(String tntInstId, String intCalNodeId, String aplyStartDt);

    List<CrIntCalNodeSctnRDO> queryList(CrIntCalNodeSctnRDO dataObject);

    /**
     * Same shape as queryList but with baseDt in place of aplyStartDt; queryListByBaseDt below
     * also drops intCalNodeId and filters by tntInstId and baseDt alone.
     */
    List<CrIntCalNodeSctnRDO> queryByBaseDt(String tntInstId, String intCalNodeId, String baseDt);

    List<CrIntCalNodeSctnRDO> queryByBaseDt(CrIntCalNodeSctnRDO dataObject);

    List<CrIntCalNodeSctnRDO> queryListByBaseDt(String tntInstId, String baseDt);

    List<CrIntCalNodeSctnRDO> queryListByBaseDt(CrIntCalNodeSctnRDO dataObject);

    /**
     * Keys on intCalSctnId instead of a date, so it can return more than one record for one node
     * and section pair.
     */
    List<CrIntCalNodeSctnRDO> queryHistory(String tntInstId, String intCalNodeId, String intCalSctnId);

    List<CrIntCalNodeSctnRDO> queryHistory(CrIntCalNodeSctnRDO dataObject);

    int insert(CrIntCalNodeSctnRDO dataObject);

    int update(CrIntCalNodeSctnRDO dataObject);

    int updateActvYn(CrIntCalNodeSctnRDO dataObject);

    int delete(CrIntCalNodeSctnRDO dataObject);
}
