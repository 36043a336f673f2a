/*
 * Persists and fetches PdfPdIntCndDDO rows by handing each request to a fixed iBATIS statement id
 * through Spring's SqlMapClientTemplate. Methods taking the data object throw
 * IllegalArgumentException on null first. Delete builds a five-entry name-keyed map from its
 * arguments, one of them a Date. Apart from the SqlMapClient on the Spring base class, nothing is
 * shared between calls.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 製品マスタ利率型別条件テーブルDAO
 * <pre>
 * 製品マスタ利率型別条件テーブルDAO実装類です。 
 * </pre>
 */
public class IbatisPdfPdIntCndDDAO extends SqlMapClientDaoSupport implements
        PdfPdIntCndDDAO {

    /**
     * {@inheritDoc}
     */
    public PdfPdIntCndDDO query(PdfPdIntCndDDO pdfPdIntCndD) {
        if (pdfPdIntCndD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // queryForObject gives null for no match and throws if the statement returns several rows.
        return (PdfPdIntCndDDO) getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PD-INT-CND-D-QUERY", pdfPdIntCndD);
    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdIntCndDDO> queryDynamic(PdfPdIntCndDDO pdfPdIntCndD) {
        if (pdfPdIntCndD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-INT-CND-D-QUERY-DYNAMIC", pdfPdIntCndD);
    }

    /**
     * {@inheritDoc}
     */
    public String insert(PdfPdIntCndDDO pdfPdIntCndD) {
        if (pdfPdIntCndD == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        getSqlMapClientTemplate().insert("MS-PDF-PD-INT-CND-D-INSERT",
                pdfPdIntCndD);
        // The inserted object's tntInstId is echoed back; whatever SqlMapClientTemplate.insert
        // returned is discarded.
        return pdfPdIntCndD.getTntInstId();
    }

    /**
     * {@inheritDoc}
     */
    public int update(PdfPdIntCndDDO pdfPdIntCndD) {
        if (pdfPdIntCndD == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update("MS-PDF-PD-INT-CND-D-UPDATE",
                pdfPdIntCndD);
    }

    /**
     * {@inheritDoc}
     */
    public int delete(String tntInstId, String cndGrpTmpltCd,
            String cndGrpCd, String cndCd, Date aplyStartDt) {
        // Object values let the Date sit alongside the string keys; with no argument check, a null
        // argument becomes a null map value passed to the statement.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("aplyStartDt", aplyStartDt);

        // The count of deleted rows goes back unchanged, so 0 means nothing was removed.
        return getSqlMapClientTemplate().delete("MS-PDF-PD-INT-CND-D-DELETE",
                param);
    }
}
