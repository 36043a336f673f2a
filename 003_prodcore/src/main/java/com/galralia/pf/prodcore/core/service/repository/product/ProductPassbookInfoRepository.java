package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 상품통장정보 Repository Interface
 *
 */
public interface ProductPassbookInfoRepository
{
    /**
     * 상품통장정보 조회
     * 
     * @param productPassbookInfo
     * @return
     */
    public ProductPassbookInfo getProductPassbookInfo(ProductPassbookInfo productPassbookInfo);
    
    /**
     * 상품통장정보 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductPassbookInfo> getListProductPassbookInfo(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품통장정보 생성
     * 
     * @param productPassbookInfo
     * @return
     */
    public boolean createProductPassbookInfo(ProductPassbookInfo productPassbookInfo);

    /**
     * 상품통장정보 변경
     * 
     * @param productPassbookInfo
     * @return
     */
    public boolean updateProductPassbookInfo(ProductPassbookInfo productPassbookInfo);

    /**
     * 상품통장정보 삭제
     * 
     * @param productPassbookInfo
     * @return
     */
    public boolean deleteProductPassbookInfo(ProductPassbookInfo productPassbookInfo);
    
    /**
     * 상품통장정보 중복 조회
     * 
     * @param productPassbookInfo
     * @return
     */
    public List<ProductPassbookInfo> getListDupProductPassbookInfo(ProductPassbookInfo productPassbookInfo);

}
