package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 상품고객세분관계 Repository Interface
 *
 */
public interface ProductCustomerSegmentRelationRepository
{
    /**
     * 상품고객세분관계 조회
     * 
     * @param productCustomerSegmentRelation
     * @return
     */
    public ProductCustomerSegmentRelation getProductCustomerSegmentRelation(ProductCustomerSegmentRelation productCustomerSegmentRelation);

    /**
     * 상품고객세분관계 리스트 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductCustomerSegmentRelation> getListProductCustomerSegmentRelation(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품고객세분관계 생성
     * 
     * @param productCustomerSegmentRelation
     * @return
     */
    public boolean createProductCustomerSegmentRelation(ProductCustomerSegmentRelation productCustomerSegmentRelation);

    /**
     * 상품고객세분관계 변경
     * 
     * @param productCustomerSegmentRelation
     * @return
     */
    public boolean updateProductCustomerSegmentRelation(ProductCustomerSegmentRelation productCustomerSegmentRelation);

    /**
     * 상품고객세분관계 삭제
     * 
     * @param productCustomerSegmentRelation
     * @return
     */
    public boolean deleteProductCustomerSegmentRelation(ProductCustomerSegmentRelation productCustomerSegmentRelation);

    /**
     * 상품고객세분관계 중복 조회
     * 
     * @param productCustomerSegmentRelation
     * @return
     */
    public List<ProductCustomerSegmentRelation> getListDupProductCustomerSegmentRelation(ProductCustomerSegmentRelation productCustomerSegmentRelation);

}
