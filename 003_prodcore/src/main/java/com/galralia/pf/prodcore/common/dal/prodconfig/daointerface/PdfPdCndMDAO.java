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
     * Returns one row, while queryListByApplyDate and queryByApplyDate both return lists.
     */
    public PdfPdCndMDO query(PdfPdCndMDO pdfPdCndMDO);
    
    /** 조건마스터 목록 조회 by 적용일자 */
    public List<PdfPdCndMDO> queryListByApplyDate(PdfPdCndMDO pdfPdCndMDO);

    /**
     * Shares its argument and list return type with queryListByApplyDate above, so the compiler
     * will not catch one used for the other.
     */
    public List<PdfPdCndMDO> queryByApplyDate(PdfPdCndMDO pdfPdCndMDO);

    /**
     * Takes textCndId in the second position, where delete takes prodCndId. Both are Strings.
     */
    public List<PdfPdCndMDO> queryLastCndsInCndGroupTemplate(String prodVerNbr, String textCndId, String prodCndGroupTypCd, String prodCndTypCd);

    public PdfPdCndMDO queryLastCondition(PdfPdCndMDO pdfPdCndMDO);

    /**
     * Same four String parameters as queryLastCndsInCndGroupTemplate, but returns one row instead
     * of a list.
     */
    public PdfPdCndMDO queryLastCndWithoutApplyStartDate(String prodVerNbr, String textCndId, String prodCndGroupTypCd, String prodCndTypCd);

    /**
     * queryLastCondition and queryPreviousCondition share argument and return types, so a swap
     * between them compiles.
     */
    public PdfPdCndMDO queryPreviousCondition(PdfPdCndMDO pdfPdCndMDO);

    public List<PdfPdCndMDO> queryDynamic(PdfPdCndMDO pdfPdCndMDO);

    /** 조건마스터 insert */
    public String insert(PdfPdCndMDO pdfPdCndMDO);

    /** 조건마스터 update */
    public int update(PdfPdCndMDO pdfPdCndMDO);

    /** 조건마스터 delete */
    public int delete(String prodVerNbr, String prodCndId, String prodCndGroupTypCd, String prodCndTypCd, Date aplyStrtDate);

    /** 조건상태코드수정 */
    public int updateStsCd(PdfPdCndMDO pdfPdCndMDO);

    /** 상품조건템플릿 조회 */
    public List<PdfPdCndMDO> queryDynamicInPd(String inPdVerNbr, String inProdId, String regUserNbr, String prodCndGroupTypCd, Date inAplyStrtDate);

    /** 상품공통선호항목 조회 */
    public List<PdfPdCndMCustomDO> queryCmnPrefInterest(String prodVerNbr, String prodCndId, String prodCndTypCd);

    /** 상품관련NULL공통선호항목 조회 */
    public List<PdfPdCndMCustomDO> queryRelNCmnPrefInterest(String prodVerNbr, String prodCndId, String prodCndTypCd, String langCd);

    /** 상품NULL선호항목 조회 */
    public List<PdfPdCndMCustomDO> queryNotExistPrefInterest(String prodCndId);

    /** 상품선호항목 조회 */
    public List<PdfPdCndMCustomDO> queryProdPrefInterest(String prodVerNbr, String prodCndId, String prodCndTypCd);

}
