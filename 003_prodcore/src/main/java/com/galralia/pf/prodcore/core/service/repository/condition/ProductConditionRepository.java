package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.Date;
import java.util.List;

/**
 *
 * @see 상품별 조건은 조건을 제공하는 객체 이다.
 */
public interface ProductConditionRepository {
    
    /**
     * 조건을 제공하는 객체의 Diff
     * @param order
     * @return
     */
    Condition getProductConditionBase(ProductConditionQueryOrder order);

    /**
     * 이전 제공 조건 조회
     * @param productCondition
     * @return 이전 제공하는 조건
     */
    Condition getPreviousProductCondition(Condition productCondition);

    /**
     * 조건 디테일 일자 기준 조회
     * @param order
     * @return
     */
    Condition getProductConditionDetail(ProductConditionQueryOrder order);

    /**
     * 이전 조건 EndDate 업데이트
     * @param productCondition
     * @return List<ProductInfoChangeRecord> updateConditionList
     */
    List<ProductInfoChangeRecord> updatePreviousConditionEndDate(Condition productCondition);

    /**
     * 조건 생성
     * @param createSources create source
     */
    void createProductCondition(Condition createSources);

    /**
     * 복합 조건값 저장
     * @param complexCondition complexCondition
     * @return void
     */
    void saveComplexConditionValue(Condition complexCondition);

    /**
     * 조건 삭제
     * @param condition condition
     */
    void removeProductCondition(Condition condition);

    /**
     * 조건 이력 리스트 조회
     * @param order ProductConditionQueryOrder
     * @return List<Condition>
     */
    List<Condition> getProductConditionHistory(ProductConditionQueryOrder order);

    /**
     * 조건 템플릿 리스트
     * @param order ProductConditionQueryOrder
     * @return List<Condition>
     */
    List<Condition> getProductConditionListByTemplate(ProductConditionQueryOrder order);

    /**
     * 조건 그룹에 속한 조건 리스트 조회
     * @param tntInstId
     * @param cndGrpTmpltCd
     * @param cndGrpCd
     * @param cndTpCd
     * @return
     */
    List<Condition> getLastCndsInCndGroupTemplate(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndTpCd);

    /**
     * 서로 다른 조건 그룹 코드 내의 조건 리스트 조회
     * @param order
     * @return
     */
    List<Condition> getProductConditionListByProductCode(ProductConditionQueryOrder order);

    /**
     * 복합 조건의 타이틀 정보 조회
     * whereIsOfContentTitle
     * @param mTntInstId 모기관 코드
     * @param tntInstId 기관 코드
     * @param cmpxStrctrId 복합구조 ID
     * @return List<ComplexConditionTitleInfo>
     */
    List<ComplexConditionTitleInfo> getComplexConditionTitleInfo(String mTntInstId, String tntInstId, String cmpxStrctrId);

    /**
     * 복합 조건의 티어 정보 조회
     * whereIsOfContentTitleTier
     * @param mTntInstId mTntInstId
     * @param tntInstId tntInstId
     * @param cmpxStrctrId cmpxStrctrId
     * @param complexConditionTitleInfos whereIsOfContentTitle
     * @param tierNbr tierNbr
     * @return List<SimpleCondition>
     */
    List<SimpleCondition> getComplexConditionTierInfo(String mTntInstId, String tntInstId, String cmpxStrctrId, List<ComplexConditionTitleInfo> complexConditionTitleInfos, long tierNbr);

    /**
     * 복합 수수료 할인대상 조건값 생성
     * @param productFeeDiscount productFeeDiscount
     * @return String
     * tmplTypNmCd
     */
    String createComplexFeeDiscountCndValue(ProductFeeDiscount productFeeDiscount);

    /**
     * 복합조건 구조 삭제
     * @param in
     * @param mTntInstId
     * @param tntInstId
     * @param cmpxStrctrId
     */
    void deleteComplexStruture(Condition in, String mTntInstId, String tntInstId, String cmpxStrctrId);

    /**
     * 조건 그룹에 속한 상품별 조건 조회
     * @param mTntInstId 모기관코드
     * @param tntInstId 기관 코드
     * @param pdInfoDscd 상품정보구분코드
     * @param pdCd 상품 코드
     * @param cndTpCd 조건유형코드
     * @param baseDt 적용시작일
     * @return List<Condition>
     */
    List<Condition> getListPdCndInPd(String mTntInstId, String tntInstId, String pdInfoDscd, String pdCd, String cndTpCd, Date baseDt);

