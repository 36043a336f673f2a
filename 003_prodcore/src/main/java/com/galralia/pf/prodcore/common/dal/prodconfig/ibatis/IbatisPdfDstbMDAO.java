/*
 * Stores and reads PdfDstbMDO records through named iBATIS statements on the inherited
 * SqlMapClientTemplate. There are two single-row lookups (by the object and by development task
 * id), a list query, a full update, a state-only update, insert and delete. A separate
 * parameterless statement returns a number. Methods taking a data object reject null first, and
 * delete builds a key map without validation.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDstbMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * PdfDstbMDO DAOImplements class
 * </p>
 * 
 */
public class IbatisPdfDstbMDAO extends SqlMapClientDaoSupport implements
        PdfDstbMDAO {

    @Override
    public PdfDstbMDO query(PdfDstbMDO pdfDstbMDO) {
        if (pdfDstbMDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        PdfDstbMDO object = (PdfDstbMDO) getSqlMapClientTemplate()
                .queryForObject("MS-PDF-DSTB-M-QUERY", pdfDstbMDO);
        return object;
    }

    @Override
    public PdfDstbMDO queryByDvlpTaskId(PdfDstbMDO pdfDstbMDO) {
        if (pdfDstbMDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // This lookup is driven by the development task id on the argument. If more than one row
        // matched, iBATIS would throw rather than pick one, so the statement must select at most
        // one row.
        PdfDstbMDO object = (PdfDstbMDO) getSqlMapClientTemplate()
                .queryForObject("MS-PDF-DSTB-M-QUERY-BY-DVLP-TASK-ID",
                        pdfDstbMDO);
       
        return object;
    }
    @Override
    public List<PdfDstbMDO> queryDynamic(PdfDstbMDO pdfDstbMDO){
        if (pdfDstbMDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-DSTB-M-QUERY-DYNAMIC", pdfDstbMDO);
    }

    @Override
    public String insert(PdfDstbMDO pdfDstbMDO) {
        if (pdfDstbMDO == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }
        getSqlMapClientTemplate().insert("MS-PDF-DSTB-M-INSERT", pdfDstbMDO);
        // Returns the tenant id that the caller set on the argument.
        return pdfDstbMDO.getTntInstId();
    }

    @Override
    public int update(PdfDstbMDO pdfDstbMDO) {
        if (pdfDstbMDO == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        
        return getSqlMapClientTemplate().update("MS-PDF-DSTB-M-UPDATE",
                pdfDstbMDO);
    }

    @Override
    public int updateState(PdfDstbMDO pdfDstbMDO) {
        if (pdfDstbMDO == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        // This uses its own statement, separate from the full update, so only the columns that
        // statement writes change. It returns the number of rows updated.
        return getSqlMapClientTemplate().update("MS-PDF-DSTB-M-UPDATE-STATE",
                pdfDstbMDO);
    }

    @Override    
    public int delete(String tntInstId, String dstbId) {
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("dstbId", dstbId);
        // Returns the count of deleted rows; 0 means nothing matched the tenant and distribution
        // ids.
        return getSqlMapClientTemplate().delete("MS-PDF-DSTB-M-DELETE", param);
    }

    @Override    
    public Integer getNumber() {
        // The statement runs with a null parameter object. The Integer is returned without
        // unboxing, so a null result reaches the caller as null instead of throwing.
        return ((Integer) getSqlMapClientTemplate().queryForObject(
                    "MS-PDF-DSTB-M-GET-NUMBER", null));
    }


}
