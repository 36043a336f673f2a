/*
 * Runs the insert, lookup, update and delete statements for PdBnftPrvdCndAddInfoD records through
 * Spring's iBatis template, with one mapped statement id per method. Every method rejects a null
 * data object with IllegalArgumentException before touching the template. The same object then
 * goes straight through as the statement parameter, so which of its fields act as keys or filters
 * is decided by the SQL map, not here.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftPrvdCndAddInfoDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndAddInfoDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdBnftPrvdCndAddInfoDDAO extends SqlMapClientDaoSupport
		implements PdBnftPrvdCndAddInfoDDAO {

	@Override
	public PdBnftPrvdCndAddInfoDDO query(PdBnftPrvdCndAddInfoDDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		// queryForObject yields null when the mapped statement finds no row; the cast assumes the
		// statement's result map builds PdBnftPrvdCndAddInfoDDO.
		return (PdBnftPrvdCndAddInfoDDO) getSqlMapClientTemplate()
				.queryForObject("MS-PD-BNFT-PRVD-CND-ADD-INFO-D-QUERY", in);
	}

	@Override
	public List<PdBnftPrvdCndAddInfoDDO> queryDynamic(PdBnftPrvdCndAddInfoDDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// The unchecked cast is needed because the template returns a raw List; the element type
		// is fixed only by the statement's result mapping.
		@SuppressWarnings("unchecked")
		List<PdBnftPrvdCndAddInfoDDO> outList = (List<PdBnftPrvdCndAddInfoDDO>) getSqlMapClientTemplate()
				.queryForList("MS-PD-BNFT-PRVD-CND-ADD-INFO-D-QUERY-DYNAMIC",
						in);
		return outList;
	}

	@Override
	public List<PdBnftPrvdCndAddInfoDDO> queryDynamicByCnstncyChk(
			PdBnftPrvdCndAddInfoDDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// Takes the same filter object as queryDynamic but runs it through a separate
		// consistency-check statement id, so its filter logic lives apart from queryDynamic's.
		@SuppressWarnings("unchecked")
		List<PdBnftPrvdCndAddInfoDDO> outList = (List<PdBnftPrvdCndAddInfoDDO>) getSqlMapClientTemplate()
				.queryForList(
						"MS-PD-BNFT-PRVD-CND-ADD-INFO-D-QUERY-DYNAMIC-BY-CNSTNCY-CHK",
						in);
		return outList;
	}

	@Override
	public void insert(PdBnftPrvdCndAddInfoDDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't insert by a null data object.");
		}
		getSqlMapClientTemplate().insert(
				"MS-PD-BNFT-PRVD-CND-ADD-INFO-D-INSERT", in);
	}

	@Override
	public int update(PdBnftPrvdCndAddInfoDDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't update by a null data object.");
		}
		// Returns the affected row count reported by the template; zero means the statement
		// matched no row.
		return getSqlMapClientTemplate().update(
				"MS-PD-BNFT-PRVD-CND-ADD-INFO-D-UPDATE", in);
	}

	@Override
	public int delete(PdBnftPrvdCndAddInfoDDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete(
				"MS-PD-BNFT-PRVD-CND-ADD-INFO-D-DELETE", in);
	}

	@Override
	public int deleteListByPrvdCndSeqNbr(PdBnftPrvdCndAddInfoDDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't delete by a null data object.");
		}
		// Returns how many rows this statement removed, zero if none matched, rather than a
		// single-row result.
		return getSqlMapClientTemplate().delete(
				"MS-PD-BNFT-PRVD-CND-ADD-INFO-D-DELETE-LIST-BY-PRVD-CND-SEQ-NBR", in);
	}

	@Override
	public int deleteListByAplyStartDt(PdBnftPrvdCndAddInfoDDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete(
				"MS-PD-BNFT-PRVD-CND-ADD-INFO-D-DELETE-LIST-BY-APLY-START-DT", in);
	}

}
