package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * 상품관계 Repository Interface
 *
 */
public interface ProductRelationRepository
{

    /**
     * 상품관계 기본키 조회
     *
     * @param productRelation
     * @return
     */
    public ProductRelation getProductRelation(ProductRelation productRelation);

    /**
     * 상품관계 리스트 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductRelation> getListProductRelation(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품관계 중복여부 조회
     * 
     * @param productRelation
     * @return
     */
    public List<ProductRelation> getListDupProductRelation(ProductRelation productRelation);

    /**
     * 상품정보구분코드별 상품관계 조회
     * 
     * @param tntInstId
     * @param pdCd
     * @param pdInfoDscd
     * @param pdInfoDscd1
     * @return
     */
    public List<ProductRelation> getListPdRelationByPdInfoDscd1(String tntInstId, String pdCd, String pdInfoDscd, String pdInfoDscd1);

    /**
     * 상품관계상태별 상품관계 조회
     * 
     * @param tntInstId
     * @param pdCd
     * @param pdInfoDscd
     * @param pdInfoDscd1
     * @param pdBtwnRelCd
     * @param pdRelStsCd
     * @return
     */
    public List<ProductRelation> getListPdRelationByPdRelStsCd(String tntInstId, String pdCd, String pdInfoDscd, String pdInfoDscd1, String pdBtwnRelCd,
            String pdRelStsCd);

    /**
     * 통합조회 상품에 대한 하위 상품관계 조회
     * 
     * @param tntInstId
     * @param pdCd
     * @param pdInfoDscd
     * @return
     */
    public List<ProductRelation> getListPdPdRelationCombinePdRel(String tntInstId, String pdCd, String pdInfoDscd);

    /**
     * 일반조회 상품에 대한 하위 상품관계 조회
     * 
     * @param tntInstId
     * @param pdCd
     * @param pdInfoDscd
     * @return
     */
    public List<ProductRelation> getListPdPdRelationExceptCombinePdRel(String tntInstId, String pdCd, String pdInfoDscd);

    /**
     * 일반조회 하위 상품관계를 찾되, 비유효 상품관계만을 찾는다.
     * 
     * @param tntInstId
     * @param pdCd
     * @param pdInfoDscd
     * @return
     */
    public List<ProductRelation> getListPdPdRelationExceptCombinePdRelNonActive(String tntInstId, String pdCd, String pdInfoDscd);

    /**
     * 상품관계 생성
     * 
     * @param productRelation
     * @return
     */
    public boolean createProductRelation(ProductRelation productRelation);

    /**
     * 상품관계 갱신
     * 
     * @param productRelation
     * @return
     */
    public boolean updateProductRelation(ProductRelation productRelation);

    /**
     * 상품관계정보 삭제
     * 
     * @param productRelation
     * @return
     */
    public boolean deleteProductRelation(ProductRelation productRelation);

    /**
     * 비유효 상품관계정보 삭제
     * 
     * @param productRelation
     * @return
     */
    public boolean deleteProductRelationNonActive(ProductRelation productRelation);

    /**
    * 하위상품관계가 존재하는지 확인
    * 
    * @param tntInstId
    * @param pdCd1
    * @param pdInfoDscd
    * @return
    */
    public boolean checkRelatedProductRelationExist(String tntInstId, String pdCd1, String pdInfoDscd);

    /**
    * 상품기본과 상품유형을 조인하여 상품관계를 조회한다.
    * 
    * @param tntInstId
    * @param pdCd
    * @param pdInfoDscd
    * @param pdInfoDscd1
    * @return
    */
    public List<ProductRelation> getListJoinPdtMAndTypM(String tntInstId, String pdCd, String pdInfoDscd, String pdInfoDscd1);
}
