package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeHistoryInsertOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHistoryQueryListOrder;

import java.util.List;

/**
 * 상품변경이력 Repository Interface
 *
 */
public interface ProductChangeHistoryRepository
{

    /**
     * 상품변경이력정보 생성
     * @param productChnageHistoryHistoryInsertOrder
     * @return
     */
    public Boolean createProductChnageHistory(ProductChangeHistoryInsertOrder productChnageHistoryHistoryInsertOrder);

    /**
     * 상품변경이력정보 이력일련번호 최대값 가져오기
     * @param productChnageHistoryQueryOrder
     * @return
     */
    public int queryMaxProductChnageHistoryHistorySequenceNumber(ProductChangeQueryOrder productChnageHistoryQueryOrder);

    /**
     * 상품변경이력정보 변경일련번호 최대값 가져오기
     * @param productChnageHistoryQueryOrder
     * @return
     */
    public int queryMaxProductChnageHistoryChangeSequenceNumber(ProductChangeQueryOrder productChnageHistoryQueryOrder);

    /**
     * 상품변경이력정보 조회
     * @param productHistoryQueryListOrder
     * @return
     */
    public List<ProductBase> getProductChangeHistoryList(ProductHistoryQueryListOrder productHistoryQueryListOrder);

}
