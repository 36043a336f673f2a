/*
 * Declares data access for PdDvlpTaskTpActvtyRDO records: a lookup by tntInstId, dvlpTaskTpCd and
 * actvtyId, a list query, insert, update, and deleteAll by tntInstId and dvlpTaskTpCd. No
 * single-row delete is declared.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpActvtyRDO;

import java.util.List;

public interface PdDvlpTaskTpActvtyRDAO {

    PdDvlpTaskTpActvtyRDO query(String tntInstId, String dvlpTaskTpCd, String actvtyId);

    List<PdDvlpTaskTpActvtyRDO> queryDynamic(PdDvlpTaskTpActvtyRDO criteriaOrderBy);

    void insert(PdDvlpTaskTpActvtyRDO criteria);

    int update(PdDvlpTaskTpActvtyRDO criteria);

    int deleteAll(String tntInstId, String dvlpTaskTpCd);

}
