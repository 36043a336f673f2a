package com.galralia.pf.prodcore.core.service.convertor.feeIntegration;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitMDO;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 수수료할인통합한도장과 데이터 변환을 담당하는 클래스
 * 
 */
public class FeeDiscountIntegrationLimitMasterCoreConverter {

	/**
	 * 상품코어용 수수료할인통합한도 -> 상품철학수수료할인통합한도장
	 * 
	 * @param in
	 *            상품코어용 수수료할인통합한도
	 * @return 상품철학수수료할인통합한도장
	 */
	public static FeeDiscountIntegrationLimitMaster convertPdFeeDcIntgLimitMDOToFeeDiscountIntegrationLimitMaster(
			PdFeeDcIntgLimitMDO in) {
		// A null input gives a null result, so callers must check the result before using it.
		FeeDiscountIntegrationLimitMaster out = null;
		if (in != null) {
			// Name and content are copied unchanged, and the DO field gmtModified maps to
			// gmtLastModify. The reverse method must list the same fields so a round trip keeps
			// them.
			out = new FeeDiscountIntegrationLimitMaster();
			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 수수료할인통합한도코드
			out.setFeeDiscountIntegrationLimitCd(in.getFeeDcIntgLimitCd());
			// 수수료할인통합한도명
			out.setFeeDiscountIntegrationLimitName(in.getFeeDcIntgLimitNm());
			// 수수료할인통합한도내용
			out.setFeeDiscountIntegrationLimitContent(in.getFeeDcIntgLimitCntnt());
			// 활성여부
			out.setActiveYn(in.getActvYn());
			// 최종수정자아이디
			out.setLastModifier(in.getLastModifier());
			// 최종수정타임스탬프
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	/**
	 * 상품철학수수료할인통합한도장 -> 상품코어용 수수료할인통합한도
	 * 
	 * @param in
	 *            상품철학수수료할인통합한도장
	 * @return 상품코어용 수수료할인통합한도
	 */
	public static PdFeeDcIntgLimitMDO convertFeeDiscountIntegrationLimitMasterToPdFeeDcIntgLimitMDO(
			FeeDiscountIntegrationLimitMaster in) {
		PdFeeDcIntgLimitMDO out = null;
		if (in != null) {
			out = new PdFeeDcIntgLimitMDO();
			// 사업기관아이디
			out.setTntInstId(in.getTntInstId());
			// 수수료할인통합한도코드
			out.setFeeDcIntgLimitCd(in.getFeeDiscountIntegrationLimitCd());
			// 수수료할인통합한도명
			out.setFeeDcIntgLimitNm(in.getFeeDiscountIntegrationLimitName());
			// 수수료할인통합한도내용
			out.setFeeDcIntgLimitCntnt(in.getFeeDiscountIntegrationLimitContent());
			// 활성여부
			out.setActvYn(in.getActiveYn());
			// 최종수정자아이디
			out.setLastModifier(in.getLastModifier());
			// 최종수정타임스탬프
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	/**
	 * 상품코어용 수수료할인통합한도 리스트 -> 상품철학수수료할인통합한도장 리스트
	 * 
	 * @param inList
	 *            상품코어용 수수료할인통합한도 리스트
	 * @return 상품철학수수료할인통합한도장 리스트
	 */
	public static List<FeeDiscountIntegrationLimitMaster> convertPdFeeDcIntgLimitMDOListToFeeDiscountIntegrationLimitMasterList(
			List<PdFeeDcIntgLimitMDO> inList) {
		// This always returns a fresh list, empty when the input is null or empty, so callers can
		// iterate without a null check.
		List<FeeDiscountIntegrationLimitMaster> outList = new ArrayList<FeeDiscountIntegrationLimitMaster>();
		if (!CollectionUtils.isEmpty(inList)) {
			// There is one output entry per input entry, in the same order, and null elements come
			// out as null entries.
			for (PdFeeDcIntgLimitMDO in : inList) {
				outList.add(convertPdFeeDcIntgLimitMDOToFeeDiscountIntegrationLimitMaster(in));
			}
		}
		return outList;
	}

	/**
	 * 상품철학수수료할인통합한도장 리스트 -> 상품코어용 수수료할인통합한도 리스트
	 * 
	 * @param inList
	 *            상품철학수수료할인통합한도장 리스트
	 * @return 상품코어용 수수료할인통합한도 리스트
	 */
	public static List<PdFeeDcIntgLimitMDO> convertFeeDiscountIntegrationLimitMasterListToPdFeeDcIntgLimitMDOList(
			List<FeeDiscountIntegrationLimitMaster> inList) {
		// This is the same contract in the opposite direction: the result is never null, order is
		// kept, and nulls pass through.
		List<PdFeeDcIntgLimitMDO> outList = new ArrayList<PdFeeDcIntgLimitMDO>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (FeeDiscountIntegrationLimitMaster in : inList) {
				outList.add(convertFeeDiscountIntegrationLimitMasterToPdFeeDcIntgLimitMDO(in));
			}
		}
		return outList;
	}
}
