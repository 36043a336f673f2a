/*
 * Converts product relation information between the prodfactory VOs and the facade's master model
 * and save order. The save path takes a wrapper VO, turns each sub-VO into a master with the
 * element converter, and puts the resulting list on a save order that carries the wrapper's code
 * and relation type. The read path turns a master list back into a wrapper VO. The save converter
 * and both element converters first apply CommonFactoryArguments.setCommonArguments, then set
 * their own fields, and return null for null input.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationInformationSaveOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationInformationSubVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationInformationVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class PdRelationInfomationMasterFactoryConverter {

	/**
	 * 상품관계정보 VO리스트를 저장VO로 변경
	 * 
	 * @param in
	 * @return
	 */
	public static ProductRelationInformationSaveOrder convertPdRelationInfomationVOToProductRelationInformationSaveOrder(ProductRelationInformationVO in) {
		ProductRelationInformationSaveOrder out = null;
		List<PdRelationInformationMaster> outList = null;
		if (in != null) {
			out = new ProductRelationInformationSaveOrder();
			outList = new ArrayList<PdRelationInformationMaster>();
			// The common arguments are applied before the explicit setters, so any property both
			// of them fill ends up with the explicit value. in.getVoList() is iterated without a
			// check, so the wrapper must hold a list.
			CommonFactoryArguments.setCommonArguments(out, in);
			
			for (ProductRelationInformationSubVO subVO : in.getVoList()) {
				PdRelationInformationMaster model = new PdRelationInformationMaster();
				model = convertPdRelationInfomationSubVOToPdRelationInfomationMaster(subVO);
				
				outList.add(model);
			}
			
			// 마스터 데이터 설정
			out.setCode(in.getCode());
			out.setRelTpCd(in.getRelTpCd());
			
			// The order takes its code and relation type from the wrapper, while each master's
			// pdCd comes from its own sub-VO's code.
			out.setVoList(outList);
		}
		return out;
	}
	
	/**
	 * 상품관계정보 서브VO를 모델VO로 변경
	 * 
	 * @param in
	 * @return
	 */
	public static PdRelationInformationMaster convertPdRelationInfomationSubVOToPdRelationInfomationMaster(ProductRelationInformationSubVO in) {
		PdRelationInformationMaster out = null;
		
		if (in != null) {
			out = new PdRelationInformationMaster();			
			CommonFactoryArguments.setCommonArguments(out, in);
			
			out.setPdInfoDscd(in.getPdInfoDscd());		// 상품정보구분코드
			// Field names differ between the two sides: the VO's code becomes pdCd, applyStart and
			// applyEnd become the parsed dates aplyStartDt and aplyEndDt, and
			// relationInformationStatus becomes pdRelStsCd.
			out.setPdCd(in.getCode());					// 상품코드
			out.setRelTpCd(in.getRelTpCd());				// 관계유형코드
			out.setPdTgtRelCd(in.getPdTgtRelCd());		// 상품대상관계코드
			out.setTgtCd(in.getTgtCd());					// 대상코드
			out.setAplyStartDt(DateUtil.parseDate(in.getApplyStart()));			// 적용시작일자
			out.setAplyEndDt(DateUtil.parseDate(in.getApplyEnd()));				// 적용종료일자
			out.setRelCntnt(in.getRelCntnt());				// 관계내용
			out.setPdRelStsCd(in.getRelationInformationStatus());			// 상품관계상태코드
			
			// The work type is copied only in this direction; the master-to-VO converter below
			// does not carry it back.
			out.setProcess(in.getProcess());			//작업구분
		}
		
		return out;
	}
	
	
	/**
	 * 상품관계정보 모델을 서브VO로 변경
	 * 
	 * @param in
	 * @return
	 */
	public static ProductRelationInformationSubVO convertPdRelationInfomationMasterToPdRelationInfomationMasterVO(PdRelationInformationMaster in) {
		ProductRelationInformationSubVO out = null;
		
		if (in != null) {
			out = new ProductRelationInformationSubVO();			
			CommonFactoryArguments.setCommonArguments(out, in);
			
			out.setPdInfoDscd(in.getPdInfoDscd());		// 상품정보구분코드
			out.setCode(in.getPdCd());					// 상품코드
			out.setRelTpCd(in.getRelTpCd());				// 관계유형코드
			out.setPdTgtRelCd(in.getPdTgtRelCd());		// 상품대상관계코드
			out.setTgtCd(in.getTgtCd());					// 대상코드
			// Dates are turned back into strings with DateUtil.formatDate, reversing the parse
			// used on the save path.
			out.setApplyStart(DateUtil.formatDate(in.getAplyStartDt()));			// 적용시작일자
			out.setApplyEnd(DateUtil.formatDate(in.getAplyEndDt()));				// 적용종료일자
			out.setRelCntnt(in.getRelCntnt());				// 관계내용
			out.setRelationInformationStatus(in.getPdRelStsCd());			// 상품관계상태코드
		}
		
		return out;
	}
	
	/**
	 * 상품관계정보 리스트를 VO로 변경
	 * 
	 * @param inList
	 * @return
	 */
	public static ProductRelationInformationVO convertPdRelationInfomationMasterListToPdRelationInfomationVO(List<PdRelationInformationMaster> inList) {
		// A null or empty list yields a VO with an empty voList rather than null. Only voList is
		// set, so the wrapper's code and relation type stay unset. A null element becomes a null
		// entry, because the element converter returns null for it.
		ProductRelationInformationVO out = new ProductRelationInformationVO();
		List<ProductRelationInformationSubVO> outList = new ArrayList<ProductRelationInformationSubVO>();
		
		if (!CollectionUtils.isEmpty(inList)) {
			for (PdRelationInformationMaster in : inList) {
				outList.add(convertPdRelationInfomationMasterToPdRelationInfomationMasterVO(in));
			}
		}
		
		
		out.setVoList(outList);
		
		return out;
	}
	
}
