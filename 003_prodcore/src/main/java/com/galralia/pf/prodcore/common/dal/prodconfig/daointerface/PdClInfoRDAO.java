/*
 * Declares persistence for PdClInfoRDO, with model reads, a String-returning insert and three
 * int-returning delete forms.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;

import java.util.List;

public interface PdClInfoRDAO {

    PdClInfoRDO query(PdClInfoRDO aModel);

    List<PdClInfoRDO> queryDynamic(PdClInfoRDO aModel);

    /**
     * queryLast takes five strings in the order tntInstId, pdInfoDscd, pdCd, pdClStrcDscd, pdClCd.
     * This differs from PdClCndMDAO.queryLast, and mixing the two up still compiles.
     */
    PdClInfoRDO queryLast(String tntInstId, String pdInfoDscd, String pdCd, String pdClStrcDscd, String pdClCd);

    String insert(PdClInfoRDO aModel);

    int update(PdClInfoRDO aModel);

    int updateActiveYn(PdClInfoRDO aModel);

    int delete(PdClInfoRDO aModel);
    
    int deleteAll(PdClInfoRDO aModel);
    
    int deleteNonActive(PdClInfoRDO aModel);
    
    /**
     * queryCheckDuplication returns a list of matching PdClInfoRDO objects rather than a flag.
     */
    List<PdClInfoRDO> queryCheckDuplication(PdClInfoRDO aModel);

}
