package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

/**
 * Provided conditions are kept per apply start date.
 * updatePreviousProductConditionProvidedConditionEndDate closes the earlier entry and returns
 * change records. updateProductConditionProvidedConditionEndDate changes one entry's end date and
 * returns only a boolean. Lookups come in three forms: a plain list, the latest entries
 * (getLast...), and the state as of an inquiry date. Choose the form that matches the point in
 * time the caller needs.
 */
public interface ProductConditionProvidedConditionRepository {
    
    /**
     * 조건 제공 조회
     * @param provideCnd
     * @return 제공하는 조건 값
     */
    List<ProductProvidedCondition> getListProductConditionProvidedCondition(ProductProvidedCondition provideCnd);

    /**
     * 조건 제공 리스트 이력 조회
     * @param cnd
     * @return
     */
    List<ProductProvidedCondition> getLastListProductConditionProvidedCondition(ProductProvidedCondition cnd);

    /**
     * 조건 제공 리스트 확정값 조회
     * @param provideCnd
     * @return
     */
    List<ProductProvidedCondition> getLastListProductConditionProvidedConditionForBenefit(ProductProvidedCondition provideCnd);

    /**
     * Fee integration counterpart of the benefit variant above, with the same argument type and
     * result shape.
     */
    List<ProductProvidedCondition> getLastListProductConditionProvidedConditionForFeeIntegration(ProductProvidedCondition provideCnd);

    /**
     * 조건 제공 리스트 시점 조회
     * @param provideCnd
     * @return
     */
    List<ProductProvidedCondition> getListProductConditionProvidedConditionByInquiryDate(ProductProvidedCondition provideCnd);

    /**
     * 상품 제공 조건 통합 그룹 조회
     * @param productProvidedCondition
     * @return
     */
    List<ProductProvidedCondition> getListProductConditionProvidedConditionCndGrpCd(ProductProvidedCondition productProvidedCondition);

    /**
     * 상품 제공 조건 통합 그룹 조회 (적용일자)
     * @param productProvidedCondition
     * @return
     */
    List<ProductProvidedCondition> getListProductConditionProvidedConditionCndGrpCdByInquiryDate(ProductProvidedCondition productProvidedCondition);
    
    /**
     * 조건 제공 이전 조회
     * @param provideCnd
     * @return 제공하는 조건 값
     */
    ProductProvidedCondition getPreviousProductProvidedCondition(ProductProvidedCondition provideCnd);

    /**
     * 최신 제공 조건 조회
     * @param tntInstId
     * @param prvdCndSeqNbr
     * @param prvdCndStsCd
     * @return
     */
    ProductProvidedCondition getLastProvidedCnd(String tntInstId, String prvdCndSeqNbr, String prvdCndStsCd);

    /**
     * 상품우대이자율 (MP9002) 상품 제공 조건 리스트 조회
     * 
     * @param providedConditionCondition
     * @return
     */
    List<ProductProvidedCondition> getListProvidedCndInPreferentialInterest(ProductProvidedCondition providedConditionCondition);

    /**
     * 조건 제공 생성
     * @param provideCnd
     * @return
     */
    ProductProvidedCondition createProductConditionProvidedCondition(ProductProvidedCondition provideCnd);

    /**
     * 업데이트
     * @param productProvidedCondition
     * @return
     */
    boolean updateProductConditionProvidedCondition(ProductProvidedCondition productProvidedCondition);

    /**
     * 기존 상품 제공 조건 업데이트
     * 기존 적용시작일자의 이력을 업데이트하여 완료하는 작업
     * @param providedConditionCondition
     * @return
     */
    List<ProductInfoChangeRecord> updatePreviousProductConditionProvidedConditionEndDate(ProductProvidedCondition providedConditionCondition);

    /**
     * 업데이트
     * @param productProvidedCondition
     * @return
     */
    boolean updateProductConditionProvidedConditionEndDate(ProductProvidedCondition productProvidedCondition);

    /**
     * 조건 제공 삭제
     * @param productProvidedCondition
     * @return
     */
    boolean deleteProductConditionProvidedCondition(ProductProvidedCondition productProvidedCondition);

    /**
     * 상품 제공 조건 삭제
     * @param productProvidedCondition
     * @return
     */
    boolean deleteListProductConditionProvidedCondition(ProductProvidedCondition productProvidedCondition);

    /**
     * Batch delete over a caller-supplied list, returning one boolean for the whole batch rather
     * than per item.
     */
    boolean deletePrvdCndList(List<ProductProvidedCondition> productProvidedConditionList);
}
