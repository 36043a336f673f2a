/*
 * Declares one catalog list query that takes a PdfCgtMJoinCustomDO as its condition and returns
 * rows of the same type.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfCgtMJoinCustomDO;

import java.util.List;

public interface PdfCgtMJoinCustomDAO {

    /**
     * 商品列表信息取得
     * 
     * @param pdfCgtMJoinCustomDO
     *        条件
     * @return 商品列表信息
     */
    List<PdfCgtMJoinCustomDO> queryListForCatalogByJoin(PdfCgtMJoinCustomDO pdfCgtMJoinCustomDO);

}
