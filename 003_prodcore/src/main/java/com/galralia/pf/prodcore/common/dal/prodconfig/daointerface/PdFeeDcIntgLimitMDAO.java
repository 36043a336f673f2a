/*
 * Declares a lookup, list query, insert, update, updateActiveYn and delete for PdFeeDcIntgLimitMDO
 * records. These are the same methods as PdFeeDcIntgLimitFeeDcRDAO without count.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitMDO;

import java.util.List;

public interface PdFeeDcIntgLimitMDAO {
    
    PdFeeDcIntgLimitMDO query(PdFeeDcIntgLimitMDO criteria);
    
    List<PdFeeDcIntgLimitMDO> queryDynamic(PdFeeDcIntgLimitMDO criteriaOrderBy);
    
    void insert(PdFeeDcIntgLimitMDO pdFeeDcIntgLimitMDO);
    
    int update(PdFeeDcIntgLimitMDO pdFeeDcIntgLimitMDO);
    
    /**
     * Shares update's parameter and return types, so the compiler cannot catch one called in place
     * of the other.
     */
    int updateActiveYn(PdFeeDcIntgLimitMDO pdFeeDcIntgLimitMDO);
    
    int delete(PdFeeDcIntgLimitMDO pdFeeDcIntgLimitMDO);

}
