package com.galralia.pf.prodcore.core.service.repository.classification;

import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTierDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;

import java.util.List;

/**
 * 복합분류 구조와 값을 저장/삭제/조회 하는 repository class
 */
public interface ClassificationNTierRepository {


	/**
	 * 복합분류항목 리스트를 가져온다
	 * @return 조건 값에 해당하는 복합분류항목 리스트 반환
	 */
	public List<ClassificationNTierDetail> queryComplexTierDetailByValue(ClassificationNTierOrder in, List<ComplexConditionTitleInfo> titleInfo);

	/**
	 * 복합분류 구조를 등록하고 구조 ID를 반환
	 */
	public String createComplexStructure(ClassificationNTier in);

	/**
	 * Stores one tier value under the structure ID newCmpxStrctrId, the ID that createComplexStructure
	 * returns.
	 */
	public void createComplexTierValue(ClassificationNTierDetail in, String newCmpxStrctrId);
	
	/**
	 * 구조 ID 내 복합분류 tier 번호 생성
	 */
	public int numberingComplexTierNumber(String tntInstId, String cmpxStrctrId);

	/**
	 * Updates a tier value within structure newCmpxStrctrId; the Boolean reports whether the update
	 * succeeded.
	 */
	public Boolean updateComplexTierValue(ClassificationNTierDetail in, String newCmpxStrctrId);
	
	public void deleteComplexTierValue(ClassificationDetail in);

	
	/**
	 * Removes the complex structure identified by the given ClassificationMaster.
	 */
	public Boolean deleteComplexStruture(ClassificationMaster in);
}
