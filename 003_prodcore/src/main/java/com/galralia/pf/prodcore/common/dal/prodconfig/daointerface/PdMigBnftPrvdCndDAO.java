/*
 * Declares only a list query over PdMigBnftPrvdCndDO records and a getDataCount that takes no
 * arguments and returns an int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigBnftPrvdCndDO;

import java.util.List;

/**
 * 参数迁移 - 档案信息 - 产品计费优惠条件绑定额外优惠条件数据查询dao
 *
 */
public interface PdMigBnftPrvdCndDAO {

    List<PdMigBnftPrvdCndDO> queryDynamic(PdMigBnftPrvdCndDO pdMigBnftPrvdCndDO);

    int getDataCount();

}
