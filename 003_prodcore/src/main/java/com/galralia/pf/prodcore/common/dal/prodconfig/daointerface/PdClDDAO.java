/*
 * Declares model-based persistence for PdClDDO. It pairs queryPrevious with query and offers two
 * narrow writes, updateAplyEndDt and updateActiveYn, next to the full update.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;

import java.util.List;

public interface PdClDDAO {

    PdClDDO query(PdClDDO aModel);

    List<PdClDDO> queryDynamic(PdClDDO aModel);

    PdClDDO queryPrevious(PdClDDO aModel);

    void insert(PdClDDO aModel);

    int update(PdClDDO aModel);

    int updateAplyEndDt(PdClDDO aModel);

    int updateActiveYn(PdClDDO aModel);

    int delete(PdClDDO aModel);
}
