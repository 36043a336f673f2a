package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;

import java.util.Date;
import java.util.List;

public interface PdBnftGrpCmpsDDAO {

    PdBnftGrpCmpsDDO query(PdBnftGrpCmpsDDO aModel);

    PdBnftGrpCmpsDDO queryByApplyStartDate(PdBnftGrpCmpsDDO aModel);

    List<PdBnftGrpCmpsDDO> queryDynamic(PdBnftGrpCmpsDDO aModel);

    List<PdBnftGrpCmpsDDO> queryLikeByBnftGrpId1(String bnftGrpId1, String orderValue);

    /**
     * insert returns a String here, not void as in several sibling interfaces.
     */
    String insert(PdBnftGrpCmpsDDO aModel);

    int update(PdBnftGrpCmpsDDO aModel);

    /**
     * Delete takes four separate keys, one of them a Date, while query takes a whole model.
     */
    int delete(String bnftGrpId, String intTypCd, String intSubTypCd, Date aplyStartDt);
}
