/*
 * Declares data access for PdPdIntRtStrctrRDO records: a one-record query, and three list queries
 * (queryDynamic, one with an extra clCode String, and queryLastList). It also has insert, and
 * update, updateStatus, updateAplyEndDt and delete, each returning an int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO;

import java.util.List;

public interface PdPdIntRtStrctrRDAO {

    PdPdIntRtStrctrRDO query(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO);

    List<PdPdIntRtStrctrRDO> queryDynamic(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO);

    /**
     * Takes clCode as a second argument beside the data object, unlike queryDynamic, which takes
     * the data object alone.
     */
    List<PdPdIntRtStrctrRDO> queryDynamicWithClCode(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO, String clCode);
    
    List<PdPdIntRtStrctrRDO> queryLastList(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO);

    void insert(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO);

    int update(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO);
    
    int updateStatus(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO);
    
    int updateAplyEndDt(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO);

    int delete(PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO);
}
