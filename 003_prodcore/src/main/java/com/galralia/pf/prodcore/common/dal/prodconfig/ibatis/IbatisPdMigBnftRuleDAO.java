/*
 * Reads PdMigBnftRuleDO rows through two iBATIS statements whose ids start with
 * MS-PD-MIG-BNFT-RULE: a filtered list and a count taken without any parameter.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigBnftRuleDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigBnftRuleDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdMigBnftRuleDAO extends SqlMapClientDaoSupport implements PdMigBnftRuleDAO {

	/**
	 * Rejects a null filter object with IllegalArgumentException, then returns the matched rows,
	 * empty when none.
	 */
	@Override
	public List<PdMigBnftRuleDO> queryDynamic(PdMigBnftRuleDO pdMigBnftRuleDO) {
		if (pdMigBnftRuleDO == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PD-MIG-BNFT-RULE-QUERY-DYNAMIC", pdMigBnftRuleDO);
	}

   @Override
   public int getDataCount() {
      // The count statement runs with a null parameter, and its Integer result is unboxed on
      // return, so a value must come back.
      Integer result = (Integer) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-BNFT-RULE-COUNT", null);
      return result;
   }
}
