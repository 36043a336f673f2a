/*
 * Persists PdfCxStrcMDO records by sending each call to one named iBATIS statement through the
 * inherited SqlMapClientTemplate. Query, insert and both update methods pass the data object
 * straight through as the statement parameter and reject a null argument first. Delete instead
 * builds a map from its two keys. A status-only update sits beside the full update and uses its
 * own statement.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * PdfCxStrcMDO DAOImplements class
 * </p>
 * 
 */
public class IbatisPdfCxStrcMDAO extends SqlMapClientDaoSupport implements
        PdfCxStrcMDAO {
    @Override
    public PdfCxStrcMDO query(PdfCxStrcMDO pdfCxStrcMDO) {
        if (pdfCxStrcMDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // The result is null when the statement finds no matching row.
        PdfCxStrcMDO object = (PdfCxStrcMDO) getSqlMapClientTemplate()
                .queryForObject("MS-PDF-CX-STRC-M-QUERY", pdfCxStrcMDO);
        return object;
    }
    @Override
    public List<PdfCxStrcMDO> queryDynamic(PdfCxStrcMDO pdfCxStrcMDO){
        if (pdfCxStrcMDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-CX-STRC-M-QUERY-DYNAMIC", pdfCxStrcMDO);
    }
    @Override
    public String insert(PdfCxStrcMDO pdfCxStrcMDO) {
        if (pdfCxStrcMDO == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        getSqlMapClientTemplate().insert("MS-PDF-CX-STRC-M-INSERT",
                pdfCxStrcMDO);
        // Returns the caller-supplied tenant id and ignores the template's insert result, so the
        // caller must fill that id in beforehand.
        return pdfCxStrcMDO.getTntInstId();
    }

    @Override
    public int update(PdfCxStrcMDO pdfCxStrcMDO) {
        if (pdfCxStrcMDO == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update("MS-PDF-CX-STRC-M-UPDATE",
                pdfCxStrcMDO);
    }

    @Override
    public int delete(String tntInstId, String cmpxStrctrId) {
        // The keys "tntInstId" and "cmpxStrctrId" must match the statement's parameter names;
        // neither value is validated.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("cmpxStrctrId", cmpxStrctrId);
        return getSqlMapClientTemplate().delete("MS-PDF-CX-STRC-M-DELETE",
                param);
    }
    
    /* ( Javadoc comments are inherited )
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO#updateStsCd(
     *        com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO)
     */
    @Override
    public int updateStsCd(PdfCxStrcMDO object) {
        if (object == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        // This uses a statement separate from MS-PDF-CX-STRC-M-UPDATE, so which columns change is
        // decided by that statement's SQL rather than by update(). It returns the count of rows
        // changed.
        return getSqlMapClientTemplate().update("MS-PDF-CX-STRC-M-UPDATE-STS-CD",
                object);
    }

}
