/*
 * Provides data access for PdBnftRuleM records, with each method mapped to one iBatis statement
 * run through the Spring template. The key-based query and delete build a parameter map from
 * tenant id, rule id and apply start date, while the other methods hand the data object itself to
 * the statement. Three lookups fetch a list capped at one row and return its first element or
 * null, so the row chosen depends on the ordering inside each mapped statement.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftRuleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdBnftRuleMDAO extends SqlMapClientDaoSupport
implements PdBnftRuleMDAO {

	@Override
	public PdBnftRuleMDO query(String tntInstId, String ruleId, Date aplyStartDt) {
		// The commons-lang isEmpty check rejects null and "" but lets a blank string such as " "
		// through; aplyStartDt is not checked here and is put into the map even when null.
		if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(ruleId)){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// The map keys must match the parameter names the mapped QUERY statement refers to.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tntInstId", tntInstId);
		param.put("ruleId", ruleId);
		param.put("aplyStartDt", aplyStartDt);
		return (PdBnftRuleMDO) getSqlMapClientTemplate().queryForObject("MS-PD-BNFT-RULE-M-QUERY", param);
	}

	@Override
	public PdBnftRuleMDO queryPrevious(PdBnftRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdBnftRuleMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-BNFT-RULE-M-QUERY-PREVIOUS", in, 0, 1);
		if (CollectionUtils.isNotEmpty(outList)) {
			return outList.get(0);
		}
		return null;
	}

	@Override
	public PdBnftRuleMDO queryByDistinctionCode(PdBnftRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdBnftRuleMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-BNFT-RULE-M-QUERY-BY-DSCD", in, 0, 1);
		if (CollectionUtils.isNotEmpty(outList)) {
			return outList.get(0);
		}
		return null;
	}

	@Override
	public List<PdBnftRuleMDO> queryDynamic(PdBnftRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdBnftRuleMDO> result = getSqlMapClientTemplate().queryForList("MS-PD-BNFT-RULE-M-QUERY-DYNAMIC", in);
		return result;
	}

	@Override
	public List<PdBnftRuleMDO> queryDynamicByCnstncyChk(PdBnftRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdBnftRuleMDO> result = getSqlMapClientTemplate().queryForList("MS-PD-BNFT-RULE-M-QUERY-DYNAMIC-BY-CNSTNCY-CHK", in);
		return result;
	}

	@Override
	public PdBnftRuleMDO queryDynamicLimitOne(PdBnftRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdBnftRuleMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-BNFT-RULE-M-QUERY-DYNAMIC-ORDER-DESC", in, 0, 1);
		if (CollectionUtils.isNotEmpty(outList)) {
			return outList.get(0);
		}
		return null;
	}

	@Override
	public void insert(PdBnftRuleMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PD-BNFT-RULE-M-INSERT", in);
	}

	@Override
	public int update(PdBnftRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return getSqlMapClientTemplate().update("MS-PD-BNFT-RULE-M-UPDATE", in);
	}

	@Override
	public int updateStatus(PdBnftRuleMDO in) {
		if (in == null){
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Uses a separate statement id from update; returns the number of rows it changed.
		return getSqlMapClientTemplate().update("MS-PD-BNFT-RULE-M-UPDATE-STATUS", in);
	}

	@Override
	public int delete(String tntInstId, String ruleId, Date aplyStartDt) {
		// Stricter than query because aplyStartDt must be non-null too, so the delete map always
		// carries all three values.
		if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(ruleId) || aplyStartDt == null){
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tntInstId", tntInstId);
		param.put("ruleId", ruleId);
		param.put("aplyStartDt", aplyStartDt);
		return getSqlMapClientTemplate().delete("MS-PD-BNFT-RULE-M-DELETE", param);
	}
}
