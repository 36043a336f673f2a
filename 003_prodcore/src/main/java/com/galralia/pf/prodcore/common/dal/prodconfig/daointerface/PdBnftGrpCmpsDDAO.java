/*
 * Declares persistence for PdBnftGrpCmpsDDO. Reads go by model, through queryByApplyStartDate, or
 * by the pair tntInstId and bnftGrpId1, and delete is keyed on four values.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;

import java.util.Date;
import java.util.List;

public interface PdBnftGrpCmpsDDAO {

    PdBnftGrpCmpsDDO query(PdBnftGrpCmpsDDO aModel);

    PdBnftGrpCmpsDDO queryByApplyStartDate(PdBnftGrpCmpsDDO aModel);

    List<PdBnftGrpCmpsDDO> queryDynamic(PdBnftGrpCmpsDDO aModel);

    List<PdBnftGrpCmpsDDO> queryLikeByBnftGrpId1(String tntInstId, String bnftGrpId1);

    /**
     * insert returns a String, so each insert hands a value back to the caller.
     */
    String insert(PdBnftGrpCmpsDDO aModel);

    int update(PdBnftGrpCmpsDDO aModel);

    /**
     * delete needs three strings plus a java.util.Date, so callers must supply the exact
     * aplyStartDt value along with the ids.
     */
    int delete(String tntInstId, String bnftGrpId, String bnftGrpId1, Date aplyStartDt);
}
