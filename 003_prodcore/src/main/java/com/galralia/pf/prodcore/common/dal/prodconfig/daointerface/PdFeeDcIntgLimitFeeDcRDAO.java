/*
 * Declares data access for PdFeeDcIntgLimitFeeDcRDO records. It has the usual lookup, list query,
 * insert, update and delete, plus count and updateActiveYn.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitFeeDcRDO;

import java.util.List;

public interface PdFeeDcIntgLimitFeeDcRDAO {
    
    PdFeeDcIntgLimitFeeDcRDO query(PdFeeDcIntgLimitFeeDcRDO criteria);
    
    List<PdFeeDcIntgLimitFeeDcRDO> queryDynamic(PdFeeDcIntgLimitFeeDcRDO criteriaOrderBy);
    
    /**
     * Returns an int for the same criteria type that queryDynamic takes, not a list.
     */
    int count(PdFeeDcIntgLimitFeeDcRDO criteria);
    
    void insert(PdFeeDcIntgLimitFeeDcRDO pdFeeDcIntgLimitFeeDcRDO);
    
    int update(PdFeeDcIntgLimitFeeDcRDO pdFeeDcIntgLimitFeeDcRDO);
    
    /**
     * A second int-returning update that takes the full record. It has the same signature shape as
     * update, so a swapped call still compiles.
     */
    int updateActiveYn(PdFeeDcIntgLimitFeeDcRDO pdFeeDcIntgLimitFeeDcRDO);
    
	int delete(PdFeeDcIntgLimitFeeDcRDO pdFeeDcIntgLimitFeeDcRDO);
}
