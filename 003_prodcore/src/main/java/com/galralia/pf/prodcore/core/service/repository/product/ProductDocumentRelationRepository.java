package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 상품문서관계 Repository Interface
 *
 */
public interface ProductDocumentRelationRepository
{
    /**
     * 상품문서관계 조회
     * 
     * @param productDocumentRelation
     * @return
     */
    public ProductDocumentRelation getProductDocumentRelation(ProductDocumentRelation productDocumentRelation);

    /**
     * 상품문서관계 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductDocumentRelation> getListProductDocumentRelation(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품문서관계 생성
     * 
     * @param productDocumentRelation
     * @return
     */
    public boolean createProductDocumentRelation(ProductDocumentRelation productDocumentRelation);

    /**
     * 상품문서관계 일련번호 조회
     * 
     * @param productDocumentRelation
     * @return
     */
    public int getProductDocumentRelationSeqNumber(ProductDocumentRelation productDocumentRelation);

    /**
     * 비활성 상품문서관계 삭제
     * 
     * @param productDocumentRelation
     * @return
     */
    public boolean deleteProductDocumentRelationNonActive(ProductDocumentRelation productDocumentRelation);

    /**
     * 상품문서관계 삭제
     * 
     * @param productDocumentRelation
     * @return
     */
    public boolean deleteProductDocumentRelation(ProductDocumentRelation productDocumentRelation);

    /**
     * 상품문서관계 Duplicate 조회
     *
     * @param productDocumentRelation
     * @return
     */
    public List<ProductDocumentRelation> getDupProductDocumentRelation(ProductDocumentRelation productDocumentRelation);

    /**
     * 상품문서관계 활성화 전환
     * 
     * @param productDocumentRelation
     * @return
     */
    public boolean updateActiveProductDocumentRelation(ProductDocumentRelation productDocumentRelation);

    /**
     * 상품문서관계 Update 처리
     *
     * @param productDocumentRelation
     * @return
     */
    public boolean updateProductDocumentRelation(ProductDocumentRelation productDocumentRelation);
}
