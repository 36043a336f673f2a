package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO;

import java.util.List;

public interface PdCnstncyChkMDAO {

    PdCnstncyChkMDO query(PdCnstncyChkMDO pdRnstncyChkMDO);
    
    PdCnstncyChkMDO queryByMaxExecSeqNbr(PdCnstncyChkMDO pdCnstncyChkMDO);

    List<PdCnstncyChkMDO> queryDynamic(PdCnstncyChkMDO criteriaOrderBy);

    /**
     * insert returns a String rather than void, and this interface has no deleteAll.
     */
    String insert(PdCnstncyChkMDO pdRnstncyChkMDO);

    int update(PdCnstncyChkMDO pdRnstncyChkMDO);

    int delete(PdCnstncyChkMDO pdRnstncyChkMDO);

}
