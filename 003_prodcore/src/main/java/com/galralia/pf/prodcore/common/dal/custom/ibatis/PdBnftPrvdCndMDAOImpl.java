/*
 * Maps benefit provide-condition records to named iBATIS statements. Each method checks its input,
 * hands the data object or a small parameter map to the template inherited from
 * SqlMapClientDaoSupport, and returns rows, a single row or an affected-row count. Lookups meant
 * to yield one record either use queryForObject or fetch a one-row window and unwrap it, returning
 * null when nothing matches. The methods share no state beyond the template, so they can be called
 * in any order, and argument problems surface as IllegalArgumentException before the database is
 * touched.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The Class PdBnftPrvdCndMDAOImpl.
 */
public class PdBnftPrvdCndMDAOImpl extends SqlMapClientDaoSupport implements PdBnftPrvdCndMDAO {

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#query(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @Override
    public PdBnftPrvdCndMDO query(PdBnftPrvdCndMDO in) {
        // A null filter is rejected here instead of being passed to iBATIS, and when no row
        // matches, queryForObject yields null.
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return (PdBnftPrvdCndMDO) getSqlMapClientTemplate().queryForObject("MS-PD-BNFT-PRVD-CND-M-QUERY", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#queryLast(java.lang.String,
     * java.lang.String, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public PdBnftPrvdCndMDO queryLast(String tntInstId, String prvdCndSeqNbr, String prvdCndStsCd) {
        // Tenant and sequence number are required and are rejected when null or empty. The status
        // code is not checked and may be null, which leaves the statement to decide how it
        // applies.
        if (StringUtil.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("PdBnftPrvdCndMDAOImpl.queryLast parameter(TntInstId) is null.");
        }
        if (StringUtil.isEmpty(prvdCndSeqNbr)) {
            throw new IllegalArgumentException("PdBnftPrvdCndMDAOImpl.queryLast parameter(prvdCndSeqNbr) is null.");
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("tntInstId", tntInstId);
        params.put("prvdCndSeqNbr", prvdCndSeqNbr);
        params.put("prvdCndStsCd", prvdCndStsCd);

        // This skips 0 rows and fetches at most 1, so only the first row in the statement's
        // ordering comes back, even if many match.
        List<PdBnftPrvdCndMDO> outList =
                getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-ORDER-DESC", params, 0, 1);
        // No match yields null rather than an exception, so callers must check the result.
        if (CollectionUtils.isNotEmpty(outList)) {
            return outList.get(0);
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdCndMDO> queryDynamic(PdBnftPrvdCndMDO in) {
        // The data object itself is the parameter, so the statement reads its filter values from
        // the object's properties.
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-DYNAMIC", in);
    }

    /**
     * This is like queryDynamic but runs the inquiry-date statement, and it returns every row as a
     * list, which may be empty.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdCndMDO> queryDynamicByInquiryDate(PdBnftPrvdCndMDO in) {
        // Besides a null object, a missing apply start date is also refused, even though the
        // message only mentions a null object, so the date is a precondition of this call.
        if (in == null || in.getAplyStartDt() == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-DYNAMIC-BY-INQUIRY-DATE", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#queryDynamicCndGrpCd(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdCndMDO> queryDynamicCndGrpCd(PdBnftPrvdCndMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-DYNAMIC-CND-GRP-CD", in);
    }

    /**
     * It has the same precondition as queryDynamicByInquiryDate: both the object and its apply
     * start date must be present.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdCndMDO> queryDynamicCndGrpCdByInquiryDate(PdBnftPrvdCndMDO in) {
        if (in == null || in.getAplyStartDt() == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-DYNAMIC-CND-GRP-CD-BY-INQUIRY-DATE",
                in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#queryDynamicLastList(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdCndMDO> queryDynamicLastList(PdBnftPrvdCndMDO in) {
        // Returns the full list from the last-list statement; when nothing matches, an empty list
        // comes back, not null.
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-DYNAMIC-LAST-LIST", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#queryDynamicLastListForBenefit(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdCndMDO> queryDynamicLastListForBenefit(PdBnftPrvdCndMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-DYNAMIC-LAST-LIST-FOR-BENEFIT", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#queryDynamicLastListForFeeIntegration(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdCndMDO> queryDynamicLastListForFeeIntegration(PdBnftPrvdCndMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PD-BNFT-PRVD-CND-M-QUERY-DYNAMIC-LAST-LIST-FOR-FEE-INTEGRATION", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#queryPrevious(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public PdBnftPrvdCndMDO queryPrevious(PdBnftPrvdCndMDO in) {
        // Reads the first row of the previous-record statement through a one-row window, with the
        // same null-on-empty rule as queryLast.
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        List<PdBnftPrvdCndMDO> outList =
                getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-PREVIOUS", in, 0, 1);
        if (CollectionUtils.isEmpty(outList)) {
            return null;
        }
        return outList.get(0);
    }

    /**
     * Returns every row the in-PIRT statement yields, and an empty result is an empty list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdCndMDO> queryDynamicProvidedCndInPirt(PdBnftPrvdCndMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-CND-M-QUERY-DYNAMIC-PRVD-CND-IN-PIRT", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#insert(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @Override
    public void insert(PdBnftPrvdCndMDO in) {
        // Insert returns nothing to the caller, and whatever value the template insert yields is
        // discarded.
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object.");
        }
        getSqlMapClientTemplate().insert("MS-PD-BNFT-PRVD-CND-M-INSERT", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#update(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @Override
    public int update(PdBnftPrvdCndMDO in) {
        // Returns the affected-row count, so 0 tells the caller that no row matched the object.
        if (in == null) {
            throw new IllegalArgumentException("Can't update a null data object.");
        }
        return getSqlMapClientTemplate().update("MS-PD-BNFT-PRVD-CND-M-UPDATE", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#updateEndDate(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @Override
    public int updateEndDate(PdBnftPrvdCndMDO in) {
        // Runs only the end-date statement and, like update, returns how many rows changed.
        if (in == null) {
            throw new IllegalArgumentException("Can't update a null data object.");
        }
        return getSqlMapClientTemplate().update("MS-PD-BNFT-PRVD-CND-M-UPDATE-END-DATE", in);
    }

    /**
     * Deletes the rows matched by tenant, sequence number and apply start date. All three are
     * required and are checked before the map is built.
     */
    @Override
    public int delete(String tntInstId, String prvdCndSeqNbr, Date aplyStartDt) {
        // Both string checks share one message, so the exception text does not say which argument
        // was empty.
        if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(prvdCndSeqNbr)) {
            throw new IllegalArgumentException("Can't delete a null data object.");
        }
        if (aplyStartDt == null) {
            throw new IllegalArgumentException("Can't delete a null data object.");
        }
        // An Object-valued map is needed here because the date travels alongside the strings.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tntInstId", tntInstId);
        map.put("prvdCndSeqNbr", prvdCndSeqNbr);
        map.put("aplyStartDt", aplyStartDt);
        return getSqlMapClientTemplate().delete("MS-PD-BNFT-PRVD-CND-M-DELETE", map);
    }

    /**
     * The delete is driven by the whole data object, so the returned count may be 0 or many,
     * depending on what the statement matches.
     */
    @Override
    public int deleteDynamic(PdBnftPrvdCndMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete a null data object.");
        }
        return getSqlMapClientTemplate().delete("MS-PD-BNFT-PRVD-CND-M-DELETE-DYNAMIC", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO#updateStatus(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO)
     */
    @Override
    public int updateStatus(PdBnftPrvdCndMDO in) {
        // The status change returns the affected-row count like the other updates.
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return getSqlMapClientTemplate().update("MS-PD-BNFT-PRVD-CND-M-UPDATE-STATUS", in);
    }
}
