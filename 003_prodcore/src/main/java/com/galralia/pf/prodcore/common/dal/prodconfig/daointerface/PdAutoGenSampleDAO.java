/*
 * Declares persistence operations for PdAutoGenSampleDO in which every call, whether it reads or
 * writes, takes a whole PdAutoGenSampleDO instead of separate key values.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdAutoGenSampleDO;

import java.util.List;

public interface PdAutoGenSampleDAO {

    PdAutoGenSampleDO query(PdAutoGenSampleDO aModel);

    List<PdAutoGenSampleDO> queryList(PdAutoGenSampleDO aModel);

    void insert(PdAutoGenSampleDO aModel);

    int update(PdAutoGenSampleDO aModel);

    int delete(PdAutoGenSampleDO aModel);
}
