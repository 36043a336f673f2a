/*
 * Converts merchant relations between the prodfactory wrapper and sub-VOs and the facade model and
 * save order. Saving copies the wrapper's header keys onto each sub-VO, converts every sub-VO into
 * a model, and collects the models on a save order that carries the same keys. Reading turns a
 * model list back into a wrapper with only its sub-VO list filled. Dates are strings on the VO
 * side and are parsed or formatted with DateUtil each time they cross.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductMerchantRelationSaveOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationSub;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 가맹점관계 컨버터(Converter)<br/>
 * 
 */
public class ProductMerchantRelationFactoryConverter {
	/**
	 * 가맹점관계 서브 VO를 가맹점관계 모델 변환
	 * 
	 * @param in
	 * @return
	 */
	public static ProductMerchantRelation convertProductMerchantRelationSubToProductMerchantRelation(ProductMerchantRelationSub in) {
		// Returns null for null input. The common arguments come first, so the explicit setters
		// after them take precedence for any shared field.
		ProductMerchantRelation out = null;
		
		if (in != null) {
			out = new ProductMerchantRelation();			
			CommonFactoryArguments.setCommonArguments(out, in);
			
			out.setTntInstId(in.getTntInstId());						// 테넌트 인스턴스 ID
			out.setPdInfoDscd(in.getPdInfoDscd());						// 상품정보구분코드
			out.setCode(in.getCode());									// 상품코드
			out.setPdMerchantRelCode(in.getPdMerchantRelCode());							// 상품가맹점관계코드
			out.setMerchantTypeCode(in.getMerchantTypeCode());						// 가맹점유형코드
			out.setMerchantNumber(in.getMerchantNumber());						// 가맹점번호
			out.setApplyStart(DateUtil.parseDate(in.getApplyStart()));	// 적용시작일자
			out.setApplyEnd(DateUtil.parseDate(in.getApplyEnd()));		// 적용종료일자
			out.setRelationInformationStatus(in.getRelationInformationStatus());	// 상품관계상태코드
			out.setLastModifier(in.getLastModifier());					// 수정자
			out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));	// 수정일시
		}
		
		return out;
	}
	
	
	/**
	 * 가맹점관계 모델을 가맹점관계 서브 VO로 변환
	 * 
	 * @param in
	 * @return
	 */
	public static ProductMerchantRelationSub convertProductMerchantRelationToProductMerchantRelationSub(ProductMerchantRelation in) {
		// Also copies merchantName, which the sub-to-model converter above does not carry. A name
		// held on a sub-VO is therefore not passed along the save path, while one on a model does
		// reach the sub-VO.
		ProductMerchantRelationSub out = null;
		
		if (in != null) {
			out = new ProductMerchantRelationSub();			
			CommonFactoryArguments.setCommonArguments(out, in);
			
			// The tenant id is copied in both directions here, unlike the business-category
			// converter.
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());						// 상품정보구분코드
			out.setCode(in.getCode());									// 상품코드
			out.setPdMerchantRelCode(in.getPdMerchantRelCode());							// 상품가맹점관계코드
			out.setMerchantTypeCode(in.getMerchantTypeCode());						// 가맹점유형코드
			out.setMerchantNumber(in.getMerchantNumber());		// 가맹점번호
			out.setMerchantName(in.getMerchantName());			// 가맹점명
			out.setApplyStart(DateUtil.formatDate(in.getApplyStart()));		// 적용시작일자
			out.setApplyEnd(DateUtil.formatDate(in.getApplyEnd()));			// 적용종료일자
			out.setRelationInformationStatus(in.getRelationInformationStatus());		// 상품관계상태코드
			out.setLastModifier(in.getLastModifier());						// 수정자
			out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));		// 수정일시
		}
		
		return out;
	}
	
	/**
	 * 가맹점관계 VO를 팩토리용 저장 오더로 변경
	 * 
	 * @param inVO
	 * @return
	 */
	public static ProductMerchantRelationSaveOrder convertProductMerchantRelationWrapVOToProductMerchantRelationSaveOrder(ProductMerchantRelationVO inVO) {
		// inVO must be non-null. Each sub-VO in the caller's list is changed in place: its tenant
		// id, product info code, product code, industry code, project id and last modifier are
		// replaced by the wrapper's values before conversion, so every model shares the wrapper's
		// keys.
		List<ProductMerchantRelationSub> inList = inVO.getVoList();
		List<ProductMerchantRelation> outList = new ArrayList<>();
		
		// A null or empty list skips the loop, and a save order with an empty voList is still
		// returned.
		if (!CollectionUtils.isEmpty(inList)) {
			for (ProductMerchantRelationSub in : inList) {
				in.setTntInstId(inVO.getTntInstId());
				in.setPdInfoDscd(inVO.getPdInfoDscd());
				in.setCode(inVO.getCode());
				in.setIndustryDistinctionCode(inVO.getIndustryDistinctionCode());
				in.setProjectId(inVO.getProjectId());
				in.setLastModifier(inVO.getLastModifier());
				outList.add(convertProductMerchantRelationSubToProductMerchantRelation(in));
			}
		}
		
		// The order carries the same six header fields that were written onto each row, so the
		// header and the rows agree.
		ProductMerchantRelationSaveOrder inner = new ProductMerchantRelationSaveOrder();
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
	 * 가맹점관계 모델 리스트를 가맹점관계 VO로 변환
	 * 
	 * @param inList
	 * @return
	 */
	public static ProductMerchantRelationVO convertProductMerchantRelationListToProductMerchantRelationVO(List<ProductMerchantRelation> inList) {
		// A null or empty list yields a wrapper with an empty voList. Null elements become null
		// entries, and the wrapper's header fields are left unset.
		List<ProductMerchantRelationSub> outList = new ArrayList<>();
		
		if (!CollectionUtils.isEmpty(inList)) {
			for (ProductMerchantRelation in : inList) {
				outList.add(convertProductMerchantRelationToProductMerchantRelationSub(in));
			}
		}
		
		ProductMerchantRelationVO out = new ProductMerchantRelationVO();
		out.setVoList(outList);
		
		return out;
	}

}
