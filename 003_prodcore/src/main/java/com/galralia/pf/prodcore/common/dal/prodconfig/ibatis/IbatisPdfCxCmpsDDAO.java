/*
 * Maps insert, query, update and delete calls for PdfCxCmpsDDO records onto named iBATIS
 * statements through the SqlMapClientTemplate inherited from SqlMapClientDaoSupport. Each method
 * hands either its data object or a map built from its key strings to exactly one statement id,
 * and the SQL for that id sits in the SQL map configuration. The methods that take an object
 * reject null with IllegalArgumentException before the template is touched. A SqlMapClient must be
 * set on this DAO before any call.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * PdfCxCmpsDDO DAOImplements class
 * </p>
 * 
 */
public class IbatisPdfCxCmpsDDAO extends SqlMapClientDaoSupport implements
        PdfCxCmpsDDAO {
    @Override
    public PdfCxCmpsDDO query(PdfCxCmpsDDO pdfCxCmpsDDO) {
        if (pdfCxCmpsDDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // iBATIS returns null here when no row matches the probe object, so callers must handle a
        // null result.
        PdfCxCmpsDDO object = (PdfCxCmpsDDO) getSqlMapClientTemplate()
                .queryForObject("MS-PDF-CX-CMPS-D-QUERY", pdfCxCmpsDDO);
        return object;
    }
    @Override
    public List<PdfCxCmpsDDO> queryDynamic(PdfCxCmpsDDO pdfCxCmpsDDO){
        if (pdfCxCmpsDDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-CX-CMPS-D-QUERY-DYNAMIC", pdfCxCmpsDDO);
    }
    @Override
    public String insert(PdfCxCmpsDDO pdfCxCmpsDDO) {
        if (pdfCxCmpsDDO == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }
        
        getSqlMapClientTemplate().insert("MS-PDF-CX-CMPS-D-INSERT",
                pdfCxCmpsDDO);
        // The value returned is the tenant id the caller already set on the argument, not a
        // generated key; the template's insert result is discarded.
        return pdfCxCmpsDDO.getTntInstId();
    }

    @Override
    public int update(PdfCxCmpsDDO pdfCxCmpsDDO) {
        if (pdfCxCmpsDDO == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        
        return getSqlMapClientTemplate().update("MS-PDF-CX-CMPS-D-UPDATE",
                pdfCxCmpsDDO);
    }

    @Override
    public int delete(String tntInstId, String cmpxStrctrId,
            String cndGrpTmpltCd1, String cndCd1) {
        // The map keys must match the parameter names used by the delete statement, and none of
        // the four keys is checked for null or empty.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("cmpxStrctrId", cmpxStrctrId);
        param.put("cndGrpTmpltCd1", cndGrpTmpltCd1);
        param.put("cndCd1", cndCd1);
        // Returns the number of rows deleted, so 0 means no row had this tenant, structure and two
        // condition codes.
        return getSqlMapClientTemplate().delete("MS-PDF-CX-CMPS-D-DELETE",
                param);
    }


}
