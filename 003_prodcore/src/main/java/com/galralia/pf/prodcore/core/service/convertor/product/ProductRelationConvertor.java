/*
 * Translates product relation data in both directions between the facade's query orders and models
 * and the data-access objects used for storage and lookups. Query orders become sparse data
 * objects that carry only the tenant, product code, info distinction and usually a status, so they
 * can serve as lookup criteria. Stored rows are mapped field by field into facade models, and
 * models are mapped back into data objects that also carry the last modifier. Every single-object
 * converter returns null for null input, and each list converter runs its single converter over
 * every element into a fresh ArrayList. Yes/no flags are stored as ProductBooleanEnum codes and
 * exposed as booleans, and because all methods are static and share no state, call order does not
 * matter.
 */
package com.galralia.pf.prodcore.core.service.convertor.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdEmplRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdPsbkRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinInDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdRCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdAddInfDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdBrRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdClDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCusegRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCustRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDocDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdNmDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassification;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassificationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPrimeInterestRelationQueryListOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Holds only static mapping methods with no fields. A numeric suffix ties together the converters
 * for one relation kind, so convertOrderToDO2, convertDOToModel2 and convertModelToDO2 all handle
 * branch relations, and convertDOToModelList2 applies convertDOToModel2 to a whole list.
 */
public class ProductRelationConvertor {

