package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 상품고객관계 Repository Interface
 *
 */
public interface ProductCustomerRelationRepository
{
    /**
     * 상품고객관계 조회
     * 
     * @param productCustomerRelation
     * @return
     */
    public ProductCustomerRelation getProductCustomerRelation(ProductCustomerRelation productCustomerRelation);

    /**
     * 상품고객관계 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductCustomerRelation> getListProductCustomerRelation(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품고객관계 생성
     * 
     * @param productCustomerRelation
     * @return
     */
    public boolean createProductCustomerRelation(ProductCustomerRelation productCustomerRelation);

    /**
     * 상품고객관계 수정
     * 
     * @param productCustomerRelation
     * @return
     */
    public boolean updateProductCustomerRelation(ProductCustomerRelation productCustomerRelation);

    /**
     * 상품고객관계 삭제
     * 
     * @param productCustomerRelation
     * @return
     */
    public boolean deleteProductCustomerRelation(ProductCustomerRelation productCustomerRelation);

    /**
     * 상품고객관계 중복 조회
     * 
     * @param productCustomerRelation
     * @return
     */
    public List<ProductCustomerRelation> getListDupProductCustomerRelation(ProductCustomerRelation productCustomerRelation);

}
