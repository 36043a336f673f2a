/*
 * Declares data access for PdDvlpTaskActvtyHDO records. The single lookup takes tntInstId,
 * dvlpTaskId and actvtyId as separate strings instead of a criteria object, while the list query
 * and writes take a record.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskActvtyHDO;

import java.util.List;

public interface PdDvlpTaskActvtyHDAO {

    PdDvlpTaskActvtyHDO query(String tntInstId, String dvlpTaskId, String actvtyId);

    List<PdDvlpTaskActvtyHDO> queryDynamic(PdDvlpTaskActvtyHDO criteriaOrderBy);

    void insert(PdDvlpTaskActvtyHDO criteria);

    int update(PdDvlpTaskActvtyHDO criteria);

    int delete(PdDvlpTaskActvtyHDO criteria);

    /**
     * Takes only tntInstId and dvlpTaskId, leaving out the actvtyId that query needs.
     */
    int deleteAll(String tntInstId, String dvlpTaskId);

}
