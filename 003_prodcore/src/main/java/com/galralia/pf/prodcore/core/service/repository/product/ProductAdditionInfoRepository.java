package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 상품부가정보 Repository Interface
 *
 */
public interface ProductAdditionInfoRepository
{
    /**
     * 상품부가정보 조회
     * 
     * @param productAdditionInfo
     * @return
     */
    public ProductAdditionInfo getProductAdditionInfo(ProductAdditionInfo productAdditionInfo);

    /**
     * 상품부가정보 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductAdditionInfo> getListProductAdditionInfo(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품부가정보 생성
     * 
     * @param productAdditionInfo
     * @return
     */
    public boolean createProductAdditionInfo(ProductAdditionInfo productAdditionInfo);

    /**
     * 상품부가정보 변경
     * 
     * @param productAdditionInfo
     * @return
     */
    public boolean updateProductAdditionInfo(ProductAdditionInfo productAdditionInfo);

    /**
     * 상품부가정보 삭제
     * 
     * @param productAdditionInfo
     * @return
     */
    public boolean deleteProductAdditionInfo(ProductAdditionInfo productAdditionInfo);

    /**
     * 상품부가정보 중복 조회
     * 
     * @param productAdditionInfo
     * @return
     */
    public List<ProductAdditionInfo> getListDupProductAdditionInfo(ProductAdditionInfo productAdditionInfo);

}
