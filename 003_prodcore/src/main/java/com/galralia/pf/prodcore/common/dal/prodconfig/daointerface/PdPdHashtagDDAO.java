package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdHashtagDDO;

import java.util.List;

public interface PdPdHashtagDDAO {

    PdPdHashtagDDO query(PdPdHashtagDDO pdPdHashtagDDO);
    
    /**
     * queryList is overloaded with a String and an object parameter. A bare null argument is
     * ambiguous and will not compile.
     */
    List<PdPdHashtagDDO> queryList(String tntInstId);

    List<PdPdHashtagDDO> queryList(PdPdHashtagDDO pdPdHashtagDDO);

    /**
     * Three String parameters in the order tntInstId, pdInfoDscd, pdCd. Passing them in the wrong
     * order still compiles.
     */
    List<PdPdHashtagDDO> queryByPd(String tntInstId, String pdInfoDscd, String pdCd);
    
    List<PdPdHashtagDDO> queryByPd(PdPdHashtagDDO pdPdHashtagDDO);

    int insert(PdPdHashtagDDO pdPdHashtagDDO);

    int delete(PdPdHashtagDDO pdPdHashtagDDO);
}
