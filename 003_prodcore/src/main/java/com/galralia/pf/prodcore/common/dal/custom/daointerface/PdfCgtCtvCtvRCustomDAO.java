package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfCgtCtvCtvRCustomDO;

import java.util.List;

/**
 * 
 * 新版销售目录合约关系表DAO接口
 * 
 */
public interface PdfCgtCtvCtvRCustomDAO {

    /**
     * 动态查询方法（关联商品（合约）表表）
     * 
     * @param pdfCgtCtvCtvRCustomDO
     *        新版销售目录合约关系表（含名称）
     * @return 新版销售目录合约关系表（含名称）列表
     */
    List<PdfCgtCtvCtvRCustomDO> queryDynamicByNmJoin(PdfCgtCtvCtvRCustomDO pdfCgtCtvCtvRCustomDO);

}
