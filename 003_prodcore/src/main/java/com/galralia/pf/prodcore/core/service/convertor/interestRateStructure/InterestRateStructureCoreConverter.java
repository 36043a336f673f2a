package com.galralia.pf.prodcore.core.service.convertor.interestRateStructure;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIntRtStrctrMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 금리구조장과 상품금리구조관계장 데이터 변환을 담당하는 클래스
 * 
 */
public class InterestRateStructureCoreConverter {

	/**
	 * 상품코어용 금리구조 -> 상품철학금리구조장
	 * 
	 * @param in
	 *            상품코어용 금리구조
	 * @return 상품철학금리구조장
	 */
	public static InterestRateStructureMaster convertPdIntRtStrctrMDOToInterestRateStructureMaster(PdIntRtStrctrMDO in) {
		// A null input gives a null result, as with every single-object method in this class.
		InterestRateStructureMaster out = null;
		if (in != null) {
			// Besides the code and name, the apply start and end dates, the fraction apply count
			// and the fraction apply way code are copied unchanged. The DO field gmtModified maps
			// to gmtLastModify.
			out = new InterestRateStructureMaster();
			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 금리구조코드
			out.setIntRtStructureCode(in.getIntRtStrctrCd());
			// 적용시작일자
			out.setApplyStartDate(in.getAplyStartDt());
			// 적용종료일자
			out.setApplyEndDate(in.getAplyEndDt());
			// 금리구조명
			out.setIntRtStructureName(in.getIntRtStrctrNm());
			// 금리구조유형코드
			out.setIntRtStructureTypeCode(in.getIntRtStrctrTpCd());
			// 금리구조분류코드
			out.setIntRtStructureClassificationCode(in.getIntRtStrctrClCd());
			// 금리구조상태코드
			out.setIntRtStructureStatusCode(in.getIntRtStrctrStsCd());
			// 금리구조내용
			out.setIntRtStructureContent(in.getIntRtStrctrCntnt());
			// 단수적용횟수
			out.setFractionApplyCount(in.getFrctnAplyCnt());
			// 단수적용방식코드
			out.setFractionApplyWayCode(in.getFrctnAplyWayCd());
			// 최종수정자아이디
			out.setLastModifier(in.getLastModifier());
			// 최종수정타임스탬프
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	/**
	 * 상품철학금리구조장 -> 상품코어용 금리구조
	 * 
	 * @param in
	 *            상품철학금리구조장
	 * @return 상품코어용 금리구조
	 */
	public static PdIntRtStrctrMDO convertInterestRateStructureMasterToPdIntRtStrctrMDO(InterestRateStructureMaster in) {
		// This is the reverse of the method above. A field added to one must be added to the
		// other, or it is lost on a round trip.
		PdIntRtStrctrMDO out = null;
		if (in != null) {
			out = new PdIntRtStrctrMDO();
			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 금리구조코드
			out.setIntRtStrctrCd(in.getIntRtStructureCode());
			// 적용시작일자
			out.setAplyStartDt(in.getApplyStartDate());
			// 적용종료일자
			out.setAplyEndDt(in.getApplyEndDate());
			// 금리구조명
			out.setIntRtStrctrNm(in.getIntRtStructureName());
			// 금리구조유형코드
			out.setIntRtStrctrTpCd(in.getIntRtStructureTypeCode());
			// 금리구조분류코드
			out.setIntRtStrctrClCd(in.getIntRtStructureClassificationCode());
			// 금리구조상태코드
			out.setIntRtStrctrStsCd(in.getIntRtStructureStatusCode());
			// 금리구조내용
			out.setIntRtStrctrCntnt(in.getIntRtStructureContent());
			// 단수적용횟수
			out.setFrctnAplyCnt(in.getFractionApplyCount());
			// 단수적용방식코드
			out.setFrctnAplyWayCd(in.getFractionApplyWayCode());
			// 최종수정자아이디
			out.setLastModifier(in.getLastModifier());
			// 최종수정타임스탬프
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	/**
	 * 상품코어용 금리구조 리스트 -> 상품철학금리구조장 리스트
	 * 
	 * @param inList
	 *            상품코어용 금리구조 리스트
	 * @return 상품철학금리구조장 리스트
	 */
	public static List<InterestRateStructureMaster> convertPdIntRtStrctrMDOListToInterestRateStructureMasterList(
			List<PdIntRtStrctrMDO> inList) {
		// The result is never null: a null or empty input gives a new empty list.
		List<InterestRateStructureMaster> outList = new ArrayList<InterestRateStructureMaster>();
		if (!CollectionUtils.isEmpty(inList)) {
			// The output keeps the input's order and size, and null elements become null entries.
			for (PdIntRtStrctrMDO in : inList) {
				outList.add(convertPdIntRtStrctrMDOToInterestRateStructureMaster(in));
			}
		}
		return outList;
	}

	/**
	 * 상품철학금리구조장 리스트 -> 상품코어용 금리구조 리스트
	 * 
	 * @param inList
	 *            상품철학금리구조장 리스트
	 * @return 상품코어용 금리구조 리스트
	 */
	public static List<PdIntRtStrctrMDO> convertInterestRateStructureMasterListToPdIntRtStrctrMDOList(
			List<InterestRateStructureMaster> inList) {
		// This follows the same contract as the list method above, in the opposite direction.
		List<PdIntRtStrctrMDO> outList = new ArrayList<PdIntRtStrctrMDO>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (InterestRateStructureMaster in : inList) {
				outList.add(convertInterestRateStructureMasterToPdIntRtStrctrMDO(in));
			}
		}
		return outList;
	}

	/**
	 * 상품코어용 상품_금리구조_R -> 상품철학상품금리구조관계장
	 * 
	 * @param in
	 *            상품코어용 상품_금리구조_R
	 * @return 상품철학상품금리구조관계장
	 */
	public static PdInterestRateStructureRelation convertPdPdIntRtStrctrRDOToPdInterestRateStructureRelation(
			PdPdIntRtStrctrRDO in) {
		PdInterestRateStructureRelation out = null;
		if (in != null) {
			// The status code pdRelStsCd maps to relationInformationStatus. The tenant, the
			// product info and business division codes, the product type, template and product
			// codes, the structure code and the apply dates are copied under their longer names.
			out = new PdInterestRateStructureRelation();
			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 상품정보구분코드
			out.setPdInfoDscd(in.getPdInfoDscd());
			// 업무구분코드
			out.setBizDscd(in.getBizDscd());
			// 상품유형코드
			out.setProductTypeCode(in.getPdTpCd());
			// 상품템플릿코드
			out.setProductTemplateCode(in.getPdTmpltCd());
			// 상품코드
			out.setProductCode(in.getPdCd());
			// 금리구조코드
			out.setIntRtStructureCode(in.getIntRtStrctrCd());
			// 적용시작일자
			out.setApplyStartDate(in.getAplyStartDt());
			// 적용종료일자
			out.setApplyEndDate(in.getAplyEndDt());
			// 상품관계상태코드
			out.setRelationInformationStatus(in.getPdRelStsCd());
			// 최종수정자아이디
			out.setLastModifier(in.getLastModifier());
			// 최종수정타임스탬프
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	/**
	 * 상품철학상품금리구조관계장 -> 상품코어용 상품_금리구조_R
	 * 
	 * @param in
	 *            상품철학상품금리구조관계장
	 * @return 상품코어용 상품_금리구조_R
	 */
	public static PdPdIntRtStrctrRDO convertPdInterestRateStructureRelationToPdPdIntRtStrctrRDO(
			PdInterestRateStructureRelation in) {
		PdPdIntRtStrctrRDO out = null;
		if (in != null) {
			// This is the reverse of the method above, and relationInformationStatus goes back to
			// pdRelStsCd.
			out = new PdPdIntRtStrctrRDO();
			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 상품정보구분코드
			out.setPdInfoDscd(in.getPdInfoDscd());
			// 업무구분코드
			out.setBizDscd(in.getBizDscd());
			// 상품유형코드
			out.setPdTpCd(in.getProductTypeCode());
			// 상품템플릿코드
			out.setPdTmpltCd(in.getProductTemplateCode());
			// 상품코드
			out.setPdCd(in.getProductCode());
			// 금리구조코드
			out.setIntRtStrctrCd(in.getIntRtStructureCode());
			// 적용시작일자
			out.setAplyStartDt(in.getApplyStartDate());
			// 적용종료일자
			out.setAplyEndDt(in.getApplyEndDate());
			// 상품관계상태코드
			out.setPdRelStsCd(in.getRelationInformationStatus());
			// 최종수정자아이디
			out.setLastModifier(in.getLastModifier());
			// 최종수정타임스탬프
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	/**
	 * 상품코어용 상품_금리구조_R 리스트 -> 상품철학상품금리구조관계장 리스트
	 * 
	 * @param inList
	 *            상품코어용 상품_금리구조_R 리스트
	 * @return 상품철학상품금리구조관계장 리스트
	 */
	public static List<PdInterestRateStructureRelation> convertPdPdIntRtStrctrRDOListToPdInterestRateStructureRelationList(
			List<PdPdIntRtStrctrRDO> inList) {
		// The result is never null, and a null or empty input gives an empty list. Null elements
		// come out as null entries in input order.
		List<PdInterestRateStructureRelation> outList = new ArrayList<PdInterestRateStructureRelation>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (PdPdIntRtStrctrRDO in : inList) {
				outList.add(convertPdPdIntRtStrctrRDOToPdInterestRateStructureRelation(in));
			}
		}
		return outList;
	}

	/**
	 * 상품철학금리구조장 -> 상품코어용 상품_금리구조_R
	 * 
	 * @param in
	 *            상품철학금리구조장
	 * @return 상품코어용 상품_금리구조_R
	 */
	public static PdPdIntRtStrctrRDO convertInterestRateStructureMasterToPdPdIntRtStrctrRDO(
			InterestRateStructureMaster in) {
		// This builds a relation from a master record, but only the tenant id and structure code
		// are set. Product codes, apply dates and status keep whatever a new PdPdIntRtStrctrRDO
		// holds, so any other value has to be set after this call.
		PdPdIntRtStrctrRDO out = null;
		if (in != null) {
			out = new PdPdIntRtStrctrRDO();
			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 금리구조코드
			out.setIntRtStrctrCd(in.getIntRtStructureCode());
		}
		return out;
	}
}
