/*
 * Converts fee-discount integration limit relation records between the persistence data object and
 * the facade model, in both directions. The two single-record methods copy the same fields from
 * getters to setters with no change of value here, only of name; the last-modified timestamp is
 * read from gmtModified on the data object and written to gmtLastModify on the model, and the
 * reverse. The list methods pass each element to the matching single-record method. No state is
 * shared, so calls can come in any order.
 */
package com.galralia.pf.prodcore.core.service.convertor.feeIntegration;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitFeeDcRDO;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 수수료할인통합한도와수수료할인관계 데이터 변환을 담당하는 클래스
 * 
 */
public class FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter {

	/**
	 * 상품코어용 수수료할인통합한도_수수료할인_R -> 상품철학수수료할인통합한도와수수료할인관계(장)
	 * 
	 * @param in
	 *            상품코어용 수수료할인통합한도_수수료할인_R
	 * @return 상품철학수수료할인통합한도와수수료할인관계(장)
	 */
	public static FeeDiscountIntegrationLimitFeeDiscountRelation convertPdFeeDcIntgLimitFeeDcRDOToFeeDiscountIntegrationLimitFeeDiscountRelation(
			PdFeeDcIntgLimitFeeDcRDO in) {
		// Starts as null so that a null input returns null rather than an empty model; callers
		// must check for null.
		FeeDiscountIntegrationLimitFeeDiscountRelation out = null;
		if (in != null) {
			// A new model is built on every call, so the caller owns the result and changing it
			// leaves the input object untouched.
			out = new FeeDiscountIntegrationLimitFeeDiscountRelation();

			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 수수료할인통합한도코드
			out.setFeeDiscountIntegrationLimitCd(in.getFeeDcIntgLimitCd());
			// 조건그룹템플릿코드
			out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
			// 조건그룹코드
			out.setConditionGroupCode(in.getCndGrpCd());
			// 조건코드
			out.setConditionCode(in.getCndCd());
			// 수수료할인일련번호
			out.setFeeDiscountSequenceNumber(in.getFeeDcSeqNbr());
			// 적용시작일자
			out.setApplyStartDate(in.getAplyStartDt());
			// 적용종료일자
			out.setApplyEndDate(in.getAplyEndDt());
			// 활성여부
			out.setActiveYn(in.getActvYn());
			// 최종수정자아이디
			out.setLastModifier(in.getLastModifier());
			// 최종수정타임스탬프
			out.setGmtLastModify(in.getGmtModified());
		}
		// Null exactly when the input was null.
		return out;
	}

	/**
	 * 상품철학수수료할인통합한도와수수료할인관계(장) -> 상품코어용 수수료할인통합한도_수수료할인_R
	 * 
	 * @param in
	 *            상품철학수수료할인통합한도와수수료할인관계(장)
	 * @return 상품코어용 수수료할인통합한도_수수료할인_R
	 */
	public static PdFeeDcIntgLimitFeeDcRDO convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(
			FeeDiscountIntegrationLimitFeeDiscountRelation in) {
		// Mirrors the method above: a null input gives null, and the same fields are set with
		// their names swapped.
		PdFeeDcIntgLimitFeeDcRDO out = null;
		if (in != null) {
			out = new PdFeeDcIntgLimitFeeDcRDO();

			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 수수료할인통합한도코드
			out.setFeeDcIntgLimitCd(in.getFeeDiscountIntegrationLimitCd());
			// 조건그룹템플릿코드
			out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			// 조건그룹코드
			out.setCndGrpCd(in.getConditionGroupCode());
			// 조건코드
			out.setCndCd(in.getConditionCode());
			// 수수료할인일련번호
			out.setFeeDcSeqNbr(in.getFeeDiscountSequenceNumber());
			// 적용시작일자
			out.setAplyStartDt(in.getApplyStartDate());
			// 적용종료일자
			out.setAplyEndDt(in.getApplyEndDate());
			// 활성여부
			out.setActvYn(in.getActiveYn());
			// 최종수정자아이디
			out.setLastModifier(in.getLastModifier());
			// 최종수정타임스탬프
			out.setGmtModified(in.getGmtLastModify());
		}
		// Null exactly when the input was null.
		return out;
	}

	/**
	 * 상품코어용 수수료할인통합한도_수수료할인_R 리스트 -> 상품철학수수료할인통합한도와수수료할인관계(장) 리스트
	 * 
	 * @param inList
	 *            상품코어용 수수료할인통합한도_수수료할인_R 리스트
	 * @return 상품철학수수료할인통합한도와수수료할인관계(장) 리스트
	 */
	public static List<FeeDiscountIntegrationLimitFeeDiscountRelation> convertPdFeeDcIntgLimitFeeDcRDOListToFeeDiscountIntegrationLimitFeeDiscountRelationList(
			List<PdFeeDcIntgLimitFeeDcRDO> inList) {
		// The result is always a new ArrayList, so a null or empty input gives an empty list,
		// never null.
		List<FeeDiscountIntegrationLimitFeeDiscountRelation> outList = new ArrayList<FeeDiscountIntegrationLimitFeeDiscountRelation>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (PdFeeDcIntgLimitFeeDcRDO in : inList) {
				// A null element is passed through and comes back as a null entry, so output size
				// and order match the input, e.g. [a, null, b] gives [A, null, B].
				outList.add(convertPdFeeDcIntgLimitFeeDcRDOToFeeDiscountIntegrationLimitFeeDiscountRelation(in));
			}
		}
		return outList;
	}

	/**
	 * 상품철학수수료할인통합한도와수수료할인관계(장) 리스트 -> 상품코어용 수수료할인통합한도_수수료할인_R 리스트
	 * 
	 * @param inList
	 *            상품철학수수료할인통합한도와수수료할인관계(장) 리스트
	 * @return 상품코어용 수수료할인통합한도_수수료할인_R 리스트
	 */
	public static List<PdFeeDcIntgLimitFeeDcRDO> convertFeeDiscountIntegrationLimitFeeDiscountRelationListToPdFeeDcIntgLimitFeeDcRDOList(
			List<FeeDiscountIntegrationLimitFeeDiscountRelation> inList) {
		// Same contract as the list method above in the reverse direction: never null, empty for
		// null or empty input.
		List<PdFeeDcIntgLimitFeeDcRDO> outList = new ArrayList<PdFeeDcIntgLimitFeeDcRDO>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (FeeDiscountIntegrationLimitFeeDiscountRelation in : inList) {
				// Null elements again map to null entries, keeping size and order.
				outList.add(convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(in));
			}
		}
		return outList;
	}
}
