/*
 * Declares model-based persistence for PdClMDO with the same methods as PdClDDAO: query,
 * queryPrevious, a list read, insert, delete, and update plus the narrower updateAplyEndDt and
 * updateActiveYn.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;

import java.util.List;

public interface PdClMDAO {

    PdClMDO query(PdClMDO aModel);

    PdClMDO queryPrevious(PdClMDO aModel);

    List<PdClMDO> queryDynamic(PdClMDO aModel);

    void insert(PdClMDO aModel);

    int update(PdClMDO aModel);

    int updateAplyEndDt(PdClMDO aModel);

    int updateActiveYn(PdClMDO aModel);

    int delete(PdClMDO aModel);
}
