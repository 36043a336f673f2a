/*
 * Persists PdfDvlpTaskObjRDO records, which pair a development task with a target object. Each
 * method calls one named iBATIS statement through the inherited SqlMapClientTemplate. Query, list
 * query, insert and update pass the data object through after a null check. Delete identifies a
 * row by four key strings collected into a map.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskObjRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskObjRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * PdfDvlpTaskObjRDO DAOImplement class
 * </p>
 * 
 */
public class IbatisPdfDvlpTaskObjRDAO extends SqlMapClientDaoSupport  implements
        PdfDvlpTaskObjRDAO {


    @Override
    public PdfDvlpTaskObjRDO query(
            PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO) {
        if (pdfDvlpTaskObjRDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // The result is null when no record matches the given object.
        PdfDvlpTaskObjRDO object = 
                    (PdfDvlpTaskObjRDO) getSqlMapClientTemplate()
                .queryForObject("MS-PDF-DVLP-TASK-OBJ-R-QUERY", pdfDvlpTaskObjRDO);
        return object;
    }
    @Override
    public List<PdfDvlpTaskObjRDO> queryDynamic(
            PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO){
        if (pdfDvlpTaskObjRDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-DVLP-TASK-OBJ-R-QUERY-DYNAMIC", pdfDvlpTaskObjRDO);
    }
    @Override
    public String insert(PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO) {
        if (pdfDvlpTaskObjRDO == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        
        getSqlMapClientTemplate().insert("MS-PDF-DVLP-TASK-OBJ-R-INSERT",
                pdfDvlpTaskObjRDO);
        // Returns the tenant id from the argument; the caller must set it before inserting.
        return pdfDvlpTaskObjRDO.getTntInstId();
    }

    @Override
    public int update(PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO) {
        if (pdfDvlpTaskObjRDO == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        
        return getSqlMapClientTemplate().update("MS-PDF-DVLP-TASK-OBJ-R-UPDATE",
                pdfDvlpTaskObjRDO);
    }

    @Override
    public int delete(String tntInstId, String dvlpTaskId, String tgtObjTpCd, String tgtObjCd) {
        // A row is identified by tenant, task, target object type and target object code together,
        // and none of these four values is validated here.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
        param.put("tgtObjTpCd", tgtObjTpCd);
        param.put("tgtObjCd", tgtObjCd);
        return getSqlMapClientTemplate().delete("MS-PDF-DVLP-TASK-OBJ-R-DELETE",
                param);
    }


}
