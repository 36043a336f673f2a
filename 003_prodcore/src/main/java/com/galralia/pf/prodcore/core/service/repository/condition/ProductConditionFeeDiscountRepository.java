package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

/**
 * Product fee discounts are versioned by apply start date.
 * updatePreviousProductConditionFeeDiscountEndDate closes earlier entries and returns change
 * records for them. updateProductConditionFeeDiscountAplyEndDt changes one entry's end date and
 * reports only a boolean. createProductConditionFeeDiscount returns a model rather than a flag.
 * numberingFeeDiscountSequenceNumber hands out the sequence number as a String.
 */
public interface ProductConditionFeeDiscountRepository {

    /**
     * 상품수수료 디스카운트 조회
     * @param order 상품수수료 디스카운트 조회 Order
     * @return ProductFeeDiscount
     */
    ProductFeeDiscount getProductConditionFeeDiscount(ProductConditionFeeDiscountQueryOrder order);

    /**
     * 상품수수료 디스카운트 이전 조회
     * @param feeDiscount FeeDiscount
     * @return ProductFeeDiscount
     */
    ProductFeeDiscount getPreviousProductConditionFeeDiscount(ProductFeeDiscount feeDiscount);

    /**
     * 상품수수료 디스카운트 이름검색 기준 조회
     * findNameOfProductFeeDiscount
     * @param feeDiscount 상품조회 기준 FeeDiscount
     * @return ProductFeeDiscount
     */
    ProductFeeDiscount getProductConditionFeeDiscountForName(ProductFeeDiscount feeDiscount);

    /**
     * List query taking the same fee discount argument as the other list queries. It is distinct
     * from the by-date and by-template lists below, so check which one matches the required
     * selection.
     */
    List<ProductFeeDiscount> getListProductConditionFeeDiscountForLastList(ProductFeeDiscount feeDiscount);

    /**
     * 상품수수료 디스카운트 리스트 일자 검색 기준 조회
     * getList
     * @param feeDiscount 상품 정보가 담긴 Dto
     * @return List<ProductFeeDiscount>
     */
    List<ProductFeeDiscount> getListProductConditionFeeDiscountByDate(ProductFeeDiscount feeDiscount);

    /**
     * 상품수수료 디스카운트 리스트 일자 검색 기준 조회
     * getListByTemplate
     * @param feeDiscount 상품 정보 Dto
     * @return List<ProductFeeDiscount>
     */
    List<ProductFeeDiscount> getListProductConditionFeeDiscount(ProductFeeDiscount feeDiscount);

    /**
     * 수수료 통합 리스트 조회
     * 
     * @param feeDiscount
     * @return
     */
    List<ProductFeeDiscount> getListProductConditionFeeDiscountForFeeIntegraion(ProductFeeDiscount feeDiscount);

    /**
     * 상품수수료 디스카운트 이름 검색 기준 조회
     * getTmplNm
     * @param tntInstId 기관코드
     * @param cndGroupTempateCode 조건 그룹 템플릿 코드
     * @param cndGroupCode 조건 그룹 코드
     * @param cndCode 조건코드
     * @param feeDiscountSequenceNumber 수수료할인 일련번호
     * @return String
     */
    String getFeeDiscountName(String tntInstId, String cndGroupTempateCode, String cndGroupCode, String cndCode, String feeDiscountSequenceNumber);

    /**
     * 상품수수료 디스카운트 생성
     * @param feeDiscount 생성할 sources
     * @return ProductFeeDiscount
     */
    ProductFeeDiscount createProductConditionFeeDiscount(ProductFeeDiscount feeDiscount);

    /**
     * 상품수수료 디스카운트 개별 업데이트
     * @param feeDiscount 수정을 위한 sources
     * @return Boolean
     */
    boolean updateProductConditionFeeDiscount(ProductFeeDiscount feeDiscount);

    /**
     * 이력 상품수수료 디스카운트 개별 업데이트
     * @param feeDiscount 수정을 위한 sources
     * @return Boolean
     */
    boolean updateProductConditionFeeDiscountAplyEndDt(ProductFeeDiscount feeDiscount);

    /**
     * 상품수수료 디스카운트 이력생성 업데이트
     * @param feeDiscount 수정을 위한 sources
     * @return List<ProductInfoChangeRecord>
     */
    List<ProductInfoChangeRecord> updatePreviousProductConditionFeeDiscountEndDate(ProductFeeDiscount feeDiscount);

    /**
     * 상품수수료 디스카운트 개별 삭제
     * @param order product FeeDiscount 삭제Order
     * @return Boolean
     */
    boolean deleteProductConditionFeeDiscount(ProductConditionFeeDiscountDeleteOrder order);

    /**
     * 상품수수료 디스카운트 순번 채번
     * @param feeDiscount feeDiscount
     * @return String
     */
    String numberingFeeDiscountSequenceNumber(ProductFeeDiscount feeDiscount);
}
