/*
 * Persists PdfDvlpTaskMDO records through named iBATIS statements on the inherited
 * SqlMapClientTemplate. Some methods pass the data object straight to the statement. Others build
 * a map from their string arguments: the key lookup, the status and change-request-number updates,
 * delete, and the active-project list. Before running, most methods validate their input with a
 * null check or StringUtil.isEmpty and throw IllegalArgumentException on failure; delete has no
 * check. Insert, update and the two narrow updates write their parameters to a shared static
 * logger at debug level.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * PdfDvlpTaskMDO DAOImplement class
 * </p>
 * 
 */
public class IbatisPdfDvlpTaskMDAO extends SqlMapClientDaoSupport  implements
        PdfDvlpTaskMDAO {
    
    /**
     * This logger is static and comes from LogUtils, so every instance shares it and writes to the
     * business service log.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskMDAO
     *        #query(java.lang.String, java.lang.String)
     */
    @Override
    public PdfDvlpTaskMDO query(String tntInstId, String dvlpTaskId) {
        // Both key parts are required, because the lookup identifies a task by tenant plus task
        // id.
        if (StringUtil.isEmpty(tntInstId)||StringUtil.isEmpty(dvlpTaskId)) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        // The map keys must match the parameter names in MS-PDF-DVLP-TASK-M-QUERY.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
                
        PdfDvlpTaskMDO object = (PdfDvlpTaskMDO) getSqlMapClientTemplate()
                .queryForObject("MS-PDF-DVLP-TASK-M-QUERY", param);
        return object;
    }
    @Override
    public List<PdfDvlpTaskMDO> queryDynamic(PdfDvlpTaskMDO pdfDvlpTaskMDO){
        if (pdfDvlpTaskMDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-DVLP-TASK-M-QUERY-DYNAMIC", pdfDvlpTaskMDO);
    }
    @Override
    public String insert(PdfDvlpTaskMDO pdfDvlpTaskMDO) {
        if (pdfDvlpTaskMDO == null) {
            throw new IllegalArgumentException(
                    "Can't insert a null data object into db.");
        }

        // The guard skips building the toString() text when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug( "pdfDvlpTaskM: " + pdfDvlpTaskMDO.toString());
        }
        
        getSqlMapClientTemplate().insert("MS-PDF-DVLP-TASK-M-INSERT",
                pdfDvlpTaskMDO);
        // Unlike the other insert methods in this package, this one returns the task id, read
        // after the insert runs, so the caller gets whatever id the object holds at that point.
        return pdfDvlpTaskMDO.getDvlpTaskId();
    }

    @Override
    public int update(PdfDvlpTaskMDO pdfDvlpTaskMDO) {
        if (pdfDvlpTaskMDO == null) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }

        if (logger.isDebugEnabled()) {
            logger.debug( "2 pdfDvlpTaskM: " + pdfDvlpTaskMDO.toString());
        }
        
        return getSqlMapClientTemplate().update("MS-PDF-DVLP-TASK-M-UPDATE",
                pdfDvlpTaskMDO);
    }

    @Override
    public int updateStatus(String tntInstId, String dvlpTaskId, 
                String prgrsStsDscd, String lastModifier) {
        // All four values are required; an empty status or modifier is rejected before any update
        // is attempted.
        if (StringUtil.isEmpty(tntInstId)||StringUtil.isEmpty(dvlpTaskId)||
            StringUtil.isEmpty(prgrsStsDscd)||StringUtil.isEmpty(lastModifier)) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }
               
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
        param.put("prgrsStsDscd", prgrsStsDscd);
        param.put("lastModifier", lastModifier); 
       
        if (logger.isDebugEnabled()) {
            // The whole parameter map, including the modifier, is logged at debug level.
            logger.debug( "3 param: " + param);
        }
       
        return getSqlMapClientTemplate().update("MS-PDF-DVLP-TASK-M-UPDATE-STATUS", param);  
    }

    @Override    
    public int updateRelChngReqNo(String tntInstId, String dvlpTaskId, 
                String relChngReqNbr, String lastModifier) {
        // The change request number is deliberately not validated, so it may be null or empty and
        // is passed to the statement as-is.
        if (StringUtil.isEmpty(tntInstId)||StringUtil.isEmpty(dvlpTaskId)||
            StringUtil.isEmpty(lastModifier)) {
            throw new IllegalArgumentException(
                    "Can't update by a null data object.");
        }
                
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
        param.put("relChngReqNbr", relChngReqNbr);  
        param.put("lastModifier", lastModifier);  

        if (logger.isDebugEnabled()) {
            logger.debug( "4 param: " + param);
        }
               
        return getSqlMapClientTemplate().update(
                    "MS-PDF-DVLP-TASK-M-UPDATE-REL-CHNG-REQ-NO", param); 
    }
    @Override
    public int delete(String tntInstId, String dvlpTaskId) {
        // Unlike query(), delete does not check its ids, so null or empty values reach the
        // statement unchanged.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("dvlpTaskId", dvlpTaskId);
        return getSqlMapClientTemplate().delete("MS-PDF-DVLP-TASK-M-DELETE",
                param);
    }

    
    @Override
    public List<PdfDvlpTaskMDO> queryProjectName(PdfDvlpTaskMDO pdfDvlpTaskMDO){
        if (pdfDvlpTaskMDO == null) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }

        // Despite the name, this returns full PdfDvlpTaskMDO rows as mapped by the statement,
        // filtered by the given object.
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-DVLP-TASK-M-QUERY-PROJECT-NAME", pdfDvlpTaskMDO);
    }

    @Override
    public List<PdfDvlpTaskMDO> queryListActiveProjectByRegUserNbr(
                                    String tntInstId, String regStaffId) {
        // Both the tenant id and the registering staff id must be non-empty.
        if (StringUtil.isEmpty(tntInstId)||StringUtil.isEmpty(regStaffId)) {
            throw new IllegalArgumentException(
                    "Can't select by a null data object.");
        }
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("regStaffId", regStaffId);
                
        // Returns an empty list when the staff member has no rows matching this statement.
        return getSqlMapClientTemplate().queryForList(
                "MS-PDF-DVLP-TASK-M-QUERY-LIST-ACTIVE-PROJECT-BY-REG-USER-NBR",
                param); 
    }

}
