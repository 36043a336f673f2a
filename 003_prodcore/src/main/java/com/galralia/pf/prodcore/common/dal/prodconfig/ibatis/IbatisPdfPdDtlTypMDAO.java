/*
 * Maps a table's rows to PdfPdDtlTypMDO objects through named iBATIS statements run by Spring's
 * SqlMapClientTemplate. Lookups, insert and update take a data object and throw
 * IllegalArgumentException on null before any database access. Delete instead takes five separate
 * key strings and packs them into a map. No state is kept beyond the SqlMapClient the Spring base
 * class must hold before use.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 製品マスタ対象類型太分類明細DAO
 * <pre>
 * 製品マスタ対象類型太分類明細DAO実装類です。 
 * </pre>
 */
public class IbatisPdfPdDtlTypMDAO extends SqlMapClientDaoSupport implements
        PdfPdDtlTypMDAO {

    /**
     * {@inheritDoc}
     */
    public PdfPdDtlTypMDO query(PdfPdDtlTypMDO pdfPdDtlTypM) {
        if (pdfPdDtlTypM == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // Null when nothing matches; more than one matching row makes iBATIS throw.
        return (PdfPdDtlTypMDO) getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PD-DTL-TYP-M-QUERY", pdfPdDtlTypM);
    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdDtlTypMDO> queryDynamic(PdfPdDtlTypMDO pdfPdDtlTypM) {
        if (pdfPdDtlTypM == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-DTL-TYP-M-QUERY-DYNAMIC", pdfPdDtlTypM);
    }

    /**
     * {@inheritDoc}
     */
    public String insert(PdfPdDtlTypMDO pdfPdDtlTypM) {
        if (pdfPdDtlTypM == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        getSqlMapClientTemplate()
                .insert("MS-PDF-PD-DTL-TYP-M-INSERT", pdfPdDtlTypM);
        // The insert's own return value is ignored, and the caller gets back the tntInstId already
        // on the object.
        return pdfPdDtlTypM.getTntInstId();
    }

    /**
     * {@inheritDoc}
     */
    public int update(PdfPdDtlTypMDO pdfPdDtlTypM) {
        if (pdfPdDtlTypM == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update("MS-PDF-PD-DTL-TYP-M-UPDATE",
                pdfPdDtlTypM);
    }

    /**
     * {@inheritDoc}
     */
    public int delete(String tntInstId, String indsDscd, String bizDscd,
            String pdTpCd, String pdDtlsTpCd1) {

        // delete has no argument check, so a null argument goes into the map as a null value and
        // reaches the statement that way.
        Map<String, String> param = new HashMap<String, String>();
        // Each key string is the parameter name the mapped statement binds by; renaming a key here
        // leaves that parameter without a value.
        param.put("tntInstId", tntInstId);
        param.put("indsDscd", indsDscd);
        param.put("bizDscd", bizDscd);
        param.put("pdTpCd", pdTpCd);
        param.put("pdDtlsTpCd1", pdDtlsTpCd1);

        // Returns the number of rows removed, which is 0 when no row matched the five values.
        return getSqlMapClientTemplate().delete("MS-PDF-PD-DTL-TYP-M-DELETE",
                param);

    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdDtlTypMDO> queryDynamicByAllParameter(
            PdfPdDtlTypMDO pdfPdDtlTypM) {
        if (pdfPdDtlTypM == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // Both all-parameter queries return lists, empty rather than null when nothing matches;
        // they differ only in the statement id they run.
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-DTL-TYP-M-QUERY-DYNAMIC-BY-ALL-PARAMETER",
                pdfPdDtlTypM);
    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdDtlTypMDO> queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(
            PdfPdDtlTypMDO pdfPdDtlTypM) {
        if (pdfPdDtlTypM == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate()
                .queryForList(
                        "MS-PDF-PD-DTL-TYP-M-QUERY-DYNAMIC-BY-ALL-PARAMETER-WITHOUT-PRODUCT-DETAILS-TYPE-LEVEL-NUMBER",
                        pdfPdDtlTypM);
    }

}
