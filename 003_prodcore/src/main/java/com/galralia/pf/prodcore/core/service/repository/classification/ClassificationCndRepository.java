package com.galralia.pf.prodcore.core.service.repository.classification;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

/**
 * 분류조건 개체와 분류 값을 저장/삭제/조회 하는 repository class
 */
public interface ClassificationCndRepository {

	/**
	 * 분류조건 개체와 분류 값을 조회하여 condition model로 반환
	 * @param 조회조건 Condition
	 * @return 적용시작일자가 to date 미만인 분류기준개체와 값이 반환된다
	 */
	public List<Condition> getListClassificationCndMasterAsCondition(Condition cnd);

	/**
	 * 분류조건 개체를 조회
	 * @param 조회조건 Condition
	 * @return 적용시작일자가 to date 미만인 분류기준개체만 반환된다
	 */
	public List<ClassificationCndMaster> getListClassificationCndMaster(Condition cnd);
	
	/**
     * 최신 분류조건 개체를 조회
     * @param 조회조건 Condition
     * @return 적용시작일자가 to date 미만인 최신 분류기준개체만 반환된다
     */
    public List<ClassificationCndMaster> getLastListClassificationCndMaster(Condition cnd);
    
	/**
	 * 분류조건 개체를 조회
	 * @param 조회조건 Condition
	 * @return 적용시작일자가 to date 미만인 분류기준개체 1건만 반환
	 */
	public Condition getLastClassificationCndMaster(String tntInstId, String pdInfoDscd, String pdClStrcDscd, String pdClCd, String cndCd);

	/**
	 * 이전 분류조건객체를 구분 (로그이력 등록을 위해)
	 * @param 조회조건 Condition
	 * @return 동일한 키로 적용시작일자가 to date 미만인 이전 분류기준개체 1건만 반환
	 */
	public Condition getPreviousClassificationCndMaster(Condition cnd);

	/**
	 * 단순 리스트 분류기준 조회
	 * @param 조회조건 Condition
	 * @return 적용시작일자가 to date 미만인 분류기준 리스트 반환
	 */
	public ListConditionValue getSimpleListCndValue(Condition cnd);

	/**
	 * 단순 범위 분류기준 조회
	 * @param 조회조건 Condition
	 * @return 적용시작일자가 to date 미만인 범위기준 값 반환
	 */
	public RangeConditionValue getSimpleRangeCndValue(Condition cnd);

	/**
	 * 복합 리스트조건 분류기준 값들을 조회
	 * @param 개체 ClassificationCndMaster
	 * @return ComplexConditionRecord 리스트 반환
	 */
	public List<ComplexConditionRecord> getComplexListCndValue(ClassificationCndMaster cndMaster);

	/**
	 * 복합 범위 분류기준 값들을 조회
	 * @param 개체 ClassificationCndMaster
	 * @return ComplexConditionRecord 리스트 반환
	 */
	public List<ComplexConditionRecord> getComplexRangeCndValue(ClassificationCndMaster cndMaster);

	/**
	 * 분류기준 관련 테이블의 레코드 등록 
	 * @param Condition
	 * @return 정상 등록 여부 - true/false
	 */
	public boolean createClassificationCnd(Condition cnd);

	/**
	 * 분류기준 관련 테이블의 레코드 삭제 
	 * @param Condition
	 * @return 정상 삭제 여부 - true/false
	 */
	public boolean deleteClassificationCnd(Condition cnd);

	/**
	 * 분류조건 개체의 적용종료일자를 업데이트한다
	 * @param 조회조건 Condition
	 * @return 적용시작일자가 to date 보다 크면서 to date 가 Null 인 분류기준개체 1건이 업데이트되며 반환되는 값은 로그이력을 위한 업데이트 전의 값이 반환된다.
	 */
	public List<ProductInfoChangeRecord> updatePreviousClassificationConditionEndDate(Condition cnd);
}
