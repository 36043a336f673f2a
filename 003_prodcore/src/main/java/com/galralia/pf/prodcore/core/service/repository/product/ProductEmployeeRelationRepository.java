package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 상품사원관계 Repository Interface
 *
 */
public interface ProductEmployeeRelationRepository
{

    /**
     * 상품사원관계조회
     * 
     * @param productEmployeeRelation
     * @return
     */
    public ProductEmployeeRelation getProductEmployeeRelation(ProductEmployeeRelation productEmployeeRelation);

    /**
     * 상품사원관계조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductEmployeeRelation> getListProductEmployeeRelation(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품사원관계 생성
     * 
     * @param productEmployeeRelation
     * @return
     */
    public boolean createProductEmployeeRelation(ProductEmployeeRelation productEmployeeRelation);

    /**
     * 상품사원관계 변경
     * 
     * @param productEmployeeRelation
     * @return
     */
    public boolean updateProductEmployeeRelation(ProductEmployeeRelation productEmployeeRelation);

    /**
     * 상품사원관계 삭제
     * 
     * @param productEmployeeRelation
     * @return
     */
    public boolean deleteProductEmployeeRelation(ProductEmployeeRelation productEmployeeRelation);

    /**
     * 상품사원관계 중복 조회
     * 
     * @param productEmployeeRelation
     * @return
     */
    public List<ProductEmployeeRelation> getListDupProductEmployeeRelation(ProductEmployeeRelation productEmployeeRelation);

}
