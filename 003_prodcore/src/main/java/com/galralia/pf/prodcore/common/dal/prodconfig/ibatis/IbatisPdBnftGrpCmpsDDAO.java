/*
 * Backs the beneficiary-group composition detail table with iBatis statements reached through the
 * Spring template of SqlMapClientDaoSupport. Methods that take an object pass the PdBnftGrpCmpsDDO
 * as the statement parameter. The like-query and delete instead build a map of tenant id and group
 * ids, and delete also adds the apply start date. Insert returns the tenant instance id read from
 * the object it has just inserted.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 受益人范围
 * 
 *
 */
public class IbatisPdBnftGrpCmpsDDAO extends SqlMapClientDaoSupport implements
		PdBnftGrpCmpsDDAO {

	@Override
	public PdBnftGrpCmpsDDO query(PdBnftGrpCmpsDDO pdBnftGrpCmpsD) {
		if(pdBnftGrpCmpsD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdBnftGrpCmpsDDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-BNFT-GRP-CMPS-D-QUERY", pdBnftGrpCmpsD);
	}

	@Override
	public PdBnftGrpCmpsDDO queryByApplyStartDate(PdBnftGrpCmpsDDO pdBnftGrpCmpsD) {
		if(pdBnftGrpCmpsD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// Uses its own mapped statement rather than the one query uses, and like query it yields
		// null when no row matches.
		return (PdBnftGrpCmpsDDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-BNFT-GRP-CMPS-D-QUERY-BY-APPLY-START-DATE", pdBnftGrpCmpsD);	
		}

	@Override
	public List<PdBnftGrpCmpsDDO> queryDynamic(PdBnftGrpCmpsDDO pdBnftGrpCmpsD) {
		if(pdBnftGrpCmpsD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return this.getSqlMapClientTemplate().queryForList("MS-PD-BNFT-GRP-CMPS-D-QUERY-DYNAMIC", pdBnftGrpCmpsD);
	}
	
	@Override
	public List<PdBnftGrpCmpsDDO> queryLikeByBnftGrpId1(String tntInstId,
			String bnftGrpId1) {
		// Both ids must be non-empty: StringUtils.isEmpty treats null and "" alike, so "AB" passes
		// but "" throws.
		if(StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(bnftGrpId1)) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		Map param = new HashMap();
		param.put("tntInstId",tntInstId);
		param.put("bnftGrpId1",bnftGrpId1);
		// The mapped SQL decides how bnftGrpId1 is matched, and the map keys must equal its
		// parameter names.
		return this.getSqlMapClientTemplate().queryForList("MS-PD-BNFT-GRP-CMPS-D-QUERY-DYNAMIC-LIKE-BY-BNFT-GRP-ID-1",param);
	}

	@Override
	public String insert(PdBnftGrpCmpsDDO pdBnftGrpCmpsD) {
		if(pdBnftGrpCmpsD == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		this.getSqlMapClientTemplate().insert("MS-PD-BNFT-GRP-CMPS-D-INSERT", pdBnftGrpCmpsD);
		// The returned value is getTntInstId() read back from the argument after the insert call.
		return pdBnftGrpCmpsD.getTntInstId();
	}

	@Override
	public int update(PdBnftGrpCmpsDDO pdBnftGrpCmpsD) {
	   if(pdBnftGrpCmpsD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

        return this.getSqlMapClientTemplate().update("MS-PD-BNFT-GRP-CMPS-D-UPDATE",pdBnftGrpCmpsD);
	}

	@Override
	public int delete(String tntInstId, String bnftGrpId, String bnftGrpId1,
			Date aplyStartDt) {
        Map param = new HashMap();
        param.put("tntInstId",tntInstId);
        param.put("bnftGrpId",bnftGrpId);
        param.put("bnftGrpId1",bnftGrpId1);
        // aplyStartDt goes into the map as a java.util.Date, and the delete result is the number
        // of rows removed.
        param.put("aplyStartDt", aplyStartDt);
        return this.getSqlMapClientTemplate().delete("MS-PD-BNFT-GRP-CMPS-D-DELETE",param);
	}



}
