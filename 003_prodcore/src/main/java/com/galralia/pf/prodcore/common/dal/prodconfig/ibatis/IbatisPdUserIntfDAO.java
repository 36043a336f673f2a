/*
 * Runs two iBATIS statements against user interface rows. The first lists the rows that carry a
 * given business process result code. The second writes a result code and an error id onto the
 * rows that match a send-data creation date and sequence number. Each method puts its arguments
 * into a map whose keys must match the names the mapped statement uses.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdUserIntfDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdUserIntfDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdUserIntfDAO extends SqlMapClientDaoSupport implements PdUserIntfDAO {

	/**
	 * Get list of records with the given biz process result code
	 * @param bizPrcsRsltCd
	 * @return the matching records
	 */
	@Override
	public List<PdUserIntfDO> queryListByBizPrcsRsltCd(String bizPrcsRsltCd) {
		
		// StringUtils.isEmpty is true for both null and "", so neither value reaches the query.
		if (StringUtils.isEmpty(bizPrcsRsltCd)) {
			throw new IllegalArgumentException("Can't select with null bizPrcsRsltCd.");
		}
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("bizPrcsRsltCd", bizPrcsRsltCd);
		return this.getSqlMapClientTemplate().queryForList("MS-PD-USER-INTF-QUERY-LIST-BY-BIZ-PRCS-RSLT-CD", param);
	}

	/**
	 *  Update biz process result columns of a record
	 * @param eaiSndDataCrtnDt
	 * @param eaiSndDataCrtnSeqNbr
	 * @param bizPrcsRsltCd
	 * @param bizPrcsErrId
	 * @return the number of updated rows
	 */
	@Override
	public int updateBizPrcs(String eaiSndDataCrtnDt, String eaiSndDataCrtnSeqNbr, String bizPrcsRsltCd, String bizPrcsErrId) {
		
		if (StringUtils.isEmpty(eaiSndDataCrtnDt)) {
			throw new IllegalArgumentException("Can't update with null eaiSndDataCrtnDt.");
		}
		
		if (StringUtils.isEmpty(eaiSndDataCrtnSeqNbr)) {
			throw new IllegalArgumentException("Can't update with null eaiSndDataCrtnSeqNbr.");
		}
		
		if (StringUtils.isEmpty(bizPrcsRsltCd)) {
			throw new IllegalArgumentException("Can't update with null bizPrcsRsltCd.");
		}
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("eaiSndDataCrtnDt", eaiSndDataCrtnDt);
		param.put("eaiSndDataCrtnSeqNbr", eaiSndDataCrtnSeqNbr);
		param.put("bizPrcsRsltCd", bizPrcsRsltCd);
		// bizPrcsErrId is the only argument not checked, so null or empty is passed to the
		// statement as given.
		param.put("bizPrcsErrId", bizPrcsErrId);
		
		// Returns the affected row count; 0 means no row matched that date and sequence pair.
		return this.getSqlMapClientTemplate().update("MS-PD-USER-INTF-UPDATE-BIZ-PRCS", param);
	}

}
