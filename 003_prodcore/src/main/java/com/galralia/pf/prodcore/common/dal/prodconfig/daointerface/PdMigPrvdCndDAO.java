/*
 * Declares only a list query over PdMigPrvdCndDO records and a parameterless getDataCount.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigPrvdCndDO;

import java.util.List;

public interface PdMigPrvdCndDAO {

    List<PdMigPrvdCndDO> queryDynamic(PdMigPrvdCndDO pdMigPrvdCndDO);

    int getDataCount();

}
