/*
 * Declares persistence for PdBnftPrvdCndRuleMDO. It has a list read but no single-object read,
 * plus a String-returning insert alongside int-returning update and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndRuleMDO;

import java.util.List;

public interface PdBnftPrvdCndRuleMDAO {

    List<PdBnftPrvdCndRuleMDO> queryDynamic(PdBnftPrvdCndRuleMDO aModel);

    String insert(PdBnftPrvdCndRuleMDO aModel);

    int update(PdBnftPrvdCndRuleMDO aModel);

    int delete(PdBnftPrvdCndRuleMDO aModel);
}
