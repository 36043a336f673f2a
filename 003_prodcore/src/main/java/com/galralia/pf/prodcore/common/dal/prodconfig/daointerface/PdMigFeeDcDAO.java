/*
 * Declares a list query over PdMigFeeDcDO records and a queryCndList that takes one PdMigFeeDcDO
 * and returns PdMigFeeDcCndDO rows. It also has a parameterless getDataCount.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigFeeDcCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigFeeDcDO;

import java.util.List;

public interface PdMigFeeDcDAO {
    
    List<PdMigFeeDcDO> queryDynamic(PdMigFeeDcDO criteria);
    
    List<PdMigFeeDcCndDO> queryCndList(PdMigFeeDcDO condition);
    
    int getDataCount();

}
