package com.galralia.pf.prodcore.core.service.repository.classification;

import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

/**
 * 분류기준 개체를 저장/삭제/조회 하는 repository class 
 */
public interface ClassificationMasterRepository {


	/**
	 * 분류기준 개체의 정보를 가져온다
	 * @param 조회조건 분류기준구분코드
	 * @return 적용시작일자가 to date 미만인 분류기준개체 1건만 반환
	 */
	public ClassificationMaster queryClassificationMaster(ClassificationMasterOrder in);
	
	/**
	 * 분류기준 개체의 정보를 리스트로 가져온다
	 * @param 조회조건 분류기준구분코드
	 * @return 적용시작일자가 to date 미만인 분류기준개체 리스트 반환
	 */
	public List<ClassificationMaster> queryClassificationMasterList(ClassificationMasterOrder in);
	
	/**
	 * 최신 분류기준 개체의 정보를 가져온다
	 * @param 조회조건 분류기준구분코드
	 * @return 적용시작일자가 to date 미만인 최신 분류기준개체 1건만 반환
	 */
	public ClassificationMaster queryLastClassificationMaster(ClassificationMasterOrder in);

	/**
	 * N-tier ID 기준으로 반환한다.
	 * @param 조회조건 구조적인 분류기준 ID
	 * @return 적용시작일자가 to date 미만인 분류기준개체 1건만 반환
	 */
	public ClassificationMaster queryClassificationMasterForNTier(ClassificationNTierOrder in);
	
	/**
	 * 이전 분류기준객체를 구분 (로그이력 등록을 위해)
	 * @param 조회조건 ClassificationMaster
	 * @return 동일한 키로 적용시작일자가 to date 미만인 이전 분류기준개체 1건만 반환
	 */
	public ClassificationMaster queryPreviousClassificationMaster(ClassificationMaster in);

	/**
	 * 분류기준 개체의 정보를 저장
	 * @param 저장할 ClassificationMaster
	 * @return 정상등록 여부 - true/false
	 */
	public Boolean createClassificationMaster(ClassificationMaster in);
	
	/**
	 * 분류기준 개체의 정보를 수정
	 * @param 수정할 ClassificationMaster
	 * @return 정상수정 여부 - true/false
	 */
	public Boolean updateClassificationMaster(ClassificationMaster in);
	
	/**
	 * 분류기준개체의 적용종료일자를 업데이트한다
	 * @param 조회조건 ClassificationMaster
	 * @return 적용시작일자가 to date 보다 크면서 to date 가 Null 인 분류기준개체 1건이 업데이트되며 반환되는 값은 로그이력을 위한 업데이트 전의 값이 반환된다.
	 */
	public ProductInfoChangeRecord updatePreviousClassificationMasterApplyEndDate(ClassificationMaster in);	
	
	/**
	 * 분류기준 개체의 정보를 삭제
	 * @param 삭제할 ClassificationMasterOrder
	 * @return 정상삭제 여부 - true/false
	 */
	public Boolean deleteClassificationMaster(ClassificationMasterOrder in);

	/**
	 * 분류기준 일련번호 생성
	 * @return 생성된 일련번호
	 */
	public String numberingClassificationStructureDistinctionCode(String tntInstId, ClassificationMaster classificationMaster);
	
}
