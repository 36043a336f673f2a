/*
 * Declares one lookup that takes a PdCtMJoinInDO filter and returns PdPirtRJoinOutDO rows, a type
 * different from its input.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCtMJoinInDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinOutDO;

import java.util.List;

public interface PdCtMJoinDAO {

    List<PdPirtRJoinOutDO> queryDynamicPirtByName(PdCtMJoinInDO in);

}
