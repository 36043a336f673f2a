/*
 * Reads and writes fee discount records through named iBATIS statements on the template inherited
 * from SqlMapClientDaoSupport. Most methods reject a null input, pass the data object straight
 * through as the statement parameter, and return a row, a list or an affected-row count.
 * Single-record lookups either use queryForObject or fetch a one-row window and unwrap it to null
 * on no match. The name lookup and the max-sequence query convert their raw results into a String
 * and an int, and the methods share only the template and a static logger.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The Class PdFeeDcMDAOImpl.
 */
public class PdFeeDcMDAOImpl extends SqlMapClientDaoSupport implements PdFeeDcMDAO {

    /** The logger. */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#query(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @Override
    public PdFeeDcMDO query(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // No match yields null, and the caller decides whether that is an error.
        return (PdFeeDcMDO) getSqlMapClientTemplate().queryForObject("MS-PD-FEE-DC-M-QUERY", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#queryPrevious(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public PdFeeDcMDO queryPrevious(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // Skip 0 rows and take at most 1, so only the first row in the statement's order is
        // returned, even when several match.
        List<PdFeeDcMDO> queryList =
                getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-M-QUERY-PREVIOUS", in, 0, 1);
        // An empty list becomes null rather than an exception.
        if (CollectionUtils.isNotEmpty(queryList)) {
            return queryList.get(0);
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#queryForName(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public PdFeeDcMDO queryForName(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // Uses the same one-row window as queryPrevious, applied to the name statement.
        List<PdFeeDcMDO> queryList =
                getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-M-QUERY-FOR-NAME", in, 0, 1);
        if (CollectionUtils.isNotEmpty(queryList)) {
            return queryList.get(0);
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#queryForLastList(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdFeeDcMDO> queryForLastList(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // queryForList hands back an empty list, not null, when nothing matches.
        return getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-M-QUERY-FOR-LAST-LIST", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#queryByDate(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdFeeDcMDO> queryByDate(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // A date-based list lookup in which the object supplies the date and the other parameters
        // the statement reads.
        return getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-M-QUERY-BY-DATE", in);
    }

    /**
     * The data object itself is the parameter, and its properties supply the statement's filter
     * values.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdFeeDcMDO> queryDynamic(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-M-QUERY_DYNAMIC", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#queryDynamicForFeeIntegration(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMCustomDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdFeeDcMCustomDO> queryDynamicForFeeIntegration(PdFeeDcMCustomDO in) {
        // The fee-integration lookup takes the custom data object and returns custom rows, so its
        // parameter and result types differ from the other methods here.
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // The guard skips building the concatenated message, and the object's toString call, when
        // debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("ALDEN $$ PdFeeDcMDO" + in);
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-M-QUERY-FOR-FEE-INTEGRATION", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#queryMaxFeeDiscountSequenceNumber(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @Override
    public int queryMaxFeeDiscountSequenceNumber(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // The statement returns a single aggregate, and a null result becomes 0; for example, a
        // null result gives 0 and a stored maximum of 7 gives 7.
        Object resultObj =
                getSqlMapClientTemplate().queryForObject("MS-PD-FEE-DC-M-QUERY_MAX_FEE_DISCOUNT_SEQ_NUMBER", in);
        if (resultObj == null) {
            return 0;
        } else {
            return ((Integer) resultObj).intValue();
        }
    }

    /**
     * Returns the name of one fee discount identified by all five keys. Every key is required and
     * checked in order, so the first empty one is named in the exception.
     */
    @SuppressWarnings("unchecked")
    @Override
    public String queryFeeDiscountName(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd,
            String feeDcSeqNbr) {
        if (StringUtil.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("tntInstId is null");
        }
        if (StringUtil.isEmpty(cndGrpTmpltCd)) {
            throw new IllegalArgumentException("cndGrpTmpltCd is null");
        }
        if (StringUtil.isEmpty(cndGrpCd)) {
            throw new IllegalArgumentException("cndGrpCd is null");
        }
        if (StringUtil.isEmpty(cndCd)) {
            throw new IllegalArgumentException("cndCd is null");
        }
        if (StringUtil.isEmpty(feeDcSeqNbr)) {
            throw new IllegalArgumentException("feeDcSeqNbr is null");
        }
        // A raw map is used here, so the values are stored without generic type checks.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("feeDcSeqNbr", feeDcSeqNbr);
        // Any failure inside the try, including a query error or an empty result that makes get(0)
        // throw, becomes a ProdcoreException with a fixed error code, and the original exception
        // is not passed on.
        try {
            List<String> nameList =
                    getSqlMapClientTemplate().queryForList("MS-PD-FEE-DC-M-QUERY_FEE_DISCOUNT_NAME", param);
            // Only the first name is used if the statement returns several rows.
            return nameList.get(0);
        } catch (Exception e) {
            throw new ProdcoreException(ErrorCodeEnum.PD_CND_QUERY_GRAPHIC_CANT_GET_FEE_DC_NAME);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#insert(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @Override
    public void insert(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object.");
        }
        // Whatever the template insert returns is discarded.
        getSqlMapClientTemplate().insert("MS-PD-FEE-DC-M-INSERT", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#delete(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @Override
    public int delete(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete a null data object.");
        }
        // Returns how many rows were removed, and 0 means nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-FEE-DC-M-DELETE", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#update(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @Override
    public int update(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update a null data object.");
        }
        // A count of 0 tells the caller that no row matched the object.
        return getSqlMapClientTemplate().update("MS-PD-FEE-DC-M-UPDATE", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#updateAplyEndDt(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @Override
    public int updateAplyEndDt(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update a null data object.");
        }
        // Runs only the apply-end-date statement and returns the changed-row count.
        return getSqlMapClientTemplate().update("MS-PD-FEE-DC-M-UPDATE-APLY-END-DT", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO#updateStsCd(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO)
     */
    @Override
    public int updateStsCd(PdFeeDcMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update a null data object.");
        }
        // The status-code update has the same null guard and count result as the other updates.
        return getSqlMapClientTemplate().update("MS-PD-FEE-DC-M-UPDATE-STS-CD", in);
    }

}