	/**
	 * 
	 * @Title: convertOrderToDO1
	 * @return PdfPdAddInfDDO 返回类型 
	 */
	public static PdfPdAddInfDDO convertOrderToDO1(ProductBaseQueryOrder in) {
		// Starts as null so that a null order yields a null data object rather than an empty one,
		// and every caller must handle that null.
		PdfPdAddInfDDO out = null;
		
		if(in!=null){
			out = new PdfPdAddInfDDO();
			// Only the key columns are copied from the order: tenant, product code from getCode,
			// info distinction, and status from getStatusCode into pdRelStsCd. Every other field
			// of the data object keeps its default value.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdRelStsCd(in.getStatusCode());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertOrderToDO2
	 * @return PdfPdBrRDO 返回类型 
	 */
	public static PdfPdBrRDO convertOrderToDO2(ProductBaseQueryOrder in) {
		PdfPdBrRDO out = null;
		
		if(in!=null){
			out = new PdfPdBrRDO();
			// Same four key fields as convertOrderToDO1, here placed on the branch relation data
			// object.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdRelStsCd(in.getStatusCode());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertOrderToDO4
	 * @return PdfPdClDDO 返回类型 
	 */
	public static PdfPdClDDO convertOrderToDO4(ProductBaseQueryOrder in) {
		PdfPdClDDO out = null;
		
		if(in!=null){
			out = new PdfPdClDDO();
			// Unlike the other order converters, this one copies no status, so the classification
			// criteria carry only the tenant, the code and the info distinction.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertOrderToDO5
	 * @return PdfPdCustRDO 返回类型 
	 */
	public static PdfPdCustRDO convertOrderToDO5(ProductBaseQueryOrder in) {
		PdfPdCustRDO out = null;
		
		if(in!=null){
			out = new PdfPdCustRDO();
			// Same four key fields as convertOrderToDO1, here for the customer relation data
			// object.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdRelStsCd(in.getStatusCode());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertOrderToDO6
	 * @return PdfPdCusegRDO 返回类型 
	 */
	public static PdfPdCusegRDO convertOrderToDO6(ProductBaseQueryOrder in) {
		PdfPdCusegRDO out = null;
		
		if(in!=null){
			out = new PdfPdCusegRDO();
			// Same key fields for the customer segment data object; the setter order differs from
			// the sibling methods but has no effect on the result.
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdCd(in.getCode());
			out.setPdRelStsCd(in.getStatusCode());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertOrderToDO7
	 * @return PdfPdDocDDO 返回类型 
	 */
	public static PdfPdDocDDO convertOrderToDO7(ProductBaseQueryOrder in) {
		PdfPdDocDDO out = null;
		
		if(in!=null){
			out = new PdfPdDocDDO();
			// Same key fields for the document data object.
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdCd(in.getCode());
			out.setPdRelStsCd(in.getStatusCode());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertOrderToDO8
	 * @return PdfPdNmDDO 返回类型 
	 */
	public static PdfPdNmDDO convertOrderToDO8(ProductBaseQueryOrder in) {
		PdfPdNmDDO out = null;
		
		if(in!=null){
			out = new PdfPdNmDDO();
			// Same key fields for the alias name data object.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdRelStsCd(in.getStatusCode());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertOrderToDO9
	 * @return PdfPdRDO 返回类型 
	 */
	public static PdfPdRDO convertOrderToDO9(ProductBaseQueryOrder in) {
		PdfPdRDO out = null;
		
		if(in!=null){
			out = new PdfPdRDO();
			// For product-to-product relations the order's between-relation code is copied instead
			// of a status code, and getStatusCode is not read at all, so any status set on the
			// order is not carried into the criteria.
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdCd(in.getCode());
			out.setPdBtwnRelCd(in.getProductBetweenRelationCode());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertOrderToEmplRDO
	 * @return PdPdEmplRDO 返回类型 
	 */
	public static PdPdEmplRDO convertOrderToEmplRDO(ProductBaseQueryOrder in) {
		PdPdEmplRDO out = null;
		
		if(in!=null){
			out = new PdPdEmplRDO();
			// Same four key fields as convertOrderToDO1, here for the employee relation data
			// object.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdRelStsCd(in.getStatusCode());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertOrderToPsbkDO
	 * @return PdPdPsbkRDO 返回类型 
	 */
	public static PdPdPsbkRDO convertOrderToPsbkDO(ProductBaseQueryOrder in) {
		PdPdPsbkRDO out = null;
		
		if(in!=null){
			out = new PdPdPsbkRDO();
			// Same four key fields, here for the passbook data object; convertModelToPsbkDO fills
			// the full row for writes.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdRelStsCd(in.getStatusCode());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertModelToPsbkDO
	 * @return PdPdPsbkRDO 返回类型 
	 */
	public static PdPdPsbkRDO convertModelToPsbkDO(ProductPassbookInfo in) {
		PdPdPsbkRDO out = null;
		
		if(in!=null){
			out = new PdPdPsbkRDO();
			// Full mapping for a write: the print type, text type, content and apply window are
			// copied, the model's relation information status becomes pdRelStsCd, and lastModifier
			// is copied as well.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPsbkPrntTpCd(in.getPassbookInformationType());
			out.setPsbkPrntTxtCd(in.getPassbookInformationTextType());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setPsbkPrntCntnt(in.getPassbookInformationContent());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertPsbkDOToModel
	 * @return ProductPassbookInfo 返回类型 
	 */
	public static ProductPassbookInfo convertPsbkDOToModel(PdPdPsbkRDO in) {
		ProductPassbookInfo out = null;
		
		if(in!=null){
			out = new ProductPassbookInfo();
			// Mirrors convertModelToPsbkDO for the data fields, but lastModifier is not read from
			// the row here.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPassbookInformationType(in.getPsbkPrntTpCd());
			out.setPassbookInformationTextType(in.getPsbkPrntTxtCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
			out.setPassbookInformationContent(in.getPsbkPrntCntnt());
		}
		
		return out;
	}
	
	
	/**
	 * 
	 * @Title: convertDOToModel1
	 * @return ProductAdditionInfo 返回类型 
	 */
	public static ProductAdditionInfo convertDOToModel1(PdfPdAddInfDDO in) {
		ProductAdditionInfo out = null;
		
		if(in!=null){
			out = new ProductAdditionInfo();
			// Copies the additional-information type and content together with the apply window
			// and status. The row's lastModifier is not carried into the model.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setAdditionalInformationType(in.getAdtnlInfoCd());
			out.setAdditionalInformationContent(in.getAdtnlInfoCntnt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModel2
	 * @return ProductBranchRelation 返回类型 
	 */
	public static ProductBranchRelation convertDOToModel2(PdfPdBrRDO in) {
		ProductBranchRelation out = null;
		
		if(in!=null){
			out = new ProductBranchRelation();
			// The branch code comes from brnchCd and the branch relation type from pdBrnchRelCd;
			// the remaining fields are the common key, apply window and status.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setBranchCode(in.getBrnchCd());
			out.setBranchRelationType(in.getPdBrnchRelCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModel4
	 * @return ProductClassification 返回类型 
	 */
	public static ProductClassification convertDOToModel4(PdfPdClDDO in) {
		ProductClassification out = null;
		
		if(in!=null){
			out = new ProductClassification();
			// The classification type comes from pdClTpCd and the detail distinction from
			// pdClDtlDscd.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setClassificationType(in.getPdClTpCd());
			out.setClassificationDetailDistinction(in.getPdClDtlDscd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModel5
	 * @return ProductCustomerRelation 返回类型 
	 */
	public static ProductCustomerRelation convertDOToModel5(PdfPdCustRDO in) {
		ProductCustomerRelation out = null;
		
		if(in!=null){
			out = new ProductCustomerRelation();
			// The relation type is read from pdCustRelCd and the customer relation id from custId.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setCustomerRelationType(in.getPdCustRelCd());
			out.setCustomerRelationId(in.getCustId());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModel6
	 * @return ProductCustomerSegmentRelation 返回类型 
	 */
	public static ProductCustomerSegmentRelation convertDOToModel6(PdfPdCusegRDO in) {
		ProductCustomerSegmentRelation out = null;
		
		if(in!=null){
			out = new ProductCustomerSegmentRelation();
			// Only one domain field, the customer segment code from custSgmntCd, sits beside the
			// common key, apply window and status.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setCustomerSegmentCode(in.getCustSgmntCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModel7
	 * @return ProductDocumentRelation 返回类型 
	 */
	public static ProductDocumentRelation convertDOToModel7(PdfPdDocDDO in) {
		ProductDocumentRelation out = null;
		
		if(in!=null){
			out = new ProductDocumentRelation();
			// Document relations are among the few row-to-model mappings that carry lastModifier,
			// and the row's gmtModified becomes gmtLastModify on the model.
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
			out.setCode(in.getPdCd());
			out.setRelationInformationStatus(in.getPdRelStsCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			// The stored sequence number goes through an (int) cast before it reaches the model;
			// convertModelToDO7 passes the model value back without a cast.
			out.setDocumentSequenceNumber((int)in.getDocSeqNbr());
			out.setDocumentId(in.getDocId());
			out.setPdDocumentDistinctionCode(in.getPdDocUsageDscd());
			// isMandatory is true only when mndtryYn equals the YES code of ProductBooleanEnum, so
			// a NO code or any other value gives false.
			out.setIsMandatory(StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getMndtryYn()));
			out.setDocumentContent(in.getDocCntnt());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModel8
	 * @return ProductAliasName 返回类型 
	 */
	public static ProductAliasName convertDOToModel8(PdfPdNmDDO in) {
		ProductAliasName out = null;
		
		if(in!=null){
			out = new ProductAliasName();
			// Maps the alias name type from pdNmTpCd, the language from lngDscd and the alias text
			// from pdNm, plus the apply window and status.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setProductAliasNameType(in.getPdNmTpCd());
			out.setLanguageCode(in.getLngDscd());
			out.setApplyStart(in.getAplyStartDt());
			out.setProductAliasName(in.getPdNm());
			out.setApplyEnd(in.getAplyEndDt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModel9
	 * @return ProductRelation 返回类型 
	 */
	public static ProductRelation convertDOToModel9(PdfPdRDO in) {
		ProductRelation out = null;
		
		if(in!=null){
			out = new ProductRelation();
			// The fields ending in 1 describe the related product: its industry, business,
			// template and type codes, and pdCd1 and pdInfoDscd1 become the related product code
			// and info distinction.
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setCode(in.getPdCd());
			out.setIndustryDistinctionCode1(in.getIndsDscd1());
			out.setBusinessDistinctionCode1(in.getBizDscd1());
			out.setProductTemplateCode1(in.getPdTmpltCd1());
			out.setProductTypeCode1(in.getPdTpCd1());
			out.setRelatedProductCode(in.getPdCd1());
			out.setRelatedProductInfoDscd(in.getPdInfoDscd1());
			out.setBetweenProductRelation(in.getPdBtwnRelCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			// packageMandatoryProduct becomes true only when pckgPdMndtryYn equals the YES code;
			// the conversion rate is copied unchanged.
			out.setPackageMandatoryProduct(StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getPckgPdMndtryYn()));
			out.setConversionRate(in.getCnvrsnRt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertDOToModel10
	 * @return ProductRelation 返回类型 
	 */
	public static ProductRelation convertDOToModel10(PdfPdRCustomDO in) {
		ProductRelation out = null;
		
		if(in!=null){
			out = new ProductRelation();
			// Same mapping as convertDOToModel9, except that this custom row also supplies the
			// template name and the type name, which are set on the model. convertModelToDO9
			// writes back only the codes.
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setCode(in.getPdCd());
			out.setIndustryDistinctionCode1(in.getIndsDscd1());
			out.setBusinessDistinctionCode1(in.getBizDscd1());
			out.setProductTemplateCode1(in.getPdTmpltCd1());
			out.setProductTemplateName1(in.getPdTmpltNm1());
			out.setProductTypeCode1(in.getPdTpCd1());
			out.setProductTypeName1(in.getPdTpNm1());
			out.setRelatedProductCode(in.getPdCd1());
			out.setRelatedProductInfoDscd(in.getPdInfoDscd1());
			out.setBetweenProductRelation(in.getPdBtwnRelCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			// The package-mandatory flag follows the same rule as convertDOToModel9: true only for
			// the YES code.
			out.setPackageMandatoryProduct(StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getPckgPdMndtryYn()));
			out.setRelationInformationStatus(in.getPdRelStsCd());
			out.setConversionRate(in.getCnvrsnRt());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertEmplRDOToModel
	 * @return ProductEmployeeRelation 返回类型 
	 */
	public static ProductEmployeeRelation convertEmplRDOToModel(PdPdEmplRDO in) {
		ProductEmployeeRelation out = null;
		
		if(in!=null){
			out = new ProductEmployeeRelation();
			// The employee id on the model comes from the row's staffId, and the relation type
			// from pdEmplRelCd.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setEmployeeRelationType(in.getPdEmplRelCd());
			out.setEmployeeId(in.getStaffId());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertDOToModelList1
	 * @return List<ProductAdditionInfo> 返回类型 
	 */
	public static List<ProductAdditionInfo> convertDOToModelList1(List<PdfPdAddInfDDO> list) {
		// Always returns a new, non-null list, and a null or empty input gives an empty list. A
		// null element maps to a null entry because convertDOToModel1 returns null for null, so
		// the output keeps the input's size and order; for example, [row, null] becomes [model,
		// null].
		List<ProductAdditionInfo> out = new ArrayList<ProductAdditionInfo>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdAddInfDDO in : list){
				out.add(convertDOToModel1(in));
			}
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertPsbkDOToModelList
	 * @return List<ProductPassbookInfo> 返回类型 
	 */
	public static List<ProductPassbookInfo> convertPsbkDOToModelList(List<PdPdPsbkRDO> list) {
		// Same contract as convertDOToModelList1, with each element converted by
		// convertPsbkDOToModel.
		List<ProductPassbookInfo> out = new ArrayList<ProductPassbookInfo>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdPdPsbkRDO in : list){
				out.add(convertPsbkDOToModel(in));
			}
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertDOToModelList2
	 * @return List<ProductBranchRelation> 返回类型 
	 */
	public static List<ProductBranchRelation> convertDOToModelList2(List<PdfPdBrRDO> list) {
		// Same contract as convertDOToModelList1: never null, one entry per input element in
		// order.
		List<ProductBranchRelation> out = new ArrayList<ProductBranchRelation>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdBrRDO in : list){
				out.add(convertDOToModel2(in));
			}
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModelList4
	 * @return List<ProductClassification> 返回类型 
	 */
	public static List<ProductClassification> convertDOToModelList4(List<PdfPdClDDO> list) {
		// Same list contract, with each element converted by convertDOToModel4.
		List<ProductClassification> out = new ArrayList<ProductClassification>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdClDDO in : list){
				out.add(convertDOToModel4(in));
			}
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModelList5
	 * @return List<ProductCustomerRelation> 返回类型 
	 */
	public static List<ProductCustomerRelation> convertDOToModelList5(List<PdfPdCustRDO> list) {
		// Same list contract, with each element converted by convertDOToModel5.
		List<ProductCustomerRelation> out = new ArrayList<ProductCustomerRelation>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdCustRDO in : list){
				out.add(convertDOToModel5(in));
			}
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertDOToModelList6
	 * @return List<ProductCustomerSegmentRelation> 返回类型 
	 */
	public static List<ProductCustomerSegmentRelation> convertDOToModelList6(List<PdfPdCusegRDO> list) {
		// Same list contract, with each element converted by convertDOToModel6.
		List<ProductCustomerSegmentRelation> out = new ArrayList<ProductCustomerSegmentRelation>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdCusegRDO in : list){
				out.add(convertDOToModel6(in));
			}
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModelList7
	 * @return List<ProductDocumentRelation> 返回类型 
	 */
	public static List<ProductDocumentRelation> convertDOToModelList7(List<PdfPdDocDDO> list) {
		// Same list contract, with each element converted by convertDOToModel7, so the int cast
		// and the mandatory-flag rule apply to each entry.
		List<ProductDocumentRelation> out = new ArrayList<ProductDocumentRelation>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdDocDDO in : list){
				out.add(convertDOToModel7(in));
			}
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModelList8
	 * @return List<ProductAliasName> 返回类型 
	 */
	public static List<ProductAliasName> convertDOToModelList8(List<PdfPdNmDDO> list) {
		// Same list contract, with each element converted by convertDOToModel8.
		List<ProductAliasName> out = new ArrayList<ProductAliasName>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdNmDDO in : list){
				out.add(convertDOToModel8(in));
			}
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertDOToModelList9
	 * @return List<ProductRelation> 返回类型 
	 */
	public static List<ProductRelation> convertDOToModelList9(List<PdfPdRDO> list) {
		// Same list contract, with each element converted by convertDOToModel9.
		List<ProductRelation> out = new ArrayList<ProductRelation>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdRDO in : list){
				out.add(convertDOToModel9(in));
			}
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertDOToModelList10
	 * @return List<ProductRelation> 返回类型 
	 */
	public static List<ProductRelation> convertDOToModelList10(List<PdfPdRCustomDO> list) {
		// Same list contract, with each element converted by convertDOToModel10, so the template
		// and type names are kept.
		List<ProductRelation> out = new ArrayList<ProductRelation>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdfPdRCustomDO in : list){
				out.add(convertDOToModel10(in));
			}
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertEmplRDOToModelList
	 * @return List<ProductEmployeeRelation> 返回类型 
	 */
	public static List<ProductEmployeeRelation> convertEmplRDOToModelList(List<PdPdEmplRDO> list) {
		// Same list contract, with each element converted by convertEmplRDOToModel.
		List<ProductEmployeeRelation> out = new ArrayList<ProductEmployeeRelation>();
		
		if(!CollectionUtils.isEmpty(list)){
			for(PdPdEmplRDO in : list){
				out.add(convertEmplRDOToModel(in));
			}
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertModelToDO1
	 * @return PdfPdAddInfDDO 返回类型 
	 */
	public static PdfPdAddInfDDO convertModelToDO1(ProductAdditionInfo in) {
		PdfPdAddInfDDO out = null;
		
		if(in!=null){
			out = new PdfPdAddInfDDO();
			// Mirrors convertDOToModel1 and also copies lastModifier, which that direction does
			// not read back.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setAdtnlInfoCd(in.getAdditionalInformationType());
			out.setAdtnlInfoCntnt(in.getAdditionalInformationContent());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertModelToDO2
	 * @return PdfPdBrRDO 返回类型 
	 */
	public static PdfPdBrRDO convertModelToDO2(ProductBranchRelation in) {
		PdfPdBrRDO out = null;
		
		if(in!=null){
			out = new PdfPdBrRDO();
			// Mirrors convertDOToModel2, with the model's lastModifier also written to the row.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setBrnchCd(in.getBranchCode());
			out.setPdBrnchRelCd(in.getBranchRelationType());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertModelToDO4
	 * @return PdfPdClDDO 返回类型 
	 */
	public static PdfPdClDDO convertModelToDO4(ProductClassification in) {
		PdfPdClDDO out = null;
		
		if(in!=null){
			out = new PdfPdClDDO();
			// Mirrors convertDOToModel4, with the model's lastModifier also written to the row.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClTpCd(in.getClassificationType());
			out.setPdClDtlDscd(in.getClassificationDetailDistinction());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}
	

	/**
	 * 
	 * @Title: convertModelToDO5
	 * @return PdfPdCustRDO 返回类型 
	 */
	public static PdfPdCustRDO convertModelToDO5(ProductCustomerRelation in) {
		PdfPdCustRDO out = null;
		
		if(in!=null){
			out = new PdfPdCustRDO();
			// Mirrors convertDOToModel5: customerRelationId goes to custId and the relation type
			// to pdCustRelCd, plus lastModifier.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdCustRelCd(in.getCustomerRelationType());
			out.setCustId(in.getCustomerRelationId());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertModelToDO6
	 * @return PdfPdCusegRDO 返回类型 
	 */
	public static PdfPdCusegRDO convertModelToDO6(ProductCustomerSegmentRelation in) {
		PdfPdCusegRDO out = null;
		
		if(in!=null){
			out = new PdfPdCusegRDO();
			// Mirrors convertDOToModel6, with lastModifier also written.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setCustSgmntCd(in.getCustomerSegmentCode());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertModelToDO7
	 * @return PdfPdDocDDO 返回类型 
	 */
	public static PdfPdDocDDO convertModelToDO7(ProductDocumentRelation in) {
		PdfPdDocDDO out = null;
		
		if(in!=null){
			out = new PdfPdDocDDO();
			// Unlike convertDOToModel7, the gmtLastModify value is not written back to gmtModified
			// here; only lastModifier is copied.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			// The model's sequence number is passed to the row without a cast, the reverse of the
			// (int) cast in convertDOToModel7.
			out.setDocSeqNbr(in.getDocumentSequenceNumber());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setDocId(in.getDocumentId());
			out.setPdDocUsageDscd(in.getPdDocumentDistinctionCode());
			out.setDocCntnt(in.getDocumentContent());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
			// A null isMandatory is checked first so the Boolean is never unboxed while null, and
			// it is stored as the NO code. For example, true gives the YES code, while false or
			// null gives the NO code, so a later read returns false in both of those cases.
			out.setMndtryYn(
				in.getIsMandatory() != null && in.getIsMandatory() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode()
			);
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertModelToDO8
	 * @return PdfPdNmDDO 返回类型 
	 */
	public static PdfPdNmDDO convertModelToDO8(ProductAliasName in) {
		PdfPdNmDDO out = null;
		
		if(in!=null){
			out = new PdfPdNmDDO();
			// Mirrors convertDOToModel8, with lastModifier also written.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdNmTpCd(in.getProductAliasNameType());
			out.setLngDscd(in.getLanguageCode());
			out.setAplyStartDt(in.getApplyStart());
			out.setPdNm(in.getProductAliasName());
			out.setAplyEndDt(in.getApplyEnd());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertModelToEmplRDO
	 * @return PdPdEmplRDO 返回类型 
	 */
	public static PdPdEmplRDO convertModelToEmplRDO(ProductEmployeeRelation in) {
		PdPdEmplRDO out = null;
		
		if(in!=null){
			out = new PdPdEmplRDO();
			// The model's employeeId goes to staffId and the relation type to pdEmplRelCd,
			// mirroring convertEmplRDOToModel, plus lastModifier.
			out.setTntInstId(in.getTntInstId());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdCd(in.getCode());
			out.setPdEmplRelCd(in.getEmployeeRelationType());
			out.setStaffId(in.getEmployeeId());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertModelToDO9
	 * @return PdfPdRDO 返回类型 
	 */
	public static PdfPdRDO convertModelToDO9(ProductRelation in) {
		PdfPdRDO out = null;
		
		if(in!=null){
			out = new PdfPdRDO();
			// Mirrors convertDOToModel9 for the codes only. The template and type names that
			// convertDOToModel10 reads are not written to the row.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setIndsDscd1(in.getIndustryDistinctionCode1());
			out.setBizDscd1(in.getBusinessDistinctionCode1());
			out.setPdTpCd1(in.getProductTypeCode1());
			out.setPdTmpltCd1(in.getProductTemplateCode1());
			out.setPdCd1(in.getRelatedProductCode());
			out.setPdInfoDscd1(in.getRelatedProductInfoDscd());
			out.setPdBtwnRelCd(in.getBetweenProductRelation());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			// The boolean is stored as a ProductBooleanEnum code: true gives YES and false gives
			// NO, which convertDOToModel9 reads back as the same boolean.
			out.setPckgPdMndtryYn(
					in.isPackageMandatoryProduct() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());	
			out.setCnvrsnRt(in.getConversionRate());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertPdPirtRelToPdPirtRDO
	 * @return PdPirtRDO 返回类型 
	 * @Description：ProductPrimeInterestRelation 转换 PdPirtRDO
	 */
	public static PdPirtRDO convertPdPirtRelToPdPirtRDO(ProductPrimeInterestRelation in) {
		PdPirtRDO out = null;
		
		if(in!=null){
			out = new PdPirtRDO();
			// A prime interest relation is keyed by the condition group template, group and
			// condition codes under the product code. Those codes, the apply window, status and
			// lastModifier are copied onto the row.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			out.setCndGrpCd(in.getConditionGroupCode());
			out.setCndCd(in.getConditionCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setPdRelStsCd(in.getRelationInformationStatus());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertPdPirtRDOListToPdPirtRelList
	 * @return List<ProductPrimeInterestRelation> 返回类型 
	 */
	public static List<ProductPrimeInterestRelation> convertPdPirtRDOListToPdPirtRelList(List<PdPirtRDO> inList) {
		// Same list contract as the other list converters: never null, and one entry per input
		// element in the same order.
		List<ProductPrimeInterestRelation> out = new ArrayList<ProductPrimeInterestRelation>();
		
		if(!CollectionUtils.isEmpty(inList)){
			for(PdPirtRDO in : inList){
				out.add(convertPdPirtRDOToPdPirtRel(in));
			}
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertPdPirtRDOToPdPirtRel
	 * @return ProductPrimeInterestRelation 返回类型 
	 * @Description：PdPirtRDO 转换 ProductPrimeInterestRelation
	 */
	public static ProductPrimeInterestRelation convertPdPirtRDOToPdPirtRel(PdPirtRDO in) {
		ProductPrimeInterestRelation out = null;
		
		if(in!=null){
			out = new ProductPrimeInterestRelation();
			// The exact inverse of convertPdPirtRelToPdPirtRDO, including lastModifier, so a
			// model-to-row-to-model round trip keeps every copied field.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
			out.setConditionGroupCode(in.getCndGrpCd());
			out.setConditionCode(in.getCndCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setRelationInformationStatus(in.getPdRelStsCd());
			out.setLastModifier(in.getLastModifier());
		}
		
		return out;
	}
	
	
	/**
	 * 
	 * @Title: convertPdPirtRelQryListOrderToPdPirtRJoinInDO
	 * @return PdPirtRJoinInDO 返回类型 
	 * @Description：ProductPrimeInterestRelationQueryListOrder 转换 PdPirtRJoinInDO
	 */
	public static PdPirtRJoinInDO convertPdPirtRelQryListOrderToPdPirtRJoinInDO(ProductPrimeInterestRelationQueryListOrder in) {
		PdPirtRJoinInDO out = null;
		
		if(in!=null){
			out = new PdPirtRJoinInDO();
			// This order carries two tenant ids: the mother tenant id goes to mTntInstId and the
			// order's own tenant id to tntInstId. The product code comes from getProductCode, not
			// getCode as in ProductBaseQueryOrder.
			out.setmTntInstId(in.getMotherTntInstId());
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getProductCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
		}
		
		return out;
	}

	/**
	 * 
	 * @Title: convertPdPirtRJoinOutDOListToCndList
	 * @return List<Condition> 返回类型 
	 */
	public static List<Condition> convertPdPirtRJoinOutDOListToCndList(List<PdPirtRJoinOutDO> inList){
		
		// Always returns a non-null list, and a null or empty input gives an empty list. Each
		// element is read directly in the loop without a null check, so every element must be
		// non-null.
		List<Condition> outList = new ArrayList<Condition>();
		if(!CollectionUtils.isEmpty(inList)){
			for (PdPirtRJoinOutDO pdPirtRJoinOutDO : inList) {
				// Each joined row becomes a SimpleCondition whose value is an
				// InterestConditionValue that holds only the row's minimum interest rate. For
				// example, a row with minIntRt 1.5 yields a condition whose value rate is 1.5, and
				// this method sets no other value fields.
				InterestConditionValue irtCndVal = new InterestConditionValue();
				irtCndVal.setRate(pdPirtRJoinOutDO.getMinIntRt());
				SimpleCondition simpleCnd = new SimpleCondition();
				simpleCnd.setConditionValue(irtCndVal);
				
				// The same object is then filled through its Condition type. The tenant, the three
				// condition codes, the name, the type code and the apply window end up on the
				// SimpleCondition added to the list.
				Condition cnd = simpleCnd;
				cnd.setTntInstId(pdPirtRJoinOutDO.getTntInstId());
				cnd.setConditionGroupTemplateCode(pdPirtRJoinOutDO.getCndGrpTmpltCd());
				cnd.setConditionGroupCode(pdPirtRJoinOutDO.getCndGrpCd());
				cnd.setConditionCode(pdPirtRJoinOutDO.getCndCd());
				cnd.setConditionName(pdPirtRJoinOutDO.getCndNm());
				cnd.setConditionTypeCode(pdPirtRJoinOutDO.getCndTpCd());
				cnd.setApplyStart(pdPirtRJoinOutDO.getAplyStartDt());
				cnd.setApplyEnd(pdPirtRJoinOutDO.getAplyEndDt());
				outList.add(cnd);
			}
		}
		
		return outList;
	}

	/**
	 * 
	 * @Title: convertProductClassificationRelationToPdClInfoRDO
	 * @return PdClInfoRDO 返回类型 
	 * @Description：ProductClassificationRelation 转换 PdClInfoRDO
	 */
	public static PdClInfoRDO convertProductClassificationRelationToPdClInfoRDO(ProductClassificationRelation in) {
		PdClInfoRDO out = null;
		
		if(in!=null){
			out = new PdClInfoRDO();
			// The classification structure distinction and classification code come from the
			// model's long-named getters, and they are stored as pdClStrctrDscd and pdClCd.
			out.setTntInstId(in.getTntInstId());
			out.setPdCd(in.getCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getPdClassificationStructureDistinctionCode());
			out.setPdClCd(in.getPdClassificationCode());
			out.setAplyStartDt(in.getApplyStart());
			out.setAplyEndDt(in.getApplyEnd());
			out.setLastModifier(in.getLastModifier());
			// Classification relations carry the modification time in both directions: the model's
			// gmtLastModify becomes the row's gmtModified here and is read back by
			// convertPdClInfoRDOToProductClassificationRelation.
			out.setGmtModified(in.getGmtLastModify());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertPdClInfoRDOToProductClassificationRelation
	 * @return ProductClassificationRelation 返回类型 
	 * @Description：PdClInfoRDO 转换ProductClassificationRelation
	 */
	public static ProductClassificationRelation convertPdClInfoRDOToProductClassificationRelation(PdClInfoRDO in) {
		ProductClassificationRelation out = null;
		
		if(in!=null){
			out = new ProductClassificationRelation();
			// The exact inverse of convertProductClassificationRelationToPdClInfoRDO, including
			// lastModifier and the modification time.
			out.setTntInstId(in.getTntInstId());
			out.setCode(in.getPdCd());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClassificationStructureDistinctionCode(in.getPdClStrctrDscd());
			out.setPdClassificationCode(in.getPdClCd());
			out.setApplyStart(in.getAplyStartDt());
			out.setApplyEnd(in.getAplyEndDt());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		
		return out;
	}
	
	/**
	 * 
	 * @Title: convertPdClInfoRDOListToProductClassificationRelationList
	 * @return List<ProductClassificationRelation> 返回类型 
	 */
	public static List<ProductClassificationRelation> convertPdClInfoRDOListToProductClassificationRelationList(List<PdClInfoRDO> inList){
		// Never returns null: a null or empty input gives an empty list, and a null element
		// becomes a null entry, so the input's size and order are kept.
		List<ProductClassificationRelation> outList = new ArrayList<ProductClassificationRelation>() ; 
		if(!CollectionUtils.isEmpty(inList)){
			for (PdClInfoRDO pdClInfoRDO : inList) {
				outList.add(convertPdClInfoRDOToProductClassificationRelation(pdClInfoRDO));
			}
		}
		return outList;
	}
}
