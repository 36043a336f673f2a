/*
 * Reads and writes PdfPdLstCndDDO rows by passing them to named iBATIS statements through Spring's
 * SqlMapClientTemplate. Every object-based method throws IllegalArgumentException on a null
 * argument before any query runs. Delete takes six key parts, a Date among them, and binds them by
 * name through a map. Only the SqlMapClient on the Spring base class is shared across calls.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 製品マスタ一覧型別条件テーブルDAO
 * <pre>
 * 製品マスタ一覧型別条件テーブルDAO実装類です。 
 * </pre>
 */
public class IbatisPdfPdLstCndDDAO extends SqlMapClientDaoSupport implements
        PdfPdLstCndDDAO {

    /**
     * {@inheritDoc}
     */
    public PdfPdLstCndDDO query(PdfPdLstCndDDO pdfPdLstCndD) {
        if (pdfPdLstCndD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // Null comes back when no row matches; several matches make iBATIS throw.
        return (PdfPdLstCndDDO) getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PD-LST-CND-D-QUERY", pdfPdLstCndD);
    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdLstCndDDO> queryDynamic(PdfPdLstCndDDO pdfPdLstCndD) {
        if (pdfPdLstCndD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-LST-CND-D-QUERY-DYNAMIC", pdfPdLstCndD);
    }

    /**
     * {@inheritDoc}
     */
    public String insert(PdfPdLstCndDDO pdfPdLstCndD) {
        if (pdfPdLstCndD == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        getSqlMapClientTemplate().insert("MS-PDF-PD-LST-CND-D-INSERT",
                pdfPdLstCndD);
        // The tntInstId returned is the one the caller put on the object; the insert's own result
        // is ignored.
        return pdfPdLstCndD.getTntInstId();
    }

    /**
     * {@inheritDoc}
     */
    public int update(PdfPdLstCndDDO pdfPdLstCndD) {
        if (pdfPdLstCndD == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update("MS-PDF-PD-LST-CND-D-UPDATE",
                pdfPdLstCndD);
    }

    /**
     * {@inheritDoc}
     */
    public int delete(String tntInstId, String cndGrpTmpltCd,
            String cndGrpCd, String cndCd, Date aplyStartDt, String listCd) {
        // Values are Objects so the Date fits beside the strings; no argument is checked, so a
        // null reaches the statement as a null map value.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("aplyStartDt", aplyStartDt);
        // Unlike IbatisPdfPdFeeCndDDAO and IbatisPdfPdIntCndDDAO, this delete carries listCd as a
        // sixth value, so one call removes rows for a single listCd.
        param.put("listCd", listCd);

        // Returns the deleted row count, which is 0 when nothing matched.
        return getSqlMapClientTemplate().delete("MS-PDF-PD-LST-CND-D-DELETE",
                param);
    }
}
