/*
 * Declares persistence for PdBnftGrpMDO. It offers reads by model and through queryByAplyLvlNbr,
 * list reads by model or by tntInstId and bnftGrpId, a String-returning insert, an update, and a
 * delete keyed by date.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;

import java.util.Date;
import java.util.List;

public interface PdBnftGrpMDAO {

    PdBnftGrpMDO query(PdBnftGrpMDO aModel);

    PdBnftGrpMDO queryByAplyLvlNbr(PdBnftGrpMDO aModel);

    List<PdBnftGrpMDO> queryDynamic(PdBnftGrpMDO aModel);

    List<PdBnftGrpMDO> queryAll(String tntInstId, String bnftGrpId);

    String insert(PdBnftGrpMDO aModel);

    int update(PdBnftGrpMDO aModel);

    /**
     * delete is keyed by tntInstId, bnftGrpId and a java.util.Date, in that order.
     */
    int delete(String tntInstId, String bnftGrpId, Date aplyStartDt);
}
