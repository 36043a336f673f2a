/*
 * Reads PdMigBnftPrvdCndDO rows through two iBATIS statements whose ids start with
 * MS-PD-MIG-BNFT-PRVD-CND: a dynamic list query and a row count that takes no parameter.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigBnftPrvdCndDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigBnftPrvdCndDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdMigBnftPrvdCndDAO extends SqlMapClientDaoSupport implements PdMigBnftPrvdCndDAO {

	/**
	 * Throws IllegalArgumentException for a null filter object; otherwise returns the matching
	 * rows, empty when none.
	 */
	@Override
	public List<PdMigBnftPrvdCndDO> queryDynamic(PdMigBnftPrvdCndDO pdMigBnftPrvdCndDO) {
	      if (pdMigBnftPrvdCndDO == null) {
	         throw new IllegalArgumentException("Can't select by a null data object.");
	      }
	      return getSqlMapClientTemplate().queryForList("MS-PD-MIG-BNFT-PRVD-CND-QUERY-DYNAMIC", pdMigBnftPrvdCndDO);
	}

   @Override
   public int getDataCount() {
      // Passes null because the count statement needs no parameter; the Integer is unboxed to int
      // on return, so the statement must yield a value.
      Integer result = (Integer) getSqlMapClientTemplate().queryForObject("MS-PD-MIG-BNFT-PRVD-CND-COUNT", null);
      return result;
   }
}
