/*
 * Declares CRUD access on PdDstbSysTblRDO records, and its single lookup is keyed by a base date.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysTblRDO;

import java.util.Date;
import java.util.List;

public interface PdDstbSysTblRDAO {
    
    /**
     * Looks up by tenant, system code and table name plus a java.util.Date base date, and returns
     * a single record.
     */
    PdDstbSysTblRDO query(String tntInstId, String sysCd, String tblNm, Date baseDt);
    
    List<PdDstbSysTblRDO> queryDynamic(PdDstbSysTblRDO dstbSysTbl);
    
    String insert(PdDstbSysTblRDO dstbSysTbl);
    
    int update(PdDstbSysTblRDO dstbSysTbl);
    
    int delete(PdDstbSysTblRDO dstbSysTbl);

}
