package com.galralia.pf.prodcore.core.service.repository.classification;

import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;

import java.util.List;

/**
 * 분류상품정보관계 개체를 저장/삭제/조회 하는 repository class 
 */
public interface ClassificationInformationRelationRepository {

	/**
	 * 분류코드별 상품정보현황 리스트 반환
	 * @param 조회조건 ClassificationInformationRelationOrder
	 * @return 적용시작일자가 to date 미만인 품목의 리스트 반환
	 */
	public List<ClassificationInformationRelation> queryClassificationInformationRelationList(ClassificationInformationRelationOrder in);
	
	/**
	 * 복합분류 값관계로부터 구조적인 하위정보리스트 반환
	 * @param 조회조건 상위정보조건 structure distinction code, classification code
	 * @return 적용시작일자가 to date 미만인 품목의 리스트 반환
	 */
	public List<ClassificationInformationRelation> queryClassificationInformationRelationListForNTier(String tntInstId, String pdInfoDscd, 
			String classificationStructureDistinctionCode, String classificationCode);

	/**
	 * 분류상품정보관계 개체의 정보를 가져온다
	 * @param ClassificationInformationRelation 조회조건으로서의 분류상품정보관계 개체
	 * @return ClassificationInformationRelation 적용시작일자가 to date 미만인 데이터의 실제 분류상품정보관계 개체
	 */
	public ClassificationInformationRelation queryClassificationInformationRelation(ClassificationInformationRelation in);
	
	/**
     * 최신 분류상품정보관계 개체의 정보를 가져온다
     * @param ClassificationInformationRelation 조회조건으로서의 분류상품정보관계 개체
     * @return ClassificationInformationRelation 적용시작일자가 to date 미만인 데이터의 실제 최신 분류상품정보관계 개체
     */
	public ClassificationInformationRelation queryLastClassificationInformationRelation(String tntInstId, String pdInfoDscd, String pdCd, String pdClStrcDscd, String pdClCd);

	/**
	 * 비활성 상태인 분류상품정보관계 개체 리스트를 가져온다
	 */
	public List<ClassificationInformationRelationOrder> queryAllNonActiveClassificationInformationRelationList(String tntInstId, String pdInfoDscd, String pdCd, String pdClStrcDscd, String pdClCd);
	
	/**
	 * 분류상품정보관계 개체의 정보를 등록
	 * @param ClassificationInformationRelation 등록하고자 하는 분류상품정보관계 개체
	 * @return 정상등록 여부 - true/false
	 */
	public Boolean createClassificationInformationRelation(ClassificationInformationRelation in);

	/**
	 * 분류상품정보관계 개체의 정보를 삭제
	 * @param ClassificationInformationRelationOrder 삭제하고자 하는 분류상품정보관계 개체
	 * @return 정상삭제 여부 - true/false
	 */
	public Boolean deleteClassificationInformationRelation(ClassificationInformationRelationOrder in);	

	/**
     * 기존 분류상품정보관계 개체의 정보를 삭제
     * @param ClassificationInformationRelationOrder 삭제하고자 하는 기존 분류상품정보관계 개체
     * @return 정상삭제 여부 - true/false
     */
    public boolean deleteNonActiveClassificationInformationRelation(ClassificationInformationRelationOrder in);
    
	/**
	 * 조건에 해당하는 분류상품정보관계 개체를 모두 삭제
	 */
	public Boolean deleteAllClassificationInformationRelation(ClassificationInformationRelationOrder in);

	/**
	 * 분류상품정보관계 개체의 정보를 수정
	 * @param ClassificationInformationRelationOrder 수정하고자 하는 분류상품정보관계 개체
	 * @return 정상수정 여부 - true/false
	 */
	public Boolean updateClassificationInformationRelation(ClassificationInformationRelationOrder in);
}
