/*
 * Declares data access for condition master records keyed by tenant, group template, group,
 * condition code and apply start date. It provides lookups by apply date, the last,
 * last-without-date and previous condition, condition-group-template lists, and dynamic filters.
 * It also covers insert, update, status update, key-based delete, and preference-item queries that
 * return a custom data object.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdCndMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;

import java.util.Date;
import java.util.List;

/**
 * 조건마스터 DAO
 */
public interface PdfPdCndMDAO {
    /**
     * Reads one record from the criteria set on the data object.
     */
    public PdfPdCndMDO query(PdfPdCndMDO pdfPdCndMDO);
    
    /** 조건마스터 목록 조회 by 적용일자 */
    public List<PdfPdCndMDO> queryListByApplyDate(PdfPdCndMDO pdfPdCndMDO);

    /**
     * Returns a list even though its name reads singular, like queryListByApplyDate above.
     */
    public List<PdfPdCndMDO> queryByApplyDate(PdfPdCndMDO pdfPdCndMDO);

    /**
     * Takes cndGrpTmpltCd in the second position, as delete does. Both are Strings.
     */
    public List<PdfPdCndMDO> queryLastCndsInCndGroupTemplate(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndTpCd);

    /**
     * queryLastCondition and queryPreviousCondition take a data object, while
     * queryLastCndWithoutApplyStartDate takes four separate Strings.
     */
    public PdfPdCndMDO queryLastCondition(PdfPdCndMDO pdfPdCndMDO);

    /**
     * Keys run tenant, group template, group, condition code; no date is passed.
     */
    public PdfPdCndMDO queryLastCndWithoutApplyStartDate(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd);

    /**
     * Has the same signature shape as queryLastCondition and is told apart only by name.
     */
    public PdfPdCndMDO queryPreviousCondition(PdfPdCndMDO pdfPdCndMDO);

    /**
     * Filtered list built from whatever fields are set on the data object.
     */
    public List<PdfPdCndMDO> queryDynamic(PdfPdCndMDO pdfPdCndMDO);

    /** 조건마스터 insert */
    public String insert(PdfPdCndMDO pdfPdCndMDO);

    /** 조건마스터 update */
    public int update(PdfPdCndMDO pdfPdCndMDO);

    /** 조건마스터 delete */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt);

    /** 조건상태코드수정 */
    public int updateStsCd(PdfPdCndMDO pdfPdCndMDO);

    /** 상품조건템플릿 조회 */
    public List<PdfPdCndMDO> queryDynamicInPd(String tntInstId, String pdInfoDscd, String pdCd, String cndTpCd, Date baseDt);

    /** 상품공통선호항목 조회 */
    public List<PdfPdCndMCustomDO> queryCmnPrefInterest(String mTntInstId, String tntInstId, String inquiryDate);

    /** 상품관련NULL공통선호항목 조회 */
    public List<PdfPdCndMCustomDO> queryRelNCmnPrefInterest(String tntInstId, String pdCd, String cndGrpTmpltTpCd, String inquiryBaseDate);

    /** 상품NULL선호항목 조회 */
    public List<PdfPdCndMCustomDO> queryNotExistPrefInterest(String tntInstId);

    /** 상품선호항목 조회 */
    public List<PdfPdCndMCustomDO> queryProdPrefInterest(String tntInstId, String pdCd, String inquiryBaseDate);

}
