package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPublishExecuteDO;

/**
 * 用于定制新增的代码。 当新增service需要访问表（TB_B_PDF_PUBLISH_EXECUTE）时，可以在此类做相应的代码定制。
 *
 */
public interface PdfPublishExecuteDAO {
    /**
     * 查询正在开发的工程信息
     * 
     * @param pdfPublishExecuteDO
     * @return PdfDvlpTaskMCustomOutDO
     */
    PdfDvlpTaskMCustomOutDO queryOnProgressProjectBase(PdfPublishExecuteDO pdfPublishExecuteDO);

    /**
     * 查询最近一次的工程信息
     * 
     * @param pdfPublishExecuteDO
     * @return PdfDvlpTaskMCustomOutDO
     */
    PdfDvlpTaskMCustomOutDO queryLastOnProgressProjectBase(PdfPublishExecuteDO pdfPublishExecuteDO);

}
