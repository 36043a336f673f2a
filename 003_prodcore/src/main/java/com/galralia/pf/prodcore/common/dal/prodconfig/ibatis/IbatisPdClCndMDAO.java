/*
 * Provides data access for PdClCndM records through Spring's iBatis template, with one mapped
 * statement per method. queryLast validates five code strings one by one, each with its own error
 * message, and packs them into a string map; the other methods pass the data object through after
 * a null check. queryLast and queryPrevious keep only the first row returned and give null when
 * there is none, while the list queries return whatever their statements match. The static logger
 * is used here only to trace queryDynamic input at debug level.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCndMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdClCndMDAO extends SqlMapClientDaoSupport implements PdClCndMDAO {

	/** Logger */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Override
	public PdClCndMDO query(PdClCndMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdClCndMDO) getSqlMapClientTemplate()
				.queryForObject("MS-PD-CL-CND-M-QUERY", in);
	}

	@Override
	public PdClCndMDO queryLast(String tntInstId, String pdInfoDscd, String pdClStrcDscd, String pdClCd, String cndCd) {
		// The checks run in parameter order, so when several values are empty the message names
		// the first one; for example, an empty tntInstId and an empty cndCd report only the tenant
		// id.
		if (StringUtil.isEmpty(tntInstId)) {
			throw new IllegalArgumentException("Tenant institution id is null.");
		}
		if (StringUtil.isEmpty(pdInfoDscd)) {
			throw new IllegalArgumentException("Product information distinction code is null.");
		}
		if (StringUtil.isEmpty(pdClStrcDscd)) {
			throw new IllegalArgumentException("Product classification structure distinction code is null.");
		}
		if (StringUtil.isEmpty(pdClCd)) {
			throw new IllegalArgumentException("Product classification code is null.");
		}
		if (StringUtil.isEmpty(cndCd)) {
			throw new IllegalArgumentException("Condition code is null.");
		}

		// The map keys are the names the QUERY-LAST statement reads, so pdClStrcDscd is stored
		// under pdClStrctrDscd rather than under its parameter name.
		final Map<String, String> map = new HashMap<String, String>();
		map.put("tntInstId", tntInstId);
		map.put("pdInfoDscd", pdInfoDscd);
		map.put("pdClStrctrDscd", pdClStrcDscd);
		map.put("pdClCd", pdClCd);
		map.put("cndCd", cndCd);

		@SuppressWarnings("unchecked")
		List<PdClCndMDO> outList = (List<PdClCndMDO>) getSqlMapClientTemplate()
				.queryForList("MS-PD-CL-CND-M-QUERY-LAST", map, 0, 1);
		if (CollectionUtils.isEmpty(outList)) {
			return null;
		}
		return outList.get(0);
	}

	@Override
	public PdClCndMDO queryPrevious(PdClCndMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		@SuppressWarnings("unchecked")
		List<PdClCndMDO> outList = getSqlMapClientTemplate()
					.queryForList("MS-PD-CL-CND-M-QUERY-PREVIOUS", in, 0, 1);
		if (CollectionUtils.isEmpty(outList)) {
			return null;
		}
		return outList.get(0);
	}

	@Override
	public List<PdClCndMDO> queryDynamic(PdClCndMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		// The guard avoids building the concatenated string, which calls the object's toString,
		// when debug logging is off.
		if(logger.isDebugEnabled())
			logger.debug("Lindqvist PdClCndMDO ==="+in);

		@SuppressWarnings("unchecked")
		List<PdClCndMDO> outList = (List<PdClCndMDO>) getSqlMapClientTemplate()
				.queryForList("MS-PD-CL-CND-M-QUERY-DYNAMIC", in);
		return outList;
	}

	@Override
	public List<PdClCndMDO> queryLastList(PdClCndMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		@SuppressWarnings("unchecked")
		List<PdClCndMDO> outList = (List<PdClCndMDO>) getSqlMapClientTemplate()
				.queryForList("MS-PD-CL-CND-M-QUERY-LAST-LIST", in);
		return outList;
	}

	@Override
	public void insert(PdClCndMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PD-CL-CND-M-INSERT", in);
	}

	@Override
	public int update(PdClCndMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Returns the affected row count; zero means the statement matched no row.
		return getSqlMapClientTemplate().update("MS-PD-CL-CND-M-UPDATE", in);
	}

	@Override
	public int updateStatus(PdClCndMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Returns the rows changed by the status statement, which is kept separate from the full
		// update.
		return getSqlMapClientTemplate().update("MS-PD-CL-CND-M-UPDATE-STATUS", in);
	}

	@Override
	public int delete(PdClCndMDO in) {
		if (in == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PD-CL-CND-M-DELETE", in);
	}

}
