/*
 * Gives typed access to PdfPdFeeCndDDO rows through iBATIS statements run by Spring's
 * SqlMapClientTemplate. Object-based methods reject null with IllegalArgumentException before
 * touching the database. Delete takes its five key parts, including a Date, as separate arguments
 * and binds them through a map. The only state is the SqlMapClient held by the Spring base class.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 製品マスタ手数料型別条件テーブルDAO
 * <pre>
 * 製品マスタ手数料型別条件テーブルDAO実装類です。 
 * </pre>
 */
public class IbatisPdfPdFeeCndDDAO extends SqlMapClientDaoSupport implements
        PdfPdFeeCndDDAO {

    /**
     * {@inheritDoc}
     */
    public PdfPdFeeCndDDO query(PdfPdFeeCndDDO pdfPdFeeCndD) {
        if (pdfPdFeeCndD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // Yields null when no row matches.
        return (PdfPdFeeCndDDO) getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PD-FEE-CND-D-QUERY", pdfPdFeeCndD);
    }

    /**
     * {@inheritDoc}
     */
    public List<PdfPdFeeCndDDO> queryDynamic(PdfPdFeeCndDDO pdfPdFeeCndD) {
        if (pdfPdFeeCndD == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-PD-FEE-CND-D-QUERY-DYNAMIC", pdfPdFeeCndD);
    }

    /**
     * {@inheritDoc}
     */
    public String insert(PdfPdFeeCndDDO pdfPdFeeCndD) {
        if (pdfPdFeeCndD == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        getSqlMapClientTemplate().insert("MS-PDF-PD-FEE-CND-D-INSERT",
                pdfPdFeeCndD);
        // Returns the caller's own tntInstId from the object, not the insert's return value.
        return pdfPdFeeCndD.getTntInstId();
    }

    /**
     * {@inheritDoc}
     */
    public int update(PdfPdFeeCndDDO pdfPdFeeCndD) {
        if (pdfPdFeeCndD == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update("MS-PDF-PD-FEE-CND-D-UPDATE",
                pdfPdFeeCndD);
    }

    /**
     * {@inheritDoc}
     */
    public int delete(String tntInstId, String cndGrpTmpltCd,
            String cndGrpCd, String cndCd, Date aplyStartDt) {
        // The map is typed Map<String, Object> because aplyStartDt is a Date among the strings; no
        // argument is checked, so nulls pass into the statement as null values.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("tntInstId", tntInstId);
        param.put("cndGrpTmpltCd", cndGrpTmpltCd);
        param.put("cndGrpCd", cndGrpCd);
        param.put("cndCd", cndCd);
        param.put("aplyStartDt", aplyStartDt);

        // Row count of the delete, which is 0 when no row matches all five values.
        return getSqlMapClientTemplate().delete("MS-PDF-PD-FEE-CND-D-DELETE",
                param);
    }
}
