package com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMasterWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * 설    명 : 채번 관리 마스터 PreFix 저장 처리 ProdcoreHandleManager 구현체 정의
 * </pre>
 **/

public class NumberingManagementPreFixSaveManager
		extends ProdcoreHandleManager<NumberingManagementMasterWrap, Boolean> {

	/**
	 * <pre>
	 * 설    명 : 채번 관리 마스터 레파지토리
	 * </pre>
	 */
	@Autowired
	private NumberingManagementMasterRepository numberingManagementMasterRepository;

	/**
	 * <pre>
	 * 설    명 : 채번 관리 마스터 레파지토리 Setter 메소드
	 * </pre>
	 * 
	 * @param numberingManagementMasterRepository 채번 관리 마스터 레파지토리
	 */
	public void setNumberingManagementMasterRepository(
			NumberingManagementMasterRepository numberingManagementMasterRepository) {
		this.numberingManagementMasterRepository = numberingManagementMasterRepository;
	}

	/**
	 * <pre>
	 * 설    명 : 채번 기본 값 중복 체크 수행
	 * </pre>
	 * 
	 * @param parameter 채번 관리 마스터 Wrap
	 * @param context   상품 처리 컨텍스트
	 */
	@Override
	protected void check(NumberingManagementMasterWrap parameter,
			ProductOperationContext context) {

		// Saving is refused as soon as any numbering master row exists for this tenant and dscd.
		// Only an empty or null result lets the save go ahead.
		if (!CollectionUtils.isEmpty(_usedNumberingDscdCheck(
				parameter.getTntInstId(), parameter.getDscd()))) {
			throw new ProdcoreException(
					ErrorCodeEnum.NUMBERING_DEFAULT_DATA_CAN_NOT_UPDATE);
		}
	}

	/**
	 * <pre>
	 * 설    명 : 적용된 상품에 대해서 채번 프로세스 적용이 가능할지 판단하는 체크 메소드를 정의한다.
	 *         : [기본 상품 값]
	 *         : Flow 구조
	 *           INPUT 데이터 설정
	 *         1. 파라메터 채번 구분 코드 설정 (상품 구분 코드 ...)
	 *         2. 입력 된 값에 대해서 채번 관리 마스터 테이블 조회
	 *         3. 조회 된 데이터를 반환
	 * </pre>
	 * 
	 * @param tenantInstanceId 테넌트 인스턴스 아이디
	 * @param dscd             채번 구분 코드
	 * @return 조회된 채번 관리 마스터 목록
	 */
	private List<NumberingManagementMaster> _usedNumberingDscdCheck(
			String tenantInstanceId, String dscd) {
		// Local Variable Define =====================================================
		List<NumberingManagementMaster> out = null;                // OUTPUT 채번 관리 마스터 리스트 변수
		NumberingManagementMaster checkModel = new NumberingManagementMaster(); // 채번 관리 마스터 조회를 수행 할 객체 변수
		// INPUT Setting =============================================================
		checkModel.setTntInstId(tenantInstanceId);
		checkModel.setDscd(dscd);

		// DB Operation ==============================================================
		out = numberingManagementMasterRepository.queryNumberingManagementMasterList(
				checkModel
		); // 채번 관리 마스터 조회 수행

		// Return Section ============================================================
		return out;
	}

	/**
	 * <pre>
	 * 설    명 : 기존 PreFix 데이터를 삭제한 뒤 수신한 PreFix 목록을 등록 또는 삭제한다.
	 * </pre>
	 * 
	 * @param parameter 채번 관리 마스터 Wrap
	 * @param context   상품 처리 컨텍스트
	 * @return 처리 결과
	 */
	@Override
	protected Boolean handle(NumberingManagementMasterWrap parameter,
			ProductOperationContext context) {
		List<NumberingManagementMaster> list = parameter.getList();
		boolean result = true;

		// Existing prefix rows are deleted before the list is checked. An empty or null list
		// therefore just clears them and returns true, skipping the DEFAULT digit check.
		_deleteProcess(parameter);

		if (CollectionUtils.isEmpty(list)) {
			return result;
		}

		// querySeq counts only created rows and is written into lastModifier. For the sequence C,
		// D, C, the two created rows get "1" and "2".
		int querySeq = 1;
		for (NumberingManagementMaster numberingManagementMaster : list) {

			if (!"D".equals(numberingManagementMaster.getProcess())) {
				
				// wayDscd has to be copied from the wrap before building the refKey, because
				// _setPreFixRefKey picks its key format from it.
				numberingManagementMaster.setWayDscd(parameter.getWayDscd());
				
				_setPreFixRefKey(numberingManagementMaster);

				// The duplicate lookup runs after the refKey has been rebuilt, so it compares
				// against the stored key form and not the raw input.
				if (numberingManagementMasterRepository
						.queryNumberingManagementMaster(numberingManagementMaster) != null) {
					throw new ProdcoreException(
							ErrorCodeEnum.DUPLICATE_NUMBERING_PREFIX);
				}

				numberingManagementMaster.setLastModifier(String.valueOf(querySeq));
				// result keeps only the last create's return value. Deletions never change it.
				result = numberingManagementMasterRepository.createNumberingManagementMaster(
						numberingManagementMaster);
				
				querySeq++;

				continue;
				
			} else if ("D".equals(numberingManagementMaster.getProcess())) {
				numberingManagementMasterRepository.deleteNumberingManagementMaster(
						numberingManagementMaster);
			}
		}
		
		// Runs after all rows in the list have been created or deleted.
		_doUpdateDefaultPreFixInfo(parameter);
		
		return result;
	}
	
	/**
	 * <pre>
	 * 설    명 : 기존에 사용하고자 수신 받은 키가 존재하는 경우에 대하여 기존 데이터를 모두 삭제처리한다.
	 * </pre>
	 * 
	 * @param in 채번 관리 마스터 VO
	 */
	private void _deleteProcess(NumberingManagementMasterWrap in) {
		
		NumberingManagementMaster input = new NumberingManagementMaster(); // 채번 관리 마스터 입력 값 변수
		
		input.setTntInstId(in.getTntInstId());
		input.setDscd(in.getDscd());
		
		List<NumberingManagementMaster> oldList = 
				numberingManagementMasterRepository.queryListNumberingByRefKey(input);
		
		if (!CollectionUtils.isEmpty(oldList)) {
			for (NumberingManagementMaster master : oldList) {
				numberingManagementMasterRepository.deleteNumberingManagementMaster(master);
			}
		} else {
			
			// The Pxv lookup is tried only when the plain refKey lookup finds nothing. A single
			// call never deletes both sets.
			oldList = numberingManagementMasterRepository.queryListNumberingByRefKeyPxv(input);
			if (!CollectionUtils.isEmpty(oldList)) {
				for (NumberingManagementMaster master : oldList) {
					numberingManagementMasterRepository.deleteNumberingManagementMaster(master);
				}
			}
		}
	}
	
	/**
	 * <pre>
	 * 설    명 : 기본 데이터가 존재할 경우 참조 자릿수 합계가 전체 자릿수보다 작은지 검증한다.
	 * </pre>
	 * 
	 * @param in 채번 관리 마스터 VO
	 */
	private void _doUpdateDefaultPreFixInfo(NumberingManagementMasterWrap in) {
		
		NumberingManagementMaster input = new NumberingManagementMaster(); // 채번 관리 마스터 입력 값 변수
		input.setTntInstId(in.getTntInstId());
		input.setDscd(in.getDscd());
		input.setRefKey("DEFAULT");
		NumberingManagementMaster defaultData =
				numberingManagementMasterRepository.queryNumberingManagementMasterNotForUpdate(input);
		// Without a DEFAULT row or with an empty list there is nothing to compare, so no limit is
		// enforced.
		if (defaultData == null || CollectionUtils.isEmpty(in.getList())) {
			return;
		}
		
		long totRefDigitCnt = 0;
		// Digit counts are summed in list order, up to and including the first entry whose lastNbr
		// is blank or contains "@". Later entries are ignored. For counts 2, 3, 4 where the second
		// lastNbr is blank, the total is 5.
		for (NumberingManagementMaster master : in.getList()) {
			if (StringUtil.isBlank(master.getLastNbr()) 
					|| master.getLastNbr().indexOf("@") != -1) {
				totRefDigitCnt += master.getRefDigitCnt();
				break;
			}
			totRefDigitCnt += master.getRefDigitCnt();
		}
		
		// The total must stay strictly below the DEFAULT total digit count. A total digit count of
		// 5 with a sum of 5 is rejected.
		if (defaultData.getTotDigitCnt() <= totRefDigitCnt) {
			throw new ProdcoreException(
					ErrorCodeEnum.SEQUENCE_TOTAL_DIGIT_REF_DIGIT_SAVE_ERROR);
		}
		
	}
	
	/**
	 * <pre>
	 * 설    명 : refKey에 val값을 연계하여 수신받은 refKey 값을 세팅한다.
	 * </pre>
	 * 
	 * @param in 채번 관리 마스터 vo
	 */
	private void _setPreFixRefKey(NumberingManagementMaster in) {
		
		// Way "01" with an item but no value and no refKey builds the key from "PX@" and the item.
		// lastNbr becomes the bare item, without "@".
		if (StringUtil.equals(in.getWayDscd(), "01") 
				&& !StringUtil.isBlank(in.getNumberingItem())
				&& StringUtil.isBlank(in.getNumberingItemValue())
				&& StringUtil.isBlank(in.getRefKey())) { 
			in.setRefKey(ConcatUtil.concat2Key("PX@", in.getNumberingItem()));
			in.setLastNbr(in.getNumberingItem());
		} else if (StringUtil.equals(in.getWayDscd(), "01") 
			&& !StringUtil.isBlank(in.getNumberingItem())
			&& !StringUtil.isBlank(in.getNumberingItemValue())
			&& !StringUtil.isBlank(in.getRefKey())) {
			in.setRefKey(ConcatUtil.concat2Key("PX@", in.getRefKey()));
			in.setLastNbr(ConcatUtil.concat3Key(in.getNumberingItem(), "@", in.getNumberingItemValue()));
		} else if (StringUtils.equals(in.getWayDscd(), "03") 
				&& !StringUtil.isBlank(in.getNumberingItem())
				&& !StringUtil.isBlank(in.getNumberingItemValue())
				&& !StringUtil.isBlank(in.getRefKey())) {
			in.setRefKey(ConcatUtil.concat4Key("PXV@",
					in.getRefKey(),
					"@",
					in.getNumberingItemValue()));
			in.setLastNbr(ConcatUtil.concat3Key(in.getNumberingItem(), "@", in.getNumberingItemValue()));
		} else {
			// Any other combination, including way "03" without a value, prefixes the received
			// refKey with "PX@" and leaves lastNbr as received.
			in.setRefKey(ConcatUtil.concat2Key("PX@", in.getRefKey()));
		}
	}

}
