/*
 * Looks up one development-task record for a target object by running a single-row iBatis query.
 * Both methods reject a null input. Each then copies the tenant id, target object type code and
 * target object code into a string map. They differ only in the statement they run, and return
 * null when no row matches. The class shares no mutable state, and its methods need no call order.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPublishExecuteDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPublishExecuteDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * IbatisPublishExecuteCustomDAO
 * <p>설명</p>
 */
public class IbatisPublishExecuteCustomDAO extends SqlMapClientDaoSupport implements PdfPublishExecuteDAO {
    /** logger */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /* (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPublishExecuteDAO#queryOnProgressProjectBase(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPublishExecuteDO)
     */
    @Override
    public PdfDvlpTaskMCustomOutDO queryOnProgressProjectBase(PdfPublishExecuteDO pdfPublishExecuteDO) {
        
        // The null check comes before the getters are read, so a null input fails fast rather than
        // during map building.
        if (pdfPublishExecuteDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Only these three input fields reach the statement; any other fields on the input object
        // are ignored.
        Map<String, String> hMap = new HashMap<String, String>();

        hMap.put("tntInstId", pdfPublishExecuteDO.getTntInstId());
        hMap.put("tgtObjTpCd", pdfPublishExecuteDO.getTgtObjTpCd());
        hMap.put("tgtObjCd", pdfPublishExecuteDO.getTgtObjCd());

        // queryForObject returns null when no matching row exists.
        return (PdfDvlpTaskMCustomOutDO) getSqlMapClientTemplate().queryForObject(
                "MS-PDF-PUBLISH-EXIST-PROJECT-CHECK-CUSTOM-SELECT",
                hMap);
    }

    /* (non-Javadoc)
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPublishExecuteDAO#queryLastOnProgressProjectBase(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPublishExecuteDO)
     */
    @Override
    public PdfDvlpTaskMCustomOutDO queryLastOnProgressProjectBase(PdfPublishExecuteDO pdfPublishExecuteDO) {
        // The map is created before the null check, but it is never used when the exception is
        // thrown.
        Map<String, String> hMap = new HashMap<String, String>();
        if (pdfPublishExecuteDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        hMap.put("tntInstId", pdfPublishExecuteDO.getTntInstId());
        hMap.put("tgtObjCd", pdfPublishExecuteDO.getTgtObjCd());
        hMap.put("tgtObjTpCd", pdfPublishExecuteDO.getTgtObjTpCd());

        // This call matches the one above except for the statement id ending in LAST, so both
        // methods take the same three keys.
        return (PdfDvlpTaskMCustomOutDO) getSqlMapClientTemplate().queryForObject(
            "MS-PDF-PUBLISH-EXIST-PROJECT-CHECK-CUSTOM-SELECT-LAST",
            hMap);
    }

}
