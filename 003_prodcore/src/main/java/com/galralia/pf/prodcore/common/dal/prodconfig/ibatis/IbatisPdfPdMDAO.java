/*
 * Reads and writes PdfPdMDO rows through named iBATIS statements run by Spring's
 * SqlMapClientTemplate. Key lookup and delete take tntInstId, pdInfoDscd and pdCd as separate
 * strings and check each with StringUtil.isEmpty, while the object-based methods only reject null.
 * The name-based lookups build their parameter map without checks. queryDynamicByProductNameLike
 * fixes pdInfoDscd to the PD code, so callers cannot search rows with other codes. No state is
 * kept beyond the SqlMapClient held by the Spring base class.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 製品マスタDAO
 * <pre>
 * 製品マスタDAO実装類です。 
 * </pre>
 */
public class IbatisPdfPdMDAO extends SqlMapClientDaoSupport implements
        PdfPdMDAO {

    /**
     * {@inheritDoc}
     */
    public PdfPdMDO query(String tntInstId, String pdInfoDscd, String pdCd) {
        // パラメータの必須チェックを行う
        if (StringUtil.isEmpty(tntInstId)) {
            // The three keys are checked one at a time in argument order, so the message names the
            // first one StringUtil.isEmpty reports as empty.
            throw new IllegalArgumentException("tntInstId is null");
        }
        if (StringUtil.isEmpty(pdInfoDscd)) {
            throw new IllegalArgumentException("pdInfoDscd is null");
        }
        if (StringUtil.isEmpty(pdCd)) {
            throw new IllegalArgumentException("pdCd is null");
        }

        // The map keys are the names the mapped statement binds by; changing one leaves that
        // parameter without a value.
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdCd", pdCd);

        // Null when no row matches the three keys; several matching rows make iBATIS throw.
        return (PdfPdMDO) getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PD-M-QUERY", param);
    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdMDO> queryDynamic(PdfPdMDO pdfPdM) {
        if (pdfPdM == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-M-QUERY-DYNAMIC", pdfPdM);
    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdMDO> queryDynamicByCnstncyChk(PdfPdMDO pdfPdM) {
        if (pdfPdM == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-M-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdM);
    }

    /**
     * {@inheritDoc}
     */
    public String insert(PdfPdMDO pdfPdM) {
        if (pdfPdM == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        getSqlMapClientTemplate().insert("MS-PDF-PD-M-INSERT", pdfPdM);
        // Echoes the object's tntInstId; the insert's own return value is discarded.
        return pdfPdM.getTntInstId();
    }

    /**
     * {@inheritDoc}
     */
    public int update(PdfPdMDO pdfPdM) {
        if (pdfPdM == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update("MS-PDF-PD-M-UPDATE", pdfPdM);
    }

    /**
     * {@inheritDoc}
     */
    public int delete(String tntInstId, String pdCd, String pdInfoDscd) {

        // パラメータの必須チェックを行う
        if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(pdCd)
                || StringUtil.isEmpty(pdInfoDscd)) {
            // Unlike query, one combined check covers all three keys, so the message does not say
            // which argument was empty.
            throw new IllegalArgumentException(
                    "Can't delete by a null data object.");
        }

        // The argument order here is tntInstId, pdCd, pdInfoDscd, which differs from query's
        // order; because the map is keyed by name, only the names matter to the statement.
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("pdCd", pdCd);
        param.put("pdInfoDscd", pdInfoDscd);

        return getSqlMapClientTemplate().delete("MS-PDF-PD-M-DELETE", param);
    }

    /**
     * {@inheritDoc}
     */
    public PdfPdMDO queryByProductName(String tntInstId, String pdNm,
            String pdInfoDscd) {

        // No emptiness check, so a null or empty name goes to the statement as given; a single
        // object is expected, and more than one row with this name makes iBATIS throw.
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdNm", pdNm);

        return (PdfPdMDO) getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PD-M-QUERY-BY-PRODUCT-NAME", param);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdMDO> queryDynamicByProductNameLike(String tntInstId,
            String pdNm) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("tntInstId", tntInstId);
        param.put("pdNm", pdNm);
        // pdInfoDscd comes from PdInformationDistinctionCodeEnum.PD rather than from the caller,
        // so this search only covers rows with that code.
        param.put("pdInfoDscd", PdInformationDistinctionCodeEnum.PD.getCode());
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-M-QUERY-DYNAMIC-BY-PRODUCT-NAME-LIKE", param);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdMDO> queryDynamicByAllParameter(PdfPdMDO pdfPdM) {
        if (pdfPdM == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-M-QUERY-DYNAMIC-BY-ALL-PARAMETER", pdfPdM);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<PdfPdMDO> queryDynamicByAllParameterByProductNameLike(
            PdfPdMDO pdfPdM) {
        if (pdfPdM == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // Returns a list that is empty when nothing matches; how pdNm is matched is decided by the
        // statement.
        return getSqlMapClientTemplate()
                .queryForList(
                        "MS-PDF-PD-M-QUERY-DYNAMIC-BY-ALL-PARAMETER-BY-PRODUCT-NAME-LIKE",
                        pdfPdM);
    }

    /**
     * {@inheritDoc}
     */
    public int updateStsCd(PdfPdMDO pdfPdM) {
        if (pdfPdM == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        // Returns the affected row count, which is 0 when no row matched.
        return getSqlMapClientTemplate().update("MS-PDF-PD-M-UPDATE-STS-CD",
                pdfPdM);
    }
}
