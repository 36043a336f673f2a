package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 가맹점상품관계 Repository interface
 *
 */
public interface ProductMerchantRelationRepository
{
    /**
     * 가맹점상품관계정보 조회
     * 
     * @param productMerchantRelation
     * 
     * @return
     */
    public ProductMerchantRelation getProductMerchantRelation(ProductMerchantRelation productMerchantRelation);

    /**
     * 가맹점상품관계정보 리스트 조회
     * 
     * @param productBaseQueryOrder
     * 
     * @return
     */
    public List<ProductMerchantRelation> getListProductMerchantRelation(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 가맹점상품관계정보 리스트 조회
     * 
     * @param productMerchantRelation
     * 
     * @return
     */
    public List<ProductMerchantRelation> getListProductMerchantRelation(ProductMerchantRelation productMerchantRelation);

    /**
     * 가맹점상품관계정보 중복 조회
     * 
     * @param productMerchantRelation
     * 
     * @return
     */
    public List<ProductMerchantRelation> getListDupProductMerchantRelation(ProductMerchantRelation productMerchantRelation);

    /**
     * 가맹점상품관계정보 생성
     * 
     * @param productMerchantRelation
     * 
     * @return
     */
    public boolean createProductMerchantRelation(ProductMerchantRelation productMerchantRelation);

    /**
     * 가맹점상품관계정보 수정
     * 
     * @param productMerchantRelation
     * 
     * @return
     */
    public boolean updateProductMerchantRelation(ProductMerchantRelation productMerchantRelation);

    /**
     * 가맹점상품관계정보 삭제
     * 
     * @param productMerchantRelation
     * 
     * @return
     */
    public boolean deleteProductMerchantRelation(ProductMerchantRelation productMerchantRelation);

}
