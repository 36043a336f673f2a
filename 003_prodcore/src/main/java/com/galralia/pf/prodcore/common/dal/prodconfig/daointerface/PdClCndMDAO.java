/*
 * Declares persistence for PdClCndMDO. It offers single and list reads by model, a queryLast
 * lookup by five strings, full and status updates, insert and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCndMDO;

import java.util.List;

public interface PdClCndMDAO {

    PdClCndMDO query(PdClCndMDO aModel);
    
    /**
     * queryLast takes five strings in the order tntInstId, pdInfoDscd, pdClStrcDscd, pdClCd,
     * cndCd. Because all five are String, swapping two still compiles but queries the wrong key.
     */
    PdClCndMDO queryLast(String tntInstId, String pdInfoDscd, String pdClStrcDscd, String pdClCd, String cndCd);

    PdClCndMDO queryPrevious(PdClCndMDO aModel);

    List<PdClCndMDO> queryDynamic(PdClCndMDO aModel);
    
    List<PdClCndMDO> queryLastList(PdClCndMDO aModel);

    void insert(PdClCndMDO aModel);

    int update(PdClCndMDO aModel);

    int updateStatus(PdClCndMDO aModel);
    
    int delete(PdClCndMDO aModel);
}
