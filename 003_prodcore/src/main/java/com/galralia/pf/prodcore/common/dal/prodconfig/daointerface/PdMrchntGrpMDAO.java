/*
 * Declares query, list query, insert, update and delete for PdMrchntGrpMDO records, plus a
 * separate updateActiveYn write.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMDO;

import java.util.List;

public interface PdMrchntGrpMDAO {

    PdMrchntGrpMDO query(PdMrchntGrpMDO pdMrchntGrpMDO);

    List<PdMrchntGrpMDO> queryDynamic(PdMrchntGrpMDO pdMrchntGrpMDO);

    /**
     * Returns void, so no row count comes back, while update, updateActiveYn and delete each
     * return an int.
     */
    void insert(PdMrchntGrpMDO pdMrchntGrpMDO);

    int update(PdMrchntGrpMDO pdMrchntGrpMDO);
    
    int updateActiveYn(PdMrchntGrpMDO pdMrchntGrpMDO);

    int delete(PdMrchntGrpMDO pdMrchntGrpMDO);
}
