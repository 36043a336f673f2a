/*
 * Declares a single lookup, list query, insert, delete, deleteAll and update for PdFeeDcDDO
 * records, each taking one PdFeeDcDDO. Insert returns nothing, while the three writes that follow
 * it return an int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;

import java.util.List;

public interface PdFeeDcDDAO {

    PdFeeDcDDO query(PdFeeDcDDO criteria);
    
    List<PdFeeDcDDO> queryDynamic(PdFeeDcDDO criteriaOrderBy);
    
    void insert(PdFeeDcDDO pdCreditFeeDcCndDO);
    
    int delete(PdFeeDcDDO criteria);
    
    int deleteAll(PdFeeDcDDO criteria);
    
    int update(PdFeeDcDDO pdFeeDcDDO);
    
}
