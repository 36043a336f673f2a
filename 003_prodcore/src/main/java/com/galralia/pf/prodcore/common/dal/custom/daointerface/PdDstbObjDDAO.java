/*
 * Declares CRUD access on PdDstbObjDDO. It has single and list queries, an insert that returns a
 * String, and update and delete that return int.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbObjDDO;

import java.util.List;

public interface PdDstbObjDDAO {
    
    PdDstbObjDDO query(PdDstbObjDDO dstbObj);
    
    List<PdDstbObjDDO> queryDynamic(PdDstbObjDDO dstbObj);
    
    String insert(PdDstbObjDDO dstbObj);
    
    int update(PdDstbObjDDO dstbObj);
    
    int delete(PdDstbObjDDO dstbObj);

}
