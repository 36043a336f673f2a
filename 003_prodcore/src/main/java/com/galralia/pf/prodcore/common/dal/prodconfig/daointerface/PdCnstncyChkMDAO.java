/*
 * Declares data access for PdCnstncyChkMDO records: two single-row lookups, a list query, an
 * insert returning a String, and int-returning update and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO;

import java.util.List;

public interface PdCnstncyChkMDAO {

    PdCnstncyChkMDO query(PdCnstncyChkMDO pdCnstncyChkMDO);
    
    /**
     * A second single-row lookup beside query, taking the same criteria type and returning one
     * record, so only the method name selects which row comes back.
     */
    PdCnstncyChkMDO queryByMaxExecSeqNbr(PdCnstncyChkMDO pdCnstncyChkMDO);

    List<PdCnstncyChkMDO> queryDynamic(PdCnstncyChkMDO criteriaOrderBy);

    String insert(PdCnstncyChkMDO pdCnstncyChkMDO);

    int update(PdCnstncyChkMDO pdCnstncyChkMDO);

    int delete(PdCnstncyChkMDO pdCnstncyChkMDO);

}
