package com.galralia.pf.prodcore.core.service.repository.interestRateStructure;

import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.Date;
import java.util.List;

/**
 * <pre>
 * <b>금리구조저장소 인터페이스</b>
 * <ul>
 * <li>금리구조마스터 조회, 생성, 수정, 삭제</li>
 * <li>상품금리구조연계 조회, 생성, 수정, 삭제</li>
 * <li>수식 내 조건코드 검증</li>
 * </ul>
 * </pre>
 */
public interface InterestRateStructureRepository {
    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  금리구조마스터 조회</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return InterestRateStructureMaster out
     */
    InterestRateStructureMaster queryInterestRateStructureMaster(InterestRateStructureMaster in);

    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  금리구조마스터 조회.하나 전 버전 </LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return InterestRateStructureMaster out
     */
    InterestRateStructureMaster queryPreviousInterestRateStructureMaster(InterestRateStructureMaster in);

    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 최종 금리구조마스터 조회.</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return InterestRateStructureMaster out
     */
    InterestRateStructureMaster queryLastInterestRateStructureMaster(InterestRateStructureMaster in);
    
    
    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 금리구조마스터 리스트 조회</LI></UL></b>
     * </pre>
     * @param in InterestRateStructureMaster
     * @return List(InterestRateStructureMaster)
     */
    List<InterestRateStructureMaster> queryInterestRateStructureMasterList(InterestRateStructureMaster in);

    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 최종 금리구조마스터 리스트 조회.</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return List(InterestRateStructureMaster)
     */
    List<InterestRateStructureMaster> queryInterestRateStructureMasterLastList(InterestRateStructureMaster in);


    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 금리구조분류코드 리스트 조회</LI></UL></b>
     * </pre>
     * @param tntInstId 기관아이디
     * @param baseDt 기준일자
     * @return List(String)
     */
    List<String> queryInterestRateStructureClassificationCodeList(String tntInstId, Date baseDt);


    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  금리구조마스터 생성</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return boolean
     */
    boolean createInterestRateStructureMaster(InterestRateStructureMaster in);


    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  금리구조마스터 수정</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return boolean
     */
    boolean updateInterestRateStructureMaster(InterestRateStructureMaster in);

    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  금리구조마스터 금리구조명 및 적용종료일자 수정</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return boolean
     */
    boolean updateInterestRateStructureMasterNameAndApplyEndDate(InterestRateStructureMaster in);
    
    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  금리구조마스터 종료 수정.   </LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster(종료일이 설정되어 있어야 함.)
     * @return boolean
     */
    boolean updateInterestRateStructureMasterApplyEndDate(InterestRateStructureMaster in);
    
    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  이전 금리구조마스터 적용종료일자 수정</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return ProductInfoChangeRecord 저장된 변경 이력
     */
    ProductInfoChangeRecord updatePreviousInterestRateStructureMasterApplyEndDate(InterestRateStructureMaster in);

    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  금리구조마스터 삭제</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return boolean
     */
    boolean deleteInterestRateStructureMaster(InterestRateStructureMaster in);


    /**
     * <pre>
     * <b><UL><LI>프로세스명 :  수식 유효성 체크</LI></UL></b>
     * 수식 내 #, $ 로 시작하는 조건코드를 조건템플릿명으로 치환한다.
     * 조건템플릿이 없으면 예외가 발생한다.
     * </pre>
     * @param  tntInstId 기관아이디
     * @param  formula 수식
     * @return String 조건코드가 조건템플릿명으로 치환된 수식
     */
    String validateFormula(String tntInstId, String formula);
    
    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 상품금리구조연계 생성</LI></UL></b>
     * </pre>
     * @param  in PdInterestRateStructureRelation
     * @return boolean
     */
    boolean createPdInterestRateStructureRelation(PdInterestRateStructureRelation in);
    
    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 상품금리구조연계 수정</LI></UL></b>
     * </pre>
     * @param  in PdInterestRateStructureRelation
     * @return boolean
     */
    boolean updatePdInterestRateStructureRelation(PdInterestRateStructureRelation in);
    
    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 상품금리구조연계 삭제</LI></UL></b>
     * </pre>
     * @param in PdInterestRateStructureRelation
     * @return boolean
     */
    boolean deletePdInterestRateStructureRelation(PdInterestRateStructureRelation in);

    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 상품금리구조연계 리스트 조회</LI></UL></b>
     * 조회조건에 금리구조분류코드를 사용한다.
     * </pre>
     * @param  in PdInterestRateStructureRelation
     * @param  clCode 금리구조분류코드
     * @return List(PdInterestRateStructureRelation)
     */
    List<PdInterestRateStructureRelation> queryPdInterestRateStructureRelationList(PdInterestRateStructureRelation in, String clCode);
    
    /**
     * <pre>
     * <b><UL><LI>프로세스명 : 금리구조마스터가 가지는 상품금리구조연계 리스트 조회.</LI></UL></b>
     * </pre>
     * @param  in InterestRateStructureMaster
     * @return List(PdInterestRateStructureRelation)
     */
    List<PdInterestRateStructureRelation> queryPdInterestRateStructureRelationListByMaster(InterestRateStructureMaster in);

}
