package com.galralia.pf.prodcore.core.service.repository.classification;

import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

/**
 * 분류상세 개체를 저장/삭제/조회 하는 repository class 
 */
public interface ClassificationDetailRepository {
	
	/**
	 * 분류코드상세정보 단건으로 가져오기
	 * @param 조회조건 ClassificationDetailOrder
	 * @return 적용시작일자가 to date 미만인 분류상세 1건만 반환
	 */
	public ClassificationDetail queryClassificationDetail(ClassificationDetailOrder in);

	/**
	 * 분류코드상세정보 단건으로 가져오기
	 * @param 조회조건 ClassificationDetailOrder
	 * @return 적용시작일자가 to date 미만인 분류상세 최신 1건만 반환
	 */
	public ClassificationDetail queryLastClassificationDetail(ClassificationDetailOrder in);
	
	/**
	 * 분류코드상세정보 단건으로 가져오기(with 복합분류 condition)
	 * @param 조회조건 classificationDetail
	 * @return 적용시작일자가 to date 미만인 분류상세 1건만 반환
	 */
	public ClassificationDetail queryClassificationDetailByComplexInfo(ClassificationDetail in);

	/**
	 * 이전 분류조건객체를 구분 (로그이력 등록을 위해)
	 * @param 조회조건 ClassificationDetail
	 * @return 동일한 키로 적용시작일자가 to date 미만인 이전 분류합목개체 1건만 반환
	 */
	public ClassificationDetail queryPreviousClassificationDetail(ClassificationDetail in);

	/**
	 * 조회조건에 일치하는 분류상세 리스트 반환
	 * @param 조회조건 ClassificationDetailOrder
	 * @return 적용시작일자가 to date 미만인 분류상세 리스트 조회
	 */
	public List<ClassificationDetail> queryClassificationDetailList(ClassificationDetailOrder in);
	
	/**
	 * 복합분류 값 관계로부터 구조적인 하위분류항목의 리스트 반환
	 * @param 조회조건 상위분류기준 structure distinction code
	 * @return 적용시작일자가 to date 미만인 분류상세 리스트 조회
	 */
	public List<ClassificationDetail> queryClassificationDetailListForNTier(String tntInstId, String pdInfoDscd, 
			String classificationStructureDistinctionCode, String cmpxStrctrId);
	
	/**
	 * 분류코드상세정보의 정보를 등록
	 * @param 등록할 ClassificationDetail
	 * @return 정상등록 여부 - true/false
	 */
	public Boolean createClassificationDetail(ClassificationDetail in);

	/**
	 * 분류코드상세의 정보를 수정
	 * @param 수정할 ClassificationDetail
	 * @return 정상수정 여부 - true/false
	 */
	public Boolean updateClassificationDetail(ClassificationDetail in);

	/**
	 * 분류상세 개체의 적용종료일자를 업데이트한다
	 * @param 조회조건 ClassificationDetail
	 * @return 적용시작일자가 to date 보다 크면서 to date 가 Null 인 분류조건개체 1건이 업데이트되며 반환되는 값은 로그이력을 위한 업데이트 전의 값이 반환된다.
	 */
	public ProductInfoChangeRecord updatePreviousClassificationDetailApplyEndDate(ClassificationDetail in);

	/**
	 * 분류코드의 정보를 삭제
	 * @param 삭제할 ClassificationDetailOrder
	 * @return 정상삭제 여부 - true/false
	 */
	public Boolean deleteClassificationDetail(ClassificationDetailOrder in);

	/**
	 * 분류 일련번호 생성
	 * @return 생성된 일련번호
	 */
	public String numberingClassificationCode(String tntInstId, ClassificationDetail classificationDetail);

}
