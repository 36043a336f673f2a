/*
 * Declares access to CrSrvcCalUnitRDO records. queryByUnit and queryByTxId each have a data-object
 * overload and a string overload, which takes tntInstId together with either calcnUnitId or txId.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrSrvcCalUnitRDO;

import java.util.List;

public interface CrSrvcCalUnitRDAO {
    CrSrvcCalUnitRDO query(CrSrvcCalUnitRDO dataObject);

    List<CrSrvcCalUnitRDO> queryByUnit(CrSrvcCalUnitRDO dataObject);

    List<CrSrvcCalUnitRDO> queryByUnit(String tntInstId, String calcnUnitId);

    List<CrSrvcCalUnitRDO> queryByTxId(CrSrvcCalUnitRDO dataObject);

    List<CrSrvcCalUnitRDO> queryByTxId(String tntInstId, String txId);

    int insert(CrSrvcCalUnitRDO dataObject);

    int update(CrSrvcCalUnitRDO dataObject);

    int updateStsCd(CrSrvcCalUnitRDO dataObject);

    int delete(CrSrvcCalUnitRDO dataObject);

    /**
     * deleteByUnit takes the same CrSrvcCalUnitRDO argument type as delete and pairs in name with
     * queryByUnit.
     */
    int deleteByUnit(CrSrvcCalUnitRDO dataObject);
}
