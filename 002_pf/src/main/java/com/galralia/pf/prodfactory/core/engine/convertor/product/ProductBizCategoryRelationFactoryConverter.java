/*
 * Converts business-category relations between the prodfactory wrapper and sub-VOs and the facade
 * model and save order. On the save path, the wrapper's header keys are written onto every sub-VO,
 * each sub-VO is converted to a model, and the models go onto a save order that repeats the same
 * header keys. The read path turns a model list back into a wrapper that holds only the sub-VO
 * list. Dates are strings on the VO side and are parsed or formatted with DateUtil each time they
 * cross.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBizCategoryRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBizCategoryRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBizCategoryRelationVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 업무분류관계 컨버터(Converter)<br/>
 * 
 */
public class ProductBizCategoryRelationFactoryConverter {

	/**
	 * 업무분류관계 서브 VO를 업무분류관계 모델 변환
	 * 
	 * @param in
	 * @return
	 */
	public static ProductBizCategoryRelation convertProductBizCategoryRelationSubToProductBizCategoryRelation(ProductBizCategoryRelationSub in) {
		// Returns null for null input. The common arguments are applied first, so the explicit
		// setters that follow win for any field they both touch.
		ProductBizCategoryRelation out = null;
		
		if (in != null) {
			out = new ProductBizCategoryRelation();			
			CommonFactoryArguments.setCommonArguments(out, in);
			
			// The tenant id is copied explicitly only in this direction; the sub-VO converter
			// below sets no tenant id of its own.
			out.setTntInstId(in.getTntInstId());						// 테넌트 인스턴스 ID
			out.setPdInfoDscd(in.getPdInfoDscd());						// 상품정보구분코드
			out.setCode(in.getCode());									// 상품코드
			out.setBizCategoryRelCode(in.getBizCategoryRelCode());							// 상품업무관계코드
			out.setBizCategoryCode(in.getBizCategoryCode());						// 업무분류코드
			out.setApplyStart(DateUtil.parseDate(in.getApplyStart()));	// 적용시작일자
			out.setApplyEnd(DateUtil.parseDate(in.getApplyEnd()));		// 적용종료일자
			out.setRelationInformationStatus(in.getRelationInformationStatus());	// 상품관계상태코드
			out.setLastModifier(in.getLastModifier());					// 수정자
			out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));	// 수정일시
		}
		
		return out;
	}
	
	/**
	 * 업무분류관계 모델을 업무분류관계 서브 VO로 변환
	 * 
	 * @param in
	 * @return
	 */
	public static ProductBizCategoryRelationSub convertProductBizCategoryRelationToProductBizCategoryRelationSub(ProductBizCategoryRelation in) {
		ProductBizCategoryRelationSub out = null;
		
		if (in != null) {
			out = new ProductBizCategoryRelationSub();			
			// Returns null for null input. The apply window and modify time are turned back into
			// strings with DateUtil.formatDate.
			CommonFactoryArguments.setCommonArguments(out, in);
			
			out.setPdInfoDscd(in.getPdInfoDscd());						// 상품정보구분코드
			out.setCode(in.getCode());									// 상품코드
			out.setBizCategoryRelCode(in.getBizCategoryRelCode());							// 상품업무관계코드
			out.setBizCategoryCode(in.getBizCategoryCode());						// 업무분류코드
			out.setApplyStart(DateUtil.formatDate(in.getApplyStart()));	// 적용시작일자
			out.setApplyEnd(DateUtil.formatDate(in.getApplyEnd()));		// 적용종료일자
			out.setRelationInformationStatus(in.getRelationInformationStatus());	// 상품관계상태코드
			out.setLastModifier(in.getLastModifier());					// 수정자
			out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));	// 수정일시
		}
		
		return out;
	}
	
	
	
	
	/**
	 * 업무분류관계 VO를 팩토리용 저장 오더(ProductBizCategoryRelationSaveOrder)로 변경
	 * 
	 * @param inVO
	 * @return
	 */
	public static ProductBizCategoryRelationSaveOrder convertProductBizCategoryRelationVOToProductBizCategoryRelationSaveOrder(ProductBizCategoryRelationVO inVO) {
		// inVO must be non-null, since its getters are read without a guard. The sub-VOs in the
		// caller's list are changed in place: tenant id, product info code, product code, industry
		// code, project id and last modifier are overwritten with the wrapper's values. Every
		// model therefore shares the wrapper's keys, even if a sub-VO held different ones.
		List<ProductBizCategoryRelationSub> inList = inVO.getVoList();
		List<ProductBizCategoryRelation> outList = new ArrayList<>();
		
		// A null or empty list skips the loop, and the save order is still built, with an empty
		// voList.
		if (!CollectionUtils.isEmpty(inList)) {
			for (ProductBizCategoryRelationSub in : inList) {
				in.setTntInstId(inVO.getTntInstId());
				in.setPdInfoDscd(inVO.getPdInfoDscd());
				in.setCode(inVO.getCode());
				in.setIndustryDistinctionCode(inVO.getIndustryDistinctionCode());
				in.setProjectId(inVO.getProjectId());
				in.setLastModifier(inVO.getLastModifier());
				
				outList.add(convertProductBizCategoryRelationSubToProductBizCategoryRelation(in));
			}
		}
		
		// The order repeats the same six header fields that were written onto each sub-VO, so the
		// header and the rows agree.
		ProductBizCategoryRelationSaveOrder inner = new ProductBizCategoryRelationSaveOrder();
		inner.setTntInstId(inVO.getTntInstId());
		inner.setPdInfoDscd(inVO.getPdInfoDscd());
		inner.setCode(inVO.getCode());
		inner.setIndustryDistinctionCode(inVO.getIndustryDistinctionCode());
		inner.setProjectId(inVO.getProjectId());
		inner.setLastModifier(inVO.getLastModifier());
		inner.setVoList(outList);
		
		return inner;
	}
	
	
	
	/**
	 * 업무분류관계 모델 리스트를 업무분류관계 VO로 변환
	 * 
	 * @param inList
	 * @return
	 */
	public static ProductBizCategoryRelationVO convertProductBizCategoryRelationListToProductBizCategoryRelationVO(List<ProductBizCategoryRelation> inList) {
		// A null or empty list yields a wrapper with an empty voList. No header fields such as
		// code are set on the wrapper.
		List<ProductBizCategoryRelationSub> outList = new ArrayList<>();
		
		if (!CollectionUtils.isEmpty(inList)) {
			for (ProductBizCategoryRelation in : inList) {
				outList.add(convertProductBizCategoryRelationToProductBizCategoryRelationSub(in));
			}
		}
		
		ProductBizCategoryRelationVO out = new ProductBizCategoryRelationVO();
		out.setVoList(outList);
		
		return out;
	}
}
