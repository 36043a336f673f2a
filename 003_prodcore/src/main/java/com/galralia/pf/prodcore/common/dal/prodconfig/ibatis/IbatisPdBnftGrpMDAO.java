/*
 * Reads and writes the beneficiary-group master table through named iBatis statements on the
 * Spring template inherited from SqlMapClientDaoSupport. Lookups and updates pass the PdBnftGrpMDO
 * itself. queryAll and delete build parameter maps from the tenant instance id and group id, and
 * delete also adds the apply start date. Insert returns the tenant instance id taken from the
 * inserted object.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 受益人主表<br>
 * 
 *
 */
public class IbatisPdBnftGrpMDAO extends SqlMapClientDaoSupport implements
		PdBnftGrpMDAO {

	@Override
	public PdBnftGrpMDO query(PdBnftGrpMDO pdBnftGrpM) {
		if(pdBnftGrpM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdBnftGrpMDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-BNFT-GRP-M-QUERY", pdBnftGrpM);
	}

	@Override
	public PdBnftGrpMDO queryByAplyLvlNbr(PdBnftGrpMDO pdBnftGrpM) {
		if(pdBnftGrpM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// Uses its own single-row statement, separate from the one query uses, and returns null
		// when no row matches.
		return (PdBnftGrpMDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-BNFT-GRP-M-QUERY-BY-APLY-LVL-NBR", pdBnftGrpM);	
		}
	
	@Override
	public List<PdBnftGrpMDO> queryDynamic(PdBnftGrpMDO pdBnftGrpM) {
		if(pdBnftGrpM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return this.getSqlMapClientTemplate().queryForList("MS-PD-BNFT-GRP-M-QUERY-DYNAMIC", pdBnftGrpM);
	}

	@Override
	public List<PdBnftGrpMDO> queryAll(String tntInstId, String bnftGrpId) {
        // The check uses the project's StringUtil rather than commons-lang, and if either id is
        // reported empty it raises IllegalArgumentException.
        if(StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(bnftGrpId)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("bnftGrpId", bnftGrpId);
        // Only the tenant id and the group id are bound, and the result list comes straight from
        // the template.
        return this.getSqlMapClientTemplate().queryForList("MS-PD-BNFT-GRP-M-QUERY-DYNAMIC-ALL", param);
	}

	@Override
	public String insert(PdBnftGrpMDO pdBnftGrpM) {
		if(pdBnftGrpM == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		this.getSqlMapClientTemplate().insert("MS-PD-BNFT-GRP-M-INSERT", pdBnftGrpM);
		// The id is read from the argument after the insert call.
		return pdBnftGrpM.getTntInstId();
	}

	@Override
	public int update(PdBnftGrpMDO pdBnftGrpM) {
	   if(pdBnftGrpM == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

        return this.getSqlMapClientTemplate().update("MS-PD-BNFT-GRP-M-UPDATE",pdBnftGrpM);
	}

	@Override
	public int delete(String tntInstId, String bnftGrpId, Date aplyStartDt) {
        Map param = new HashMap();
        param.put("tntInstId",tntInstId);
        param.put("bnftGrpId",bnftGrpId);
        param.put("aplyStartDt", aplyStartDt);
        // Returns the count of rows removed, and the map keys must match the names used in the
        // delete statement.
        return this.getSqlMapClientTemplate().delete("MS-PD-BNFT-GRP-M-DELETE",param);
	}

}
