package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductStatusHistoryQueryListOrder;

import java.util.List;

/**
 * 상품이력 Repository Interface
 *
 */
public interface ProductHistoryRepository
{
    /**
     * 상품 상태변경 이력 데이터 생성
     * 
     * @param productBase
     * @return
     */
    public Boolean createProductHistory(ProductBase productBase);

    /**
     * 상품 상태변경 이력 데이터 삭제
     * 
     * @param productStatusHistoryQueryListOrder
     * @return
     */
    public Boolean deleteProductHistory(ProductStatusHistoryQueryListOrder productStatusHistoryQueryListOrder);

    /**
     * 상품 상태변경 이력 데이터 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductStatusHistoryQueryListOrder> getProductHistoryList(ProductBaseQueryOrder productBaseQueryOrder);

}