    /**
     * 공통 우대이자율 (MP9001) 조회
     * @param tntInstId
     * @param inquiryDate
     * @return
     */
    List<CustomConditionOrder> getListCmnPrefInterest(String tntInstId, String inquiryDate);

    /**
     * 상품 우대이자율 (MP9002) 조회
     * @param tntInstId
     * @param pdCd
     * @param cndGrpTmpltTpCd
     * @param inquiryBaseDate
     * @return
     */
    List<CustomConditionOrder> getListProdPrefInterest(String tntInstId, String pdCd, String cndGrpTmpltTpCd, String inquiryBaseDate);

    /**
     * 복합 컨디션 구조 생성
     * regMdifyComplexCond
     * @param complexCondition complexCondition
     * @return String
     */
    String createComplexStructure(ComplexCondition complexCondition);

    /**
     * 복합 컨디션 티어 값 생성
     * regMdifyComplexCond
     * @param addTierInfoCondition simpleCondition
     * @param tempList 단순 컨디션 Dto 리스트
     * @param newCmpxStrctrId
     * @param tierNbr 티어 번호
     */
    void createComplexTierValue(ComplexCondition addTierInfoCondition, List<SimpleCondition> tempList, String newCmpxStrctrId, int tierNbr);

    /**
     * 상품일반종목 조건 공통 파라매터 or DB 조회
     * valueProcesForGeneralItem
     * @param groupedProdCndCodeList groupedProdCndCodeList
     * @param cmnCndCodeInfo cmnCndCodeInfo
     * @param tntInstId tntInstId
     * @param cndCd cndCd
     * @return List<ListConditionValueItem>
     */
    List<ListConditionValueItem> makeListCode(List<ListConditionValueItem> groupedProdCndCodeList, List<ListConditionValueItem> cmnCndCodeInfo, String tntInstId, String cndCd);

    /**
     * 개별  조건 히스토리 조회
     * whereIsOfContentValueHistory
     * @param tntInstId tntInstId
     * @param cndGrpCd cndGrpCd
     * @param cndCd cndCd
     * @param applyStartDt applyStartDt
     * @return List<Condition>
     */
    List<Condition> getCndBaseListByApplyDate(String tntInstId, String cndGrpCd, String cndCd, Date applyStartDt);

    /**
     * 단일 컨디션  리스트 조회
     * whereIsOfContentValueForValueList
     * @param tntInstId 기관코드
     * @param cndGrpCd 조건그룹코드
     * @param cndCd 조건코드
     * @return ListConditionValueItem
     */
    ListConditionValueItem getListCndValue(String tntInstId, String cndGrpCd, String cndCd, String listCd, Date applyStartDt);

    /**
     * 복합조건 LIST타입 조회
     * @param sourceVo  request VO
     * @return  result VO
     */
    List<ComplexConditionValue> getComplexListConditionValueLastByTier(ComplexConditionValue sourceVo);

    /**
     * 복합조건 구간타입 직전조건 값 조회
     * @param sourceVo
     * @return
     */
    ComplexConditionValue getPreComplexRangeConditionValueLastByTier(ComplexConditionValue sourceVo);

    /**
     * 복합조건 정수타입 직전조건 값 조회
     * @param sourceVo  request VO
     * @return  result VO
     */
    ComplexConditionValue getPreComplexIntConditionValueLastByTier(ComplexConditionValue sourceVo);

    /**
     * 복합조건 수수료타입 직전조건 값 조회
     * @param sourceVo  request VO
     * @return  result VO
     */
    ComplexConditionValue getPreComplexFeeConditionValueLastByTier(ComplexConditionValue sourceVo);
    
    /**
     * 복합조건 LIST타입 업데이트
     * @param sourceVo 이전 update request VO
     * @return result VO
     */
    List<ProductInfoChangeRecord> updatePreviousComplexListConditionValueEndDate(ComplexConditionValue sourceVo);

    /**
     * 복합조건 구간타입 단일조건 업데이트
     * @param sourceVo 이전 update request VO
     * @return result VO
     */
    List<ProductInfoChangeRecord> updatePreviousComplexRangeConditionValueEndDate(ComplexConditionValue sourceVo);

    /**
     * 복합조건 정수타입 단일조건 업데이트
     * @param sourceVo 이전 update request VO
     * @return result VO
     */
    List<ProductInfoChangeRecord> updatePreviousComplexIntConditionValueEndDate(ComplexConditionValue sourceVo);

    /**
     * 복합조건 수수료타입 단일조건 업데이트
     * @param sourceVo 이전 update request VO
     * @return result VO
     */
    List<ProductInfoChangeRecord> updatePreviousComplexFeeConditionValueEndDate(ComplexConditionValue sourceVo);
}
