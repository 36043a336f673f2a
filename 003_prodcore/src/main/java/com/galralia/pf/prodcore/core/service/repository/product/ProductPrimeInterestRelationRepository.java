package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPrimeInterestRelationQueryListOrder;

import java.util.List;

/**
 * 우대금리관계정보 조회 Repository
 *
 */
public interface ProductPrimeInterestRelationRepository
{

    /**
     * 단일 우대금리관계 조회
     * 
     * @param productPrimeInterestRelation
     * @return
     */
    public ProductPrimeInterestRelation getProductPrimeInterestRelation(ProductPrimeInterestRelation productPrimeInterestRelation);

    /**
     * 복수 우대금리관계 조회
     * 
     * @param productPrimeInterestRelation
     * @return
     */
    public List<ProductPrimeInterestRelation> getProductPrimeInterestRelationList(ProductPrimeInterestRelation productPrimeInterestRelation);

    /**
     * 복수 우대금리대상조건 조회
     * 
     * @param productPrimeInterestRelationQueryListOrder
     * @return
     */
    public List<Condition> getProductApplyPrimeInterestList(ProductPrimeInterestRelationQueryListOrder productPrimeInterestRelationQueryListOrder);

    /**
    * 중복 우대금리관계
    * 
    * @param productPrimeInterestRelation
    * @return
    */
    public List<ProductPrimeInterestRelation> getListDuplicateProductPrimeInterestRelation(ProductPrimeInterestRelation productPrimeInterestRelation);

    /**
     * 우대금리관계 삭제
     * 
     * @param productPrimeInterestRelation
     * @return
     */
    public boolean deleteProductPrimeInterestRelation(ProductPrimeInterestRelation productPrimeInterestRelation);

    /**
     * (PK)우대금리관계 삭제
     * 
     * @param productPrimeInterestRelation
     * @return
     */
    public boolean deleteProductPrimeInterestRelationByPk(ProductPrimeInterestRelation productPrimeInterestRelation);

    /**
     * 우대금리관계 갱신
     * 
     * @param productPrimeInterestRelation
     * @return
     */
    public boolean updateProductPrimeInterestRelation(ProductPrimeInterestRelation productPrimeInterestRelation);

    /**
     * 우대금리관계 삽입
     * 
     * @param productPrimeInterestRelation
     * @return
     */
    public boolean createProductPrimeInterestRelation(ProductPrimeInterestRelation productPrimeInterestRelation);

    /**
     * 직전 우대금리관계 조회
     * 
     * @param productPrimeInterestRelation
     * @return
     */
    public ProductPrimeInterestRelation getPreviousProductPrimeInterestRelation(ProductPrimeInterestRelation productPrimeInterestRelation);

}
