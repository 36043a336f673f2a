package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 상품업무분류관계 Repository Interface
 *
 */
public interface ProductBizCategoryRelationRepository
{

    /**
     * 상품업무분류관계 조회
     * 
     * @param productBizCategoryRelation
     * @return
     */
    public ProductBizCategoryRelation getProductBizCategoryRelation(ProductBizCategoryRelation productBizCategoryRelation);

    /**
     * 상품업무분류관계 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductBizCategoryRelation> getListProductBizCategoryRelation(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품업무분류관계 중복데이터 조회
     * 
     * @param productBizCategoryRelation
     * @return
     */
    public List<ProductBizCategoryRelation> getListDupProductBizCategoryRelation(ProductBizCategoryRelation productBizCategoryRelation);

    /**
     * 상품업무분류관계 생성
     * 
     * @param productBizCategoryRelation
     * @return
     */
    public boolean createProductBizCategoryRelation(ProductBizCategoryRelation productBizCategoryRelation);

    /**
     * 상품업무분류관계 변경
     * 
     * @param productBizCategoryRelation
     * @return
     */
    public boolean updateProductBizCategoryRelation(ProductBizCategoryRelation productBizCategoryRelation);

    /**
     * 상품업무분류관계 삭제
     * 
     * @param productBizCategoryRelation
     * @return
     */
    public boolean deleteProductBizCategoryRelation(ProductBizCategoryRelation productBizCategoryRelation);

}
