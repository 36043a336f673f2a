/*
 * Offers only a list query over PdMigBnftRuleDO records and a parameterless int getDataCount;
 * there are no writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigBnftRuleDO;

import java.util.List;

/**
 * 参数迁移 - 档案信息 - 收益规则数据查询dao
 *
 */
public interface PdMigBnftRuleDAO {

    List<PdMigBnftRuleDO> queryDynamic(PdMigBnftRuleDO pdMigBnftRuleDO);

    int getDataCount();

}
