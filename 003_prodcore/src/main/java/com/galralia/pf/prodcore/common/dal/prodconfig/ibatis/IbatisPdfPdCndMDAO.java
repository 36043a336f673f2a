/*
 * Reads and writes product condition rows through named iBATIS mapped statements, one statement
 * per method, using the template inherited from SqlMapClientDaoSupport. Each method passes either
 * the caller's data object or a freshly built HashMap as the statement parameter, so the SQL,
 * filtering and result mapping all live in the SQL map. Most methods throw
 * IllegalArgumentException on a null object or on empty key strings before reaching the database.
 * The "last" and "previous" lookups ask iBATIS for at most one row and turn an empty result into
 * null. The methods share no state beyond the inherited template, so they can be called in any
 * order.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdCndMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis implementation of DAO interface PdfPdCndM
 */

public  class IbatisPdfPdCndMDAO extends SqlMapClientDaoSupport implements PdfPdCndMDAO {
    private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Fetches the one row matching the keys carried by the object; queryForObject yields null when
     * nothing matches.
     */
    @Override
    public PdfPdCndMDO query(PdfPdCndMDO pdfPdCndM) {

        if (pdfPdCndM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        return (PdfPdCndMDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CND-M-QUERY",
                pdfPdCndM);
    }

    /**
     * The statement id must match its SQL map entry exactly, and it differs from the one
     * queryByApplyDate uses, so the two methods run separate statements for the same kind of
     * input.
     */
    @Override
    public List<PdfPdCndMDO> queryListByApplyDate(PdfPdCndMDO in) {
    	
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList("MS-PD-PD-CND-M-QUERY-LIST-BY-APPLY-DATE",in);
    }

    /**
     * Uses the same null check as queryListByApplyDate but binds to its own statement, so the two
     * can return different row sets for one input.
     */
    @Override
    public List<PdfPdCndMDO> queryByApplyDate(PdfPdCndMDO pdfPdCndM) {

        if (pdfPdCndM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-CND-M-QUERY-BY-APPLY-DATE", pdfPdCndM);
    }

    /**
     * Puts the four codes into a map under the names the statement binds; tntInstId, cndGrpTmpltCd
     * and cndGrpCd must be non-empty, while cndTpCd goes in even when null or empty, leaving the
     * statement to decide how that is handled.
     */
    @Override
    public List<PdfPdCndMDO> queryLastCndsInCndGroupTemplate(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndTpCd) {
    	
    	// StringUtils.isEmpty counts only null and "" as empty, so a value such as " " passes
    	// these checks.
    	if(StringUtils.isEmpty(tntInstId)) {
    		throw new IllegalArgumentException("Can't select by a null tntInstId.");
    	}
    	
    	if(StringUtils.isEmpty(cndGrpTmpltCd)) {
    		throw new IllegalArgumentException("Can't select by a null cndGrpTmpltCd.");
    	}
    	
    	if(StringUtils.isEmpty(cndGrpCd)) {
    		throw new IllegalArgumentException("Can't select by a null cndGrpCd.");
    	}
    	
    	Map<String, String> param = new HashMap<String, String>();
    	param.put("tntInstId", tntInstId);
    	param.put("cndGrpTmpltCd", cndGrpTmpltCd);
    	param.put("cndGrpCd", cndGrpCd);
    	param.put("cndTpCd", cndTpCd);    	

    	return getSqlMapClientTemplate().queryForList("MS-PDF-PD-CND-M-QUERY-LAST-CNDS-IN-CND-GROUP-TEMPLATE", param);
	}

    /**
     * Requests rows from offset 0 with a maximum of 1, so only the first row in the statement's
     * own order comes back; no row gives null rather than an exception.
     */
    @Override
    public PdfPdCndMDO queryLastCondition(PdfPdCndMDO pdfPdCndM) {

        if (pdfPdCndM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        List<PdfPdCndMDO> outList =
            getSqlMapClientTemplate().queryForList("MS-PDF-PD-CND-M-QUERY-LAST-CONDITION", pdfPdCndM, 0, 1);

        if (CollectionUtils.isNotEmpty(outList)) {
            return outList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Follows the same single-row pattern as queryLastCondition but is keyed by four required
     * codes and sends no apply-start date; an empty code raises IllegalArgumentException naming
     * that field.
     */
    @Override
    public PdfPdCndMDO queryLastCndWithoutApplyStartDate(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd) {
    	
    	if(StringUtils.isEmpty(tntInstId)) {
    		throw new IllegalArgumentException("Can't select by a null tntInstId.");
    	}
    	
    	if(StringUtils.isEmpty(cndGrpTmpltCd)) {
    		throw new IllegalArgumentException("Can't select by a null cndGrpTmpltCd.");
    	}
    	
    	if(StringUtils.isEmpty(cndGrpCd)) {
    		throw new IllegalArgumentException("Can't select by a null cndGrpCd.");
    	}
    	
    	if(StringUtils.isEmpty(cndCd)) {
    		throw new IllegalArgumentException("Can't select by a null cndCd.");
    	}
    	
    	Map<String, String> param = new HashMap<String, String>();
    	param.put("tntInstId", tntInstId);
    	param.put("cndGrpTmpltCd", cndGrpTmpltCd);
    	param.put("cndGrpCd", cndGrpCd);
    	param.put("cndCd", cndCd);

    	List<PdfPdCndMDO> outList =
    		getSqlMapClientTemplate().queryForList("MS-PDF-PD-CND-M-QUERY-LAST-CONDITION-WITHOUT-APLY-START-DT",
    												param, 0, 1);
    	
    	if (CollectionUtils.isNotEmpty(outList)) {
    		return outList.get(0);
    	} else {
    		return null;
    	}
    }

    /**
     * Returns the first row of the previous-condition statement or null; which row counts as
     * previous is set by that statement's ordering.
     */
    @Override
    public PdfPdCndMDO queryPreviousCondition(PdfPdCndMDO pdfPdCndM) {
        if (pdfPdCndM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        List<PdfPdCndMDO> outList =
            getSqlMapClientTemplate().queryForList("MS-PDF-PD-CND-M-QUERY-PREVIOUS-CONDITION", pdfPdCndM, 0, 1);

        if (CollectionUtils.isNotEmpty(outList)) {
            return outList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Which fields of the object act as filters is decided by the dynamic statement in the SQL
     * map, not here.
     */
    @Override
    public List<PdfPdCndMDO> queryDynamic(PdfPdCndMDO pdfPdCndM) {
        if (pdfPdCndM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
               "MS-PDF-PD-CND-M-QUERY-DYNAMIC", pdfPdCndM);
    }

    /**
     * Returns the object's tenant institution id after the insert, not any key produced by the
     * database, so callers get back a value they already supplied.
     */
    @Override
    public String insert(PdfPdCndMDO pdfPdCndM) {
        if (pdfPdCndM == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }
        getSqlMapClientTemplate().insert("MS-PDF-PD-CND-M-INSERT", pdfPdCndM);
        return pdfPdCndM.getTntInstId();
    }

    /**
     * Returns the affected-row count; 0 means no row matched the object's keys.
     */
    @Override
    public int update(PdfPdCndMDO pdfPdCndM) {
        if (pdfPdCndM == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update(
                "MS-PDF-PD-CND-M-UPDATE", pdfPdCndM);
    }

    /**
     * The five values, including the apply-start date, identify the row to remove and are placed
     * in the map as given; the result is the number of rows deleted.
     */
    @Override
    public int delete(String tntInstId, String cndGrpTmpltCd,
                       String cndGrpCd, String cndCd, Date aplyStartDt) {

        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("aplyStartDt", aplyStartDt);

        return getSqlMapClientTemplate().delete(
                    "MS-PDF-PD-CND-M-DELETE", param);
    }

    /**
     * Runs a status-code update statement separate from update, so only the columns that statement
     * sets change; returns the affected-row count.
     */
    @Override
    public int updateStsCd(PdfPdCndMDO pdfPdCndM) {

        if (pdfPdCndM == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update(
                "MS-PDF-PD-CND-M-UPDATE-STS-CD", pdfPdCndM);
    } 
    
    /**
     * 상품에 관련된 조건정보를 가져온다.
     * 
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @param cndTpCd
     * @param baseDt
     * @return
     */
    @Override
    public List<PdfPdCndMDO> queryDynamicInPd(String tntInstId,String pdInfoDscd, String pdCd, String cndTpCd, Date baseDt){
    	 // Requires tenant id, product code and base date; pdInfoDscd and cndTpCd may be null and
    	 // still go into the map, so the statement always receives all five keys.
    	 if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(pdCd) || baseDt == null) {
             throw new IllegalArgumentException("Can't select by a null data object.");
         }
    	 
    	 Map<String, Object> param =  new HashMap<String, Object>();
    	 param.put("tntInstId",tntInstId);
    	 param.put("pdInfoDscd",pdInfoDscd);
    	 param.put("pdCd",pdCd);
    	 param.put("cndTpCd",cndTpCd);
    	 param.put("baseDt",baseDt);    	 
    	 
    	 return getSqlMapClientTemplate().queryForList("MS-PDF-PD-CND-M-QUERY-DYNAMIC-IN-PD", param);
    }
    
    /**
     * 공공 조건정보를 추출한다.
     * 
     * @param mTntInstId
     * @param tntInstId
     * @param inquiryDate
     * @return
     */
    @Override
    public List<PdfPdCndMCustomDO> queryCmnPrefInterest(String mTntInstId, String tntInstId, String inquiryDate){
    	
    	// Checks only tntInstId; mTntInstId passes through as given, and inquiryDate is parsed
    	// with DateUtil.parseDate so the statement is bound to a Date, not the raw string.
    	if (StringUtil.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
    	
    	Map<String, Object> param =  new HashMap<String, Object>();
    	param.put("tntInstId", tntInstId);
    	param.put("mTntInstId", mTntInstId);
    	param.put("inquiryDate", DateUtil.parseDate(inquiryDate));
    	
    	return getSqlMapClientTemplate().queryForList("MS-PDF-CMN-PI-QUERY", param);
    	
    }
    
    /**
     * 자기소유 조건이 아닌 상품조건을 가져온다.
     * 
     * @param tntInstId
     * @param pdCd
     * @param cndGrpTmpltTpCd
     * @param inquiryBaseDate
     * @return
     */
    @Override
    public List<PdfPdCndMCustomDO> queryRelNCmnPrefInterest(String tntInstId, String pdCd, String cndGrpTmpltTpCd, String inquiryBaseDate){
    	
    	// Requires tenant id and product code; cndGrpTmpltTpCd may be null, and the base date
    	// string is parsed to a Date before binding.
    	if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(pdCd)) {
    		throw new IllegalArgumentException("Can't select by a null data object.");
    	}
    	
    	Map<String, Object> param =  new HashMap<String, Object>();
    	param.put("tntInstId", tntInstId);
    	param.put("pdCd", pdCd);
    	param.put("cndGrpTmpltTpCd", cndGrpTmpltTpCd);
    	param.put("inquiryBaseDate", DateUtil.parseDate(inquiryBaseDate));
    	
    	return getSqlMapClientTemplate().queryForList("MS-PDF-REF-N-CMN-PI-QUERY", param);
    	
    }
    
    /**
     * (존재하지 않는) 그룹 조건을 가져온다.
     * 
     * @param tntInstId
     * @return
     */
    @Override
    public List<PdfPdCndMCustomDO> queryNotExistPrefInterest(String tntInstId){
    	
    	// Binds a map holding only the tenant id; this statement takes no product code or date.
    	if (StringUtil.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
    	
    	Map<String,String> param =  new HashMap<String, String>();
    	param.put("tntInstId", tntInstId);
    	
    	return getSqlMapClientTemplate().queryForList("MS-PDF-NOT-EXISTS-PI-QUERY", param);
    }
    
    /**
     * 자기소유 조건을 가져온다.
     * 
     * @param tntInstId
     * @param pdCd
     * @param inquiryBaseDate
     * @return
     */
    @Override
    public List<PdfPdCndMCustomDO> queryProdPrefInterest(String tntInstId, String pdCd, String inquiryBaseDate){
    	
    	// Same checks as queryRelNCmnPrefInterest without the template-type code: tenant id and
    	// product code are required, and the base date string becomes a Date before binding.
    	if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(pdCd)) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
    	
    	Map<String, Object> param =  new HashMap<String, Object>();
    	param.put("tntInstId", tntInstId);
    	param.put("pdCd", pdCd);
    	param.put("inquiryBaseDate", DateUtil.parseDate(inquiryBaseDate));
    	
    	return getSqlMapClientTemplate().queryForList("MS-PDF-PROD-PI-QUERY", param); 
    }
}
